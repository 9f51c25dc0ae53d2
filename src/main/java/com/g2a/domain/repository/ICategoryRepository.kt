/*
 * Contract that returns categories as a Single, so exactly one list or one error arrives; the
 * language may be null.
 */
package com.g2a.domain.repository

import com.g2a.commons.model.Category

import rx.Single

interface ICategoryRepository {
    fun getAndSaveCategories(
        lang: String?,
        showHidden: Boolean,
        showDisabled: Boolean,
        showProductTypes: Boolean
    ): Single<List<Category>>
}
