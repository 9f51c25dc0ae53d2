/*
 * Saves and reads the last payment method the user selected, along with a nullable saved-card id.
 */
package com.g2a.domain.manager

interface IUserPreferencesManager {

    fun saveUserLastSelectedPaymentMethodToSharedPreference(codeName: String)

    fun getUserLastSelectedPaymentMethodFromSharedPreference(): String

    fun saveUserLastSelectedPaymentMethodCpsSavedCardIdToSharedPreference(cpsSavedCardId: String?)

    fun getUserLastSelectedPaymentMethodCpsSavedCardIdFromSharedPreference(): String?
}
