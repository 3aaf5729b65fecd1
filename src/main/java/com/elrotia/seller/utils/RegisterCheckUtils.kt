/*
 * Validates the seller registration and store-creation forms one field at a time, showing a toast
 * from a string resource and returning false at the first field that fails. The two full checks
 * first run a step check (checkRegisterStep1 for the individual path, checkRegisterStepByCompany3
 * for the company path) and only then the store fields, so missing basic data is reported before
 * store problems. The settlement checks and the company step read the logged-in seller's
 * sellerRegionId from SellerDataManager on every call, and that value decides whether some fields
 * are required. Nothing is stored between calls, so the methods can be called in any order.
 */
package com.elrotia.seller.utils

import android.content.Context
import android.text.TextUtils

import com.elrotia.seller.R
import com.elrotia.seller.bean.CreateStoreInfoRQ
import com.elrotia.seller.bean.SellerInfo
import com.elrotia.seller.bean.SettlementAccountBean
import com.elrotia.seller.glib.utils.GFilterUtils
import com.elrotia.seller.manager.SellerDataManager
import com.elrotia.widgets.ToastUtil

/**
 * Every method returns true only when all of its checks pass; each false is preceded by at most
 * one toast, and checkRegisterStep4 can suppress even that.
 */
object RegisterCheckUtils {
    /**
     * Full check for the individual registration path: checkRegisterStep1 must pass before any
     * store field is looked at.
     */
    fun checkAll(context: Context, sellerInfo: SellerInfo?): Boolean {
        if (checkRegisterStep1(context, sellerInfo)) {
            // 店铺信息

            if (TextUtils.isEmpty(sellerInfo?.storeName?.trim())) {
                // Reached when storeName is null, empty or only whitespace, because the value is
                // trimmed before the emptiness test.
                ToastUtil.toast(context.getString(R.string.seller_p_set_store_name))
                return false
            } else {
                // 店铺名称不能含有敏感词
                if (sellerInfo?.storeName?.contains("kili") == true ||
                    sellerInfo?.storeName?.contains("jumia") == true ||
                    sellerInfo?.storeName?.contains("drag") == true ||
                    sellerInfo?.storeName?.contains("sex") == true
                ) {
                    // Each of the four substrings is matched anywhere in the name, including
                    // inside longer words, and contains is called without ignoreCase, so case must
                    // match exactly.
                    ToastUtil.toast(context.getString(R.string.seller_c_name_sense))
                    return false
                }
            }

            // The logo is stored as a string and only has to be non-blank; its content is not
            // checked.
            if (TextUtils.isEmpty(sellerInfo?.storeLogo?.trim())) {
                ToastUtil.toast(context.getString(R.string.seller_p_set_store_logo))
                return false
            }
            // regionId is only tested for null; any non-null value is accepted.
            if (sellerInfo?.regionId == null) {
                ToastUtil.toast(context.getString(R.string.seller_p_set_country))
                return false
            }

            if (!TextUtils.isEmpty(sellerInfo?.email)) {
                // Email is optional. The !! depends on the isEmpty test just above having ruled
                // out null, and only a non-empty email is checked for format.
                if (!GFilterUtils.isValidEmail(sellerInfo?.email!!)) {
                    ToastUtil.toast(context.getString(R.string.seller_email_not_right))
                    return false
                }
            }
            // 手机号选填，填写时须为 9 位
            if (!TextUtils.isEmpty(sellerInfo?.phone)) {
                // Phone is optional, but a non-empty value must be exactly 9 characters long. The
                // untrimmed string is counted, so "12345678 " (eight digits plus a space) passes,
                // and a 10-digit number fails.
                if (sellerInfo?.phone?.length != 9) {
                    ToastUtil.toast(context.getString(R.string.seller_phone_format_not_right))
                    return false
                }
            }

            // Reached only after step 1 and every store check have passed.
            return true
        }else{
            // checkRegisterStep1 has already shown its own toast, so none is shown here.
            return false
        }
    }

    /**
     * 公司店铺注册检查
     */
    fun checkCompanyAll(context: Context, sellerInfo: SellerInfo?): Boolean {
        // Same store checks as checkAll, but the prerequisite is the company step, which also
        // requires legal-person data.
        if (checkRegisterStepByCompany3(context, sellerInfo)) {
            // 店铺信息

            if (TextUtils.isEmpty(sellerInfo?.storeName?.trim())) {
                ToastUtil.toast(context.getString(R.string.seller_p_set_store_name))
                return false
            }else{
                // 店铺名称不能含有敏感词
                if (sellerInfo?.storeName?.contains("kili") == true ||
                    sellerInfo?.storeName?.contains("jumia") == true ||
                    sellerInfo?.storeName?.contains("drag") == true ||
                    sellerInfo?.storeName?.contains("sex") == true
                ) {
                    ToastUtil.toast(context.getString(R.string.seller_c_name_sense))
                    return false
                }
            }

            if (TextUtils.isEmpty(sellerInfo?.storeLogo?.trim())) {
                ToastUtil.toast(context.getString(R.string.seller_p_set_store_logo))
                return false
            }
            if (sellerInfo?.regionId == null) {
                ToastUtil.toast(context.getString(R.string.seller_p_set_country))
                return false
            }

            if (!TextUtils.isEmpty(sellerInfo?.email)) {
                if (!GFilterUtils.isValidEmail(sellerInfo?.email!!)) {
                    ToastUtil.toast(context.getString(R.string.seller_email_not_right))
                    return false
                }
            }
            // 手机号选填，填写时须为 9 位
            if (!TextUtils.isEmpty(sellerInfo?.phone)) {

                // Same rule as the individual path: a non-empty phone must be exactly 9
                // characters, spaces included.
                if (sellerInfo?.phone?.length != 9) {
                    ToastUtil.toast(context.getString(R.string.seller_phone_format_not_right))
                    return false
                }
            }

            return true
        }else{
            // The company step has already shown its toast.
            return false
        }
    }

    /**
     * 注册检查 账户信息
     * @param accountName 用户名
     * @param password 密码
     * @return
     */
    fun checkAccount(context: Context, accountName: String?, password: String?): Boolean {
        // Tests the trimmed name first, so the !! on the next check never meets a null.
        if (TextUtils.isEmpty(accountName?.trim())) {
            ToastUtil.toast(context.getString(R.string.seller_p_set_account_name))
            return false
        }
        // The length is taken from the untrimmed name, so "  ab  " counts as 6 and passes, while
        // "abcde" fails.
        if (accountName!!.length < 6) {
            ToastUtil.toast(context.getString(R.string.seller_limit_6))
            return false
        }
        if (TextUtils.isEmpty(password?.trim())) {
            ToastUtil.toast(context.getString(R.string.seller_p_set_password))
            return false
        }
        // Same rule for the password: at least 6 characters, with surrounding spaces counted
        // toward the six.
        if (password!!.length < 6) {
            ToastUtil.toast(context.getString(R.string.seller_limit_6_password))
            return false
        }
        return true
    }

    /**
     * 注册步骤 一
     * @param sellerInfo
     * @return
     */
    fun checkRegisterStep1(context: Context, sellerInfo: SellerInfo?): Boolean {

        // Every required basic-info field shares one generic message, so the user is not told
        // which field is missing; the checks stop at the first gap.
        if (TextUtils.isEmpty(sellerInfo?.basicInfo?.name?.trim())) {
            ToastUtil.toast(context.getString(R.string.seller_all_info_filled_out))
            return false
        }
        if (TextUtils.isEmpty(sellerInfo?.basicInfo?.idNumber?.trim())) {
            ToastUtil.toast(context.getString(R.string.seller_all_info_filled_out))
            return false
        }
        if (TextUtils.isEmpty(sellerInfo?.basicInfo?.taxNumber?.trim())) {
            ToastUtil.toast(context.getString(R.string.seller_all_info_filled_out))
            return false
        }

        if (TextUtils.isEmpty(sellerInfo?.basicInfo?.businessEntityAddress?.detail?.trim())) {
            ToastUtil.toast(context.getString(R.string.seller_all_info_filled_out))
            return false
        }
        // The file list must be non-null and hold at least one entry. After the null-safe test,
        // sellerInfo is smart-cast to non-null, which lets the !! on the list go through.
        if (sellerInfo?.basicInfo?.taxIdentificationFiles == null || sellerInfo.basicInfo?.taxIdentificationFiles!!.isEmpty()) {
            ToastUtil.toast(context.getString(R.string.seller_all_info_filled_out))
            return false
        }
        // The individual path needs at least two images; a list with one image fails here.
        if (sellerInfo?.basicInfo?.images == null || sellerInfo.basicInfo?.images!!.size < 2) {
            ToastUtil.toast(context.getString(R.string.seller_all_info_filled_out))
            return false
        }
        return true
    }

    /**
     * 步骤4 结算信息检查
     * 填写银行信息，结算账户
     * @param sellerInfo
     * @param needNotice 是否需要提示隐藏就是 只检查是否填写  不会再有提示
     * @return
     */
    fun checkRegisterStep4(context: Context, sellerInfo: SellerInfo?, needNotice: Boolean = true): Boolean {
        // 验证必填
        if (TextUtils.isEmpty(sellerInfo?.settlementInfo?.bankName?.trim())) {
            // When needNotice is false, the method only reports completeness. Every branch then
            // returns false silently.
            if (needNotice) {
                ToastUtil.toast(context.getString(R.string.seller_all_info_filled_out))
            }
            return false
        }
        if (TextUtils.isEmpty(sellerInfo?.settlementInfo?.bankBranch?.trim())) {
            if (needNotice) {
                ToastUtil.toast(context.getString(R.string.seller_all_info_filled_out))
            }
            return false
        }

        // On this path bankCode is always required, while checkCompanySettlement drops it for
        // region 2.
        if (TextUtils.isEmpty(sellerInfo?.settlementInfo?.bankCode?.trim()) ) {
            if (needNotice) {
                ToastUtil.toast(context.getString(R.string.seller_all_info_filled_out))
            }
            return false
        }

        if (TextUtils.isEmpty(sellerInfo?.settlementInfo?.bankTitle?.trim())) {
            if (needNotice) {
                ToastUtil.toast(context.getString(R.string.seller_all_info_filled_out))
            }
            return false
        }
        if (TextUtils.isEmpty(sellerInfo?.settlementInfo?.bankAccount?.trim())) {
            if (needNotice) {
                ToastUtil.toast(context.getString(R.string.seller_all_info_filled_out))
            }
            return false
        }
        // Here bankAddress is an object whose detail field is checked, whereas
        // SettlementAccountBean's bankAddress is trimmed directly as a string.
        if (TextUtils.isEmpty(sellerInfo?.settlementInfo?.bankAddress?.detail?.trim())) {
            if (needNotice) {
                ToastUtil.toast(context.getString(R.string.seller_all_info_filled_out))
            }
            return false
        }
        // At least one bank file is required, with the same smart-cast pattern as the basic-info
        // file lists.
        if (sellerInfo?.settlementInfo?.bankInfoFiles == null || sellerInfo.settlementInfo?.bankInfoFiles!!.isEmpty()) {
            if (needNotice) {
                ToastUtil.toast(context.getString(R.string.seller_all_info_filled_out))
            }
            return false
        }
        return true
    }




    /**
     * 公司主端结算信息检查
     * 填写银行信息，结算账户
     * @param settlementInfo
     * @return
     */
    fun checkCompanySettlement(context: Context, settlementInfo: SettlementAccountBean?): Boolean {
        // 验证必填
        if (TextUtils.isEmpty(settlementInfo?.bankName?.trim())) {
            // Company settlement check: name, branch, title, account and address are required for
            // every region.
            ToastUtil.toast(context.getString(R.string.seller_all_info_filled_out))
            return false
        }
        if (TextUtils.isEmpty(settlementInfo?.bankBranch?.trim())) {
            ToastUtil.toast(context.getString(R.string.seller_all_info_filled_out))
            return false
        }

        if (TextUtils.isEmpty(settlementInfo?.bankTitle?.trim())) {
            ToastUtil.toast(context.getString(R.string.seller_all_info_filled_out))
            return false
        }
        if (TextUtils.isEmpty(settlementInfo?.bankAccount?.trim())) {
            ToastUtil.toast(context.getString(R.string.seller_all_info_filled_out))
            return false
        }
        if (TextUtils.isEmpty(settlementInfo?.bankAddress?.trim())) {
            ToastUtil.toast(context.getString(R.string.seller_all_info_filled_out))
            return false
        }
        // 区域 2 不检查银行码和银行资料
        if (SellerDataManager.getUserInfo()?.seller?.sellerRegionId== 2) {
        } else {
            // The region is read live from SellerDataManager. A null user or seller does not equal
            // 2, so it falls into this branch and the fields are checked. bankInfoFiles is only
            // checked once bankCode is present.
            if (TextUtils.isEmpty(settlementInfo?.bankCode?.trim())) {
                ToastUtil.toast(context.getString(R.string.seller_all_info_filled_out))
                return false
            } else {
                if (settlementInfo?.bankInfoFiles == null || settlementInfo.bankInfoFiles!!.isEmpty()) {
                    ToastUtil.toast(context.getString(R.string.seller_all_info_filled_out))
                    return false
                }
            }
        }
        return true
    }

    /**
     * Checks a CreateStoreInfoRQ with the same rules as the store part of checkAll, but it uses
     * logo and stationRegionId and runs no prerequisite step.
     */
    fun checkRegisterStep5(context: Context, createStore: CreateStoreInfoRQ?): Boolean {
        // 店铺信息
        if (TextUtils.isEmpty(createStore?.storeName?.trim())) {
            ToastUtil.toast(context.getString(R.string.seller_p_set_store_name))
            return false
        }else{
            // 店铺名称不能含有敏感词
            if (createStore?.storeName?.contains("kili") == true ||
                createStore?.storeName?.contains("jumia") == true ||
                createStore?.storeName?.contains("drag") == true ||
                createStore?.storeName?.contains("sex") == true
            ) {
                ToastUtil.toast(context.getString(R.string.seller_c_name_sense))
                return false
            }
        }

        if (TextUtils.isEmpty(createStore?.logo?.trim())) {
            ToastUtil.toast(context.getString(R.string.seller_p_set_store_logo))
            return false
        }
        // Like regionId in the full checks, stationRegionId is only tested for null.
        if (createStore?.stationRegionId == null) {
            ToastUtil.toast(context.getString(R.string.seller_p_set_country))
            return false
        }

        if (!TextUtils.isEmpty(createStore?.email)) {
            if (!GFilterUtils.isValidEmail(createStore?.email!!)) {
                ToastUtil.toast(context.getString(R.string.seller_email_not_right))
                return false
            }
        }
        // 手机号选填，填写时须为 9 位
        if (!TextUtils.isEmpty(createStore?.phone)) {

            // A non-empty phone must be exactly 9 characters, counted without trimming.
            if (createStore?.phone?.length != 9) {
                ToastUtil.toast(context.getString(R.string.seller_phone_format_not_right))
                return false
            }
        }
        return true
    }
    /**
     * 公司主体店铺注册步骤
     */
    fun checkRegisterStepByCompany3(context: Context, sellerInfo: SellerInfo?): Boolean {
        // Company step: checks basic info first, then the legal person, then the address and
        // images, and finally the region-dependent files. All of them share the generic toast.
        if (TextUtils.isEmpty(sellerInfo?.basicInfo?.name?.trim())) {
            ToastUtil.toast(context.getString(R.string.seller_all_info_filled_out))
            return false
        }

        if (TextUtils.isEmpty(sellerInfo?.basicInfo?.idNumber?.trim())) {
            ToastUtil.toast(context.getString(R.string.seller_all_info_filled_out))
            return false
        }

        if (TextUtils.isEmpty(sellerInfo?.basicInfo?.taxNumber?.trim())) {
            ToastUtil.toast(context.getString(R.string.seller_all_info_filled_out))
            return false
        }


        if (TextUtils.isEmpty(sellerInfo?.legalPerson?.name?.trim())) {
            ToastUtil.toast(context.getString(R.string.seller_all_info_filled_out))
            return false
        }
        if (TextUtils.isEmpty(sellerInfo?.legalPerson?.idNumber?.trim())) {
            ToastUtil.toast(context.getString(R.string.seller_all_info_filled_out))
            return false
        }


        // Both ID photos are held as strings and only need to be non-blank.
        if (TextUtils.isEmpty(sellerInfo?.legalPerson?.idPhotoMajor?.trim())) {
            ToastUtil.toast(context.getString(R.string.seller_all_info_filled_out))
            return false
        }

        if (TextUtils.isEmpty(sellerInfo?.legalPerson?.idPhotoMinor?.trim())) {
            ToastUtil.toast(context.getString(R.string.seller_all_info_filled_out))
            return false
        }
        // idType only has to be set; its value is not checked.
        if (sellerInfo?.legalPerson?.idType == null) {
            ToastUtil.toast(context.getString(R.string.seller_all_info_filled_out))
            return false
        }

        if (TextUtils.isEmpty(sellerInfo?.basicInfo?.businessEntityAddress?.detail?.trim()) ) {
            ToastUtil.toast(context.getString(R.string.seller_all_info_filled_out))
            return false
        }


        // The company path needs only one image, against two in checkRegisterStep1.
        if (sellerInfo?.basicInfo?.images == null || sellerInfo.basicInfo?.images!!.size < 1) {

            ToastUtil.toast(context.getString(R.string.seller_all_info_filled_out))
            return false
        }

        // 区域 2 不检查 CR12 和税务资料
        if (SellerDataManager.getUserInfo()?.seller?.sellerRegionId == 2) {
        } else {
            // For any sellerRegionId other than 2, including a missing user, at least one CR12
            // file and one tax file are required.
            if (sellerInfo?.legalPerson?.cr12Files == null || sellerInfo.legalPerson?.cr12Files!!.size < 1) {
                ToastUtil.toast(context.getString(R.string.seller_all_info_filled_out))
                return false
            }

            if (sellerInfo?.basicInfo?.taxIdentificationFiles == null || sellerInfo.basicInfo?.taxIdentificationFiles!!.isEmpty()) {
                ToastUtil.toast(context.getString(R.string.seller_all_info_filled_out))
                return false

            }
        }
        // Reached only after every check that applies to the seller's region has passed.
        return true
    }




}
