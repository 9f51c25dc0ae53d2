/*
 * Opens a checkout payment page and turns the redirect URL that comes back from it into a checkout
 * result. startIntent builds the launch intent with the URL and browser package, and
 * redirectIntent carries the returned URL under a redirect action. onRedirect parses a transaction
 * id and passes it, with the URL, to the activity-scoped CartViewModel. Observers registered in
 * onCreate react to the view model's success or failure LiveData. On success they start payment
 * checking with the main activity intent and finish with RESULT_OK; on failure they show a toast
 * and finish with RESULT_FIRST_USER.
 */
package com.g2a.feature.cart.checkout

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.viewModels
import com.g2a.commons.utils.Toasty
import com.g2a.commons.utils.customtabs.CustomTabResultActivity
import com.g2a.domain.provider.IMainNavigator
import com.g2a.feature.cart.R
import com.g2a.feature.cart.viewModel.CartViewModel
import com.g2a.feature.order_details.orderDetails.orderFinalize.OrderFinalizeActivity
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Handles the custom tab redirect after a checkout payment.
 */
@AndroidEntryPoint
class CheckoutCustomTabActivity : Hilt_CheckoutCustomTabActivity() {

    companion object {
        private var isRedirectActivityCreated = false
        fun startIntent(
            activity: Activity,
            url: String,
            packageName: String?
        ): Intent {
            // CLEAR_TOP together with SINGLE_TOP reuses an existing instance of this activity and
            // clears anything above it, instead of stacking a new one.
            return Intent(activity, CheckoutCustomTabActivity::class.java)
                .putExtra(EXTRA_CHROME_PACKAGE, packageName)
                .putExtra(EXTRA_URL, url)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
        }

        @SuppressLint("InlinedApi")
        fun redirectIntent(
            activity: Activity,
            uri: String
        ) = Intent(activity, CheckoutCustomTabActivity::class.java)
            .setAction(CUSTOM_TAB_REDIRECT_ACTION)
            .putExtra(CUSTOM_TAB_REDIRECT_URL, uri.toString())
            .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
    }

    @Inject
    lateinit var mainNavigator: IMainNavigator

    private val viewModel: CartViewModel by viewModels()

    override val isPaymentRelated = true

    override fun isRedirectActivityCreated(): Boolean = Companion.isRedirectActivityCreated

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setObservers()
    }

    override fun onRedirect(url: String, activityRecreated: Boolean) {
        // When the URL yields no transaction id, 1 is used. Only a parsed value of -1 keeps the
        // main activity from being relaunched below.
        val transactionId = CartViewModel.parseRedirectResult(url) ?: 1
        viewModel.onCheckoutComplete(url, transactionId)
        // When the activity was recreated, the main activity is started again with its data
        // cleared and the splash skipped.
        if (activityRecreated && transactionId != -1) {
            val intent = mainNavigator.getMainActivityIntent().apply {
                data = null
                putExtra("SKIP_SPLASH_KEY", true)
            }
            startActivity(intent)
        }
    }

    /**
     * Observing with this activity as lifecycle owner means updates arrive only while it is
     * started, and observation ends when it is destroyed.
     */
    fun setObservers() = with(viewModel) {
        state.showCheckoutPaymentSuccess.observe(this@CheckoutCustomTabActivity) {
            showCheckoutPaymentSuccess(it)
        }

        state.showCheckoutPaymentFailure.observe(this@CheckoutCustomTabActivity) {
            showCheckoutPaymentFailure(it)
        }
    }

    fun showCheckoutPaymentSuccess(url: String) {
        OrderFinalizeActivity().startCheckPayment(
            this,
            Uri.parse(url),
            mainNavigator.getMainActivityIntent()
        )

        finishWithResult(RESULT_OK)
    }

    fun showCheckoutPaymentFailure(url: String) {
        Toasty.showToastWithImage(
            this,
            R.string.cart_transaction_failed,
            R.drawable.ic_cart_error_toast,
            1
        )
        finishWithResult(RESULT_FIRST_USER)
    }
}
