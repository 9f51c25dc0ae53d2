/*
 * Hosts a sign-in screen that offers Google, Facebook and further login methods, plus a
 * collapsible guest path where the user types an email and continues. onCreate inflates the
 * binding, reads the launch flags into AuthenticationViewModel and then wires listeners and
 * LiveData observers, so the binding must exist before either step runs. User actions go to the
 * view model, and its LiveData drives navigation: web-based flows hand off to IUserManager and
 * finish this activity, while the cart path returns a CartCheckoutInput result. Results from the
 * Google and Facebook activities come back through onActivityResult and onResult into the view
 * model.
 */
package com.g2a.feature.auth

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.facebook.login.LoginManager
import com.g2a.commons.helpers.IUrlOpenerProvider
import com.g2a.commons.model.cart.CartCheckoutInput
import com.g2a.commons.searchlight.LoginType
import com.g2a.commons.utils.DescriptionUtils
import com.g2a.commons.utils.placeCursorToEnd
import com.g2a.domain.manager.IUserManager
import com.g2a.domain.provider.IClarityProvider
import com.g2a.feature.auth.databinding.ActivityAuthenticationBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class AuthenticationActivity : Hilt_AuthenticationActivity() {
    /**
     * Scoped to this activity through the viewModels delegate, so the same instance and its
     * LiveData survive configuration changes.
     */
    private val viewModel: AuthenticationViewModel by viewModels()

    /**
     * Read from the field on every access, so each caller sees the text as currently typed.
     */
    private val emailValue get() = binding.fragmentAuthenticationEmailText.text.toString()

    @Inject
    lateinit var userManager: IUserManager

    @Inject
    lateinit var clarityProvider: IClarityProvider

    @Inject
    lateinit var urlOpener: IUrlOpenerProvider
    /**
     * Assigned in onCreate before setupCartCheckoutInput and initViews; touching it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityAuthenticationBinding

    companion object {
        /**
         * Key under which goBackToCartWithEmailEntered puts the checkout input in the result
         * intent.
         */
        private const val ARG_CHECKOUT_INPUT = "ARG_CHECKOUT_INPUT"
        /**
         * When the launching intent lacks this extra, getBooleanExtra falls back to false and the
         * cart group stays at its layout default.
         */
        private const val ARG_BUY_AS_GIFT = "ARG_BUY_AS_GIFT"

        fun getIntent(context: Context): Intent {
            return Intent(context, AuthenticationActivity::class.java)
        }
    }

    /**
     * Reads the email field's visibility after changeViewsVisibility has toggled it, so the
     * chevron points up while the guest section is expanded; calling it first would show the old
     * state.
     */
    private fun changeExpandedCollapsedIcon() {
        val iconResource = if (binding.fragmentAuthenticationEmailText.isVisible)
            R.drawable.ic_chevron_up_white60_24dp
        else
            R.drawable.ic_chevron_down_white60_24dp

        val drawable = ContextCompat.getDrawable(this, iconResource)
        binding.fragmentAuthenticationBuyAsGuestLabel.setCompoundDrawablesWithIntrinsicBounds(
            null,
            null,
            drawable,
            null
        )
    }

    /**
     * GONE rather than INVISIBLE, so a hidden overlay takes no layout space.
     */
    private fun changeProgressOverLayVisibility(visible: Boolean) {
        val visibility = if (visible) View.VISIBLE else View.GONE
        binding.fragmentAuthenticationProgressOverLayView.visibility = visibility
    }

    /**
     * All three views take the inverse of the same flag, so they always expand or collapse
     * together.
     */
    private fun changeViewsVisibility() {
        val isInfoVisible = binding.fragmentAuthenticationEmailText.isVisible
        binding.fragmentAuthenticationEmailText.isVisible = !isInfoVisible
        binding.fragmentAuthenticationContinueButton.isVisible = !isInfoVisible
        binding.fragmentAuthenticationLegalAgreementsTextView.isVisible = !isInfoVisible
    }

    private fun goBackToCartCancelled() {
        val data = Intent()
        setResult(RESULT_CANCELED, data)
        finish()
    }

    /**
     * Hands the input back to the caller with RESULT_OK and closes the screen.
     */
    private fun goBackToCartWithEmailEntered(
        cartCheckoutInput: CartCheckoutInput,
    ) {
        val data = Intent().apply {
            putExtra(ARG_CHECKOUT_INPUT, cartCheckoutInput)
        }

        setResult(RESULT_OK, data)
        finish()
    }

    private fun initViews() {
        with(binding) {
            setSupportActionBar(fragmentAuthenticationToolbar)
            supportActionBar?.setDisplayShowTitleEnabled(false)
            // Observers are registered here inside initViews, so values the view model already
            // holds are delivered once the activity reaches the started state.
            setOnClickListeners()
            observeLiveData()

            fragmentAuthenticationBuyAsGuestLabel.setOnClickListener {
                changeViewsVisibility()
                changeExpandedCollapsedIcon()
            }
            fragmentAuthenticationEmailText.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                }

                // Re-checks the whole current text on each change, so the continue button is
                // enabled only while isValidEmail accepts it.
                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                    fragmentAuthenticationContinueButton.isEnabled =
                        viewModel.isValidEmail(emailValue)
                }

                override fun afterTextChanged(s: Editable?) {}
            })
            // Submits only for the Done action with a valid email and returns true to consume it;
            // otherwise it returns false and the default editor action handling runs.
            fragmentAuthenticationEmailText.setOnEditorActionListener { v, actionId, event ->
                if (actionId == EditorInfo.IME_ACTION_DONE && viewModel.isValidEmail(emailValue)) {
                    with(viewModel) {
                        onContinueBtnClicked(emailValue)
                    }
                } else {
                    return@setOnEditorActionListener false
                }
                true
            }
            fragmentAuthenticationContinueButton.setOnClickListener {
                with(viewModel) {
                    onContinueBtnClicked(emailValue)
                }
            }

            // Two anchor tags built from string resources; fromHtml turns them into link spans.
            val fullPolicyText =
                "${resources.getString(R.string.auth_policies_desc)} <a href=\"https://www.store.example/terms-and-conditions\">${
                    resources.getString(
                        R.string.profile_terms_conditions
                    )
                }</a> , <a href=\"https://www.store.example/privacy-policy\">${resources.getString(R.string.profile_privacy_policy)}</a>"

            fragmentAuthenticationLegalAgreementsTextView.text =
                DescriptionUtils.fromHtml(fullPolicyText)
            // Without LinkMovementMethod the spans render but taps on them do nothing.
            fragmentAuthenticationLegalAgreementsTextView.movementMethod =
                LinkMovementMethod.getInstance()
        }
    }

    private fun observeLiveData() {
        viewModel.progressOverLayViewVisibility.observe(this@AuthenticationActivity) { visible ->
            changeProgressOverLayVisibility(visible)
        }

        viewModel.openWebBasedLoginView.observe(this@AuthenticationActivity) {
            openWebBasedLoginView()
        }

        // The pair carries an identifier and a URL; a null URL is passed on as an empty string.
        viewModel.proceedToAuthenticationInWebView.observe(this@AuthenticationActivity) { info ->
            proceedToAuthenticationInWebView(info.first, info.second.orEmpty())
        }

        viewModel.startLoginWithFacebook.observe(this@AuthenticationActivity) {
            this.startLoginWithFacebook()
        }

        // The pair holds the sign-in Intent and its request code, which later returns through
        // onActivityResult to onResult.
        viewModel.startLoginWithGoogle.observe(this@AuthenticationActivity) { intentInfo ->
            startActivityForResult(intentInfo.first, intentInfo.second)
        }

        viewModel.email.observe(this@AuthenticationActivity) {
            setEmail(it)
        }

        viewModel.goBackToCartWithEmailEntered.observe(this@AuthenticationActivity) {
            goBackToCartWithEmailEntered(it)
        }
    }

    /**
     * Hides the overlay before handing off to the legacy login view, then finishes so that back
     * does not return to this screen.
     */
    private fun openWebBasedLoginView() {
        binding.fragmentAuthenticationProgressOverLayView.isVisible = false
        userManager.openLegacyLoginView(this)
        finish()
    }

    /**
     * Hides the overlay and passes the identifier and URL to IUserManager, then finishes like
     * openWebBasedLoginView.
     */
    private fun proceedToAuthenticationInWebView(identifier: String, url: String) {
        binding.fragmentAuthenticationProgressOverLayView.isVisible = false
        userManager.proceedToAuthenticationInWebView(this, identifier, url)
        finish()
    }

    /**
     * Google results go to the view model, and Facebook results go to its callback manager so the
     * SDK can dispatch them; any other request code is ignored.
     */
    private fun onResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == AuthenticationViewModel.REQUEST_CODE_GS) {
            viewModel.handleGoogleSignInResult(data)
        } else if (requestCode == AuthenticationViewModel.REQUEST_CODE_FB) {
            with(viewModel) {
                facebookCallbackManager.onActivityResult(
                    requestCode,
                    resultCode,
                    data
                )
            }
        }
    }

    private fun setEmail(email: String) {
        binding.fragmentAuthenticationEmailText.setText(email)

        // Moves the cursor after the inserted email so typing continues from the end.
        binding.fragmentAuthenticationEmailText.placeCursorToEnd()
    }

    private fun setOnClickListeners() {
        // Each button logs a screen-view event tagged with its LoginType before starting that
        // login flow.
        with(binding.fragmentAuthenticationComponent) {
            setGoogleButtonClickAction {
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
    }

    /**
     * The cart group is shown and the view model is marked as coming from the cart only when the
     * gift flag is true; the input is reset to a default CartCheckoutInput either way.
     */
    private fun setupCartCheckoutInput() {
        val buyAsGift = intent.getBooleanExtra(ARG_BUY_AS_GIFT, false)
        if (buyAsGift) {
            binding.fragmentAuthenticationCartCheckoutGroup.visibility = View.VISIBLE
            viewModel.setIsFromCartActivity(true)
        }

        viewModel.setInput(CartCheckoutInput())
    }

    private fun startLoginWithFacebook() {
        LoginManager.getInstance()
            .logInWithReadPermissions(this@AuthenticationActivity, AuthenticationViewModel.SCOPES_FB)
    }

    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only request codes the view model accepts show the overlay and reach onResult; all
        // others pass through after super.
        if (viewModel.shouldHandleOnActivityResult(requestCode)) {
            with(binding) {
                fragmentAuthenticationProgressOverLayView.isVisible = true
            }

            onResult(requestCode, resultCode, data)
        }
    }

    override fun onBackPressed() {
        // A null or false value falls through to the default back behaviour; only true returns a
        // cancelled result to the caller.
        if (viewModel.isFromCartActivity.value == true) {
            goBackToCartCancelled()
            finish()
        } else {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // setContentView runs inside also, so the root is attached before it is passed to
        // clarityProvider.
        binding = ActivityAuthenticationBinding.inflate(layoutInflater).also {
            setContentView(it.root)

            clarityProvider.setMaskedFragment(it.root)
        }

        // Must precede initViews: it uses the binding and sets the view model flags that the
        // observers and back handling read.
        setupCartCheckoutInput()
        initViews()

        // Paired with the leave event in onDestroy; since the activity is recreated on
        // configuration changes, each recreation sends another enter and leave pair.
        viewModel.sendTalsanoEnterScreenEvent()
    }

    override fun onDestroy() {
        super.onDestroy()

        viewModel.sendTalsanoLeaveScreenEvent()
    }
}
