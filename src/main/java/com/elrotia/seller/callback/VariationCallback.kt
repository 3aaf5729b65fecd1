/*
 * Three operations keyed by variationId; only the deletion of a value also takes variationValueId.
 */
package com.elrotia.seller.callback

interface VariationCallback {
    fun deleteVariationValue(variationId: Int, variationValueId: Int)
    fun deleteVariation(variationId: Int)
    fun addVariationValue(variationId: Int)
}
