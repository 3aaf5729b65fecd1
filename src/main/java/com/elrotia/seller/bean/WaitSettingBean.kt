package com.elrotia.seller.bean

import java.io.Serializable

/**=================待设置列表=============**/
data class WaitSettingBean(var num : Int? = null): Serializable
