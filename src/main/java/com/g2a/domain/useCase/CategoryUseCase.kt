/*
 * Fetches categories by unpacking a Params value into the repository's get-and-save call, so
 * callers choose language and visibility flags in one object.
 */
package com.g2a.domain.useCase

import com.g2a.commons.model.Category
import com.g2a.domain.repository.ICategoryRepository
import rx.Single

class CategoryUseCase(private val categoryRepository: ICategoryRepository) {

    fun getCategories(params: Params): Single<List<Category>> =
        categoryRepository.getAndSaveCategories(
            lang = params.lang,
            showHidden = params.showHidden,
            showDisabled = params.showDisabled,
            showProductTypes = params.showProductTypes
        )

    /**
     * The defaults include product types but exclude hidden and disabled categories, and a null
     * lang is passed on as is.
     */
    data class Params(
        val lang: String? = null,
        val showHidden: Boolean = false,
        val showDisabled: Boolean = false,
        val showProductTypes: Boolean = true,
    )
}
