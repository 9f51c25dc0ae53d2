/*
 * A function object that returns the lazy owner's view model store, resolving the owner the first
 * time it is read.
 */
package com.g2a.feature.home.ui

public class HomeFragmentStoreProvider1(
    private val ownerDelegate: kotlin.Lazy<androidx.lifecycle.ViewModelStoreOwner>
) : kotlin.jvm.functions.Function0<androidx.lifecycle.ViewModelStore> {
    override fun invoke(): androidx.lifecycle.ViewModelStore = ownerDelegate.value.viewModelStore
}
