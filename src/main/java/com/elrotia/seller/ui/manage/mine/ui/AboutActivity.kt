/*
 * Shows the installed app's version name and code, opens the Play Store listing from the Rate
 * button, and runs a Google Play in-app update check from the Check Update button. The check sends
 * two separate appUpdateInfo queries. The first starts a flexible update, registering a shared
 * install-state listener, or falls back to an immediate one. The second resumes work already under
 * way: it offers the restart snackbar for a finished download, or reopens an in-progress immediate
 * update. The listener field is unregistered on stop, on a failed flow result, after the snackbar
 * appears and once installation finishes.
 */
package com.elrotia.seller.ui.manage.mine.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.snackbar.Snackbar
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability
import com.gx.glib.utils.AppOpener
import com.elrotia.base.mvvm.base.viewmodel.BaseViewModel
import com.elrotia.seller.R
import com.elrotia.seller.base.BaseAppViewBindingActivity
import com.elrotia.seller.databinding.ActivityAboutBinding
import com.elrotia.widgets.ToastUtil

class AboutActivity : BaseAppViewBindingActivity<BaseViewModel, ActivityAboutBinding>() {

    /**
     * Set only when package info is read; until then the Rate button does nothing.
     */
    private var appPackageName: String? = null
    /**
     * Request code passed to startUpdateFlowForResult and matched again in onActivityResult.
     */
    private var RC_APP_UPDATE = 11
    /**
     * Assigned only in checkUpdateByGoogle; cancelUpdateListener reads it only when the listener
     * is non-null, and the listener is always created after this assignment.
     */
    private lateinit var appUpdateManager: AppUpdateManager
    private var installStateUpdatedListener: InstallStateUpdatedListener? = null

    override fun getToolbar(): MaterialToolbar {
        return mBinding.toolbar
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)

        packageManager.getPackageInfo(packageName, 0)?.let {
            appPackageName = packageName
            mBinding.tvVersion.text = "Elrotia Seller Center App V${it.versionName}"
            mBinding.tvCode.text = "Code ${it.versionCode}"
        }

        mBinding.btRate.setOnClickListener {
            appPackageName?.let { name ->
                AppOpener.openPlayStore(this, name)
            }
        }

        mBinding.btCheckUpdate.setOnClickListener {
            checkUpdateByGoogle()
        }
    }

    override fun createObserver() {
    }

    private fun checkUpdateByGoogle() {
        // When Play services do not report SUCCESS, the update check is skipped with no message.
        if (GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(this) == ConnectionResult.SUCCESS) {
            // Detaches the listener from any manager made by an earlier click before a new manager
            // replaces it; on the first click the listener is null, so nothing is touched.
            cancelUpdateListener()
            appUpdateManager = AppUpdateManagerFactory.create(this)
            val appUpdateInfoTask = appUpdateManager.appUpdateInfo

            //用于在下载完成后提示用户更新
            installStateUpdatedListener = InstallStateUpdatedListener { state ->
                when (state.installStatus()) {
                    InstallStatus.DOWNLOADED -> {
                        showSnackbarForCompleteUpdate()
                    }
                    InstallStatus.INSTALLED -> {
                        // Once installation finishes, the listener unregisters itself.
                        installStateUpdatedListener?.let { appUpdateManager.unregisterListener(it) }
                    }
                    else -> {

                    }
                }
            }
            appUpdateInfoTask.addOnSuccessListener { appUpdateInfo ->
                //检查更新是否可用
                if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE) {
                    // Flexible is preferred, so the download runs in the background and the
                    // listener shows the snackbar on DOWNLOADED; the immediate fallback registers
                    // no listener.
                    if (appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)) {
                        appUpdateManager.registerListener(installStateUpdatedListener!!);
                        doUpdate(appUpdateInfo, AppUpdateType.FLEXIBLE);
                    } else if (appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)) {
                        doUpdate(appUpdateInfo, AppUpdateType.IMMEDIATE);
                    }
                }
            }
            // Independent second query, so both success callbacks can act on the same state.
            val appUpdateInfoTask1 = appUpdateManager.appUpdateInfo

            appUpdateInfoTask1.addOnSuccessListener { appUpdateInfo ->
                when {
                    appUpdateInfo.installStatus() == InstallStatus.DOWNLOADED -> {
                        showSnackbarForCompleteUpdate()
                    }

                    // Reopens an immediate update flow that was started earlier and not finished,
                    // for example when the screen is reopened mid-update.
                    appUpdateInfo.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS -> {
                        doUpdate(appUpdateInfo, AppUpdateType.IMMEDIATE)
                    }
                }
            }
        }
    }

    private fun doUpdate(appUpdateInfo: AppUpdateInfo, updateType: Int) {
        // A failure to launch the flow is only printed, so the user sees nothing.
        try {
            appUpdateManager.startUpdateFlowForResult(appUpdateInfo, updateType, this, RC_APP_UPDATE)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun showSnackbarForCompleteUpdate() {
        // The indefinite snackbar stays up until the user taps its action, which calls
        // completeUpdate to install the downloaded update.
        val snackbar = Snackbar.make(findViewById(R.id.viewPager), getString(R.string.seller_download_success),
            Snackbar.LENGTH_INDEFINITE)
        snackbar.setAction(getString(R.string.seller_download_restart)) {
            appUpdateManager.completeUpdate()
        }
        snackbar.setActionTextColor(resources.getColor(R.color.blue_2f))
        snackbar.show()
        // Detaching here stops later DOWNLOADED events from stacking another snackbar.
        cancelUpdateListener()
    }

    override fun onStop() {
        super.onStop()
        // Leaving the foreground drops the listener, and it is not re-registered until Check
        // Update is tapped again.
        cancelUpdateListener()
    }

    private fun cancelUpdateListener() {
        installStateUpdatedListener?.let { appUpdateManager.unregisterListener(it) }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == RC_APP_UPDATE) {
            // Any non-OK result, such as the user cancelling, shows the error toast and drops the
            // listener.
            if (resultCode != Activity.RESULT_OK) {
                ToastUtil.toast(getString(R.string.seller_download_error))
                cancelUpdateListener()
            }
        }
    }

}
