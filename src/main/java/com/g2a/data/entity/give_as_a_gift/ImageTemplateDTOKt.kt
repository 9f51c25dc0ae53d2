/*
 * Converts the parsed image-template DTOs into the commons ImageTemplate model, copying each field
 * unchanged.
 */
package com.g2a.data.entity.give_as_a_gift

import com.g2a.commons.model.give_as_a_gift.ImageTemplate

/**
 * Also works on a null receiver: a null DTO or list gives null data and meta, and null list
 * entries stay null.
 */
fun ImageTemplateDTO?.toImageTemplate() = ImageTemplate(
    data = this?.data?.map { imageTemplate ->
        imageTemplate?.toData()
    },
    meta = this?.meta?.toMeta()
)

fun ImageTemplateDTO.DataDTO.toData() = ImageTemplate.Data(
    imageUrl = this.imageUrl,
    uuid = this.uuid
)

fun ImageTemplateDTO.MetaDTO.toMeta() = ImageTemplate.Meta(
    itemsPerPage = this.itemsPerPage,
    totalResults = this.totalResults,
    page = this.page,
    hasNext = this.hasNext,
    hasPrevious = this.hasPrevious
)
