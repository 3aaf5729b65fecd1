package com.elrotia.base.mvvm.base

import android.app.Application
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import com.tencent.mmkv.MMKV

/**
 * Application 基类: holds the app-wide instance and a ViewModelStore for view models that live as
 * long as the app.
 */
open class BaseApp : Application(), ViewModelStoreOwner {

    companion object {
        @get:JvmName("instance")
        lateinit var instance: BaseApp
            private set

        @JvmStatic
        fun getInstance(): BaseApp = instance
    }

    private val appViewModelStore = ViewModelStore()

    override val viewModelStore: ViewModelStore
        get() = appViewModelStore

    override fun onCreate() {
        super.onCreate()
        instance = this
        MMKV.initialize(this)
    }

    /**
     * 获取一个全局的 ViewModelProvider
     */
    fun getAppViewModelProvider(): ViewModelProvider {
        return ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(this))
    }
}
