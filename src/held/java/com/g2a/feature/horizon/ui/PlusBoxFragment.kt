package com.g2a.feature.horizon.ui

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.navigation.findNavController
import com.g2a.commons.helpers.IUrlOpenerProvider
import com.g2a.commons.utils.Toasty
import com.g2a.commons.utils.safeNavigateToDeeplink
import com.g2a.feature.auth.AuthenticationDialog
import com.g2a.feature.horizon.R
import com.g2a.plus_feature.RewardChancesDialog
import com.g2a.plus_feature.plusBox.PlusBoxViewModel
import com.g2a.vat_moss_feature.VatMossChooseDialog
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
internal class PlusBoxFragment : Hilt_PlusBoxFragment() {

    private val viewModel: PlusBoxViewModel by viewModels()

    @Inject
    lateinit var urlOpener: IUrlOpenerProvider

    /**
     * The discount is requested only after the box animation finishes.
     */
    private fun handleAnimationComplete() {
        viewModel.getPlusBoxDiscount()
    }

    /**
     * Returns false and opens sign-in when the user is logged out, so the box click does not go
     * ahead. It returns true otherwise.
     */
    private fun handleBoxClick(): Boolean {
        if (!viewModel.isUserLoggedIn) {
            showAuthenticationDialogFragment()
            return false
        }
        return true
    }

    private fun setObservers() {
        viewModel.successfulAddToCart.observe(viewLifecycleOwner) {
            navigateToCart()
        }
    }

    private fun showAuthenticationDialogFragment() {
        val dialog = AuthenticationDialog.newInstance(false, null)
        dialog.show(parentFragmentManager, AUTHENTICATION_DIALOG_TAG)
    }

    private fun showRewardChancesDialog() {
        // Rewards are null before the landing page loads. If they are null or empty, no dialog is
        // shown and no chances event is sent.
        val rewardModelList = viewModel.plusBoxLandingPageDetails.value?.rewards
        if (!rewardModelList.isNullOrEmpty()) {
            val chancesDialog = RewardChancesDialog.newInstance(rewardModelList)
            chancesDialog.show(parentFragmentManager, REWARD_CHANCES_DIALOG_TAG)
            viewModel.sendSearchlightPlusBoxRewardChancesScreenNameEvent()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Sent on every view creation, including returning to this screen.
        viewModel.sendSearchlightScreenNameEvent()
        // Observers are bound to viewLifecycleOwner, so they are removed with the view and
        // registered again when it is recreated.
        setObservers()


        return ComposeView(requireContext()).apply {
            // Keeps the composition alive until the fragment's view lifecycle is destroyed, rather
            // than disposing it when the view is detached from the window.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )

            setContent {
                val plusBoxModel by viewModel.plusBoxModel.collectAsState()
                val isLoading by viewModel.isLoading.collectAsState()
                val landingPageModel by viewModel.plusBoxLandingPageDetails.collectAsState()
                val error by viewModel.error.collectAsState()

                // Keyed on Unit, so the landing page loads once each time this composition starts,
                // such as on a new view, and not on every recomposition.
                LaunchedEffect(key1 = Unit) {
                    viewModel.getPlusBoxLandingPage()
                }

                PlusBoxScreen(
                    model = plusBoxModel,
                    landingPageModel = landingPageModel,
                    isLoading = isLoading,
                    error = error,
                    plusBoxRefreshDelay = viewModel.plusBoxRefreshDelaySeconds,
                    onCloseClicked = {
                        this@apply.findNavController().popBackStack()
                    },
                    onBoxClick = {
                        handleBoxClick()
                    },
                    onAnimationComplete = {
                        handleAnimationComplete()
                    },
                    onRedirectToSite = { link ->
                        activity?.let { urlOpener.openUrlInChromeCustomTab(link, it) }
                    },
                    onRewardChancesClicked = {
                        showRewardChancesDialog()
                    },
                    onTryAgainClicked = {
                        viewModel.getPlusBoxLandingPage()
                    },
                    onAddToCart = {
                        VatMossChooseDialog.runAfterVatMossCheck(viewModel.isVatMossChooseDialogRequired, "plusBox", this@PlusBoxFragment) {
                            // A null result adds nothing to the cart.
                            if (it != null) {
                                viewModel.addToCart(it)
                            }
                        }
                    },
                    onShowTermsOfUser = {
                        activity?.let { urlOpener.openUrlInChromeCustomTab(landingPageModel?.termsAndConditions, it) }
                    },
                    onCopyClicked = { redeemCode ->
                        val clipboard =
                            requireActivity().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                        val clip = ClipData.newPlainText("Key", redeemCode)
                        clipboard.setPrimaryClip(clip)

                        Toasty.shortToast(
                            this@apply.context,
                            this@apply.context.getString(R.string.copied_to_clipboard),
                        )
                    },
                )
            }
        }
    }

    private fun navigateToCart() {
        // Called only from the view-lifecycle observer, so the fragment is attached and
        // requireActivity does not throw.
        val activity = requireActivity()
        safeNavigateToDeeplink(CART_DEEPLINK, urlOpener, activity)
    }

    companion object {
        private const val AUTHENTICATION_DIALOG_TAG = "AUTHENTICATION_DIALOG_TAG"
        private const val REWARD_CHANCES_DIALOG_TAG = "REWARD_CHANCES_DIALOG_TAG"
        private const val CART_DEEPLINK = "store://store.example/cart"
    }
}
