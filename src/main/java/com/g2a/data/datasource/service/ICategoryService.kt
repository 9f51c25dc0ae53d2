/*
 * Contract for loading the category list as a Single, given an optional language and three show
 * flags.
 */
package com.g2a.data.datasource.service

import com.g2a.commons.utils.Response
import com.g2a.data.entity.CategoryDto
import rx.Single

interface ICategoryService {
    fun getCategories(
        lang: String?,
        showHidden: Boolean,
        showDisabled: Boolean,
        showProductTypes: Boolean
    ): Single<Response<List<CategoryDto>>>
}
