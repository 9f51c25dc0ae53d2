/*
 * Copies page name and id into the shared meta model, nulls included.
 */
@file:JvmName("HorizonMetaDTOKt")

package com.g2a.data.entity.home

import com.g2a.commons.model.horizon.HorizonMeta

fun HorizonMetaDTO.toHorizonMeta(): HorizonMeta {
    return HorizonMeta(
        pageName = pageName,
        pageId = pageId
    )
}
