package com.g2a.plus_feature

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.g2a.commons.helpers.IUrlOpenerProvider
import com.g2a.commons.utils.Toasty
import com.g2a.feature.auth.AuthenticationDialog
import com.g2a.plus_feature.helper.preparePlusStatusModels
import com.g2a.plus_feature.viewModel.PlusLandingPageViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class PlusLandingPageFragment : Fragment() {

    private val viewModel by viewModels<PlusLandingPageViewModel>()

    @Inject
    lateinit var urlOpener: IUrlOpenerProvider

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs once per fragment instance, not on each view recreation, so the status list is not
        // rebuilt when returning from the back stack.
        val listOfItems = preparePlusStatusModels(requireContext())
        viewModel.setAllPlusStatus(listOfItems)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Sent on every view creation, so returning to this screen from the back stack reports
        // another screen view.
        viewModel.sendSearchlightScreenViewEvent()
        // Observers use viewLifecycleOwner, so they are dropped when the view is destroyed and
        // re-adding them on each onCreateView does not stack duplicates.
        setObservers()
        return ComposeView(requireContext()).apply {
            // Ties the composition to the fragment's view lifecycle so it is disposed together
            // with the view.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            setContent {
                val user by viewModel.userPlusModel.collectAsState()
                val refreshingData by viewModel.isRefreshing.collectAsState()
                PreparePlusLandingPageScreen(
                    listOfItems = viewModel.faqItems,
                    userPlusStatus = user,
                    activity = requireActivity(),
                    urlOpener = urlOpener,
                    refreshingData = refreshingData,
                    onBackPressed = { onBackPressed() },
                    onNavigateToPlusPointsHistory = { navigateToPlusPointsHistory() },
                    onJoinToPlusProgram = { viewModel.joinToPlusFreeProgram() }
                )
            }
        }
    }

    private fun setObservers() {
        viewModel.showAuthenticationDialog.observe(viewLifecycleOwner) {
            showAuthenticationDialogFragment()
        }

        // A true result shows the success toast and false shows the generic error toast.
        viewModel.showToastPlusFreeProgram.observe(viewLifecycleOwner) {
            showToastPlusFreeProgram(it)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.observeLoggedInStatus()
    }

    private fun navigateToPlusPointsHistory() {
        findNavController().navigate(
            Uri.parse("shop://shop.example/my_plus")
        )
    }

    private fun onBackPressed() {
        findNavController().popBackStack()
    }

    private fun showAuthenticationDialogFragment() {
        // The dialog is attached to the parent fragment manager under this tag, not to this
        // fragment's child manager.
        AuthenticationDialog.newInstance(false, null)
            .show(parentFragmentManager, "AUTHENTICATION_DIALOG_TAG")
    }

    private fun showToastPlusFreeProgram(result: Boolean) {
        if (result) {
            Toasty.showToastWithImage(
                requireContext(),
                R.string.cart_join_free_success_toast_message,
                R.drawable.ic_check_in_circle_green,
                1
            )
        } else {
            Toasty.showToastWithImage(
                requireContext(),
                R.string.common_error_subtitle,
                R.drawable.ic_cart_error_toast,
                1
            )
        }
    }
}
