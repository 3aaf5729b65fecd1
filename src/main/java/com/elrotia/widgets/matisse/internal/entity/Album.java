/*
 * Holds one album row read from the cursor that AlbumLoader fills, or the all-media album. The
 * all-media album is recognized by the id ALBUM_ID_ALL and named from a string resource instead of
 * its stored name. Albums pass between components as Parcelables. The count is the only field that
 * changes after construction, raised by addCaptureCount.
 */
package com.elrotia.widgets.matisse.internal.entity;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.elrotia.widgets.R;
import com.elrotia.widgets.matisse.internal.loader.AlbumLoader;

/**
 * One media folder (a MediaStore bucket), or the "all media" album with id ALBUM_ID_ALL.
 */
public class Album implements Parcelable {

    /**
     * The all-media album's id is the string "-1", which isAll compares with equals.
     */
    public static final String ALBUM_ID_ALL = String.valueOf(-1);

    private final String mId;
    private final Uri mCoverUri;
    private final String mDisplayName;
    private long mCount;

    public Album(String id, Uri coverUri, String displayName, long count) {
        mId = id;
        mCoverUri = coverUri;
        mDisplayName = displayName;
        mCount = count;
    }

    protected Album(Parcel in) {
        mId = in.readString();
        // Fields are read in the order writeToParcel writes them; changing one order without the
        // other misreads the parcel.
        mCoverUri = in.readParcelable(Uri.class.getClassLoader());
        mDisplayName = in.readString();
        mCount = in.readLong();
    }

    /**
     * Reads the row the cursor stands on, in the columns AlbumLoader writes.
     */
    public static Album valueOf(Cursor cursor) {
        // getColumnIndexOrThrow throws IllegalArgumentException when a column is missing; a null
        // cover column gives a null cover uri.
        String cover = cursor.getString(cursor.getColumnIndexOrThrow(AlbumLoader.COLUMN_URI));
        return new Album(
                cursor.getString(cursor.getColumnIndexOrThrow(AlbumLoader.COLUMN_BUCKET_ID)),
                cover == null ? null : Uri.parse(cover),
                cursor.getString(cursor.getColumnIndexOrThrow(AlbumLoader.COLUMN_BUCKET_DISPLAY_NAME)),
                cursor.getLong(cursor.getColumnIndexOrThrow(AlbumLoader.COLUMN_COUNT)));
    }

    public String getId() {
        return mId;
    }

    public Uri getCoverUri() {
        return mCoverUri;
    }

    public long getCount() {
        return mCount;
    }

    /**
     * Counts the capture entry in, so an all-media album with capture on is not empty.
     */
    public void addCaptureCount() {
        mCount++;
    }

    public String getDisplayName(Context context) {
        if (isAll()) {
            return context.getString(R.string.matisse_album_name_all);
        }
        return mDisplayName;
    }

    public boolean isAll() {
        return ALBUM_ID_ALL.equals(mId);
    }

    public boolean isEmpty() {
        return mCount == 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mId);
        dest.writeParcelable(mCoverUri, 0);
        dest.writeString(mDisplayName);
        dest.writeLong(mCount);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Album> CREATOR = new Creator<Album>() {
        @Override
        public Album createFromParcel(Parcel in) {
            return new Album(in);
        }

        @Override
        public Album[] newArray(int size) {
            return new Album[size];
        }
    };
}
