/*
 * Shows a centered confirmation dialog with a message and two buttons. newInstance puts the three
 * texts in the fragment arguments, and initView reads them when the view is created. Optional
 * listeners replace the default actions: by default the left button dismisses the dialog, and the
 * right button dismisses it and finishes the host activity. onStart sizes the window and blocks
 * dismissal by touching outside.
 */
package com.elrotia.widgets.matisse.internal.ui;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.elrotia.widgets.R;
import com.elrotia.widgets.ext.WidgetsCommonExtKt;

/**
 * Custom prompt dialog box
 */

public class MatisseTipDialogFragment extends DialogFragment {

    private TextView tvDialogContent;
    private TextView tvLeftButton;
    private TextView tvRightButton;
    /**
     * Holds the inflated root so initView can look up its child views.
     */
    private View contentView;

    /**
     * A null listener means the matching button uses its default action.
     */
    private View.OnClickListener mLeftClickListener;
    private View.OnClickListener mRightClickListener;

    /**
     * The framework needs a public no-argument constructor to recreate the fragment, so callers
     * use newInstance to supply the texts.
     */
    public MatisseTipDialogFragment() {
    }

    public static MatisseTipDialogFragment newInstance(String content, String buttonLeft, String buttonRight) {
        Bundle bundle = new Bundle();
        bundle.putString("content", content);
        bundle.putString("left", buttonLeft);
        bundle.putString("right", buttonRight);
        MatisseTipDialogFragment dialogFragment = new MatisseTipDialogFragment();
        dialogFragment.setArguments(bundle);
        return dialogFragment;
    }


    /**
     * The field is read at click time, so a listener set at any point before the click takes
     * effect.
     */
    public void setOnLeftClickListener(View.OnClickListener onLeftClickListener) {
        this.mLeftClickListener = onLeftClickListener;
    }

    public void setOnRightClickListener(View.OnClickListener onRightClickListener) {
        this.mRightClickListener = onRightClickListener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent, so the root's layout params are ignored and onStart sets the
        // window size instead.
        contentView = inflater.inflate(R.layout.fragment_dialog_back_tip, null);
        initView();
        return contentView;
    }

    private void initView() {
        // Expects the arguments bundle that newInstance sets.
        Bundle b = getArguments();
        String content = b.getString("content");
        String left = b.getString("left");
        String right = b.getString("right");

        tvDialogContent = contentView.findViewById(R.id.tv_dialog_content);
        tvLeftButton = contentView.findViewById(R.id.tv_left_button);
        tvRightButton = contentView.findViewById(R.id.tv_right_button);

        // An empty or missing string keeps the text defined in the layout.
        if (!TextUtils.isEmpty(content))
            tvDialogContent.setText(content);

        if (!TextUtils.isEmpty(left))
            tvLeftButton.setText(left);

        if (!TextUtils.isEmpty(right))
            tvRightButton.setText(right);

        tvRightButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mRightClickListener != null) {
                    mRightClickListener.onClick(v);
                } else {
                    // With CameraPreviewActivity's "Exit", this closes the preview without it
                    // setting a result.
                    MatisseTipDialogFragment.this.dismiss();
                    getActivity().finish();
                }
            }
        });
        tvLeftButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mLeftClickListener != null) {
                    mLeftClickListener.onClick(v);
                } else {
                    MatisseTipDialogFragment.this.dismiss();
                }
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        // onStart sizes the window here, once the dialog exists.
        Window window = getDialog().getWindow();
        int width = WidgetsCommonExtKt.getScreenWidth(getContext());
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams windowAttributes = window.getAttributes();
        // For example, on a 1080-pixel-wide screen where dp2px returns 300 for 100, the dialog is
        // 780 pixels wide.
        windowAttributes.width = width - WidgetsCommonExtKt.dp2px(getContext(), 100);
        windowAttributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
        windowAttributes.gravity = Gravity.CENTER;
        window.setAttributes(windowAttributes);
        // A ColorDrawable with no color is transparent, so it replaces the default dialog
        // background and the layout's own background shows.
        window.setBackgroundDrawable(new ColorDrawable());
        // Only touches outside are blocked; the back key can still cancel because setCancelable is
        // not called.
        getDialog().setCanceledOnTouchOutside(false);
    }
}
