package com.elrotia.seller.ui.manage.product.vm.products

/**
 * ordinary product list
 */
class ProductListModel : AbsProductModel() {

}
