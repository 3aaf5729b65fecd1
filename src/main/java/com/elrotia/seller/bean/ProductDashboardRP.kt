/*
 * Wraps ProductDashboard rows in a non-null list beside a nullable total_count.
 */
package com.elrotia.seller.bean

import java.io.Serializable

data class ProductDashboardRP(var list: MutableList<ProductDashboard>,
                              var total_count: Int?
): Serializable
