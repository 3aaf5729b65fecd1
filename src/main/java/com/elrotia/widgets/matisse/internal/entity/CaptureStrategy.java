package com.elrotia.widgets.matisse.internal.entity;

/**
 * Where captured photos and videos are written, and the FileProvider authority that shares the
 * file with the camera app. Public captures go to the shared Pictures/Movies folders, others to
 * the app's own external files folder.
 */
public class CaptureStrategy {

    public final boolean isPublic;
    public final String authority;

    public CaptureStrategy(boolean isPublic, String authority) {
        this.isPublic = isPublic;
        this.authority = authority;
    }
}
