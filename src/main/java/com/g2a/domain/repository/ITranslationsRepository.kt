/*
 * Contract that fetches the Translations model with no arguments, through an Observable.
 */
package com.g2a.domain.repository

import com.g2a.commons.model.Translations

import rx.Observable

interface ITranslationsRepository {

    fun fetchTranslations(): Observable<Translations>
}
