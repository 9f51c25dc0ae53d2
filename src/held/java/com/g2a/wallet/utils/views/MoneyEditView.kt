/*
 * A vertical layout pairs an amount field with a currency label, checks the typed amount against
 * the current CurrencyLimit and shows or hides an error label. Each edit clears the error, calls
 * onClear, validates again, then passes a Money built from the amount and the currency text to the
 * listener. setCurrency stores the limit and formatter and then rewrites the field, which runs
 * that same edit path under the new limit. Until setCurrency runs, validation shows no error but
 * returns false.
 */
package com.g2a.wallet.utils.views

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.core.widget.addTextChangedListener
import com.g2a.common.utils.MoneyFormatter
import com.g2a.wallet.R
import com.g2a.wallet.models.Money
import com.g2a.wallet.models.currency.CurrencyLimit
import java.math.RoundingMode
import kotlinx.android.synthetic.main.view_money_edit_view.view.*
import o0.a0.J
import o0.a0.U0
import o0.a0.k1
import o0.i.m.m

class MoneyEditView : LinearLayout {

    private var hasError = false

    var listener: MoneyEditListener? = null
    /**
     * Stays null until setCurrency; validateAmount skips range checks while it is null.
     */
    private var currencyLimit: CurrencyLimit? = null

    /**
     * Built for the limit's currency and used only to format the min and max values in error
     * messages.
     */
    private var moneyFormatter: MoneyFormatter? = null

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, 0)

    init {
        val inflater =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        inflater.inflate(R.layout.view_money_edit_view, this, true)
        orientation = VERTICAL

        // This also runs for the setText inside setCurrency, so onClear and onMoneyChanged fire
        // there too.
        amountInput.addTextChangedListener {
            setError(null)
            listener?.onClear()
            validateAmount()
            val amount = Money(amountInput.amount, currency_input.text.toString())
            listener?.onMoneyChanged(amount)
        }

        currency_input.setOnClickListener { listener?.onClear() }
    }

    fun setCurrency(limit: CurrencyLimit) {
        var moneyString = amountInput.text.toString()
        val oldLimit = currencyLimit
        // The text is reformatted only when there is text and there was no previous limit or the
        // precision changed. For example, "12,345" at precision 2 becomes 12.345, rounded HALF_UP
        // to "12.35".
        if (moneyString.isNotEmpty()) {
            // need to reformat
            if (oldLimit == null ||
                oldLimit.precision != limit.precision
            ) {
                val bdAmount = moneyString.replace(',', '.').toBigDecimal()
                moneyString =
                    bdAmount.setScale(limit.precision, RoundingMode.HALF_UP).toPlainString()
            }
        }
        // The limit is stored before setText, so the edit listener triggered by setText validates
        // against the new limit.
        currencyLimit = limit
        moneyFormatter = MoneyFormatter.getInstance(limit.currency)
        this.currency_input.text = limit.currency
        AmountEditText.setPrecisionWithDefaults(amountInput, limit.precision, 0, 2, null)
        amountInput.setText(moneyString)
        amountInput.U0()
    }

    /**
     * @return true if valid and false otherwise
     */
    fun validateAmount(): Boolean {
        // The message stays empty for a missing limit or a zero amount, so setError hides the
        // label and false is returned.
        var err = ""
        val limit = currencyLimit
        val amount = amountInput.amount
        if (limit == null ||
            amount == 0f
        ) {
        } else if (amount < limit.minAmount) {
            // For example, minAmount 10 and amount 5 give wallet_min_value filled with the
            // formatted 10.0.
            err = resources.getString(
                R.string.wallet_min_value,
                moneyFormatter?.format(limit.minAmount.toDouble())
            )
        } else if (amount > limit.maxAmount) {
            err = resources.getString(
                R.string.wallet_max_value,
                moneyFormatter?.format(limit.maxAmount.toDouble())
            )
        } else {
            setError(null)
            return true
        }
        setError(err)
        return false
    }

    private fun setError(err: CharSequence?) {
        // Animation also needs the new message to differ from the label's text, so setting the
        // same message again does not animate.
        var showAnimation = m.F(this) &&
            isEnabled &&
            !TextUtils.equals(error_label.text, err)

        hasError = !TextUtils.isEmpty(err)

        error_label.animate().cancel()
        if (hasError) {
            amountInput.k1(true)
            error_label.text = err
            error_label.visibility = View.VISIBLE
            if (!showAnimation) {
                error_label.alpha = 1f
            } else {
                // A fully opaque label is reset to transparent before the fade-in, while a partly
                // faded label keeps its current alpha.
                if (error_label.alpha == 1f) {
                    error_label.alpha = 0f
                }

                error_label.J(alpha = 1f)
            }
        } else {
            amountInput.k1(false)
            // There is nothing to hide when the label is not visible, but amountInput.k1(false)
            // has already run.
            if (error_label.visibility != View.VISIBLE) {
                return
            }

            if (!showAnimation) {
                error_label.text = err
                // INVISIBLE keeps the label's space in the layout, so clearing an error does not
                // shift views below it.
                error_label.visibility = View.INVISIBLE
            } else {
                error_label.J(alpha = 0f) {
                    error_label.text = err
                    error_label.visibility = View.INVISIBLE
                }
            }
        }
    }

    /**
     * Reads the field as it is, without validation, so an out-of-range amount is still returned.
     */
    fun getMoney(): Money {
        val amount = Money(
            amountInput.amount,
            currency_input.text.toString()
        )
        return amount
    }

    /**
     * Represents listener which will be notified about text changes
     *
     */
    interface MoneyEditListener {
        /**
         * Notifies listener when money is changed
         *
         * @param money available money values
         */
        fun onMoneyChanged(money: Money)

        /**
         * Called on every edit and when the currency label is tapped.
         */
        fun onClear()
    }
}
