/*
 * Pairs an icon resource id and name with an optional class.
 */
package com.elrotia.seller.bean

data class AccountToolBean(var iconResourceId: Int = 0, var name: String = "", var className: Class<*>?)
