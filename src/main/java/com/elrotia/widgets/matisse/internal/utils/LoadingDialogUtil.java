package com.elrotia.widgets.matisse.internal.utils;

import android.app.Activity;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

/**
 * The picker's progress dialog while media is compressed: a spinner and a message, with the
 * percentage done appended for type TYPE_PERCENT (2; any other type shows the message alone). It
 * cannot be cancelled by the user.
 */
public class LoadingDialogUtil {

    public static final int TYPE_PERCENT = 2;

    private AlertDialog mDialog;
    private TextView mMessageView;
    private String mMessage;

    public void showLoading(Activity activity, String message, int type) {
        activity.runOnUiThread(() -> {
            if (activity.isFinishing()) {
                return;
            }
            dismiss();
            mMessage = message;
            int padding = (int) (24 * activity.getResources().getDisplayMetrics().density);
            LinearLayout content = new LinearLayout(activity);
            content.setGravity(Gravity.CENTER_VERTICAL);
            content.setPadding(padding, padding, padding, padding);
            content.addView(new ProgressBar(activity));
            mMessageView = new TextView(activity);
            mMessageView.setPadding(padding, 0, 0, 0);
            mMessageView.setText(type == TYPE_PERCENT ? message + " 0%" : message);
            content.addView(mMessageView);
            mDialog = new AlertDialog.Builder(activity).setView(content).setCancelable(false).create();
            mDialog.show();
        });
    }

    /**
     * @param percent the share done, 0 to 100; may be called from any thread
     */
    public void setPercent(Activity activity, float percent) {
        activity.runOnUiThread(() -> {
            if (mDialog != null && mMessageView != null) {
                mMessageView.setText(mMessage + " " + Math.round(percent) + "%");
            }
        });
    }

    public void hideLoading(Activity activity) {
        activity.runOnUiThread(this::dismiss);
    }

    private void dismiss() {
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }
        mDialog = null;
        mMessageView = null;
    }
}
