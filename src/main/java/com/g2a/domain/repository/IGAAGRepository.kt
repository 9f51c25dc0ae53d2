/*
 * Contract that takes no input and streams ImageTemplate values.
 */
package com.g2a.domain.repository

import com.g2a.commons.model.give_as_a_gift.ImageTemplate

import rx.Observable

interface IGAAGRepository {
    fun getImageTemplates(): Observable<ImageTemplate>
}
