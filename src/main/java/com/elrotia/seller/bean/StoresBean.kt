/*
 * Store record that passes between Android components as a Parcelable. writeToParcel writes the
 * twelve fields in a fixed order, and the Parcel constructor reads them back in that same order.
 * CREATOR rebuilds instances through that constructor.
 */
package com.elrotia.seller.bean

import android.os.Parcel
import android.os.Parcelable

class StoresBean() : Parcelable {
    var storeId: Int = 0
    var sellerId: Int = 0
    var storeName: String? = null
    var storeLogo: String? = null
    var regionId: Int = 0
    var grade: String? = null
    var isCheck: Boolean = false
    var score: Float = 0.toFloat()
    var createTime: String? = null
    var applyId: Long = 0
    var status: Int = 0
    var sellerType: Int = 0

    /**
     * Each read must match the type and position of the write in writeToParcel, so adding,
     * removing or reordering a field on only one side shifts every later value.
     */
    constructor(parcel: Parcel) : this() {
        storeId = parcel.readInt()
        sellerId = parcel.readInt()
        storeName = parcel.readString()
        storeLogo = parcel.readString()
        regionId = parcel.readInt()
        grade = parcel.readString()
        // The flag travels as one byte, so 1 restores true, 0 restores false, and any other
        // nonzero byte also reads as true.
        isCheck = parcel.readByte() != 0.toByte()
        score = parcel.readFloat()
        createTime = parcel.readString()
        applyId = parcel.readLong()
        status = parcel.readInt()
        sellerType = parcel.readInt()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(storeId)
        parcel.writeInt(sellerId)
        parcel.writeString(storeName)
        parcel.writeString(storeLogo)
        parcel.writeInt(regionId)
        parcel.writeString(grade)
        parcel.writeByte(if (isCheck) 1 else 0)
        parcel.writeFloat(score)
        parcel.writeString(createTime)
        parcel.writeLong(applyId)
        parcel.writeInt(status)
        parcel.writeInt(sellerType)
    }

    /**
     * 0 declares that the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Kotlin exposes a companion named CREATOR as a static field, which is the name Android looks
     * up when it unparcels this class.
     */
    companion object CREATOR : Parcelable.Creator<StoresBean> {
        override fun createFromParcel(parcel: Parcel): StoresBean {
            return StoresBean(parcel)
        }

        /**
         * The slots are all null; the caller fills them.
         */
        override fun newArray(size: Int): Array<StoresBean?> {
            return arrayOfNulls(size)
        }
    }
}
