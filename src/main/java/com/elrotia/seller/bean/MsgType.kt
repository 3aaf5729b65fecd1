/*
 * Integer constants for message kinds, in two sets: plain kinds, and kinds split by sender
 * (FromMe/FromOther).
 */
package com.elrotia.seller.bean

object MsgType {
    const val empty = 0
    const val text = 1
    const val image = 2
    const val goods = 3
    const val order = 4
    const val voucher = 7

    /**
     * Sender-split codes reuse plain-kind numbers (textFromMe and image are both 2), so a value
     * only means something within one set.
     */
    const val textFromMe = 2
    const val textFromOther = 3

    const val imageFromMe = 4
    const val imageFromOther = 5

    const val afterSale = 6

    const val video = 5
    const val videoFromMe = 10
    const val videoFromOther = 11
    const val voucherFromMe = 14
    const val goodsFromMe = 6
    const val goodsFromOther = 7
    const val orderFromMe = 8
    const val orderFromOther = 9
    const val unSupportFromMe = 100
    const val unSupportFromOther = 101
}
