// Stand-in for the surveys SDK's locale source (outside code, not served by any registry): the
// default locale of the process.
package com.talsano.surveys.helpers

import java.util.Locale

open class LocaleProvider {
    open fun getCurrentLocale(): Locale = Locale.getDefault()
}
