/*
 * Parcelable record of one media slot: local path, server URL, cover path and cover URL, content
 * Uri, a type code and an upload status code. The parcel constructor reads the fields in exactly
 * the order writeToParcel writes them. If one order changes without the other, values land in the
 * wrong fields. The companion holds the type and status codes and the CREATOR Android uses to
 * rebuild instances.
 */
package com.elrotia.widgets.imagebox

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable

class MediaViewBean() : Parcelable {
    var path: String? = null
    var serverUrl: String? = null
    var coverPath: String? = null
    var coverServerUrl: String? = null
    var uri: Uri? = null
    /**
     * Defaults to 0, which equals ADD_TYPE.
     */
    var mediaType = 0
    /**
     * Defaults to 0, which equals WAIT_UPLOAD_STATUS.
     */
    var status = 0


    constructor(parcel: Parcel) : this() {
        path = parcel.readString()
        serverUrl = parcel.readString()
        coverPath = parcel.readString()
        coverServerUrl = parcel.readString()
        // The Uri is read as a nullable parcelable, using Uri's class loader.
        uri = parcel.readParcelable(Uri::class.java.classLoader)
        mediaType = parcel.readInt()
        status = parcel.readInt()
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(path)
        dest.writeString(serverUrl)
        dest.writeString(coverPath)
        dest.writeString(coverServerUrl)
        dest.writeParcelable(uri, flags)
        dest.writeInt(mediaType)
        dest.writeInt(status)
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        const val ADD_TYPE = 0
        const val IMAGE_TYPE = 1
        const val VIDEO_TYPE = 2
        const val BANNER_VIDEO_NAME = "MEDIA_BANNER_VIDEO_NAME"

        //待上传状态
        const val WAIT_UPLOAD_STATUS = 0

        //上传中
        const val UPLOADING_STATUS = 1

        //上传成功
        const val UPLOAD_SUCCESS_STATUS = 2

        //上传失败
        const val UPLOAD_FAIL_STATUS = 3

        //禁用
        const val DISABLE_STATUS = 4

        @JvmField
        val CREATOR: Parcelable.Creator<MediaViewBean> = object : Parcelable.Creator<MediaViewBean> {
            override fun createFromParcel(parcel: Parcel): MediaViewBean {
                return MediaViewBean(parcel)
            }

            override fun newArray(size: Int): Array<MediaViewBean?> {
                return arrayOfNulls(size)
            }
        }
    }
}
