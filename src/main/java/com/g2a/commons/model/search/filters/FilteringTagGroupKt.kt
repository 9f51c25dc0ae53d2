/*
 * Helpers that test a tag group's id and flatten a list of groups into indexed keys of tag values,
 * or into one string of all tag values.
 */
@file:JvmName("FilteringTagGroupKt")

package com.g2a.commons.model.search.filters

const val TAG_DRM_TYPE_ID = 1L

fun FilteringTagGroup.isDrmType(): Boolean {
    return this.groupId == TAG_DRM_TYPE_ID
}

fun ArrayList<FilteringTagGroup>.toMap(): HashMap<String, List<Long>> {
    val tags = HashMap<String, List<Long>>()

    // Keys use each group's position, so groups holding values [5, 7] and [9] give tags[0][]
    // mapped to [5, 7] and tags[1][] mapped to [9].
    this.mapIndexed { i, filteringTagGroup ->
        tags.put("tags[${i}][]", filteringTagGroup.group.map { filteringTag -> filteringTag.value })
    }

    return tags
}

fun ArrayList<FilteringTagGroup>.toListWithAllTagIds(): String {
    val tags = arrayListOf<Long>()
    this.forEach { filteringTagGroup ->
        filteringTagGroup.group.forEach { filteringTag ->
            tags.add(filteringTag.value)
        }
    }
    // The list's toString gives bracketed, comma-separated text, here [5, 7, 9] for the example
    // above.
    return tags.toString()
}
