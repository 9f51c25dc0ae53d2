/*
 * Loads categories from the service using the given language and visibility flags, and converts
 * each CategoryDto in the response into a Category. Nothing is stored here.
 */
package com.g2a.data.repository

import com.g2a.commons.model.Category
import com.g2a.data.datasource.service.ICategoryService
import com.g2a.data.entity.CategoryDto
import com.g2a.data.entity.toCategory
import com.g2a.domain.repository.ICategoryRepository
import rx.Single

class CategoryRepository constructor(
        private val categoryService: ICategoryService
) : ICategoryRepository {

    override fun getAndSaveCategories(lang: String?,
                                      showHidden: Boolean,
                                      showDisabled: Boolean,
                                      showProductTypes: Boolean): Single<List<Category>> {
        // The response data is cast to Iterable<CategoryDto> without a check. A payload of any
        // other shape throws inside map and reaches the subscriber as an error.
        return categoryService.getCategories(lang, showHidden, showDisabled, showProductTypes)
                .map { response -> (response.data as Iterable<CategoryDto>).map { it.toCategory() } }
    }
}
