/*
 * Shows a grid of picked images and videos, plus a trailing add slot, as a RecyclerView whose cap,
 * column count and flags come from XML attributes. Callers add items through addMediaFile, which
 * keeps at most one video at the front and never holds more than mMaxCount entries. Taps go to the
 * registered listeners, or else to the default actions: delete, or a full-screen preview added
 * over the activity's content view. Those full-screen views stay until the host forwards back
 * presses to onBackPressed. generateCoverImg pulls a video frame on a single background thread and
 * posts the result back to the UI thread.
 */
package com.elrotia.widgets.imagebox

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.elrotia.widgets.R
import com.elrotia.widgets.WidgetsUtils
import com.elrotia.widgets.imagebox.listener.ItemDragHelperCallback
import com.elrotia.widgets.imagebox.listener.MediaItemClickListener
import com.elrotia.widgets.itemdecoration.GridItemDecoration
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.TimeUnit

class KiliMediaBox @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    RecyclerView(context, attrs, defStyleAttr) {
    /**
     * Built in initView, so every later `!!` on it holds once the constructor has finished.
     */
    private var mMediaBoxGridRvAdapter: MediaBoxGridRvAdapter? = null
    /**
     * Passed to the adapter at construction and kept in step by bindDelete. enterFullScreen also
     * reads it to hide the preview's delete button.
     */
    private var mDeleteEnable = false
    /**
     * Caps the adapter's entry count, add slot included (XML default 6). A full box holds
     * mMaxCount media and no add slot.
     */
    private var mMaxCount = 0
    /**
     * When true, a video is accepted only into an empty box and then fills it alone. Images are
     * refused once any video is present.
     */
    private var mOnlyVideo = false
    private var showCover = true

    /**
     * When null, tapping a delete icon removes the item through mediaDelete.
     */
    private var mDeleteClickListener: MediaItemClickListener.DeleteClickListener? = null
    /**
     * When null, tapping a media item opens the built-in full-screen preview.
     */
    private var mPreviewClickListener: MediaItemClickListener.PreviewClickListener? = null

    private var mCoverClickListener: MediaItemClickListener.CoverClickListener? = null
    /**
     * When null, tapping the add slot does nothing.
     */
    private var mAddClickListener: MediaItemClickListener.AddClickListener? = null

    /**
     * Runs generateCoverImg's frame extraction off the UI thread. It is shut down on detach and
     * recreated on the next cover request.
     */
    private var mScheduledExecutorService: ScheduledExecutorService =
        Executors.newSingleThreadScheduledExecutor()

    fun setDeleteClickListener(deleteClickListener: MediaItemClickListener.DeleteClickListener?) {
        mDeleteClickListener = deleteClickListener
    }

    fun setPreviewClickListener(previewClickListener: MediaItemClickListener.PreviewClickListener?) {
        mPreviewClickListener = previewClickListener
    }

    fun setCoverClickListener(coverClickListener: MediaItemClickListener.CoverClickListener?) {
        mCoverClickListener = coverClickListener
    }

    fun setAddClickListener(addClickListener: MediaItemClickListener.AddClickListener?) {
        mAddClickListener = addClickListener
    }

    fun setDefaultAddPicture(resId: Int) {
        mMediaBoxGridRvAdapter?.setDefaultAddPicture(resId)
    }

    /**
     * Property initializers declared below this block (the full-screen fields) run after it.
     * initView must not depend on them.
     */
    init {
        initView(context, attrs)
    }

    private fun initView(context: Context, attrs: AttributeSet?) {
        val typedArray =
            context.obtainStyledAttributes(attrs, R.styleable.KiliMediaBox, 0, 0)
        // The box starts with one default MediaViewBean, which the add-slot checks below treat as
        // the add entry. The addMediaFile overloads read data[0] and rely on the list never being
        // empty.
        mMaxCount = typedArray.getInteger(R.styleable.KiliMediaBox_max_count, 6)
        mOnlyVideo = typedArray.getBoolean(R.styleable.KiliMediaBox_only_video, false)
        mDeleteEnable = typedArray.getBoolean(R.styleable.KiliMediaBox_delete_enable, false)
        showCover = typedArray.getBoolean(R.styleable.KiliMediaBox_show_cover, true)
        val horizontalCount =
            typedArray.getInteger(R.styleable.KiliMediaBox_horizon_count, 3)
        // The TypedArray has to be recycled once every attribute above has been read.
        typedArray.recycle()
        val mediaViewBean = MediaViewBean()
        val mediaList: MutableList<MediaViewBean> = ArrayList()
        mediaList.add(mediaViewBean)

        mMediaBoxGridRvAdapter = MediaBoxGridRvAdapter(
            R.layout.item_media_grid,
            mediaList,
            showCover, mDeleteEnable
        )
        val layoutManager = GridLayoutManager(
            context, horizontalCount
        )
        val gridItemDecoration = GridItemDecoration(
            context, false
        )
        gridItemDecoration.setHorizontalDivider(
            ResourcesCompat.getDrawable(
                resources,
                R.drawable.shape_grid_hor_divider,
                null
            )
        )
        gridItemDecoration.setVerticalDivider(
            ResourcesCompat.getDrawable(
                resources,
                R.drawable.shape_grid_ver_divider,
                null
            )
        )
        addItemDecoration(gridItemDecoration)
        setLayoutManager(layoutManager)
        // Long-press starts a drag. What a drag does to the items is left to
        // ItemDragHelperCallback.
        val callback: ItemDragHelperCallback = object : ItemDragHelperCallback() {
            override fun isLongPressDragEnabled(): Boolean {
                return true
            }
        }
        val touchHelper = ItemTouchHelper(callback)
        touchHelper.attachToRecyclerView(this)
        setAdapter(mMediaBoxGridRvAdapter)
        // A non-null local, so the click lambdas below need no further null checks.
        val adapter = this.mMediaBoxGridRvAdapter!!

        adapter.setOnItemClickListener { _, _, position ->
            val mediaBean = adapter.data[position]
            // The add slot goes only to the add listener. Any other entry goes to the preview
            // listener, or to mediaPreview when no preview listener is set.
            if (mediaBean.mediaType == MediaViewBean.ADD_TYPE) {
                //点击加号
                mAddClickListener?.run {
                    onAddClick()
                }
            } else {
                //预览
                mPreviewClickListener?.run {
                    onPreviewClick(position, mediaBean)
                } ?: mediaPreview(position)
            }
        }
        // Only views registered here trigger the child click listener below.
        adapter.addChildClickViewIds(R.id.iv_delete, R.id.tv_modify_cover)
        // With a delete listener set, nothing is removed here; the item leaves the grid only if
        // mediaDelete is called. The modify-cover text always opens the cover editor.
        adapter.setOnItemChildClickListener { _, view, position ->
            if (view.id == R.id.iv_delete) {
                //点击删除
                mDeleteClickListener?.run {
                    onDeleteClick(
                        position, adapter.data[position]
                    )
                } ?: kotlin.run {
                    mediaDelete(position)
                }
            } else if (view.id == R.id.tv_modify_cover) {
                enterCoverFullScreen()
            }
        }
    }

    /**
     * Updates both the adapter's delete icons and the flag enterFullScreen reads.
     */
    fun bindDelete(showDelete: Boolean) {
        mMediaBoxGridRvAdapter?.changeDeleteStatus(showDelete)
        mDeleteEnable = showDelete
    }

    /**
     * Removes the entry at position and restores the add slot when the removal opens room. Example
     * with max 3: [a, b, c] is full, so an add slot is appended, giving [a, b, c, add]; removing
     * position 1 leaves [a, c, add]. The slot is appended before the removal, so position still
     * points at the same item.
     */
    fun mediaDelete(position: Int) {
        val mediaFileList = getMediaFileList()
        val mediaBoxGridRvAdapter = this.mMediaBoxGridRvAdapter!!
        val mediaList: List<MediaViewBean?> = mediaBoxGridRvAdapter.data
        if (mediaFileList.size == mMaxCount) {
            //移除之前是满额状态
            //加一个添加
            val mediaViewBean = MediaViewBean()
            mediaBoxGridRvAdapter.addData(mediaViewBean)
        } else {
            // Covers a lone media entry with no add slot after it, such as the single video in
            // video-only mode. Without this, [video] would become an empty list.
            if (mediaFileList.size == 1
                && mediaList[mediaList.size - 1]!!.mediaType != MediaViewBean.ADD_TYPE
            ) {
                //加一个添加
                val mediaViewBean = MediaViewBean()
                mediaBoxGridRvAdapter.addData(mediaViewBean)
            }
        }
        mediaBoxGridRvAdapter.remove(position)
        mediaBoxGridRvAdapter.notifyDataSetChanged()
    }

    fun mediaPreview(position: Int) {
        enterFullScreen(position)
    }

    /**
     * Finds the bean with indexOf, which uses its equals. A bean that is not in the grid causes no
     * redraw.
     */
    fun refreshStatus(mediaViewBean: MediaViewBean) {
        val adapter = this.mMediaBoxGridRvAdapter!!
        val index = adapter.data.indexOf(mediaViewBean)
        if (index >= 0) {
            adapter.notifyItemChanged(index)
        }
    }

    /**
     * The JvmName keeps this getter's JVM signature apart from the explicit getMediaFileList()
     * below.
     */
    val mediaFileList: List<MediaViewBean>
        @JvmName("mediaFileList") get() = getMediaFileList()

    /**
     * Builds a new list of every non-add entry in grid order. It is empty when only the add slot
     * remains.
     */
    fun getMediaFileList(): List<MediaViewBean> {
        val mediaList: List<MediaViewBean> = mMediaBoxGridRvAdapter!!.data
        val list: MutableList<MediaViewBean> = ArrayList()
        for (bean in mediaList) {
            if (bean.mediaType != MediaViewBean.ADD_TYPE) {
                list.add(bean)
            }
        }
        return list
    }

    fun hasVideo(): Boolean {
        val adapter = mMediaBoxGridRvAdapter!!
        for (bean in adapter.data) {
            if (bean.mediaType == MediaViewBean.VIDEO_TYPE) {
                return true
            }
        }
        return false
    }

    /**
     * Takes the same path as tapping a delete icon: the listener if one is set, otherwise direct
     * removal. `this@KiliMediaBox` is needed because `this` inside run is the listener.
     */
    fun refreshDelete(position: Int) {
        mDeleteClickListener?.run {
            val adapter = this@KiliMediaBox.mMediaBoxGridRvAdapter!!
            onDeleteClick(position, adapter.data[position])
        } ?: mediaDelete(position)
    }

    /**
     * Adds one item at a time. Nothing happens when the box is already full of media, because
     * lastEmpty stays false.
     */
    fun addMediaFile(mediaViewBean: MediaViewBean) {
        val mediaBoxGridRvAdapter = this.mMediaBoxGridRvAdapter!!
        val mediaList = mediaBoxGridRvAdapter.data
        if (mediaList.size > mMaxCount) {
            return  //超出个数
        }
        var lastEmpty = false
        // lastEmpty is true when there is still an add slot to give up: either the list is below
        // the cap, or it is at the cap with the add slot last.
        if (mediaList.size == mMaxCount
            && mediaList[mediaList.size - 1]!!.mediaType == MediaViewBean.ADD_TYPE
        ) {
            lastEmpty = true
        } else if (mediaList.size < mMaxCount) {
            lastEmpty = true
        }
        val firstMedia = mediaList[0]!!
        if (lastEmpty) {
            if (mediaViewBean.mediaType == MediaViewBean.VIDEO_TYPE) {
                // A second video is dropped, because a video always sits at index 0.
                if (firstMedia.mediaType != MediaViewBean.VIDEO_TYPE) {
                    if (mOnlyVideo) {
                        //选的是视频
                        val mediaFileList = getMediaFileList()
                        // In video-only mode: [add] becomes [video, add], then the add slot is
                        // removed, leaving [video] as a full box.
                        if (mediaFileList.isEmpty()) {
                            //当前没选的
                            mediaBoxGridRvAdapter.addData(0, mediaViewBean)
                            if (mediaBoxGridRvAdapter.data
                                    .size - 1 >= 0 && mediaBoxGridRvAdapter.data[mediaBoxGridRvAdapter.data.size - 1].mediaType == MediaViewBean.ADD_TYPE
                            ) {
                                //删除多余的加号
                                mediaBoxGridRvAdapter.remove(mediaBoxGridRvAdapter.data.size - 1)
                            }
                        }
                    } else {
                        if (firstMedia.mediaType != MediaViewBean.VIDEO_TYPE) {
                            //当前没选的
                            if (mediaList.size == mMaxCount) {
                                //满了 添加时
                                //删掉最后一个
                                mediaBoxGridRvAdapter.remove(mediaList.size - 1)
                            }
                            //添加
                            mediaBoxGridRvAdapter.addData(0, mediaViewBean)
                        }
                    }
                }
            } else {
                //选的是图片
                if (mOnlyVideo && hasVideo()) {
                    return
                }
                //限制不能选视频
                if (mediaList.size == mMaxCount) {
                    //满了 替换最后一个
                    mediaBoxGridRvAdapter.remove(mediaList.size - 1)
                    mediaBoxGridRvAdapter.addData(mediaViewBean)
                } else {
                    //添加之前最后一个加号
                    mediaBoxGridRvAdapter.addData(
                        mediaList.size - 1,
                        mediaViewBean
                    )
                }
            }
            mediaBoxGridRvAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Same placement rules as the single-item overload, applied to each item in turn against the
     * live adapter data.
     */
    fun addMediaFile(mediaViewBeanList: List<MediaViewBean>) {
        val mediaBoxGridRvAdapter = this.mMediaBoxGridRvAdapter!!
        val mediaList = mediaBoxGridRvAdapter.data
        if (mediaList.size > mMaxCount) {
            return  //超出个数
        }
        if (mediaViewBeanList.isEmpty()) {
            return
        }
        var lastEmpty = false
        if (mediaList.size == mMaxCount
            && mediaList[mediaList.size - 1]!!.mediaType == MediaViewBean.ADD_TYPE
        ) {
            lastEmpty = true
        } else if (mediaList.size < mMaxCount) {
            lastEmpty = true
        }
        // Read before the loop. The video check for each item reads the current first entry, so
        // videos added earlier in this batch are seen.
        val firstMedia = mediaList[0]!!
        if (lastEmpty) {
            for (viewBean in mediaViewBeanList) {
                // Stops the batch once the box holds mMaxCount media. Example with max 3, starting
                // from [add] and adding [img1, video, img2]: [img1, add], then [video, img1, add],
                // then [video, img1, img2].
                if (mediaBoxGridRvAdapter.data.size == mMaxCount
                    && mediaBoxGridRvAdapter.data[mediaBoxGridRvAdapter.data.size - 1].mediaType != MediaViewBean.ADD_TYPE
                ) {
                    break
                }
                if (viewBean.mediaType == MediaViewBean.VIDEO_TYPE) {
                    if (mOnlyVideo) {
                        //选的是视频
                        val mediaFileList: List<MediaViewBean> = getMediaFileList()
                        if (mediaFileList.isEmpty()) {
                            //当前没选的
                            mediaBoxGridRvAdapter.addData(0, viewBean)
                            if (mediaBoxGridRvAdapter.data.size - 1 >= 0 && mediaBoxGridRvAdapter
                                    .data[mediaBoxGridRvAdapter.data.size - 1].mediaType == MediaViewBean.ADD_TYPE
                            ) {
                                //删除多余的加号
                                mediaBoxGridRvAdapter.remove(mediaBoxGridRvAdapter.data.size - 1)
                            }
                        }
                    } else {
                        // Reads the live first entry, so a second video in the same batch is
                        // skipped.
                        if (mediaBoxGridRvAdapter.data[0].mediaType != MediaViewBean.VIDEO_TYPE) {
                            //当前没选的
                            if (mediaBoxGridRvAdapter.data.size == mMaxCount) {
                                //满了 添加时
                                //删掉最后一个
                                mediaBoxGridRvAdapter.remove(mediaBoxGridRvAdapter.data.size - 1)
                            }
                            //添加
                            mediaBoxGridRvAdapter.addData(0, viewBean)
                        }
                    }
                } else {
                    //选的是图片
                    if (mOnlyVideo && hasVideo()) {
                        // An image that arrives while a video is held in video-only mode ends the
                        // whole batch here.
                        return
                    }
                    //限制不能选视频
                    if (mediaBoxGridRvAdapter.data.size == mMaxCount) {
                        //满了 替换最后一个
                        mediaBoxGridRvAdapter.remove(mediaBoxGridRvAdapter.data.size - 1)
                        mediaBoxGridRvAdapter.addData(viewBean)
                    } else {
                        //添加之前最后一个加号
                        mediaBoxGridRvAdapter.addData(
                            mediaBoxGridRvAdapter.data.size - 1,
                            viewBean
                        )
                    }
                }
            }
            mediaBoxGridRvAdapter.notifyDataSetChanged()
        }
    }


    /**
     * Acts only when the first media entry is a video. Otherwise the listener is never called.
     */
    fun generateCoverImg(listener: OnGetCoverImageSuccessListener) {
        val mediaList: List<MediaViewBean> = getMediaFileList()
        if (mediaList.isNotEmpty() && mediaList[0].mediaType == MediaViewBean.VIDEO_TYPE) {
            //有视频
            val mediaViewBean = mediaList[0]
            // When a cover already exists, the listener gets a null bitmap and no frame is
            // extracted.
            if (!TextUtils.isEmpty(mediaViewBean.coverPath)) {
                //已经有封面了
                listener.onSuccess(
                    this, mediaViewBean, null
                )
                return
            }
            // A detach shuts the executor down, so it is replaced before scheduling again.
            if (mScheduledExecutorService.isShutdown) {
                mScheduledExecutorService = Executors.newSingleThreadScheduledExecutor()
            }
            mScheduledExecutorService.schedule({
                val retriever = MediaMetadataRetriever()
                try {
                // The duration metadata is in milliseconds. A missing value makes `!!` throw,
                // which the catch turns into onFail.
                retriever.setDataSource(context, mediaViewBean.uri)
                var bitmap: Bitmap?
                val viewTotalTime =
                    retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)!!
                        .toInt()
                // getFrameAtTime takes microseconds. Videos over 10 s use the frame at 5 s.
                // Shorter ones use the midpoint: 8000 ms gives 8000 * 1000 / 2 = 4,000,000 µs, or
                // 4 s. Because this branch only sees durations up to 10000 ms, the Int product
                // stays within 10,000,000.
                bitmap = if (viewTotalTime > 10000) {
                    //大于10秒
                    retriever.getFrameAtTime((5 * 1000 * 1000).toLong())
                } else {
                    retriever.getFrameAtTime((viewTotalTime * 1000 / 2).toLong())
                }
                // Both callbacks are posted so they run on the UI thread. `this` is still the
                // KiliMediaBox, since the lambdas do not rebind it.
                post {
                    if (bitmap != null) {
                        listener.onSuccess(this, mediaViewBean, bitmap)
                    } else {
                        listener.onFail(this, mediaViewBean)
                    }
                }
                } catch (e: Exception) {
                    e.printStackTrace()
                    post { listener.onFail(this, mediaViewBean) }
                } finally {
                // Runs on success and on failure. The bitmap has already been extracted, so
                // releasing after posting is fine.
                retriever.release()
                }
            }, 0, TimeUnit.SECONDS)
        }
    }


    /**
     * 全屏相关
     */
    private var videoPreviewView: MediaBoxPreviewView? = null
    /**
     * 0 before any preview, 11 while the preview view is added, 10 after it is removed.
     * onBackPressed tests only for 11.
     */
    private var previewDisplayMode = 0

    /**
     * Same 0, 11, 10 scheme as the preview fields, for the cover editor.
     */
    private var coverModifyView: MediaBoxModifyCoverView? = null
    private var coverDisplayMode = 0

    /**
     * shutdown() stops the executor from taking new tasks. generateCoverImg creates a fresh one if
     * the view is used again.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        mScheduledExecutorService.shutdown()
    }

    /**
     * 进入全屏
     */
    fun enterFullScreen(position: Int) {
        // Adds a MediaBoxPreviewView over the whole content view at the tapped position and hides
        // the action bar. Any exception is printed and swallowed, leaving the mode unchanged.
        try {
            val activity: Activity? = WidgetsUtils.getAppCompActivity(context)
            if (activity != null) {
                WidgetsUtils.hideActionBar(context)
                val decorView = activity.findViewById<ViewGroup>(android.R.id.content)
                videoPreviewView = MediaBoxPreviewView(context, null, this, position)
                val layoutParams = FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.MATCH_PARENT
                )
                decorView.addView(videoPreviewView, layoutParams)
                previewDisplayMode = 11
                if (!mDeleteEnable) {
                    var deleteView: TextView? = null
                    // The search runs over the whole content view after the preview is added, so a
                    // delete button inside the preview can be found and hidden.
                    deleteView = decorView?.findViewById(R.id.tv_delete_media)
                    deleteView?.visibility = View.GONE
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 进入封面全屏
     */
    fun enterCoverFullScreen() {
        // Same layering as enterFullScreen, but for the cover editor, and with no delete button
        // handling.
        try {
            val activity: Activity? = WidgetsUtils.getAppCompActivity(context)
            if (activity != null) {
                WidgetsUtils.hideActionBar(context)
                val decorView = activity.findViewById<ViewGroup>(android.R.id.content)
                coverModifyView = MediaBoxModifyCoverView(context, this)
                val layoutParams = FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.MATCH_PARENT
                )
                decorView.addView(coverModifyView, layoutParams)
                coverDisplayMode = 11
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 退出全屏
     * 成功返回true，失败返回false
     */
    fun exitFullScreen(): Boolean {
        // Shows the action bar again, and returns true whenever the activity is found, even if no
        // preview was added. It returns false when there is no activity or an exception is thrown.
        try {
            WidgetsUtils.showActionBar(context)
            val activity: Activity? = WidgetsUtils.getAppCompActivity(context)
            if (activity != null) {
                val decorView: ViewGroup = activity.findViewById(android.R.id.content)
                if (videoPreviewView != null && videoPreviewView is View) {
                    decorView.removeView(videoPreviewView)
                    previewDisplayMode = 10
                }
                return true
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return false
    }

    /**
     * 退出全屏
     * 成功返回true，失败返回false
     */
    fun exitCoverFullScreen(): Boolean {
        // Mirrors exitFullScreen for the cover editor view.
        try {
            WidgetsUtils.showActionBar(context)
            val activity: Activity? = WidgetsUtils.getAppCompActivity(context)
            if (activity != null) {
                val decorView: ViewGroup = activity.findViewById(android.R.id.content)
                if (coverModifyView != null && coverModifyView is View) {
                    decorView.removeView(coverModifyView)
                    coverDisplayMode = 10
                }
                return true
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return false
    }

    /**
     * The host activity has to forward back presses here. The preview is checked first. A false
     * return means nothing was shown, so the host should handle back itself.
     */
    fun onBackPressed(): Boolean {
        if (previewDisplayMode == 11) {
            return exitFullScreen()
        } else if (coverDisplayMode == 11) {
            return exitCoverFullScreen()
        }
        return false
    }

    interface OnGetCoverImageSuccessListener {
        /**
         * The bitmap is null when the video already had a cover path and no frame was extracted.
         */
        fun onSuccess(mediaBox: KiliMediaBox, viewBean: MediaViewBean, bitmap: Bitmap?)
        fun onFail(mediaBox: KiliMediaBox, viewBean: MediaViewBean)
    }

    companion object {
        const val REQUEST_MEDIA_PREVIEW_CODE = 1001
    }
}
