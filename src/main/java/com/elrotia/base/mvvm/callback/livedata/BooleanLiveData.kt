/*
 * MutableLiveData of Boolean with nothing overridden, so an unset value reads as null.
 */
package com.elrotia.base.mvvm.callback.livedata

import androidx.lifecycle.MutableLiveData

class BooleanLiveData : MutableLiveData<Boolean>()
