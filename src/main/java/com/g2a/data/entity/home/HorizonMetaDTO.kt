/*
 * Gson holder for the page name and id carried in a layout's meta.
 */
package com.g2a.data.entity.home

import com.google.gson.annotations.SerializedName

data class HorizonMetaDTO(

    @SerializedName("pageName")
    val pageName: String?,
    @SerializedName("pageId")
    val pageId: String?
)
