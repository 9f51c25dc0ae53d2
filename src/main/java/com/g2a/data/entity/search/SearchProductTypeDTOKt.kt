/*
 * Maps by constant name, and valueOf throws if the model lacks that name.
 */
package com.g2a.data.entity.search

import com.g2a.commons.model.search.SearchProductType

fun SearchProductTypeDTO.toSearchProductType(): SearchProductType {
    return SearchProductType.valueOf(name)
}
