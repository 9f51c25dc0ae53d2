/*
 * Reads and writes the last email entered through SharedPreferenceStorage, returning an empty
 * string instead of null when nothing has been stored yet.
 */
package com.g2a.data.manager

import com.g2a.data.datasource.SharedPreferenceStorage
import com.g2a.domain.manager.IAuthManager

/**
 * Used to store authorization data
 */
class AuthManager(private val sharedPreferenceStorage: SharedPreferenceStorage) : IAuthManager {

    override fun getLastEmailEntered(): String {
        return sharedPreferenceStorage.getLastEmailEntered() ?: ""
    }

    override fun saveLastEmailEntered(email: String) {
        sharedPreferenceStorage.setLastEmailEntered(email)
    }

}
