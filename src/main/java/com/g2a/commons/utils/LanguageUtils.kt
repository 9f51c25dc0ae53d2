/*
 * Turns a list of language tags into Language entries named in the current default locale. It
 * drops blank tags, repeated names and tags that Java's Locale cannot name, and moves the user's
 * own language to the front. The public extension runs the loop, and the private helpers turn each
 * tag into a Locale and its display name.
 */
package com.g2a.commons.utils

import com.g2a.commons.model.product_details.Language
import java.util.Locale

/**
 * Provides util functions which returns human readable language
 * from its ISO 639-1 format.
 */
object LanguageUtils {
    fun List<String>.buildListOfLanguages(systemLocale: Locale?): List<Language> {
        val listOfLanguages = mutableListOf<Language>()
        forEach { locale ->
            if (locale.isBlank()) return@forEach
            val (parsedLocale, parsedLanguage) = localeToDisplayLanguage(locale)
            // A tag equal to its own display name is one that Locale has no name for, since an
            // unknown code is shown as itself, so it is skipped along with names already added.
            if (listOfLanguages.contains(Language(parsedLanguage)) || locale == parsedLanguage) {
                return@forEach
            }

            // Example with an English default locale, system language English and input de, pl,
            // en_US: the result is English, German, Polish. If several tags match, the last one
            // processed ends up first.
            if (systemLocale?.language == parsedLocale.language) {
                // user's language (if it is one of our supported languages) should be pushed as the first item
                listOfLanguages.add(0, Language(parsedLanguage))
            } else {
                listOfLanguages.add(Language(parsedLanguage))
            }
        }

        return listOfLanguages
    }

    private fun localeToDisplayLanguage(locale: String): Pair<Locale, String> {
        val l = localeFromTag(locale)

        return l to l.displayLanguage
    }

    private fun localeFromTag(languageTag: String): Locale {
        // An underscore tag such as en_US becomes en-US for forLanguageTag; any other string goes
        // whole to the Locale constructor as the language.
        return parseLocaleWithUnderlineTag(languageTag) ?: Locale(languageTag)
    }

    private fun parseLocaleWithUnderlineTag(languageTag: String): Locale? {
        return if (languageTag.contains("_")) {
            val compatibleTag = languageTag.replace("_", "-")
            Locale.forLanguageTag(compatibleTag)
        } else null
    }
}
