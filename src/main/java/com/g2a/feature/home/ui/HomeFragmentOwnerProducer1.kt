/*
 * Narrows an untyped producer's result to ViewModelStoreOwner, and the cast throws if that result
 * is null or not an owner.
 */
package com.g2a.feature.home.ui

public class HomeFragmentOwnerProducer1(
    private val ownerProducer: kotlin.jvm.functions.Function0<kotlin.Any?>
) : kotlin.jvm.functions.Function0<androidx.lifecycle.ViewModelStoreOwner> {
    override fun invoke(): androidx.lifecycle.ViewModelStoreOwner = ownerProducer() as androidx.lifecycle.ViewModelStoreOwner
}
