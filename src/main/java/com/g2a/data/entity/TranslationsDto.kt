/*
 * Holds translation maps parsed by Gson under their JSON section names and passes them into the
 * commons Translations model.
 */
package com.g2a.data.entity

import com.g2a.commons.model.Translations
import com.google.gson.annotations.SerializedName

import java.util.HashMap

data class TranslationsDto(
    @SerializedName("discount-code-input") val discountCodeInput: HashMap<String, String>?,
    @SerializedName("plus-faq-v2") val plusLpFaq: HashMap<String, String>?
)

fun TranslationsDto.toTranslations(): Translations = Translations(
    discountCodeInput = this.discountCodeInput,
    plusLpFaq = this.plusLpFaq
)
