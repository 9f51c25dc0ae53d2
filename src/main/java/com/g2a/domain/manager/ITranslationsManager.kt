/*
 * Fetches translations through Rx, saves them, and reads them back synchronously.
 */
package com.g2a.domain.manager

import com.g2a.commons.model.Translations

import rx.Observable

interface ITranslationsManager {

    fun fetchTranslations(): Observable<Translations>

    fun saveTranslations(translations: Translations)

    fun getTranslations(): Translations
}
