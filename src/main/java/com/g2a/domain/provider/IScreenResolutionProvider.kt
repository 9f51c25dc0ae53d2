/*
 * Returns the screen resolution as a String and saves it through a call that takes no arguments.
 */
package com.g2a.domain.provider

interface IScreenResolutionProvider {

    fun getScreenResolution(): String

    fun saveScreenResolution()
}
