/*
 * Produces the CreationExtras handed to view model creation, with a caller-given producer taking
 * priority over what the owner offers.
 */
package com.g2a.feature.home.ui

public class HomeFragmentExtrasProvider2(
    private val extrasProducer: kotlin.jvm.functions.Function0<androidx.lifecycle.viewmodel.CreationExtras?>?,
    private val ownerDelegate: kotlin.Lazy<androidx.lifecycle.ViewModelStoreOwner>
) : kotlin.jvm.functions.Function0<androidx.lifecycle.viewmodel.CreationExtras> {
    /**
     * A null producer or a null result falls through to the lazily resolved owner, which gives its
     * default extras or else CreationExtras.Empty.
     */
    override fun invoke(): androidx.lifecycle.viewmodel.CreationExtras = extrasProducer?.invoke() ?: ownerDelegate.value.let { owner ->
        if (owner is androidx.lifecycle.HasDefaultViewModelProviderFactory)
            owner.defaultViewModelCreationExtras
        else
            androidx.lifecycle.viewmodel.CreationExtras.Empty
    }
}
