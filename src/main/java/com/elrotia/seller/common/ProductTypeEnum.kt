/*
 * Four fixed product states; their declaration order gives them ordinals zero through three.
 */
package com.elrotia.seller.common

/**
 *商品状态
 */
enum class ProductTypeEnum {
    Active,
    Inactive,
    Unexpanded,
    Remove
}
