/*
 * Declared as a fun interface, so a lambda that returns the main activity Intent can implement it.
 */
package com.g2a.domain.provider

import android.content.Intent

fun interface IMainNavigator {
    fun getMainActivityIntent(): Intent
}
