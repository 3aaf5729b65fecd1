/*
 * One notice with title, update time, path, sections and cms_page; serializing it also serializes
 * its sections and page.
 */
package com.elrotia.seller.bean

import java.io.Serializable

data class HomeNoticeBean(
        var title:String?,
        var updatedAt:String?,
        var path:String?,
        var sections:List<HomeNoticeSectionBean>,
        var cms_page:HomeCMSBean): Serializable
