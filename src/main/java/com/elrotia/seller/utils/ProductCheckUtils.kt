/*
 * Validates a ProductEditBean before it is submitted. checkAll runs the field checks in a fixed
 * order (category, type, brand, title, required specs, variations, prices, inventory, description,
 * shipping) and stops at the first failure, showing a fill-in notice for that field through
 * GToastNormalUtils. Every check* method takes needNotice; checkAll passes false so the sub-check
 * stays silent and checkAll shows one notice of its own, while callers passing true get the
 * sub-check's more specific message. The shipping check also reads the logged-in seller from
 * SellerDataManager. A null bean fails at the very first step with the category notice.
 */
package com.elrotia.seller.utils

import android.content.Context
import android.text.TextUtils
import com.elrotia.seller.R
import com.elrotia.seller.bean.ProductEditBean
import com.elrotia.seller.manager.SellerDataManager
import com.elrotia.widgets.ToastUtil

object ProductCheckUtils {
    fun checkAll(context: Context, productEditInfo: ProductEditBean?): Boolean {
        val categoryId = productEditInfo?.categoryId
        // 0L is treated the same as an unset category.
        if (categoryId == null || categoryId == 0L) {
            GToastNormalUtils.noticeFillText(context, R.string.seller_product_category)
            return false
        }
        val productType = productEditInfo?.productType
        // Zero and negative types count as unset.
        if (productType == null || productType <= 0) {
            GToastNormalUtils.noticeFillText(context, R.string.seller_product_type)
            return false
        }
        val brandId = productEditInfo?.brandId
        if (brandId == null) {
            GToastNormalUtils.noticeFillText(context, R.string.seller_brand)
            return false
        }
        if (TextUtils.isEmpty(productEditInfo?.title)) {
            GToastNormalUtils.noticeFillText(context, R.string.seller_product_name_lower)
            return false
        }
        val isSpeSelect = checkSpecification(context, productEditInfo, false)
        if (!isSpeSelect) {
            GToastNormalUtils.noticeFillText(context, R.string.seller_specification)
            return false
        }
        val isSkuSelect = checkVariation(context, productEditInfo, false)
        if (!isSkuSelect) {
            GToastNormalUtils.noticeFillText(context, R.string.seller_viariation)
            return false
        }
        val isPriceSet = checkPrice(context, productEditInfo, false)
        if (!isPriceSet) {
            GToastNormalUtils.noticeFillText(context, R.string.seller_price)
            return false
        }
        val isInventorySet = checkInventory(context, productEditInfo, false)
        if (!isInventorySet) {
            GToastNormalUtils.noticeFillText(context, R.string.seller_inventory)
            return false
        }
        val isDescEditInfo = checkProductDesc(context, productEditInfo, false)
        if (!isDescEditInfo) {
            GToastNormalUtils.noticeFillText(context, R.string.seller_product_detail)
            return false
        }
        val isShippingInformation = checkShippingInformation(context, productEditInfo, false)
        if (!isShippingInformation) {
            GToastNormalUtils.noticeFillText(context, R.string.seller_shipping_information)
            return false
        }
        return true
    }

    /**
     * With needNotice false this returns true without looking at skus; with true, a null bean,
     * null skus or an empty list shows the variant error toast and returns false.
     */
    fun checkSku(context: Context, productEditInfo: ProductEditBean?, needNotice: Boolean): Boolean {
        if (needNotice && (productEditInfo == null || productEditInfo.skus == null || productEditInfo.skus!!.size <= 0)) {
            ToastUtil.toast(context.getString(R.string.seller_other_variant_error_info))
            return false
        }
        return true
    }

    fun checkVariation(context: Context, productEditInfo: ProductEditBean?, needNotice: Boolean): Boolean {
        var checkSuccess = true
        // Every spec needs at least one value with isSelected true; a spec whose values list is
        // null fails, while null or empty specs pass. With needNotice true the notice is shown
        // once per failing spec, so two failing specs give two notices.
        productEditInfo?.specs?.forEach { specListBean ->
            val selectItem = specListBean.values?.find { true == it.isSelected }
            if (selectItem == null) {
                checkSuccess = false
                if (needNotice) {
                    GToastNormalUtils.noticeFillText(context, R.string.seller_viariation)
                }
            }
        }
        return checkSuccess
    }

    fun checkPrice(context: Context, productEditInfo: ProductEditBean?, needNotice: Boolean): Boolean {
        var checkSuccess = true
        var tips = ""
        // Every sku is checked and none stops the loop, so tips ends up holding the message of the
        // last failing sku and only that one is toasted. Example: sale 120 with list 100 gives
        // seller_price_notice; sale 0 gives seller_price_big_notice; equal prices pass. Null or
        // empty skus pass.
        productEditInfo?.skus?.forEach { skusBean ->
            val sale_price = skusBean.salePrice
            val list_price = skusBean.listPrice
            if (sale_price == null || list_price == null) {
                tips = context.getString(R.string.seller_item_check_error)
                checkSuccess = false
            } else if (sale_price <= 0) {
                tips = context.getString(R.string.seller_price_big_notice)
                checkSuccess = false
            } else if (list_price <= 0) {
                tips = context.getString(R.string.seller_price_big_notice)
                checkSuccess = false
            } else if (sale_price > list_price) {
                tips = context.getString(R.string.seller_price_notice)
                checkSuccess = false
            }
        }
        if (!checkSuccess && needNotice) {
            ToastUtil.toast(tips)
        }
        return checkSuccess
    }

    fun checkSpecification(context: Context, productEditInfo: ProductEditBean?, needNotice: Boolean): Boolean {
        var checkSuccess = true
        productEditInfo?.props?.forEach {
            // Only props flagged isRequired == true are checked; a null flag counts as optional.
            // The inner it shadows the prop.
            if (it.isRequired == true) {
                val selectSource = it.values?.find { true == it.isSelected }
                if (selectSource == null) {
                    checkSuccess = false
                }
            }
        }
        if (needNotice && !checkSuccess) {
            ToastUtil.toast(context.getString(R.string.seller_item_check_error))
        }
        return checkSuccess
    }

    fun checkProductDesc(context: Context, productEditInfo: ProductEditBean?, needNotice: Boolean): Boolean {
        // Null or empty detail fails; whitespace-only text is not empty and passes.
        if (productEditInfo?.detailContent.isNullOrEmpty()) {
            if (needNotice) {
                GToastNormalUtils.noticeFillText(context, R.string.seller_product_detail)
            }
            return false
        }
        return true
    }

    fun checkInventory(context: Context, productEditInfo: ProductEditBean?, needNotice: Boolean): Boolean {
        return true
    }

    fun checkShippingInformation(context: Context, productEditInfo: ProductEditBean?, needNotice: Boolean): Boolean {
        // Needs at least one warehouse marked selected; a null warehouse list fails.
        val warehouseInfo = productEditInfo?.warehouse?.find { true == it.isSelected }
        if (warehouseInfo == null) {
            if (needNotice) {
                GToastNormalUtils.noticeFillText(context, R.string.seller_warehouse_nofbk)
            }
            return false
        }

        val shape = productEditInfo?.shape
        if (shape == null || shape <= 0) {
            if (needNotice) {
                GToastNormalUtils.noticeFillText(context, R.string.seller_shape)
            }
            return false
        }

        val userInfo = SellerDataManager.getUserInfo()
        val seller = userInfo?.seller
        // Only for sellers whose sellerRegionId equals 2 must shippingType be set, and here 0 is
        // accepted because only negative values fail, unlike the other fields, which need a value
        // above 0.
        if (seller != null && seller.sellerRegionId == 2) {//该区域必须选择分类
            val shippingType = productEditInfo?.shippingType
            if (shippingType == null || shippingType < 0) {
                if (needNotice) {
                    GToastNormalUtils.noticeFillText(context, R.string.seller_classification)
                }
                return false
            }
        }

        // Weight, length, width and height must each be above 0 and are checked in that order, so
        // the first failing one decides the notice; for example, weight 0.5 with length 0 reports
        // length.
        val weight = productEditInfo?.weight
        if (weight == null || weight <= 0) {
            if (needNotice) {
                GToastNormalUtils.noticeFillText(context, R.string.seller_gross_weight)
            }
            return false
        }

        val length = productEditInfo?.length
        if (length == null || length <= 0) {
            if (needNotice) {
                GToastNormalUtils.noticeFillText(context, R.string.seller_length)
            }
            return false
        }

        val width = productEditInfo?.width
        if (width == null || width <= 0) {
            if (needNotice) {
                GToastNormalUtils.noticeFillText(context, R.string.seller_width)
            }
            return false
        }

        val height = productEditInfo?.height
        if (height == null || height <= 0) {
            if (needNotice) {
                GToastNormalUtils.noticeFillText(context, R.string.seller_height)
            }
            return false
        }

        return true
    }
}
