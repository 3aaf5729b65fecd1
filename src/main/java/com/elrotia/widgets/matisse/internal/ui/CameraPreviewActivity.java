/*
 * Shows a just-captured photo or video so the user can keep it or retake it. The item arrives as
 * the "media_item" extra and is drawn through the shared image engine; the player controller is
 * shown and started only for videos. Both action buttons finish with RESULT_OK and a boolean
 * "extra_result_apply", true to keep the media and false to try again. The back arrow and the
 * system back key do not close the screen directly but open a confirmation dialog whose default
 * Exit button finishes the activity. Bar insets are applied after layout.
 */
package com.elrotia.widgets.matisse.internal.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.github.chrisbanes.photoview.PhotoView;
import com.elrotia.base.mvvm.base.CommonExtKt;
import com.elrotia.widgets.R;
import com.elrotia.widgets.matisse.internal.entity.Item;
import com.elrotia.widgets.matisse.internal.entity.SelectionSpec;
import com.elrotia.widgets.video.CommonPlayerControllerView;

public class CameraPreviewActivity extends AppCompatActivity {
    private static final String VIDEO_NAME = "camera_video_name";

    /**
     * Kept as a field so onDestroy can release the player.
     */
    private CommonPlayerControllerView videoController;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_camera_preview);
        // When the extra is missing, item is null, no click listeners are attached, and only the
        // system back key still reacts.
        Item item = getIntent().getParcelableExtra("media_item");
        ImageView ivBack = findViewById(R.id.iv_back);
        videoController = findViewById(R.id.video_controller);
        FrameLayout topToolbar = findViewById(R.id.top_toolbar);
        ConstraintLayout clContent = findViewById(R.id.cl_content);
        PhotoView photoView = findViewById(R.id.image_touch_preview);
        photoView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        TextView tvSelectComplete = findViewById(R.id.tv_select_complete);
        TextView tvTryAgain = findViewById(R.id.tv_try_again);

        if (item != null) {
            // The image load runs for both photos and videos.
            SelectionSpec.getInstance().imageEngine.loadImage(
                    this, -1, -1, photoView,
                    item.getContentUri());
            // Photos hide the controller and never initialize a player.
            videoController.setVisibility(item.isVideo() ? View.VISIBLE : View.GONE);
            if (item.isVideo()) {
                videoController.initVideoPlayer(item.uri);
            }
            ivBack.setOnClickListener(v -> {
                MatisseTipDialogFragment.newInstance("Are you sure exit?", "Cancel", "Exit")
                        .show(getSupportFragmentManager(), "matisse_preview_back");
            });

            tvSelectComplete.setOnClickListener(v -> {
                Intent intent = new Intent();
                // Both buttons return RESULT_OK, so the caller must read this boolean to tell keep
                // from retry.
                intent.putExtra("extra_result_apply", true);
                setResult(RESULT_OK, intent);
                finish();
            });

            tvTryAgain.setOnClickListener(v -> {
                Intent intent = new Intent();
                intent.putExtra("extra_result_apply", false);
                setResult(RESULT_OK, intent);
                finish();
            });
        }

        // Posting defers the inset padding until the views are laid out.
        clContent.post(() -> {
            CommonExtKt.setBottomPaddingOrMargin(clContent, CommonExtKt.getNavigateBarHeight(clContent));
            CommonExtKt.setTopPaddingOrMargin(topToolbar, CommonExtKt.getStatusBarTop(topToolbar));
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Release runs even for photos, where the controller was never initialized.
        videoController.release();
    }

    @Override
    public void onBackPressed() {
        // super is not called, so back only opens the dialog; the activity closes through the
        // dialog's Exit button.
        MatisseTipDialogFragment.newInstance("Are you sure exit?", "Cancel", "Exit")
                .show(getSupportFragmentManager(), "matisse_preview_back");
    }
}
