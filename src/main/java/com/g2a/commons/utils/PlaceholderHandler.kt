/*
 * Replaces each {{key}} in a text with the string value found under key in data, wrapped in <b>
 * tags, but keeps placeholders that lie inside an HTML tag unchanged.
 */
package com.g2a.commons.utils

import com.g2a.commons.model.discount.getNestedReflectiveValue

object PlaceholderHandler {

    fun replacePlaceholders(input: String, data: Any?): String {
        val regex = Regex("""\{\{(.*?)\}\}""")

        val htmlRanges = Regex("""<[^>]+>""")
            .findAll(input)
            .map { it.range }
            .toList()

        return input.replace(regex) { match ->
            replaceMatch(htmlRanges, data, match)
        }
    }

    private fun replaceMatch(
        htmlRanges: List<IntRange>,
        data: Any?,
        match: MatchResult
    ): CharSequence {
        val range = match.range
        // Both ends must fall in the same tag, so in <a href="{{url}}"> the placeholder stays as
        // written.
        val insideHtml = htmlRanges.any {
            range.first in it && range.last in it
        }

        if (insideHtml) {
            return match.value
        }

        val key = match.groupValues[1]
        return resolvePlaceholder(key, data)
    }
    private fun resolvePlaceholder(key: String, data: Any?): String {
        val value = data?.getNestedReflectiveValue(key)
        // Null data or a non-String value removes the placeholder, leaving an empty string.
        val text = value as? String ?: return ""
        return "<b>$text</b>"
    }

}
