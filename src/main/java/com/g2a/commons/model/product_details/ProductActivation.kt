/*
 * Wraps an optional activation guide within a product's details.
 */
package com.g2a.commons.model.product_details

data class ProductActivation(val activationGuide: ProductActivationGuide?)
