/*
 * Fetches translations through ITranslationsService and converts the response's data DTO to the
 * commons Translations model, with no scheduling or caching.
 */
package com.g2a.data.repository

import com.g2a.commons.model.Translations
import com.g2a.commons.utils.Response
import com.g2a.data.datasource.service.ITranslationsService
import com.g2a.data.entity.TranslationsDto
import com.g2a.data.entity.toTranslations
import com.g2a.domain.repository.ITranslationsRepository
import rx.Observable

class TranslationsRepository(
    private val translationsService: ITranslationsService,
) : ITranslationsRepository {
    override fun fetchTranslations(): Observable<Translations> =
        translationsService.fetchTranslations().map(::toTranslations)

    /**
     * Only response.data is read, and any other Response fields are dropped here.
     */
    private fun toTranslations(response: Response<TranslationsDto>) = response.data.toTranslations()
}
