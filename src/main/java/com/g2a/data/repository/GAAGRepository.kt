/*
 * Fetches gift image templates from the service and converts each emitted DTO to a domain
 * ImageTemplate. Subscription and unsubscription run on the IO scheduler, while results and errors
 * are delivered on the Android main thread.
 */
package com.g2a.data.repository

import com.g2a.commons.model.give_as_a_gift.ImageTemplate
import com.g2a.data.datasource.service.IGAAGService
import com.g2a.data.entity.give_as_a_gift.ImageTemplateDTO
import com.g2a.data.entity.give_as_a_gift.toImageTemplate
import com.g2a.domain.repository.IGAAGRepository
import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class GAAGRepository(
    private val gaagService: IGAAGService
) : IGAAGRepository {

    override fun getImageTemplates(): Observable<ImageTemplate> {
        // Because map comes before observeOn, the conversion runs on the emitting background
        // thread, not the main thread.
        return gaagService.getImageTemplates()
            .map { mapImageTemplate(it) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .unsubscribeOn(Schedulers.io())
    }

    companion object {
        private fun mapImageTemplate(dto: ImageTemplateDTO) =
            dto.toImageTemplate()
    }
}
