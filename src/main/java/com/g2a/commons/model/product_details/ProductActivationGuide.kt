/*
 * Holds the optional URL of a product's activation guide.
 */
package com.g2a.commons.model.product_details

data class ProductActivationGuide(val url: String?)
