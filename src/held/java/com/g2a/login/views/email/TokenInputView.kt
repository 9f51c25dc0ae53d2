/*
 * Wraps a digit-by-digit code entry layout for two-factor login. While attached, it watches all
 * digit fields, clears the error text once any digit is typed, and enables the confirm button only
 * when the joined code's length equals the input count. setTwoFactorType picks the instruction
 * text for the factor, empties the fields and focuses the first one.
 */
package com.g2a.login.views.email

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.StyleSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import com.g2a.core.ui.span.LinkSpan
import com.g2a.login.R
import com.g2a.login.models.native_login.TwoFactorType
import rx.Observable
import rx.Subscription
import rx.functions.Func1
import rx.functions.FuncN

class TokenInputView(
    context: Context,
    attributeSet: AttributeSet?
) : LinearLayout(context, attributeSet, 0) {

    init {
        val layoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        layoutInflater.inflate(R.layout.view_token_input, this, true)
    }

    /**
     * Non-null only while attached, so a second attach does not subscribe again; released on
     * detach.
     */
    private var subscription: Subscription? = null

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (subscription == null) {
            val tokenView = findViewById<com.g2a.common.utils.views.TokenInputView>(R.id.otpInput)
            // Joins the digits of all inputs into one token, skipping the initial emission
            subscription = Observable.combineLatest(tokenView.textChangeObservables, FuncN {
                // Reads every field's current text rather than the emitted values, so the result
                // is the whole code; for example, fields holding 1, 2, empty and 4 give "124".
                tokenView.editTexts.joinToString("") { it.text }
            })
                .skip(1)
                .map(ToStringMapper)
                .subscribe {
                    // Only a non-empty code clears the error, so an empty code leaves any error
                    // shown.
                    if (it.isNotEmpty())
                        findViewById<TextView>(R.id.otpError).text = ""
                    // For example, with 6 inputs, a 3-digit code disables the button and a 6-digit
                    // code enables it.
                    findViewById<AppCompatButton>(R.id.confirmButton).isEnabled =
                        it.length == findViewById<com.g2a.common.utils.views.TokenInputView>(R.id.otpInput).inputsSize
                }
        }
    }

    override fun onDetachedFromWindow() {
        subscription?.unsubscribe()
        // Nulling the field lets a later attach subscribe again.
        subscription = null
        super.onDetachedFromWindow()
    }

    fun setTwoFactorType(twoFactorType: TwoFactorType) {
        val otpInfo = findViewById<TextView>(R.id.otpInfo)
        val context = otpInfo.context
        val message = when (twoFactorType) {
            TwoFactorType.PHONE -> context.getString(R.string.login_code_sent_to_phone_number)
            TwoFactorType.GOOGLE -> {
                val googleAuthenticator: String =
                    context.resources.getString(R.string.login_code_google_authenticator_app)
                val textBase: String =
                    context.resources.getString(R.string.login_code_genereted_by_formatter, googleAuthenticator)
                val textToClick = googleAuthenticator

                val span = SpannableStringBuilder(textBase)
                val index = textBase.indexOf(textToClick)
                // If the formatted text does not contain the app name, the message is shown
                // without bold or link.
                if (index != -1) {
                    val click = LinkSpan(context, textBase, textToClick)
                    val styleSpan = StyleSpan(Typeface.BOLD)
                    // The same range gets bold and a link span; INCLUSIVE_EXCLUSIVE spans grow
                    // with text inserted at their start but not at their end.
                    span.setSpan(styleSpan, index, index + textToClick.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                    span.setSpan(click, index, index + textToClick.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                }
                span
            }
        }
        otpInfo.text = message
        // The link movement method lets taps reach the link span.
        otpInfo.movementMethod = LinkMovementMethod.getInstance()

        findViewById<TextView>(R.id.otpError).text = " "
        findViewById<com.g2a.common.utils.views.TokenInputView>(R.id.otpInput).apply {
            // Clears every digit and puts the cursor in the first field for a new code.
            editTexts.forEach { it.setText(null) }
            editTexts[0].requestFocus()
        }
    }

    private object ToStringMapper : Func1<CharSequence, String> {
        override fun call(t: CharSequence): String {
            return t.toString()
        }
    }

    companion object
}
