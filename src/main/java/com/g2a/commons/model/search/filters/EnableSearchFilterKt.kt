@file:JvmName("EnableSearchFilterKt")

package com.g2a.commons.model.search.filters

// Maps keys of the form f[tagSlug][facetIndex] to the facet id (0 when missing).
fun EnableSearchFilter.createTagsMap(): LinkedHashMap<String, Long> {
    // Insertion order is kept: tags in list order, then facets by index. For example, slug "genre"
    // with facet ids 5 and 7 gives f[genre][0]=5 and f[genre][1]=7.
    val result = LinkedHashMap<String, Long>()
    if (this.tags != null && this.tags!!.isNotEmpty()) {
        this.tags?.forEach { tag ->
            tag?.facets?.forEachIndexed { index, fact ->
                val key = "f[${tag.slug}][${index}]"
                val value = fact?.id?.toLong() ?: 0L
                result[key] = value
            }
        }
    }
    return result
}
