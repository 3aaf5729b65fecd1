package com.elrotia.widgets.matisse.internal.utils;

import android.content.Context;

public class UIUtils {

    private UIUtils() {
    }

    /**
     * How many columns of about gridExpectedSize pixels fit across the screen, at least one.
     */
    public static int spanCount(Context context, int gridExpectedSize) {
        int screenWidth = context.getResources().getDisplayMetrics().widthPixels;
        return Math.max(1, Math.round(screenWidth / (float) gridExpectedSize));
    }
}
