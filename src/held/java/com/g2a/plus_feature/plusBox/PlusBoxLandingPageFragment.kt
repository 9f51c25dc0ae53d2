package com.g2a.plus_feature.plusBox

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController
import com.g2a.commons.R
import com.g2a.commons.helpers.IUrlOpenerProvider
import com.g2a.commons.utils.ModernProgressDialog
import com.g2a.commons.utils.Toasty
import com.g2a.plus_feature.RewardChancesDialog
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class PlusBoxLandingPageFragment : Hilt_PlusBoxLandingPageFragment() {

    private val viewModel: PlusBoxViewModel by viewModels()

    @Inject
    lateinit var urlOpener: IUrlOpenerProvider

    private var progressDialog: Dialog? = null

    //region PROGRESS DIALOG
    private fun hideProgressDialog() {
        progressDialog?.dismiss()
    }

    private fun showProgressDialog() {
        // Created once on first use and reused on later loads.
        if (progressDialog == null) {
            progressDialog = ModernProgressDialog.create(requireContext())
        }
        progressDialog?.show()
    }

    private fun setObservers() {
        // These collectors run in the fragment's lifecycle scope, so they keep running until the
        // fragment itself is destroyed.
        lifecycleScope.launch {
            viewModel.isLoading().collect { isLoading ->
                if (isLoading) {
                    showProgressDialog()
                } else {
                    hideProgressDialog()
                }
            }
        }

        lifecycleScope.launch {
            viewModel.error.collect { error ->
                if (error != null) {
                    Toasty.showToast(requireContext(), R.string.common_error_oh_shit, Toast.LENGTH_LONG)
                    // Dismiss the spinner before leaving, so it is not left showing over the
                    // previous screen.
                    hideProgressDialog()
                    findNavController().popBackStack()
                }
            }
        }
    }
    //endregion


    private fun showRewardChancesDialog() {
        val rewards = viewModel.plusBoxLandingPageDetails.value?.rewards
        // Null details or an empty reward list open nothing and send no event.
        if (!rewards.isNullOrEmpty()) {
            RewardChancesDialog.newInstance(rewards).show(parentFragmentManager, "REWARD_CHANCES_DIALOG_TAG")
            viewModel.sendSearchlightPlusBoxRewardChancesScreenNameEvent()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        viewModel.sendSearchlightPlusBoxScreenNameEvent()
        setObservers()
        viewModel.getPlusBoxLandingPage()

        return ComposeView(requireContext()).apply {
            // The composition is disposed when the view's lifecycle is destroyed, so it never
            // outlives the fragment's view.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                PreparePlusBoxLandingPageScreen(
                    viewModel,
                    {
                        // Inside apply, this is the ComposeView, so the navigation controller is
                        // looked up from the view tree, not the fragment.
                        this.findNavController().popBackStack()
                    },
                    {
                        showRewardChancesDialog()
                    },
                    { url ->
                        openUrlInChromeCustomTab(url)
                    }
                )
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Dismissed here so the dialog does not outlive the fragment.
        hideProgressDialog()
        viewModel.clearSubscription()
    }

    fun openUrlInChromeCustomTab(url: String?) {
        urlOpener.openUrlInChromeCustomTab(url = url, requireActivity())
    }
}
