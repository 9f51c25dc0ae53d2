/*
 * Holds a language list; getViewType and the superclass id share one enum ordinal.
 */
package com.g2a.feature.product_details.adapter.main

import com.g2a.commons.model.product_details.Language

data class LanguageCell(
    val languageList: List<Language>
) : ProductDetailCell(CellType.LANGUAGES.ordinal) {

    override fun getViewType(): Int
        = CellType.LANGUAGES.ordinal
}
