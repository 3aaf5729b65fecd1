package com.elrotia.seller.utils

import com.elrotia.seller.bean.SellerInfo
import com.elrotia.seller.bean.SellerPatchInfo

object SellerUtils {
    /**
     * Flattens the nested seller info into one flat patch object. A null sellerInfo or a null
     * section leaves those fields unset, and the top-level fields are then set to null.
     */
    fun changeToMap(sellerInfo: SellerInfo?): SellerPatchInfo {
        val map = SellerPatchInfo().apply {
            // Inside the nested apply, unqualified names resolve to the section first. If a
            // section ever gets a property with one of the target names, the assignment would
            // silently land on the section instead.
            sellerInfo?.basicInfo?.apply {
                basicIdNumber = idNumber
                basicName = name
                basicTaxNumber = taxNumber
                basicIdType = idType
                // City and detail are copied only when an address exists. Otherwise they keep
                // their default values.
                businessEntityAddress?.let {
                    basicBusinessEntityCityId = it.cityId
                    basicBusinessEntityAddressDetail = it.detail
                }
                basicImages = images?.toMutableList()
                basicTaxIdentificationFiles = taxIdentificationFiles?.toMutableList()
            }
            sellerInfo?.legalPerson?.apply {
                legalPersonName = name
                legalPersonIdNumber = idNumber
                legalPersonIdType = idType
                legalPersonCr12Files = cr12Files?.toMutableList()
                legalPersonIdPhotoMajor = idPhotoMajor
                legalPersonIdPhotoMinor = idPhotoMinor
            }
            sellerInfo?.settlementInfo?.apply {
                settlementBankName = bankName
                settlementBankBranch = bankBranch
                settlementBankCode = bankCode
                settlementBankTitle = bankTitle
                settlementBankAccount = bankAccount
                settlementSwiftCode = swiftCode
                settlementMpesaName= mpesaName
                settlementMpesaNumber = mpesaNumber
                settlementBankInfoFiles = bankInfoFiles?.toMutableList()
                bankAddress?.let {
                    settlementBankAddressDetail = it.detail
                    settlementBankCityId = it.cityId
                }
                settlementCurrency = currency
            }
            phone = sellerInfo?.phone
            email = sellerInfo?.email
            storeName = sellerInfo?.storeName
            storeLogo = sellerInfo?.storeLogo
            regionId = sellerInfo?.regionId
            callingCode = sellerInfo?.callingCode
            grade = sellerInfo?.grade
        }
        return map
    }

}
