/*
 * Turns cart errors into UI. Each of four CartException subtypes shows a CartInfoDialogFragment
 * with its own title and text, under one tag in the parent fragment manager. Any other error calls
 * the caller's listener and then shows a generic toast. Only the product-limit case offers
 * continue-shopping and go-to-cart buttons and listens for the go-to-cart result, which opens the
 * cart deeplink through the URL opener. Each dialog's options start from createCartInfoDialog's
 * defaults, and each case overrides only what it needs.
 */
package com.g2a.commons.helpers

import android.app.Activity
import android.content.res.Resources
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener
import com.g2a.commons.R
import com.g2a.commons.dialogs.CartInfoDialogFragment
import com.g2a.commons.model.cart.CartException
import com.g2a.commons.utils.Toasty
import com.g2a.commons.utils.safeNavigateToDeeplink

object CartInfoHelper {

    fun handleCartError(
        error: Throwable,
        fragment: Fragment,
        urlOpener: IUrlOpenerProvider,
        activity: Activity,
        unhandledErrorListener: () -> Unit,
    ) {
        when (error) {
            is CartException.CartDoDLimitExceededException -> {
                createCartInfoDialog(
                    title = fragment.getString(R.string.cart_error_product_limit_exceeded_title),
                    desc = fragment.getString(R.string.cart_error_product_limit_exceeded),
                    continueShopping = true,
                    goToCart = true,
                ).show(fragment.parentFragmentManager, "CART_INFO_DIALOG")

                // This extension registers on parentFragmentManager, the same manager that hosts
                // the dialog, so a result with this key reaches it. A later registration for the
                // same key replaces this one, and the listener is tied to this fragment's
                // lifecycle.
                fragment.setFragmentResultListener("GO_TO_CART_BUTTON_CLICKED") { _, _ ->
                    navigateToCart(fragment, urlOpener, activity)
                }
            }
            is CartException.CartItemsQuantityExceed -> {
                // Unlike the limit case, this dialog is not cancelable and has no cart buttons,
                // and its body comes from createCartIsFullDesc.
                createCartInfoDialog(
                    title = fragment.getString(R.string.cart_error_too_many_items_title),
                    desc = createCartIsFullDesc(resources = fragment.resources),
                    isCancelable = false,
                ).show(fragment.parentFragmentManager, "CART_INFO_DIALOG")
            }
            is CartException.CartESimInvalidQuantityException -> {
                createCartInfoDialog(
                    title = fragment.getString(R.string.esim_already_in_cart_error_title),
                    desc = fragment.getString(R.string.esim_already_in_cart_error_description),
                    isCancelable = false,
                ).show(fragment.parentFragmentManager, "CART_INFO_DIALOG")
            }
            is CartException.CartBundleInvalidQuantityException -> {
                // This case passes an empty description and only sets the title.
                createCartInfoDialog(
                    title = fragment.getString(R.string.cart_bundle_invalid_quantity_exception),
                    desc = "",
                    isCancelable = false,
                ).show(fragment.parentFragmentManager, "CART_INFO_DIALOG")
            }
            else -> {
                // The caller's listener runs first, then a short toast shows the generic error
                // title.
                unhandledErrorListener()
                Toasty.shortToast(fragment.requireContext(), fragment.getString(R.string.main_error_title))
            }
        }
    }

    private fun navigateToCart(
        fragment: Fragment,
        urlOpener: IUrlOpenerProvider,
        activity: Activity,
    ) {
        // The cart deeplink is passed with the opener and the activity to safeNavigateToDeeplink,
        // which decides how to open it.
        fragment.safeNavigateToDeeplink(
            "marketplace://shop.example/cart",
            urlOpener,
            activity
        )
    }

    /**
     * Every flag defaults to false except isCancelable, which defaults to true. The values are
     * passed by position in the order newInstance takes them, so reordering the parameters here or
     * there would silently swap flags.
     */
    private fun createCartInfoDialog(
        title: String,
        desc: String,
        showBackToCartButton: Boolean = false,
        showBuyWithoutPlusButton: Boolean = false,
        showContinueAsGuestButton: Boolean = false,
        showSignInButton: Boolean = false,
        showRetryPaymentButton: Boolean = false,
        isCancelable: Boolean = true,
        continueShopping: Boolean = false,
        goToCart: Boolean = false
    ): CartInfoDialogFragment {
        return CartInfoDialogFragment.newInstance(
            title,
            desc,
            showBackToCartButton,
            showBuyWithoutPlusButton,
            showContinueAsGuestButton,
            showSignInButton,
            showRetryPaymentButton,
            isCancelable,
            continueShopping,
            goToCart
        )
    }

    /**
     * Joins four strings with <br> tags and bullets. For example, parts A, B, C and D become
     * "A<br>• B<br>• C<br><br>D".
     */
    private fun createCartIsFullDesc(resources: Resources): String {
        return resources.getString(R.string.cart_error_too_many_items_part1) +
            "<br>\u2022 ${resources.getString(R.string.cart_error_too_many_items_part2)}" +
            "<br>\u2022 ${resources.getString(R.string.cart_error_too_many_items_part3)}" +
            "<br><br>${resources.getString(R.string.cart_error_too_many_items_part4)}"
    }
}
