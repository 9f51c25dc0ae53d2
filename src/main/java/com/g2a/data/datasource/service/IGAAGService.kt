/*
 * Contract for fetching image templates, which are emitted directly and not inside a Response.
 */
package com.g2a.data.datasource.service

import com.g2a.data.entity.give_as_a_gift.ImageTemplateDTO
import rx.Observable

interface IGAAGService {
    fun getImageTemplates(): Observable<ImageTemplateDTO>
}
