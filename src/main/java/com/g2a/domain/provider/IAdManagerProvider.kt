/*
 * Declares one parameterless init call that returns nothing; the implementation decides what it
 * sets up.
 */
package com.g2a.domain.provider

interface IAdManagerProvider {
    fun init()
}
