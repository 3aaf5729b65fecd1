/*
 * Lets the user pick a video cover from frames of the first media file of a KiliMediaBox. Only the
 * constructor that takes a KiliMediaBox sets the box and its uri before initView runs. On a shared
 * background pool, initView pulls ten frames with MediaMetadataRetriever and then, on the UI
 * thread, fills a horizontal list whose checked item is mirrored in the large preview. Confirm
 * compresses the checked bitmap to a jpg in the cache media path, stores that path as the media
 * file's coverPath, refreshes the box and leaves full screen. Cancel leaves full screen without
 * any change.
 */
package com.elrotia.widgets.imagebox

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elrotia.widgets.R
import com.elrotia.widgets.WidgetsUtils
import com.elrotia.widgets.compressor.Compressor
import com.elrotia.widgets.ext.dp2px
import com.elrotia.widgets.ext.getScreenWidth
import com.elrotia.widgets.loading.LoadingDialog
import java.io.File
import java.io.IOException
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

/**
 * 修改视频封面，选取一帧作为封面
 */
@SuppressLint("ViewConstructor")
class MediaBoxModifyCoverView : FrameLayout {
    /**
     * The pool comes from the companion object, so every instance shares the same five worker
     * threads.
     */
    private val mExecutorService = EXECUTOR
    private var loadingDialog: LoadingDialog? = null
    private var activity: Activity? = null
    private var myAdapter: MyAdapter? = null
    /**
     * The click listeners and the frame task read these two fields, and they stay null unless the
     * KiliMediaBox constructor runs.
     */
    private var mMediaBox: KiliMediaBox? = null
    private var uri: Uri? = null

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initView()
    }

    /**
     * Both fields are assigned before initView because the background task started there reads uri
     * straight away.
     */
    constructor(context: Context, mediaBox: KiliMediaBox) : super(context) {
        mMediaBox = mediaBox
        uri = mediaBox.mediaFileList[0].uri
        initView()
    }

    private fun initView() {
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        setBackgroundColor(Color.parseColor("#000000"))
        LayoutInflater.from(context).inflate(R.layout.activity_modify_cover_img, this)
        activity = WidgetsUtils.getAppCompActivity(context)
        val rlv_cover_img = findViewById<RecyclerView>(R.id.rlv_cover_img)
        val iv_current_cover = findViewById<ImageView>(R.id.iv_current_cover)
        val iv_cancel = findViewById<ImageView>(R.id.iv_cancel)
        val iv_confirm = findViewById<ImageView>(R.id.iv_confirm)
        // Horizontal scrolling is turned off because convert sizes the thumbnails so that all ten
        // fit across the screen width.
        rlv_cover_img.layoutManager = object : LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false) {
            override fun canScrollHorizontally(): Boolean {
                return false
            }
        }
        showLoading()
        mExecutorService.execute {
            var mBitmap: Bitmap?
            val mmr = MediaMetadataRetriever() //初始化MediaMetadataRetriever，来保存bitmap
            try {
                mmr.setDataSource(context, uri) //设置文件源为文件
                var duration =
                    mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)!!.toInt()
                // Integer division splits the duration into twelfths. For a 12000 ms video,
                // itemTime is 1000, so the loop samples 1001 ms up to 9001 ms and the last three
                // twelfths are never sampled.
                var itemTime = duration / 12
                Log.i(TAG, "duration:$duration itemTime:$itemTime")
                val dataList = ArrayList<CoverData>()
                val data = CoverData()
                // The first frame is taken at 1000 µs, which is 1 ms. It starts out checked, so it
                // is also the initial preview.
                mBitmap = mmr.getFrameAtTime(
                    1000,
                    MediaMetadataRetriever.OPTION_CLOSEST
                )
                data.mBitmap = mBitmap
                data.isCheck = true
                dataList.add(data)
                for (i in 1..9) {
                    // The sample time is worked out in milliseconds and converted to microseconds
                    // for getFrameAtTime. For example, 1001 ms becomes 1001000 µs.
                    var convertTime = TimeUnit.MICROSECONDS.convert(
                        (i * itemTime + 1).toLong(),
                        TimeUnit.MILLISECONDS
                    )
                    mBitmap = mmr.getFrameAtTime(convertTime, MediaMetadataRetriever.OPTION_CLOSEST)
                    Log.i(TAG, "convertTime:$convertTime bitmap:$mBitmap")
                    val data1 = CoverData()
                    data1.isCheck = false
                    data1.mBitmap = mBitmap
                    dataList.add(data1)
                }
                // Creating the adapter and setting bitmaps touches views, so this work is posted
                // back to the UI thread.
                activity!!.runOnUiThread {
                    hideLoading()
                    myAdapter = MyAdapter(R.layout.item_cover_img, dataList)
                    iv_current_cover.setImageBitmap(dataList[0].mBitmap)
                    myAdapter!!.addChildClickViewIds(R.id.iv_cover)
                    // Only one item may stay checked. Every flag is cleared, the tapped one is set
                    // and the preview switches to its bitmap.
                    myAdapter!!.setOnItemChildClickListener { _, view, position ->
                        for (bean in myAdapter!!.data) {
                            bean.isCheck = false
                        }
                        myAdapter!!.data[position].isCheck = true
                        iv_current_cover.setImageBitmap(myAdapter!!.data[position].mBitmap)
                        // Every row is rebound so that each background overlay matches the new
                        // flags.
                        myAdapter!!.notifyDataSetChanged()
                    }
                    rlv_cover_img.adapter = myAdapter
                }
            } catch (e: Exception) {
                // This catch also covers a missing duration or a failed setDataSource. hideLoading
                // posts itself to the UI thread, so it can be called from this worker thread.
                hideLoading()
                Log.i(TAG, e.message ?: e.toString())
            } finally {
                // The retriever is released only after all frames have been extracted, whether
                // extraction succeeded or failed.
                mmr.release() //释放资源
            }
        }

        iv_cancel!!.setOnClickListener {
            mMediaBox!!.exitCoverFullScreen()
        }

        iv_confirm!!.setOnClickListener {
            val myAdapter = myAdapter
            if (myAdapter != null && myAdapter.data.isNotEmpty()) {
                // Only the first checked item is compressed, because the loop breaks right after
                // scheduling it.
                for (cover in myAdapter.data) {
                    if (cover.isCheck) {
                        val mediaBean = mMediaBox!!.mediaFileList[0]
                        mExecutorService.execute {
                            try {
                                // The file name comes from the current time in milliseconds, so
                                // each confirm writes a new jpg instead of overwriting an earlier
                                // one.
                                val compressedImageFile: File? = Compressor(context)
                                    .setDestinationDirectoryPath(WidgetsUtils.getCacheMediaPath(context))
                                    .compressToFile(
                                        context,
                                        cover.mBitmap,
                                        System.currentTimeMillis().toString() + ".jpg"
                                    )
                                if (compressedImageFile != null && compressedImageFile.exists()) {
                                    // The cover path is updated and the box refreshed on the UI
                                    // thread, and only when the compressed file exists.
                                    activity!!.runOnUiThread {
                                        mediaBean.coverPath =
                                            compressedImageFile.absolutePath
                                        mMediaBox!!.refreshStatus(mediaBean)
                                        mMediaBox!!.exitCoverFullScreen()
                                    }
                                }
                            } catch (e: IOException) {
                                e.printStackTrace()
                            }
                        }
                        break
                    }
                }
            }
        }
    }

    /**
     * Holds one extracted frame and whether it is the currently selected cover.
     */
    class CoverData {
        var mBitmap: Bitmap? = null
        var isCheck = false
    }

    class MyAdapter(layoutResId: Int, data: MutableList<CoverData>) :
        BaseQuickAdapter<CoverData, BaseViewHolder>(
            layoutResId,
            data
        ) {
        /**
         * Sets the checked or normal overlay background, then sizes the thumbnail to one tenth of
         * the screen width minus 80 dp, at a 3:4 width-to-height ratio.
         */
        override fun convert(helper: BaseViewHolder, item: CoverData) {
            helper.itemView.background = ResourcesCompat.getDrawable(
                context.resources,
                if (item.isCheck) R.drawable.shape_media_cover_checked_overlay else R.drawable.shape_media_selected_normal_overlay,
                null
            )
            helper.setImageBitmap(R.id.iv_cover, item.mBitmap)
            val view = helper.getView<View>(R.id.iv_cover)
            val layoutParams = view.layoutParams as FrameLayout.LayoutParams
            // For example, with a screen width of 1080 px and dp2px(context, 80) returning 240,
            // the width is 84 px and the height is 112 px.
            layoutParams.width = (getScreenWidth(context) - dp2px(context, 80)) / 10
            layoutParams.height = layoutParams.width * 4 / 3
            layoutParams.rightMargin = dp2px(context, 1)
            view.layoutParams = layoutParams
        }
    }

    /**
     * Posts to the UI thread, creates a new dialog each time and skips showing it if the activity
     * is finishing.
     */
    fun showLoading() {
        activity!!.runOnUiThread {
            loadingDialog = LoadingDialog()
            loadingDialog!!.isCancelable = true
            if (!activity!!.isFinishing) loadingDialog!!.show(
                WidgetsUtils.getAppCompActivity(context)!!.supportFragmentManager, "mediabox"
            )
        }
    }

    /**
     * Dismisses the dialog only when it is visible. Any exception from the dismiss is printed
     * instead of being thrown.
     */
    fun hideLoading() {
        activity!!.runOnUiThread {
            try {
                if (loadingDialog != null && loadingDialog!!.isVisible) {
                    loadingDialog!!.dismiss()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    companion object {
        private const val TAG = "MediaBoxModifyCoverView"
        /**
         * A fixed pool of five threads runs both the frame extraction and the cover compression.
         */
        private val EXECUTOR = Executors.newFixedThreadPool(5)
    }

}
