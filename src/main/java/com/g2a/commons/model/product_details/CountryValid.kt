package com.g2a.commons.model.product_details

/**
 * Whether the product can be activated in a country. requestedCountryCode is the country the check
 * was made for; the view model sets it once the answer arrives.
 */
data class CountryValid(
    val isValid: Boolean?
) {
    var requestedCountryCode: String? = null
}
