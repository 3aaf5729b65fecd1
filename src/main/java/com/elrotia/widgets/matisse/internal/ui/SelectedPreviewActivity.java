/*
 * Pages through media that is already selected, passed in the intent as "state_selection" and
 * starting at "extra_item". Everything shown is pre-checked. Taps in the selected-items strip move
 * the pager to that item and update the check state. Pager, check view and strip adapter all come
 * from BasePreviewActivity.
 */
package com.elrotia.widgets.matisse.internal.ui;

import android.os.Bundle;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.elrotia.widgets.matisse.internal.entity.Item;
import com.elrotia.widgets.matisse.internal.entity.SelectionSpec;

import java.util.List;

/**
 * Preview selected items.
 */
public class SelectedPreviewActivity extends BasePreviewActivity {



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without an initialized spec the activity cancels and returns before reading its extras.
        if (!SelectionSpec.getInstance().hasInited) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }


        Item selectedItem = getIntent().getParcelableExtra("extra_item");
        List<Item> selected = getIntent().getParcelableArrayListExtra("state_selection");
        // indexOf matches through Item.equals, so the start page is the first equal item in the
        // list.
        int position = selected.indexOf(selectedItem);
        mAdapter.addAll(selected);
        mAdapter.notifyDataSetChanged();
        mPager.setCurrentItem(position, false);
        // Countable mode shows the number 1 on the check view; otherwise it shows a plain check,
        // since the shown item is already selected.
        if (mSpec.countable) {
            mCheckView.setCheckedNum(1);
        } else {
            mCheckView.setChecked(true);
        }

        mPreviousPos = mPager.getCurrentItem();
        mediaSelectedRvAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                List<Item> selected = mediaSelectedRvAdapter.getData();
                Item item = selected.get(position);
                // indexOf returns the first equal item, so a duplicate entry moves the pager to
                // that item's first occurrence.
                int positionNew = selected.indexOf(item);
                mPager.setCurrentItem(positionNew, false);
                mPreviousPos = positionNew;
                setSelectedCheckedStatus(item);
            }
        });
        setSelectedCheckedStatus(selectedItem);
    }




}
