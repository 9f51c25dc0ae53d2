/*
 * Exposes translations from two sources: fetchTranslations loads them from the repository, while
 * getTranslations and saveTranslations read and write the copy in preferences storage. Fetching
 * does not store anything, so getTranslations returns new data only after a caller passes it to
 * saveTranslations.
 */
package com.g2a.data.manager

import com.g2a.commons.model.Translations
import com.g2a.domain.manager.ITranslationsManager
import com.g2a.domain.provider.IPreferencesStorage
import com.g2a.domain.repository.ITranslationsRepository
import rx.Observable

class TranslationsManager(
    private val translationsRepository: ITranslationsRepository,
    private val preferenceStorage: IPreferencesStorage
) :
    ITranslationsManager {

    override fun fetchTranslations(): Observable<Translations> = translationsRepository.fetchTranslations()

    override fun getTranslations(): Translations = preferenceStorage.getTranslations()

    override fun saveTranslations(translations: Translations) {
        preferenceStorage.setTranslations(translations)
    }
}
