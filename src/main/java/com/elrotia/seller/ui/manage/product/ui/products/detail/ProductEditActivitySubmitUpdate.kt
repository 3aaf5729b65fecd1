/*
 * Extension on ProductEditActivity that copies the edited text fields into the bean and validates
 * it. It then opens a PublicProductDialog, and the chosen option decides the online flag and SKU
 * statuses before saving through saveProductReal. ProductCheckUtils.checkAll runs before
 * localCheck, and if either fails the method stops without showing the dialog.
 */
package com.elrotia.seller.ui.manage.product.ui.products.detail

import com.elrotia.seller.R
import com.elrotia.seller.bean.ProductEditBean
import com.elrotia.seller.bean.ProductSpecItemBean
import com.elrotia.seller.callback.SpecValueCallback
import com.elrotia.seller.ui.manage.product.ui.products.dialog.PublicProductDialog
import com.elrotia.seller.utils.ProductCheckUtils
import com.elrotia.widgets.ToastUtil

fun ProductEditActivity.submitUpdate(productEditBean: ProductEditBean) {
    productEditBean?.title = mBinding.lvProductName.inputText
    productEditBean?.desc = mBinding.lvShortDesc.inputText

    productEditBean?.box = mBinding.lvPackageList.inputText

    if (!ProductCheckUtils.checkAll(this, productEditBean)) return
    if (!localCheck()) return
    val dialog = PublicProductDialog.newInstance(isCreateProduct)
    dialog.setCallBack(object : SpecValueCallback {
        override fun selectItem(item: ProductSpecItemBean) {
            // onlineByApp records the chosen option id before any branch runs, even when that
            // branch then refuses to save.
            productEditBean.onlineByApp = item.id

            when (item.id) {
                // Option 1 saves the product as online only if the goods are not locked and either
                // some SKU has status 1 or the product is new. For example, an existing product
                // whose SKUs are all -1 only gets a toast.
                1 -> {
                    if (productEditBean?.goodsLocked == true) {
                        ToastUtil.toast(getString(R.string.seller_lock_notice))
                        return
                    }
                    val hasActiveSku = if (productEditBean != null) {
                        productEditBean.skus?.find { it.status == 1 } != null
                    } else {
                        false
                    }

                    if (hasActiveSku || isCreateProduct) {
                        productEditBean.online = true
                        saveProductReal(productEditBean)
                    } else {
                        ToastUtil.toast(getString(R.string.seller_active_notice))
                    }

                }

                // Option 2 saves the product as offline and first sets every SKU status to -1.
                2 -> {
                    productEditBean.online = false
                    productEditBean?.skus?.let {
                        for (item in it) {
                            item.status = -1
                        }
                    }
                    saveProductReal(productEditBean)
                }

                // Option 3 keeps the current online flag and saves only if it agrees with the
                // SKUs. Online needs at least one SKU with status 1, and offline needs none.
                3 -> {
                    val hasActiveSku = if (productEditBean != null) {
                        productEditBean.skus?.find { it.status == 1 } != null
                    } else {
                        false
                    }

                    if (productEditBean.online == true) {
                        if (hasActiveSku) {
                            saveProductReal(productEditBean)
                        } else {
                            ToastUtil.toast(getString(R.string.seller_active_notice))
                        }
                    } else {
                        if (hasActiveSku) {
                            ToastUtil.toast(getString(R.string.seller_inactive_notice))
                        } else {
                            saveProductReal(productEditBean)
                        }
                    }
                }

            }

        }
    })
    dialog.show(supportFragmentManager, "123")
}
