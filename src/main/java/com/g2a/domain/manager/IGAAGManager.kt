package com.g2a.domain.manager

import com.g2a.commons.model.give_as_a_gift.ImageTemplate

import rx.Observable

/**
 * Each emission is a single ImageTemplate, not a list.
 */
interface IGAAGManager {

    /**
     * Get image templates for messages to send.
     */
    fun getImageTemplates(): Observable<ImageTemplate>
}
