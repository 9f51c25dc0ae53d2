/*
 * Pairs a content item with a VariantsContentListType.
 */
package com.g2a.feature.product_details.adapter.main

data class ContentDetails(
    val item: ContentItems.Item,
    val type: VariantsContentListType
)
