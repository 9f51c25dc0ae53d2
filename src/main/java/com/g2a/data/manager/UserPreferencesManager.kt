/*
 * Remembers the user's last chosen payment method code name and an optional saved-card id. Each
 * read and write is passed straight to SharedPreferenceStorage. The code name is read as non-null,
 * while the saved-card id may be stored and returned as null.
 */
package com.g2a.data.manager

import com.g2a.data.datasource.SharedPreferenceStorage
import com.g2a.domain.manager.IUserPreferencesManager

class UserPreferencesManager(
    private val sharedPreferenceStorage: SharedPreferenceStorage
) : IUserPreferencesManager {

    override fun getUserLastSelectedPaymentMethodFromSharedPreference(): String {
        return sharedPreferenceStorage.getUserLastSelectedPaymentMethod()
    }

    override fun saveUserLastSelectedPaymentMethodToSharedPreference(codeName: String) {
        sharedPreferenceStorage.setUserLastSelectedPaymentMethod(codeName)
    }

    override fun getUserLastSelectedPaymentMethodCpsSavedCardIdFromSharedPreference(): String? {
        return sharedPreferenceStorage.getUserLastSelectedPaymentMethodCpsSavedCardId()
    }

    override fun saveUserLastSelectedPaymentMethodCpsSavedCardIdToSharedPreference(cpsSavedCardId: String?) {
        sharedPreferenceStorage.setUserLastSelectedPaymentMethodCpsSavedCardId(cpsSavedCardId)
    }
}
