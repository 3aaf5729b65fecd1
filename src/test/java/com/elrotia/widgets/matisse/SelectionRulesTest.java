package com.elrotia.widgets.matisse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.elrotia.widgets.matisse.internal.entity.Item;
import com.elrotia.widgets.matisse.internal.entity.SelectionSpec;
import com.elrotia.widgets.matisse.internal.model.SelectedItemCollection;
import com.elrotia.widgets.matisse.internal.ui.MediaSelectionFragment;
import com.elrotia.widgets.matisse.internal.ui.widget.CheckView;
import com.elrotia.widgets.matisse.ui.MatisseActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * The picker's selection rules, set up the way the app's screens call it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = Application.class)
public class SelectionRulesTest {

    private static Item image(long id) {
        return new Item(id, MimeType.JPEG.toString(), 1000, 0, "/sdcard/DCIM/img" + id + ".jpg");
    }

    private static Item video(long id) {
        return new Item(id, MimeType.MP4.toString(), 5000, 3000, "/sdcard/DCIM/vid" + id + ".mp4");
    }

    @Test
    public void imagePickRefusesVideosAndPicksBeyondTheLimit() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Matisse.from(activity).choose(MimeType.ofImage(), false).showSingleMediaType(true)
                .countable(true).maxSelectable(2).forResult(1106);

        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(MatisseActivity.class.getName(), started.intent.getComponent().getClassName());
        assertEquals(1106, started.requestCode);

        SelectedItemCollection selection = new SelectedItemCollection(activity);
        // Mime filter: a video is not offered in an image pick.
        assertNotNull(selection.isAcceptable(video(9)));
        assertFalse(selection.add(video(9)));

        assertTrue(selection.add(image(1)));
        assertTrue(selection.add(image(2)));
        assertTrue(selection.maxSelectableReached());
        // A third pick is beyond the limit of 2 and is refused.
        assertNotNull(selection.isAcceptable(image(3)));
        assertFalse(selection.add(image(3)));
        assertEquals(2, selection.count());
        assertEquals(2, selection.checkedNumOf(image(2)));
        assertEquals(CheckView.UNCHECKED, selection.checkedNumOf(image(3)));

        // Freeing a place renumbers the rest and lets the next pick in.
        assertTrue(selection.remove(image(1)));
        assertEquals(1, selection.checkedNumOf(image(2)));
        assertNull(selection.isAcceptable(image(3)));
        assertTrue(selection.add(image(3)));
    }

    @Test
    public void exclusiveAndSingleVideoRules() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

        // One argument: images and videos are not mixed.
        Matisse.from(activity).choose(MimeType.ofAll()).countable(true).maxSelectable(10);
        SelectedItemCollection exclusive = new SelectedItemCollection(activity);
        assertTrue(exclusive.add(image(1)));
        assertFalse(exclusive.add(video(2)));

        // Mixed allowed, but one video at most.
        Matisse.from(activity).choose(MimeType.ofAll(), false).isSingleVideo(true).maxSelectable(10);
        SelectedItemCollection single = new SelectedItemCollection(activity);
        assertTrue(single.add(image(1)));
        assertTrue(single.add(video(2)));
        assertFalse(single.add(video(3)));
        assertEquals(SelectedItemCollection.COLLECTION_MIXED, single.getCollectionType());
    }

    @Test
    public void selectionSurvivesTheBundleAndTheResultIsRead() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Matisse.from(activity).choose(MimeType.ofImage()).countable(true).maxSelectable(3);
        assertTrue(SelectionSpec.getInstance().hasInited);

        SelectedItemCollection selection = new SelectedItemCollection(activity);
        selection.add(image(1));
        selection.add(image(2));
        SelectedItemCollection restored = new SelectedItemCollection(activity);
        restored.onCreate(selection.getDataWithBundle());
        assertEquals(selection.asList(), restored.asList());

        // No data (picker left with nothing picked) reads as an empty pick.
        assertTrue(Matisse.obtainItemResult(null).isEmpty());
        Intent data = new Intent();
        data.putParcelableArrayListExtra(MediaSelectionFragment.EXTRA_RESULT_SELECTION_ITEM,
                new ArrayList<>(restored.asList()));
        List<Item> result = Matisse.obtainItemResult(data);
        assertEquals(2, result.size());
        assertEquals("/sdcard/DCIM/img1.jpg", result.get(0).path);
        assertEquals(image(1).uri, result.get(0).uri);
    }
}
