/*
 * Shows the sign-in options in a dialog and forwards user actions to AuthenticationViewModel. The
 * view model answers through LiveData, which this dialog observes to start Facebook, Google or web
 * login, or to hand an email back. Setup in onViewCreated configures the view model before its own
 * onViewCreated is called. Activity results from the Google and Facebook flows come back through
 * onActivityResult and are routed to the view model. resultSent ties the two outcomes together:
 * once the OK result is set, onDestroyView no longer reports a cancel.
 */
package com.g2a.feature.auth

import android.content.Intent
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import com.facebook.login.LoginManager
import com.g2a.commons.model.cart.CartCheckoutInput
import com.g2a.commons.searchlight.LoginType
import com.g2a.commons.utils.DescriptionUtils
import com.g2a.commons.utils.placeCursorToEnd
import com.g2a.domain.manager.IUserManager
import com.g2a.domain.provider.IClarityProvider
import com.g2a.feature.auth.databinding.AuthenticationDialogBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Bottom-sheet form of the sign-in screen, shown over the cart or the Plus box: social and web
 * login, or (when asked for) continuing as a guest with an email. The result goes back to the
 * caller as the fragment results ARG_RESULT_OK (with ARG_RESULT_CHECKOUT_INPUT) or
 * ARG_RESULT_CANCELED.
 */
@AndroidEntryPoint
class AuthenticationDialog :
    Hilt_AuthenticationDialog<AuthenticationDialogBinding>(AuthenticationDialogBinding::inflate) {

    private val viewModel: AuthenticationViewModel by viewModels()

    @Inject
    lateinit var userManager: IUserManager

    @Inject
    lateinit var clarityProvider: IClarityProvider

    private var resultSent = false

    /**
     * Read from the edit text each time, so it always reflects the current input.
     */
    private val emailValue get() = binding.authenticationDialogEmailEditText.text.toString()

    companion object {
        private const val ARG_SHOW_CONTINUE_WITH_EMAIL = "ARG_SHOW_CONTINUE_WITH_EMAIL"
        private const val ARG_TITLE = "ARG_TITLE"

        // The flag both shows the email path and tells the view model the dialog came from the
        // cart; a null title keeps the layout's default label.
        fun newInstance(showContinueWithEmail: Boolean, title: String?) = AuthenticationDialog().apply {
            arguments = bundleOf(
                ARG_SHOW_CONTINUE_WITH_EMAIL to showContinueWithEmail,
                ARG_TITLE to title
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The root view is registered for masking before any field is filled in.
        clarityProvider.setMaskedFragment(binding.root)
        val showContinueWithEmail = arguments?.getBoolean(ARG_SHOW_CONTINUE_WITH_EMAIL) ?: false
        arguments?.getString(ARG_TITLE)?.let { binding.authenticationDialogLabelText.text = it }
        // The guest path is offered only by the cart, which then expects the checkout input back.
        binding.authenticationDialogEmailGroup.isVisible = showContinueWithEmail
        binding.authenticationDialogOrLabel.isVisible = showContinueWithEmail
        binding.authenticationDialogLeftDivider.isVisible = showContinueWithEmail
        binding.authenticationDialogRightDivider.isVisible = showContinueWithEmail
        viewModel.setIsFromCartActivity(showContinueWithEmail)
        // Each view creation starts from a new, empty CartCheckoutInput; this input and the flag
        // are set before viewModel.onViewCreated runs.
        viewModel.setInput(CartCheckoutInput())
        initViews()
        observeLiveData()
        viewModel.onViewCreated()
        // The matching leave-screen event is sent from onDestroyView.
        viewModel.sendTalsanoEnterScreenEvent()
    }

    private fun initViews() = with(binding) {
        // Closing here also goes through onDestroyView, which reports ARG_RESULT_CANCELED.
        authenticationDialogCloseImageButton.setOnClickListener { dismissAllowingStateLoss() }
        // The button state is set once for the initial text and then updated after every edit.
        authenticationDialogContinueButton.isEnabled = viewModel.isValidEmail(emailValue)
        authenticationDialogEmailEditText.doAfterTextChanged {
            authenticationDialogContinueButton.isEnabled = viewModel.isValidEmail(emailValue)
        }
        authenticationDialogEmailEditText.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE && viewModel.isValidEmail(emailValue)) {
                viewModel.onContinueBtnClicked(emailValue)
                true
            } else {
                false
            }
        }
        authenticationDialogContinueButton.setOnClickListener { viewModel.onContinueBtnClicked(emailValue) }
        with(authenticationDialogComponent) {
            setGoogleButtonClickAction {
                // Each social button reports which login type was chosen before starting that
                // flow.
                viewModel.sendLoginScreenViewEvent(LoginType.GOOGLE)
                viewModel.onGoogleButtonClicked()
            }
            setFacebookButtonClickAction {
                viewModel.sendLoginScreenViewEvent(LoginType.FACEBOOK)
                viewModel.onFacebookButtonClicked()
            }
            setMoreButtonClickAction {
                viewModel.sendLoginScreenViewEvent(LoginType.MORE_METHODS)
                viewModel.onMoreMethodsButtonClicked()
            }
        }
        authenticationDialogLegalAgreementsTextView.text = DescriptionUtils.fromHtml(
            "${getString(R.string.auth_policies_desc)} <a href=\"https://www.store.example/terms-and-conditions\">" +
                "${getString(R.string.profile_terms_conditions)}</a> , <a href=\"https://www.store.example/privacy-policy\">" +
                "${getString(R.string.profile_privacy_policy)}</a>"
        )
        // Without LinkMovementMethod, the anchors in the HTML would render but not open on tap.
        authenticationDialogLegalAgreementsTextView.movementMethod = LinkMovementMethod.getInstance()
    }

    private fun observeLiveData() {
        viewModel.progressOverLayViewVisibility.observe(viewLifecycleOwner) {
            binding.authenticationDialogProgressOverLayView.isVisible = it
        }
        viewModel.openWebBasedLoginView.observe(viewLifecycleOwner) {
            userManager.openLegacyLoginView(requireActivity())
            // Each login path that leaves this dialog dismisses it without setting resultSent, so
            // the caller receives ARG_RESULT_CANCELED.
            dismissAllowingStateLoss()
        }
        viewModel.proceedToAuthenticationInWebView.observe(viewLifecycleOwner) { info ->
            userManager.proceedToAuthenticationInWebView(requireActivity(), info.first, info.second.orEmpty())
            dismissAllowingStateLoss()
        }
        viewModel.startLoginWithFacebook.observe(viewLifecycleOwner) {
            LoginManager.getInstance().logInWithReadPermissions(this, AuthenticationViewModel.SCOPES_FB)
        }
        viewModel.startLoginWithGoogle.observe(viewLifecycleOwner) { startForResult(it) }
        viewModel.startActivityForResult.observe(viewLifecycleOwner) { startForResult(it) }
        viewModel.email.observe(viewLifecycleOwner) {
            // Setting the text also fires doAfterTextChanged, so the Continue button is
            // re-evaluated for the restored email.
            binding.authenticationDialogEmailEditText.setText(it)
            binding.authenticationDialogEmailEditText.placeCursorToEnd()
        }
        viewModel.goBackToCartWithEmailEntered.observe(viewLifecycleOwner) { input ->
            resultSent = true
            setFragmentResult("ARG_RESULT_OK", bundleOf("ARG_RESULT_CHECKOUT_INPUT" to input))
            dismissAllowingStateLoss()
        }
    }

    @Suppress("DEPRECATION")
    private fun startForResult(intentInfo: Pair<Intent, Int>) {
        // The request code chosen by the view model comes back in onActivityResult, where the view
        // model decides whether to handle it.
        startActivityForResult(intentInfo.first, intentInfo.second)
    }

    @Deprecated("Deprecated in Java")
    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (!viewModel.shouldHandleOnActivityResult(requestCode)) return
        // The overlay is shown before the result is processed; after that,
        // progressOverLayViewVisibility controls it.
        binding.authenticationDialogProgressOverLayView.isVisible = true
        if (requestCode == AuthenticationViewModel.REQUEST_CODE_GS) {
            viewModel.handleGoogleSignInResult(data)
        } else if (requestCode == AuthenticationViewModel.REQUEST_CODE_FB) {
            // Facebook results go through the view model's callback manager instead of a view
            // model method.
            viewModel.facebookCallbackManager.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onDestroyView() {
        // Closing without a checkout input tells the caller the login option went away.
        if (!resultSent && activity?.isChangingConfigurations != true) setFragmentResult("ARG_RESULT_CANCELED", Bundle())
        viewModel.sendTalsanoLeaveScreenEvent()
        super.onDestroyView()
    }
}
