/*
 * A Handler that subscribes to its owner's lifecycle when it is built. On ON_DESTROY it drops all
 * pending work and unsubscribes, so queued messages never outlive the owner.
 */
package com.elrotia.seller.ext.lifecycle

import android.os.Handler
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent

class KtxHandler(
        lifecycleOwner: LifecycleOwner,
        callback: Callback) : Handler(callback), LifecycleObserver {
    private val mLifecycleOwner: LifecycleOwner = lifecycleOwner

    init {
        lifecycleOwner.lifecycle.addObserver(this)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    private fun onDestroy() {
        // A null token matches every callback and message.
        removeCallbacksAndMessages(null)
        mLifecycleOwner.lifecycle.removeObserver(this)
    }

}
