/*
 * Contract for fetching the translations bundle as an Observable of a wrapped response.
 */
package com.g2a.data.datasource.service

import com.g2a.commons.utils.Response
import com.g2a.data.entity.TranslationsDto
import rx.Observable

interface ITranslationsService {

    fun fetchTranslations():
            Observable<Response<TranslationsDto>>
}
