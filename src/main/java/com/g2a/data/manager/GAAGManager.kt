/*
 * Passes image template requests straight to the gift repository and returns its Observable
 * unchanged.
 */
package com.g2a.data.manager

import com.g2a.commons.model.give_as_a_gift.ImageTemplate
import com.g2a.domain.manager.IGAAGManager
import com.g2a.domain.repository.IGAAGRepository
import rx.Observable

class GAAGManager(
    private val gaagRepository: IGAAGRepository
): IGAAGManager {

    override fun getImageTemplates(): Observable<ImageTemplate> =
        gaagRepository.getImageTemplates()
}
