/*
 * Shows the user's wallet balance. While the view is attached, it combines the balance and
 * wallet-options streams into an AccountWalletViewVM and renders each one on the main thread.
 * Detaching cancels that subscription. bindModel picks one of four states: the balance, a loading
 * spinner, a not-available view with retry enabled, or a "--" placeholder when there is no balance
 * state or the user is not logged in. Both providers come from a Hilt entry point on the
 * application context.
 */
package com.g2a.feature.profile.customView

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.g2a.commons.model.Price
import com.g2a.commons.model.auth.BalanceState
import com.g2a.commons.model.wallet.WalletOptions
import com.g2a.domain.provider.IBalanceProvider
import com.g2a.domain.provider.IWalletOptionsProvider
import com.g2a.feature.profile.R
import com.g2a.feature.profile.databinding.ViewWalletAccountBinding
import com.g2a.feature.profile.di.AccountWalletEntryPoint
import dagger.hilt.android.EntryPointAccessors
import rx.Observable
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import timber.log.Timber

class AccountWalletView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Set on each attach so that onDetachedFromWindow can cancel the stream.
     */
    private var busSubscription: Subscription? = null
    private var model: AccountWalletViewVM? = null

    /**
     * Looked up at construction. The providers below are read from it only on first use, which
     * happens on attach outside edit mode.
     */
    private val accountWalletEntryPoint = EntryPointAccessors.fromApplication(
        context.applicationContext,
        AccountWalletEntryPoint::class.java
    )

    private val balanceProvider: IBalanceProvider by lazy {
        accountWalletEntryPoint.balanceProvider
    }

    private val walletOptionsProvider: IWalletOptionsProvider by lazy {
        accountWalletEntryPoint.walletOptionProvider
    }

    /**
     * Inflating with this as parent adds the layout as this view's child right away.
     */
    private var binding: ViewWalletAccountBinding = ViewWalletAccountBinding.inflate(LayoutInflater.from(context), this)

    private fun bindModel(vm: AccountWalletViewVM) {
        // Only the first component, balanceState, is taken; walletOptions plays no part in
        // rendering.
        val (balanceState) = vm
        if ((balanceState != null) && balanceState.isLoggedIn) {
            val balance = balanceState.balance
            val hasWallet = balance != null && balance.canUseWallet
            val currentBalance = balanceState.balance
            showWalletActions(hasWallet || balanceState.isUpdating)
            // A present balance wins over isUpdating, so a refresh in progress keeps showing the
            // last balance instead of the spinner.
            if (currentBalance != null) {
                binding.walletTitle.setText(R.string.main_total_balance)
                binding.walletTitle.setTextColor(ContextCompat.getColor(context, R.color.white_a6))
                binding.walletTotalBalance.setPrice(currentBalance.commonBalance, currentBalance.balanceCurrency)
                binding.walletTotalBalance.setTextColor(ContextCompat.getColor(context, R.color.white))
                binding.walletLinearLayout.visibility = VISIBLE
                binding.walletNotAvailableView.visibility = GONE
                binding.walletProgress.visibility = GONE
            } else if (balanceState.isUpdating) {
                // Retry is disabled while an update runs and enabled again in the not-available
                // branch below.
                binding.tryAgainBtn.isEnabled = false
                binding.walletLinearLayout.visibility = GONE
                binding.walletNotAvailableView.visibility = GONE
                binding.walletProgress.visibility = VISIBLE
            } else {
                binding.tryAgainBtn.isEnabled = true
                binding.walletLinearLayout.visibility = GONE
                binding.walletNotAvailableView.visibility = VISIBLE
                binding.walletProgress.visibility = GONE
            }
            // Only the logged-in branch forces the view visible; the other branch leaves
            // visibility as it was.
            visibility = VISIBLE
        } else {
            // Covers both a null balance state and a logged-out user: a "--" title over a dimmed
            // zero amount.
            showWalletActions(true)
            binding.walletTitle.text = "--"
            binding.walletTitle.setTextColor(ContextCompat.getColor(context, R.color.white))
            binding.walletTotalBalance.setPrice(Price.ZERO)
            binding.walletTotalBalance.setTextColor(ContextCompat.getColor(context, R.color.white_30))
            binding.walletLinearLayout.visibility = VISIBLE
            binding.walletNotAvailableView.visibility = GONE
            binding.walletProgress.visibility = GONE
        }
    }

    private fun showWalletActions(doShow: Boolean) {
        if (doShow) {
            binding.walletLinearLayout.setOnClickListener(null)
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        if (!isInEditMode) {
            // combineLatest emits only after both buses have emitted at least once, then again
            // whenever either one emits, paired with the other's latest value.
            val busSubscription = Observable
                .combineLatest(
                    balanceProvider.bus,
                    walletOptionsProvider.bus
                ) { balanceState: BalanceState, walletOptions: WalletOptions ->
                    AccountWalletViewVM(balanceState, walletOptions)
                }
                .doOnNext { model = it }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ model ->
                    this.bindModel(model)
                }, { error ->
                    Timber.e(error)
                })

            this.busSubscription = busSubscription
        }
    }

    override fun onDetachedFromWindow() {
        // Cancelled before super so that no update reaches a detached view; the next attach
        // replaces the reference.
        busSubscription?.unsubscribe()
        super.onDetachedFromWindow()
    }
}
