/*
 * Host callbacks that let a SingleVariantFragment register itself, report an applied variant id,
 * and unregister.
 */
package com.g2a.feature.product_variants_feature.fragment.singleVariant

interface ICommunicationInterface {
    fun onFragmentAttached(fragment: SingleVariantFragment)
    fun variantApplyClicked(variantId: Long)
    fun onFragmentDetached(fragment: SingleVariantFragment)
}
