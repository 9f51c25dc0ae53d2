/*
 * Stores and reads back the last email the user entered, as a String.
 */
package com.g2a.domain.manager

interface IAuthManager {

    fun saveLastEmailEntered(email: String)

    fun getLastEmailEntered(): String
}
