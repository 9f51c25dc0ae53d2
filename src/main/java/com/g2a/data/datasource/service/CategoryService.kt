/*
 * Loads the category list from MobileAPI as a Single. The language and the three show flags go
 * through unchanged, and a null lang is forwarded as null.
 */
package com.g2a.data.datasource.service

import com.g2a.commons.utils.Response
import com.g2a.data.api.MobileAPI
import com.g2a.data.entity.CategoryDto
import rx.Single

class CategoryService(private val mobileAPI: MobileAPI) : ICategoryService {
    override fun getCategories(
        lang: String?,
        showHidden: Boolean,
        showDisabled: Boolean,
        showProductTypes: Boolean
    ): Single<Response<List<CategoryDto>>> = mobileAPI.categories(lang, showHidden, showDisabled, showProductTypes)
}
