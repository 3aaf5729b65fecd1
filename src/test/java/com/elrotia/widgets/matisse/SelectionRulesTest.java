/*
 * Tests the Matisse picker's selection rules and one full pick, under Robolectric on SDK 35 with
 * BaseApp as the application. Each rules test first sets Matisse up through its builder on a plain
 * activity, then builds a SelectedItemCollection that takes only the activity, so it works with
 * the settings the builder left just before. In exclusiveAndSingleVideoRules a second setup
 * changes what the next collection allows, so the order of setup and construction matters. The
 * grid test registers FakeMediaStore under the MediaStore authority, opens MatisseActivity, waits
 * for its background loaders to fill the grid, picks through the check views, and reads the result
 * the picker finishes with.
 */
package com.elrotia.widgets.matisse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elrotia.base.mvvm.base.BaseApp;
import com.elrotia.widgets.R;
import com.elrotia.widgets.matisse.internal.entity.Item;
import com.elrotia.widgets.matisse.internal.model.SelectedItemCollection;
import com.elrotia.widgets.matisse.internal.ui.widget.CheckView;
import com.elrotia.widgets.matisse.ui.MatisseActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import java.util.List;

/**
 * The picker's selection rules, set up the way the app's screens call it, and one pick through the
 * picker screen over a stand-in MediaStore.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = BaseApp.class)
public class SelectionRulesTest {

    /**
     * Items are rebuilt by id in the tests, which rely on two builds with the same id being
     * treated as the same pick.
     */
    private static Item image(long id) {
        return new Item(id, MimeType.JPEG.toString(), 1000, 0, "/sdcard/DCIM/img" + id + ".jpg");
    }

    private static Item video(long id) {
        return new Item(id, MimeType.MP4.toString(), 5000, 3000, "/sdcard/DCIM/vid" + id + ".mp4");
    }

    @Test
    public void imagePickRefusesVideosAndPicksBeyondTheLimit() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // forResult only records the picker start here; the request code comes back as it was
        // given.
        Matisse.from(activity).choose(MimeType.ofImage(), false).showSingleMediaType(true)
                .countable(true).maxSelectable(2).forResult(1106);

        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(MatisseActivity.class.getName(), started.intent.getComponent().getClassName());
        assertEquals(1106, started.requestCode);

        // Built after the builder, so it follows the image-only, two-item setup.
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
        // With counting on, checkedNumOf gives the 1-based position of a pick: image 2 was added
        // second.
        assertEquals(2, selection.checkedNumOf(image(2)));
        // An item outside the selection reads as CheckView.UNCHECKED.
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
        // With the one-argument choose, a selection holding an image refuses a video.
        assertFalse(exclusive.add(video(2)));

        // Mixed allowed, but one video at most.
        Matisse.from(activity).choose(MimeType.ofAll(), false).isSingleVideo(true).maxSelectable(10);
        SelectedItemCollection single = new SelectedItemCollection(activity);
        assertTrue(single.add(image(1)));
        assertTrue(single.add(video(2)));
        // isSingleVideo lets the first video in and refuses the second; the collection type
        // records that both media types are present.
        assertFalse(single.add(video(3)));
        assertEquals(SelectedItemCollection.COLLECTION_MIXED, single.getCollectionType());
    }

    /** Stands in for the device's MediaStore: three images in two folders. */
    public static class FakeMediaStore extends ContentProvider {
        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            // Columns follow the projection the loader asks for; rows are filled by column name,
            // and MatrixCursor ignores any name outside the projection.
            MatrixCursor cursor = new MatrixCursor(projection);
            Object[][] rows = {
                    {1L, "b1", "Camera", "image/jpeg", "/sdcard/DCIM/a.jpg"},
                    {2L, "b1", "Camera", "image/png", "/sdcard/DCIM/b.png"},
                    {3L, "b2", "Shots", "image/jpeg", "/sdcard/Pictures/c.jpg"}};
            for (Object[] row : rows) {
                // An album query names bucket_id in its selection and passes the bucket as the
                // last argument; without that clause every row is returned.
                boolean bucketAsked = selection.contains("bucket_id=?");
                if (!bucketAsked || row[1].equals(args[args.length - 1])) {
                    cursor.newRow().add("_id", row[0]).add("bucket_id", row[1]).add("bucket_display_name", row[2])
                            .add("mime_type", row[3]).add("_data", row[4]).add("_size", 100L).add("duration", 0L);
                }
            }
            return cursor;
        }

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public String getType(Uri uri) {
            // The provider only answers queries; the write methods report that nothing was done.
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @Test
    public void gridPicksFromTheMediaStoreAndReturnsThePick() throws InterruptedException {
        // Registered before the picker is built, so its loaders read these three rows.
        Robolectric.setupContentProvider(FakeMediaStore.class, MediaStore.AUTHORITY);
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // Images only, counted, at most one pick; the picker built next reads these settings.
        Matisse.from(host).choose(MimeType.ofImage(), false).showSingleMediaType(true)
                .countable(true).maxSelectable(1).forResult(1106);
        ActivityController<MatisseActivity> controller = Robolectric.buildActivity(MatisseActivity.class);
        // The theme is set on the activity before setup, so it applies when the layout inflates.
        controller.get().setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar);
        MatisseActivity picker = controller.setup().get();

        RecyclerView grid = picker.findViewById(R.id.recyclerview);
        // Polls up to 250 times at 20 ms each, about five seconds, idling the main looper every
        // time so the loader's result is delivered, until the grid has items.
        for (int i = 0; i < 250 && (grid.getAdapter() == null || grid.getAdapter().getItemCount() == 0); i++) {
            Thread.sleep(20); // the loaders query on a background thread
            shadowOf(Looper.getMainLooper()).idle();
        }
        // All three rows show, since the main list has no bucket filter.
        assertEquals(3, grid.getAdapter().getItemCount());
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 1080, 1920);

        // Child 0 is the first row, a.jpg, as the returned path confirms below.
        grid.getChildAt(0).findViewById(R.id.check_view).performClick();
        // The limit is 1: the second check is refused.
        grid.getChildAt(1).findViewById(R.id.check_view).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        TextView count = picker.findViewById(R.id.tv_select_count);
        // The expected count text is built from the same resource, for one picked out of one.
        assertEquals(picker.getString(R.string.matisse_selected_count, 1, 1), count.getText().toString());

        picker.findViewById(R.id.tv_select_complete).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Completing finishes the picker with RESULT_OK and the pick in the result intent.
        assertTrue(picker.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        List<Item> picked = Matisse.obtainItemResult(shadowOf(picker).getResultIntent());
        assertEquals(1, picked.size());
        assertEquals("/sdcard/DCIM/a.jpg", picked.get(0).path);
        // The returned uri matches the one built for id 1.
        assertEquals(image(1).uri, picked.get(0).uri);
        // No data (the picker left with nothing picked) reads as an empty pick.
        assertTrue(Matisse.obtainItemResult(null).isEmpty());
    }
}
