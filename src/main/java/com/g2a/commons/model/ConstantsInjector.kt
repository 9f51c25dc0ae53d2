/*
 * Global CommonConstants slot; call inject before reading Constants, or lateinit access throws.
 */
package com.g2a.commons.model

object ConstantsInjector {
    @JvmStatic
    lateinit var Constants: CommonConstants

    fun inject(instance: CommonConstants) {
        Constants = instance
    }
}
