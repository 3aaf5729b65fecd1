package com.elrotia.base.mvvm.callback.livedata

import androidx.lifecycle.MutableLiveData

class StringLiveData : MutableLiveData<String>() {
    // An unset value reads as "", so callers test it with TextUtils.isEmpty and pass it on as a String.
    override fun getValue(): String = super.getValue() ?: ""
}
