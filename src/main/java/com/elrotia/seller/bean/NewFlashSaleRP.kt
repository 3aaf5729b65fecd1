/*
 * Carries numeric thresholds, keyword and category filters and inventory types as one serializable
 * value, and every field is nullable, so each read needs a null check.
 */
package com.elrotia.seller.bean

import java.io.Serializable

/**
 * filter_disable_category_names nests one level deeper than filter_disable_keywords: each entry is
 * itself a list of strings, not a single name.
 */
data class NewFlashSaleRP(var sales_min: Int?, var price_recent_days: Int?, var sales_recent_days: Int?, var frequency_store_recent_days: Int?,
                          var frequency_store_max_listings: Int?, var frequency_listing_max_sessions: Int?, var frequency_listing_recent_days: Int?, var price_discount_percentage: Int?,
                          var price_discount_amount: Int?,
                          var inventory_min_gs: Int?, var inventory_min_ds: Int?, var inventory_min_fbk: Int?,
                          var filter_disable_keywords: List<String>?, var filter_disable_category_names: List<List<String>>?, var inventory_types: List<String>?) : Serializable
