/*
 * Lets the user pick a settlement period and download that period's bill as a spreadsheet file. On
 * start it reads the store settings from the intent, builds weekly or monthly date ranges in the
 * store's time zone and fills a spinner with them. Download turns the selected range's start into
 * a date key and asks the view model for it. When the view model publishes a non-empty file key,
 * storage permissions are requested and the file is saved as the key name plus ".xls". A status
 * LiveData drives the loading dialog and result toasts, and another button opens the system
 * Downloads folder.
 */
package com.elrotia.seller.ui.manage.account.ui

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment

import com.github.dfqin.grantor.PermissionListener
import com.github.dfqin.grantor.PermissionsUtil
import com.google.android.material.appbar.MaterialToolbar
import com.elrotia.seller.R
import com.elrotia.seller.base.BaseAppViewBindingActivity
import com.elrotia.seller.bean.BillDateRange
import com.elrotia.seller.bean.OrderSettingBean
import com.elrotia.seller.databinding.ActivityDownloadBillBinding
import com.elrotia.seller.glib.service.language.LanguageUtils
import com.elrotia.seller.glib.service.language.TimeUtils
import com.elrotia.seller.glib.utils.GDialogUtils
import com.elrotia.seller.ui.manage.account.vm.DownloadBillModel
import com.elrotia.widgets.ToastUtil

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 *  @description：下载账单
 */
class DownloadBillActivity :
    BaseAppViewBindingActivity<DownloadBillModel, ActivityDownloadBillBinding>() {


    /**
     * Newest period first; spinner positions index straight into this list.
     */
    private var dateRange: MutableList<BillDateRange>? = null
    /**
     * Stays 0 until the spinner reports a choice, so an untouched spinner downloads the newest
     * listed period.
     */
    private var selectPos = 0
    private var storeSettingInfo: OrderSettingBean? = null
    /**
     * Chooses the date key format in startDownload: yyyyMM when true, yyyyMMdd when false.
     */
    private var isMonth = true
    /**
     * Set by startDownload and read later by the fileKey observer, so it names the file of the
     * last requested period.
     */
    var downloadFileName = ""
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        storeSettingInfo =
            intent.getSerializableExtra("storeInfo") as OrderSettingBean?
        mBinding.btDownload.text = getString(R.string.seller_download_file)
        generateDateRange()
    }

    /**
     * Both branches compute from one snapshot of "now" in the store time zone, so period bounds
     * follow the store's calendar rather than the device's.
     */
    private fun generateDateRange() {
        dateRange = mutableListOf()
        val currentDate = Calendar.getInstance(TimeUtils.getStoreTimeZone()).time //当前时间(店铺时区)
        val calendar = Calendar.getInstance(TimeUtils.getStoreTimeZone())
        calendar.time = currentDate

        val type = storeSettingInfo?.store?.settlementCycle
        // Any settlement cycle other than 1, including missing store info, falls to the monthly
        // branch.
        if (type == 1) {//周结
            isMonth = false
            val dayOfWeek = calendar[Calendar.DAY_OF_WEEK]//(周日=1 ... 周六=7)
            val hour = calendar[Calendar.HOUR_OF_DAY]//（24小时）

            var startWeek = 0
            var endWeek = 30
            // 周二之前或周二10点前跳过最近一周
            if (dayOfWeek < 3 || dayOfWeek == 3 && hour < 10) {
                startWeek = 1
                endWeek = 31
            }
            // Always 30 weeks; starting at 1 shifts the whole window back one week.
            for (i in startWeek until endWeek) {
                calendar.time = currentDate
                // Moves back to the Sunday that ends week i. Example: Wednesday (DAY_OF_WEEK 4),
                // i=0 adds -4+1 = -3 days, reaching last Sunday; Tuesday 09:00 (3) starts at i=1
                // and adds -(3+7)+1 = -9 days, skipping that most recent Sunday.
                calendar.add(Calendar.DAY_OF_YEAR, -(calendar[Calendar.DAY_OF_WEEK] + i * 7) + 1)
                val e = calendar.time //该周的周日
                // Each range runs Monday to Sunday; dates keep the current time of day, which only
                // the date formatting ignores.
                calendar.add(Calendar.DAY_OF_YEAR, -6)
                val s = calendar.time//该周的周一
                dateRange?.add(BillDateRange(s, e))
            }

        } else {//月结
            isMonth = true
            val day: Int =
                calendar.get(Calendar.DAY_OF_MONTH) //（eg:如果你今天的日期为2019-07-02, 那么获取到的day值是 2）
            val hour = calendar[Calendar.HOUR_OF_DAY]
            var startMonth = 1
            var endMonth = 13
            // 6号10点前跳过上个月
            if (day < 6 || day == 6 && hour < 10) {
                startMonth = 2
                endMonth = 14
            }
            // Always 12 months. Example: on March 3 the list runs from January back through
            // February of the previous year.
            for (i in startMonth until endMonth) {
                calendar.time = currentDate
                calendar.add(Calendar.MONTH, -i)
                // Setting day 1 after the month shift undoes any end-of-month clamping, e.g. March
                // 31 minus one month gives Feb 28, then Feb 1.
                calendar.set(Calendar.DAY_OF_MONTH, 1); //1号
                val s = calendar.time
                calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMaximum(Calendar.DAY_OF_MONTH)) //最后一号
                val e = calendar.time
                dateRange?.add(BillDateRange(s, e))
            }

        }

        // Display format only; the download key uses its own fixed patterns below.
        val format = if (LanguageUtils.isChineseLanguage(this)) SimpleDateFormat(
            "yyyy-MM-dd",
            Locale.CHINA
        ) else SimpleDateFormat("MMM d, yyyy", Locale.ENGLISH)
        // Must match the calendar's zone, or dates near midnight would show as the neighbouring
        // day.
        format.timeZone = TimeUtils.getStoreTimeZone()
        mBinding.spinnerDateRange.attachDataSource(
            dateRange?.map {
                "${format.format(it.startDate)}——${format.format(it.endDate)}"
            } ?: mutableListOf()
        )
        mBinding.spinnerDateRange.setOnSpinnerItemSelectedListener { parent, view, position, id ->
            selectPos = position
        }

        mBinding.btDownload.setOnClickListener {
            startDownload()
        }
        mBinding.btOpenFile.setOnClickListener {
            val selectedUri: Uri = Uri.parse(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).absolutePath)
            val intent = Intent(Intent.ACTION_VIEW)
            // From API 29 a documents-provider URI for the Downloads folder is used; older
            // versions pass the plain folder path.
            if (Build.VERSION.SDK_INT >= 29){
                intent.setDataAndType(Uri.parse("content://com.android.externalstorage.documents/document/primary:Download"), "vnd.android.document/directory");
            } else{
                intent.setDataAndType(selectedUri, "resource/folder");
            }
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            // Without a matching handler the tap does nothing instead of throwing.
            if (intent.resolveActivity(packageManager) != null) {
                startActivity(intent)
            }

        }
    }

    fun startDownload() {
        val itemTime = dateRange?.get(selectPos)?.startDate

        if (itemTime != null) {
            if (isMonth) {
                // Monthly ranges start on day 1, so this gives the year and month of the period.
                downloadFileName = SimpleDateFormat("yyyyMM").apply { timeZone = TimeUtils.getStoreTimeZone() }.format(itemTime)
                mViewModel.getDownloadData(this, downloadFileName)
            } else {
                // Weekly key is the Monday that starts the chosen week.
                downloadFileName = SimpleDateFormat("yyyyMMdd").apply { timeZone = TimeUtils.getStoreTimeZone() }.format(itemTime)
                mViewModel.getDownloadData(this, downloadFileName)
            }

        }

    }

    fun getNeedPermissionList(): Array<String> {
        // Android 13+ replaces the storage permissions with per-media read permissions; camera is
        // requested on both paths.
        return if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
            arrayOf(
                Manifest.permission.READ_MEDIA_AUDIO,
                Manifest.permission.READ_MEDIA_VIDEO,
                Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.CAMERA
            )
        } else
            arrayOf(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA
            )
    }

    override fun createObserver() {
        mViewModel.fileKey.observe(this) {
            // An empty key means nothing to download, so no permission prompt appears.
            if (it.isNotEmpty()) {

                PermissionsUtil.requestPermission(this,
                    object : PermissionListener {
                        override fun permissionGranted(permission: Array<String>) {
                            // Uses downloadFileName as set by the latest startDownload, not a
                            // value tied to this key.
                            val fileName = "${downloadFileName}.xls"
                            mViewModel.startDownload(this@DownloadBillActivity,fileName, it)
                        }

                        override fun permissionDenied(permission: Array<String>) {
                            GDialogUtils.showPermissionDialog(this@DownloadBillActivity)
                        }
                    },
                    getNeedPermissionList(),
                    false, null
                )


            }
        }
        // 1 shows loading, 2 and 3 hide it with a success or failure toast; other values are
        // ignored.
        mViewModel.isFileDownloadStatus.observe(this) {
            when (it) {
                1 -> showLoading(getString(R.string.seller_loading))
                2 -> {
                    dismissLoading()
                    ToastUtil.toast(getString(R.string.seller_file_down_success))

                }
                3 -> {
                    dismissLoading()
                    ToastUtil.toast(getString(R.string.seller_file_down_fail))

                }
            }
        }

    }

    override fun getToolbar(): MaterialToolbar = mBinding.toolbar

}
