/*
 * Fetches the translations payload by delegating directly to MobileAPI.getTranslations, adding no
 * logic of its own.
 */
package com.g2a.data.datasource.service

import com.g2a.commons.utils.Response
import com.g2a.data.api.MobileAPI
import com.g2a.data.entity.TranslationsDto
import rx.Observable

class TranslationsService(private val mobileAPI: MobileAPI) : ITranslationsService  {
    override fun fetchTranslations(): Observable<Response<TranslationsDto>> =
        mobileAPI.getTranslations()
}
