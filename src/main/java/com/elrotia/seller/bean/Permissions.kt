package com.elrotia.seller.bean

import java.io.Serializable

/**
 * 功能描述：店铺权限模块
 */

class Permissions : Serializable {

    //拥有权限菜单id
    var pagesUsable: List<Int>? = null
}
