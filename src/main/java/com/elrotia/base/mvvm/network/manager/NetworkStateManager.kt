/*
 * Keeps one process-wide NetStateLiveData, reached through getInstance. A posted NetState reaches
 * each activity that observes it while that activity is at least started.
 */
package com.elrotia.base.mvvm.network.manager

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

/**
 * 网络变化管理者
 */
class NetworkStateManager private constructor() {

    val mNetworkStateCallback = NetStateLiveData()

    class NetStateLiveData : MutableLiveData<NetState>() {
        fun observeInActivity(activity: AppCompatActivity, observer: Observer<NetState>) {
            observe(activity, observer)
        }
    }

    companion object {
        /**
         * Built when the companion loads; the private constructor allows no other instance.
         */
        private val manager = NetworkStateManager()

        @JvmStatic
        fun getInstance() = manager
    }
}
