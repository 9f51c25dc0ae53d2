package com.g2a.commons.model.horizon

import com.g2a.commons.model.product_details.Tag

/**
 * A null list yields an empty list; each entry's name, code and value are copied into a Tag.
 */
fun List<HorizonPlusBoxTag>?.toTagList(): List<Tag> {
    return this?.map { Tag(it.name, it.code, it.value) } ?: emptyList()
}
