/*
 * Converts translation DTOs to the app's Translation model one by one, keeping list order and any
 * null fields.
 */
package com.g2a.data.entity.search

import com.g2a.commons.model.Translation

fun TranslationDTO.toTranslation(): Translation {
    return Translation(
        language,
        value
    )
}

fun List<TranslationDTO>.toTranslationList(): List<Translation> {
    return map(TranslationDTO::toTranslation)
}
