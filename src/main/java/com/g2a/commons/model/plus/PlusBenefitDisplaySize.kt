/*
 * Two display sizes, with Small at ordinal 0 and Big at 1.
 */
package com.g2a.commons.model.plus

enum class PlusBenefitDisplaySize {
    Small,
    Big
}
