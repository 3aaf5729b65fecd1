/*
 * Serializable store overview query: date range, region, paging and date type.
 */
package com.elrotia.seller.bean

import java.io.Serializable

data class StoreOverviewRQ(
    var start_date: String?,
    var end_date: String?,
    var region_id: String?,
    var page: Int = 1,
    var page_size: Int = 3,
    var date_type: String?,
) : Serializable {

    /**
     * Sets page_size to 10, not the primary default of 3, and date_type to null.
     */
    constructor(start_date: String?, end_date: String?, region_id: String?) : this(
        start_date,
        end_date,
        region_id,
        1,
        10,
        null
    )
}
