/*
 * Groups four single-method callbacks for a media item list: add, preview, delete and cover taps.
 * Only delete accepts a null item, and cover receives no position.
 */
package com.elrotia.widgets.imagebox.listener

import com.elrotia.widgets.imagebox.MediaViewBean

interface MediaItemClickListener {
    fun interface AddClickListener {
        fun onAddClick()
    }

    fun interface PreviewClickListener {
        fun onPreviewClick(position: Int, mediaViewBean: MediaViewBean)
    }

    fun interface DeleteClickListener {
        fun onDeleteClick(position: Int, mediaViewBean: MediaViewBean?)
    }

    fun interface CoverClickListener {
        fun onCoverClick(mediaViewBean: MediaViewBean)
    }
}
