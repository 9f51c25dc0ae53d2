/*
 * Shows a dialog for turning a cart item into a gift: the user picks email or link delivery, a
 * template, a recipient email and a message of up to 200 characters. The cart item arrives in the
 * arguments and goes to the view model, and the view model's observed gaag value drives the screen
 * back through setData. The option containers and template taps only call the view model. The
 * visible chooser changes only when a new gaag value reaches setData. On add to cart, the typed
 * texts are pushed into the view model and the updated item goes to the target fragment when it is
 * a CartFragment. A dismissal with the save flag unset returns the old item instead.
 */
package com.g2a.feature.cart.ui

import android.annotation.SuppressLint
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.util.Patterns
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.g2a.commons.model.cart.CartItem
import com.g2a.commons.model.nlModels.GAAG
import com.g2a.commons.model.nlModels.GAAGMethod
import com.g2a.commons.utils.DescriptionUtils
import com.g2a.commons.utils.ItemHomeDecoration
import com.g2a.commons.utils.bundleOf
import com.g2a.commons.utils.setOnClickListenerThrottled
import com.g2a.feature.cart.adapter.giveAsAGift.TemplatesAdapter
import com.g2a.feature.cart.databinding.GiveAsAGiftFragmentBinding
import com.g2a.feature.cart.viewModel.GiveAsAGiftViewModel
import com.g2a.feature.offers_feature.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class GiveAsAGiftFragment : Hilt_GiveAsAGiftFragment<GiveAsAGiftFragmentBinding>(GiveAsAGiftFragmentBinding::inflate) {

    private val viewModel: GiveAsAGiftViewModel by viewModels()

    /**
     * Built lazily so the adapter exists only once the recycler asks for it; a tapped template
     * whose uuid is null is ignored.
     */
    private val templatesAdapter: TemplatesAdapter by lazy {
        TemplatesAdapter {
            viewModel.setTemplateSelected(it.uuid ?: return@TemplatesAdapter)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.AppTheme_Dark_BottomSheetRounded_KeyboardBelowView)
        // The key must match the one written in newInstance; a missing or absent item passes null.
        viewModel.setGaagProductDetails(this.arguments?.getParcelable("CART_ITEM_KEY"))
    }

    override fun onDialogShown(dialogInterface: DialogInterface) {
        super.onDialogShown(dialogInterface)
        // Clears the save flag each time the dialog appears, so a later dismissal counts as a
        // cancel unless add to cart runs again.
        viewModel.setSaveChanges(false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Observers are registered before getTemplates is called, so the loaded templates and
        // progress state reach the views.
        setOnClickListeners()
        setObservers()
        setRecycler()
        viewModel.getTemplates()
        setTextWatcher()
        setCharCounterOnGiftMessage()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Any dismissal, including back or an outside touch, reports the old cart item unless add
        // to cart set the save flag.
        if (!viewModel.getIsSaved()) {
            onGAAGDismissed()
        }
    }

    private fun addToCartClickedAction() {
        hideKeyboard()
        // The flag is set before email validation, so it stays true even when an invalid email
        // stops completion.
        viewModel.setSaveChanges(true)
        // Only email delivery needs a valid recipient; link delivery completes straight away.
        if (viewModel.isEmailMethodType()) {
            if (isEmailValid()) onGAAGFinished()
        } else {
            onGAAGFinished()
        }
    }

    private fun hideKeyboard() {
        binding.giveAsAGiftRecipientEditText.clearFocus()
        binding.giveAsAGiftMessageEditText.clearFocus()
        val messageEditText = binding.giveAsAGiftMessageEditText
        // Hide the soft keyboard once the focus change has been processed
        messageEditText.post {
            val inputMethodManager =
                messageEditText.context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
            inputMethodManager?.hideSoftInputFromWindow(messageEditText.windowToken, 0)
        }
    }

    private fun isEmailValid(): Boolean {
        val email = binding.giveAsAGiftRecipientEditText.text.toString()
        // Both branches also update the field's error: a match clears it, and an empty or
        // non-matching address shows the invalid-email text.
        return if (email.isNotEmpty() && Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            true.also {
                binding.giveAsAGiftRecipientEditText.error = null
            }
        } else false.also {
            binding.giveAsAGiftRecipientEditText.error = getString(R.string.talsano_micro_error_invalid_email)
        }
    }

    private fun onGAAGDismissed() {
        // When there is no target fragment, or it is not a CartFragment, nothing is reported and
        // the dialog is only dismissed.
        targetFragment
            .let {
                if (it is CartFragment)
                    it.onGAAGDismiss(viewModel.getOldCartItem())
            }
        dismissAllowingStateLoss()
    }

    private fun onGAAGFinished() {
        // setTexts must run before getUpdatedCartItem so the item carries the current text fields.
        // This method does not dismiss the dialog itself.
        setTexts()
        targetFragment
            .let {
                if (it is CartFragment)
                    it.onGAAGFinished(viewModel.getUpdatedCartItem())
            }
    }

    @SuppressLint("SetTextI18n")
    private fun setCharCounterOnGiftMessage() {
        binding.giveAsAGiftMessageEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // The counter shows the current length out of the cap, e.g. a 37-character message
                // reads "37/200".
                binding.giveAsAGiftMessageCounter.text = "${s.length}/200"
            }

            override fun afterTextChanged(s: Editable?) {}
        })
        // Assigning filters replaces any existing ones; the 200 cap matches the counter's
        // denominator, so input stops at 200/200.
        binding.giveAsAGiftMessageEditText.filters = arrayOf(
            InputFilter.LengthFilter(200)
        )
    }

    /**
     * Highlights exactly one option and shows the recipient field only for email delivery, then
     * rebuilds the explanation text for that method.
     */
    private fun setChooserType(gaagMethod: GAAGMethod) {
        when (gaagMethod) {
            GAAGMethod.EMAIL -> {
                setFirstOptionChooser(true)
                setSecondOptionChooser(false)
                binding.giveAsAGiftRecipientSection.visibility = View.VISIBLE
            }

            GAAGMethod.LINK -> {
                setFirstOptionChooser(false)
                setSecondOptionChooser(true)
                binding.giveAsAGiftRecipientSection.visibility = View.GONE
            }
        }
        setHowItWorksText(gaagMethod)
    }


    private fun setData(gaag: GAAG) {
        gaag.templateId?.let { viewModel.setTemplateSelected(it) }
        // A missing method is only defaulted to EMAIL in the view model, and the chooser is not
        // redrawn here; the visuals follow from the next gaag value, if one is emitted.
        when (gaag.attributes?.method) {
            null -> viewModel.setGaagMethod(GAAGMethod.EMAIL)
            else -> setChooserType(gaag.attributes?.method!!)
        }
        // A null email is passed to setText as well, which leaves the field empty.
        setRecipientEmail(gaag.attributes?.email)
        gaag.attributes?.message?.let { setGiftMessage(it) }
    }

    private fun setFirstOptionChooser(isSelected: Boolean) {
        binding.apply {
            // The highlight drawable is always set first and then removed for the unselected
            // state; text and icon switch between two tints.
            firstOptionContainer.background =
                ContextCompat.getDrawable(root.context, R.drawable.background_give_as_a_gift_selected)
            if (!isSelected) {
                firstOptionContainer.background =
                    null
            }
            firstOptionText.setTextColor(
                ContextCompat.getColorStateList(
                    root.context,
                    if (isSelected) R.color.white_90 else R.color.white_70
                )
            )
            firstOptionIcon.imageTintList =
                ContextCompat.getColorStateList(
                    root.context,
                    if (isSelected) R.color.white_90 else R.color.white_70
                )
        }
    }

    private fun setGiftMessage(message: String) {
        binding.giveAsAGiftMessageEditText.setText(message)
    }

    private fun setHowItWorksText(gaagMethod: GAAGMethod) {
        val textView = binding.textViewDetails
        val builder = StringBuilder()
        when (gaagMethod) {
            GAAGMethod.EMAIL -> {
                // Descriptions 2 and 3 share one bullet line, joined by a space, so the email text
                // has three bullets; the link text has four.
                builder.append(" ● ${requireContext().getString(R.string.gift_how_it_works_description_1)}\n")
                builder.append(" ● ${requireContext().getString(R.string.gift_how_it_works_description_2)}")
                builder.append(" ${requireContext().getString(R.string.gift_how_it_works_description_3)}\n")
                builder.append(" ● ${requireContext().getString(R.string.gift_how_it_works_description_4)}\n")
                textView.text = builder
            }

            GAAGMethod.LINK -> {
                builder.append(" ● ${requireContext().getString(R.string.gift_how_it_works_description_1_myself)}\n")
                builder.append(" ● ${requireContext().getString(R.string.gift_how_it_works_description_2_myself)}\n")
                builder.append(" ● ${requireContext().getString(R.string.gift_how_it_works_description_3_myself)}\n")
                builder.append(" ● ${requireContext().getString(R.string.gift_how_it_works_description_4_myself)}\n")
                textView.text = builder
            }

        }
    }

    private fun setObservers() {
        viewModel.apply {
            templates.observe(viewLifecycleOwner) {
                // A null or empty list is skipped, so the adapter keeps whatever items it already
                // had.
                if (!it.isNullOrEmpty()) {
                    templatesAdapter.setItems(it)
                }
            }
            isProgressBarsVisible.observe(viewLifecycleOwner) {
                binding.giveAsAGiftProgressBar.visibility = if (it) View.VISIBLE else View.GONE
            }
            gaag.observe(viewLifecycleOwner) {
                setData(it)
            }
        }
    }

    private fun setOnClickListeners() {
        binding.apply {
            // Close and go back behave the same: dismiss, hide the keyboard and report the old
            // item to the target fragment.
            giveAsAGiftCloseIcon.setOnClickListenerThrottled {
                dismissAllowingStateLoss()
                hideKeyboard()
                onGAAGDismissed()
            }
            giveAsAGiftGoBackButton.setOnClickListenerThrottled {
                dismissAllowingStateLoss()
                hideKeyboard()
                onGAAGDismissed()
            }
            giveAsAGiftAddToCartButton.setOnClickListenerThrottled {
                addToCartClickedAction()
            }
            firstOptionContainer.setOnClickListenerThrottled {
                viewModel.setGaagMethod(GAAGMethod.EMAIL)
            }
            secondOptionContainer.setOnClickListenerThrottled {
                viewModel.setGaagMethod(GAAGMethod.LINK)
            }
        }
    }

    private fun setRecipientEmail(email: String?) {
        binding.giveAsAGiftRecipientEditText.setText(email)
    }

    private fun setRecycler() {
        binding.apply {
            giveAsAGiftTemplateRecycler.apply {
                // The fixed-size flag tells the recycler that adapter changes do not alter its own
                // size, and nested scrolling is off so the surrounding sheet handles scrolling.
                setHasFixedSize(true)
                addItemDecoration(
                    ItemHomeDecoration(
                        resources.getDimensionPixelSize(R.dimen.divider_size),
                        0
                    )
                )
                isNestedScrollingEnabled = false
                layoutManager =
                    LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
                adapter = templatesAdapter
            }
        }
    }

    private fun setSecondOptionChooser(isSelected: Boolean) {
        binding.apply {
            secondOptionContainer.background =
                ContextCompat.getDrawable(root.context, R.drawable.background_give_as_a_gift_selected)
            if (!isSelected) {
                secondOptionContainer.background =
                    null
            }
            secondOptionText.setTextColor(
                ContextCompat.getColorStateList(
                    root.context,
                    if (isSelected) R.color.white_90 else R.color.white_70
                )
            )
            secondOptionIcon.imageTintList =
                ContextCompat.getColorStateList(
                    root.context,
                    if (isSelected) R.color.white_90 else R.color.white_70
                )
        }
    }

    private fun setTextWatcher() {
        binding.giveAsAGiftRecipientEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Any edit clears the error set by isEmailValid, so the warning disappears as soon
                // as the user changes the address.
                binding.giveAsAGiftRecipientEditText.error = null
            }

            override fun afterTextChanged(s: Editable?) {}

        })
    }

    private fun setTexts() {
        viewModel.apply {
            setGiftMessage(binding.giveAsAGiftMessageEditText.text.toString())
            // The method type goes along with the email, so the view model can tell whether the
            // recipient applies.
            setRecipientEmail(binding.giveAsAGiftRecipientEditText.text.toString(), isEmailMethodType())
            setTemplateId()
        }

    }

    /**
     * Public entry point for showing a failure inside the dialog; the message is parsed as HTML,
     * and its links are made clickable and tinted red.
     */
    fun setErrorMessage(msg: String) {
        binding.giveAsAGiftErrorText.apply {
            this.movementMethod = LinkMovementMethod.getInstance()
            this.linksClickable = true
            this.setLinkTextColor(ResourcesCompat.getColor(resources, R.color.red_300, null))
            this.text = DescriptionUtils.fromHtml(msg)
            visibility = View.VISIBLE
        }
    }

    companion object {
        /**
         * Finds the dialog only if it was added under this exact tag; returns null when nothing is
         * there or the fragment is of another type.
         */
        fun getDialog(parentFragmentManager: FragmentManager): GiveAsAGiftFragment? =
            parentFragmentManager.findFragmentByTag("GIVE_AS_A_GIFT_DIALOG_TAG") as? GiveAsAGiftFragment

        fun newInstance(cartItem: CartItem?) =
            GiveAsAGiftFragment().apply {
                // Stores the item under the key that onCreate reads back; a null item is stored as
                // well and reaches the view model as null.
                arguments = bundleOf("CART_ITEM_KEY" to cartItem)
            }
    }
}
