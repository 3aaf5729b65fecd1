/*
 * Data class holding a single ProductTypeEnum, so two instances are equal exactly when their types
 * match.
 */
package com.elrotia.seller.event

import com.elrotia.seller.common.ProductTypeEnum

data class ProductTypeEvent(val productType: ProductTypeEnum)
