/*
 * create takes a Context and a key, init and saveFingerprint suspend, and getStoredFingerprint may
 * return null.
 */
package com.g2a.domain.provider

import android.content.Context

interface IZenControllerProvider {
    fun getStoredFingerprint(): String?
    suspend fun init()
    fun create(context: Context, key: String)
    suspend fun saveFingerprint()
}
