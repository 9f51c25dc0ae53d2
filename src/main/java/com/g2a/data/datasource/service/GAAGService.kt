/*
 * Fetches image templates through MobileAPI. Unlike most services here, the stream emits the DTO
 * directly instead of a Response wrapper.
 */
package com.g2a.data.datasource.service

import com.g2a.data.api.MobileAPI
import com.g2a.data.entity.give_as_a_gift.ImageTemplateDTO
import rx.Observable

class GAAGService(private val mobileAPI: MobileAPI) : IGAAGService {
    override fun getImageTemplates(): Observable<ImageTemplateDTO> = mobileAPI.getImageTemplates()
}
