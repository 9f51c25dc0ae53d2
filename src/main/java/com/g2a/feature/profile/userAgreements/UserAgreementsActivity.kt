/*
 * Shows the user's consent agreements as a list with an "all" checkbox, loads their current state
 * from AgreementsHolder, and saves the chosen set when the user confirms. onCreate starts the
 * load. The loaded state builds the adapter, and per-item checks and the "all" checkbox both edit
 * one mutable set. Confirming with anything unchecked opens AgreementCancelDialogFragment, whose
 * Listener callback onAgreementConfirmed saves the state anyway. The load and save subscriptions
 * go into one CompositeSubscription, which is cleared in onDestroy.
 */
package com.g2a.feature.profile.userAgreements

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.widget.CompoundButton
import androidx.core.text.HtmlCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.g2a.commons.helpers.AgreementsHolder
import com.g2a.commons.model.agreements.Agreement
import com.g2a.commons.model.wallet.state.UserAgreementsState
import com.g2a.commons.utils.Toasty
import com.g2a.feature.profile.R
import com.g2a.feature.profile.databinding.ActivityUserAgreementsBinding
import com.g2a.feature.profile.userAgreements.adapter.AgreementCheckListener
import com.g2a.feature.profile.userAgreements.adapter.AgreementsAdapter
import dagger.hilt.android.AndroidEntryPoint
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import javax.inject.Inject
import rx.subscriptions.CompositeSubscription
import timber.log.Timber

@AndroidEntryPoint
class UserAgreementsActivity : Hilt_UserAgreementsActivity(), AgreementCheckListener,
    AgreementCancelDialogFragment.Listener {

    @Inject
    lateinit var agreementsProvider: AgreementsHolder

    /**
     * Holds the load and save subscriptions, so clearing it in onDestroy unsubscribes any request
     * still running.
     */
    private val subscriptions = CompositeSubscription()
    lateinit var binding: ActivityUserAgreementsBinding
    private lateinit var agreementsAdapter: AgreementsAdapter
    /**
     * Rebuilt on load with the userAgreements set passed in. areAllAgreementsChecked and the save
     * both read from it.
     */
    private var agreementsState = UserAgreementsState()
    private var userAgreements = mutableSetOf<Agreement>()

    companion object {
        fun start(context: Context) {
            val intent = Intent(context, UserAgreementsActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityUserAgreementsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        loadAgreements()
    }

    override fun onDestroy() {
        subscriptions.clear()
        super.onDestroy()
    }

    private fun loadAgreements() {
        // The overlay shows on subscribe and hides on each emitted state. Every emission rebuilds
        // the adapter and rewires the views. A load error toasts and closes the screen.
        subscriptions.add(
            agreementsProvider.getUserAgreements()
                .doOnSubscribe { binding.viewAgreementsProgressOverlay.isVisible = true }
                .doOnNext { binding.viewAgreementsProgressOverlay.isVisible = false }
                .subscribe(
                    { state -> createViewForAgreements(state) },
                    { error -> finishWithError(error) }
                )
        )
    }

    private fun createViewForAgreements(state: UserAgreementsState) {
        // there may be some already present agreements, so lets check them if needed
        userAgreements = state.userAgreements.toMutableSet()
        // The state gets the same set that addAgreement, removeAgreement, clearAllAgreements and
        // checkAllAgreements mutate.
        agreementsState = state.copy(userAgreements = userAgreements)

        // Recorded as soon as the agreements are displayed, before any choice, so cancelling still
        // counts.
        agreementsProvider.setUserTrackingAgreementsShownOrSkipped()

        agreementsAdapter = AgreementsAdapter(agreementsState, this)

        binding.recyclerView.apply {
            setHasFixedSize(true)
            // No item animations run when rows are re-bound after a check.
            itemAnimator = null
            layoutManager = LinearLayoutManager(this@UserAgreementsActivity)
            adapter = agreementsAdapter
        }

        binding.header.text = getString(R.string.gdpr_header)
        binding.description.text = HtmlCompat.fromHtml(
            getString(R.string.gdpr_description),
            HtmlCompat.FROM_HTML_MODE_LEGACY
        )
        binding.description.movementMethod = LinkMovementMethod.getInstance()
        binding.checkboxText.text = getString(R.string.gdpr_agreement)

        // Set before the listener is attached below, so this initial value does not trigger
        // checkAllAgreements or clearAllAgreements.
        binding.checkbox.isChecked = agreementsState.areAllAgreementsChecked()

        // Tapping the surrounding layout toggles the box, which fires allAgreementsCheckListener
        // like a direct tap.
        binding.userAgreementInterceptLayout.setOnClickListener {
            binding.checkbox.toggle()
        }

        binding.checkbox.setOnCheckedChangeListener(allAgreementsCheckListener)

        binding.cancel.setOnClickListener {
            cancelButtonClicked()
        }

        binding.confirm.setOnClickListener {
            confirmButtonClicked()
        }
    }

    /**
     * Called by the adapter for a single row. It updates the set, then syncs the "all" box. For
     * example, with three agreements and two checked, checking the third makes
     * areAllAgreementsChecked true and ticks the box without re-adding all of them.
     */
    override fun onAgreementCheck(agreement: Agreement, isChecked: Boolean) {

        if (isChecked) {
            addAgreement(agreement)
        } else {
            removeAgreement(agreement)
        }

        with(binding) {
            // don't call the 'all' checkbox listener
            checkbox.setOnCheckedChangeListener(null)
            checkbox.isChecked = agreementsState.areAllAgreementsChecked()
            checkbox.setOnCheckedChangeListener(allAgreementsCheckListener)
        }

        // Only the changed row is rebound.
        agreementsAdapter.notifyAgreementChanged(agreement)
    }

    /**
     * Initialised at construction, before onCreate attaches it. Checked adds every agreement in
     * agreementsState.agreements, and unchecked empties the set. Either way every row is rebound.
     */
    private val allAgreementsCheckListener =
        CompoundButton.OnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                checkAllAgreements()
            } else {
                clearAllAgreements()
            }

            agreementsAdapter.notifyAllAgreementsChanged()
        }

    /**
     * Adding an agreement already in the set leaves it unchanged.
     */
    private fun addAgreement(agreement: Agreement) = userAgreements.add(agreement)

    private fun removeAgreement(agreement: Agreement) = userAgreements.remove(agreement)

    private fun clearAllAgreements() = userAgreements.clear()

    private fun checkAllAgreements() = userAgreements.addAll(agreementsState.agreements)

    private fun confirmButtonClicked() {
        // Saving goes straight through only when every agreement is checked. Otherwise the dialog
        // decides.
        if (!agreementsState.areAllAgreementsChecked()) {
            AgreementCancelDialogFragment.show(this)
            return
        }

        onAgreementConfirmed()
    }

    /**
     * Runs directly or from the dialog. On success it thanks the user and closes. On failure,
     * timeout, unknown-host and connect errors show the no-internet message and anything else
     * shows the generic one. The overlay then hides so the user can confirm again.
     */
    override fun onAgreementConfirmed() {
        binding.viewAgreementsProgressOverlay.isVisible = true

        subscriptions.add(
            agreementsProvider.setUserAgreements(agreementsState)
                .subscribe(
                    {
                        Toasty.shortToast(this, R.string.gdpr_thank_you)
                        finish()
                    },
                    { throwable ->
                        Timber.e(throwable)

                        val toastMessage = if (throwable is SocketTimeoutException ||
                            throwable is UnknownHostException ||
                            throwable is ConnectException) {
                            getString(R.string.common_no_internet)
                        } else {
                            getString(R.string.common_error_subtitle)
                        }

                        Toasty.shortToast(this, toastMessage)
                        binding.viewAgreementsProgressOverlay.isVisible = false
                    }
                )
        )
    }

    /**
     * Closes without saving choices. The shown-or-skipped flag was already set on load.
     */
    private fun cancelButtonClicked() {
        finish()
    }

    /**
     * Used only when loading fails. The screen closes, since there is nothing to show.
     */
    private fun finishWithError(e: Throwable) {
        Timber.e(e)
        Toasty.shortToast(this, R.string.common_error_subtitle)
        finish()
    }
}
