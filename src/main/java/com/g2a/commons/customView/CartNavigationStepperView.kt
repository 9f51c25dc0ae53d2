/*
 * Horizontal three-step progress indicator for cart, payment and delivery. Each public step method
 * gives a StepperState to every step icon, every title and the two separators between the steps.
 * Private helpers map each state to a drawable or color resource. Because every step method
 * rewrites all five parts, the methods can be called in any order without leftovers from an
 * earlier step. Back and exit icons have their own click and visibility setters.
 */
package com.g2a.commons.customView

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import com.g2a.commons.R
import com.g2a.commons.databinding.CartNavigationComponentBinding

class CartNavigationStepperView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with attachToParent true, so the layout's children become children of this
     * LinearLayout; it is declared above init, so it is inflated before orientation is set.
     */
    private val binding: CartNavigationComponentBinding = CartNavigationComponentBinding.inflate(
        (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater), this, true
    )

    init {
        orientation = HORIZONTAL
    }

    private fun cartPaymentSeparator(state: StepperState) {
        binding.cartNavigationSeparatorCartPayment.background = AppCompatResources.getDrawable(
            context,
            getSeparatorColorByState(state = state)
        )
    }

    /**
     * Sets the cart icon background and title color from one state; the payment and delivery
     * helpers do the same for their own views.
     */
    private fun cartSelected(
        state: StepperState
    ) {
        binding.cartNavigationComponentCartIcon.background =
            AppCompatResources.getDrawable(context, getIconByState(state))
        binding.cartNavigationComponentCartTitle.setTextColor(
            ContextCompat.getColor(
                context,
                getTextColorByState(state)
            )
        )
    }

    private fun deliverySelected(
        state: StepperState
    ) {
        binding.cartNavigationComponentDeliveryIcon.background =
            AppCompatResources.getDrawable(context, getIconByState(state))
        binding.cartNavigationComponentDeliveryTitle.setTextColor(
            ContextCompat.getColor(
                context,
                getTextColorByState(state)
            )
        )
    }

    /**
     * Only the icon tells CHECKED from ACTIVE; separator and text colors treat both alike and
     * differ only for INACTIVE.
     */
    private fun getIconByState(state: StepperState): Int {
        return when (state) {
            StepperState.CHECKED -> R.drawable.cart_navigation_item_checked
            StepperState.ACTIVE -> R.drawable.cart_navigation_item_active
            StepperState.INACTIVE -> R.drawable.cart_navigation_item_inactive
        }
    }

    /**
     * Returns a color resource that getDrawable resolves into the separator's background drawable.
     */
    private fun getSeparatorColorByState(state: StepperState): Int {
        return when (state) {
            StepperState.CHECKED -> R.color.blue_400
            StepperState.ACTIVE -> R.color.blue_400
            StepperState.INACTIVE -> R.color.white_10
        }
    }

    private fun getTextColorByState(state: StepperState): Int {
        return when (state) {
            StepperState.CHECKED -> R.color.white_90
            StepperState.ACTIVE -> R.color.white_90
            StepperState.INACTIVE -> R.color.white_50
        }
    }

    private fun paymentDeliverySeparator(state: StepperState) {
        binding.cartNavigationSeparatorPaymentDelivery.background = AppCompatResources.getDrawable(
            context,
            getSeparatorColorByState(state)
        )
    }

    private fun paymentSelected(state: StepperState) {
        binding.cartNavigationComponentPaymentIcon.background =
            AppCompatResources.getDrawable(context, getIconByState(state))
        binding.cartNavigationComponentPaymentTitle.setTextColor(
            ContextCompat.getColor(
                context,
                getTextColorByState(state)
            )
        )
    }

    fun backArrowIconClickListener(listener: () -> Unit) {
        binding.cartNavigationComponentBack.setOnClickListener { listener.invoke() }
    }

    /**
     * Example: on the first step the cart is ACTIVE, payment and delivery are INACTIVE, and both
     * separators are INACTIVE.
     */
    fun cartStepActive() {
        cartSelected(state = StepperState.ACTIVE)
        paymentSelected(state = StepperState.INACTIVE)
        deliverySelected(state = StepperState.INACTIVE)

        cartPaymentSeparator(state = StepperState.INACTIVE)
        paymentDeliverySeparator(state = StepperState.INACTIVE)

        // Requests a redraw once all five parts have been updated.
        this.invalidate()
    }

    fun deliveryStepActive() {
        cartSelected(state = StepperState.CHECKED)
        paymentSelected(state = StepperState.CHECKED)
        deliverySelected(state = StepperState.ACTIVE)

        cartPaymentSeparator(state = StepperState.ACTIVE)
        paymentDeliverySeparator(state = StepperState.ACTIVE)

        this.invalidate()
    }

    /**
     * Uses the same separators as deliveryStepActive and marks delivery CHECKED as well; this
     * method makes no invalidate call.
     */
    fun deliveryStepFinished() {
        cartSelected(state = StepperState.CHECKED)
        paymentSelected(state = StepperState.CHECKED)
        deliverySelected(state = StepperState.CHECKED)

        cartPaymentSeparator(state = StepperState.ACTIVE)
        paymentDeliverySeparator(state = StepperState.ACTIVE)
    }

    fun exitIconClickListener(listener: () -> Unit) {
        binding.cartNavigationComponentExit.setOnClickListener { listener.invoke() }
    }

    /**
     * Exposes the binding so callers can reach views that have no dedicated setter.
     */
    fun getBinding(): CartNavigationComponentBinding = binding

    /**
     * Cart CHECKED, payment ACTIVE, delivery INACTIVE; only the separator leading into payment is
     * ACTIVE.
     */
    fun paymentStepActive() {
        cartSelected(state = StepperState.CHECKED)
        paymentSelected(state = StepperState.ACTIVE)
        deliverySelected(state = StepperState.INACTIVE)

        cartPaymentSeparator(state = StepperState.ACTIVE)
        paymentDeliverySeparator(state = StepperState.INACTIVE)

        this.invalidate()
    }

    fun setBackArrowIconVisibility(isVisible: Boolean) {
        binding.cartNavigationComponentBack.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    fun setExitIconVisibility(isVisible: Boolean) {
        binding.cartNavigationComponentExit.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    /**
     * Each mapping helper uses an exhaustive when, so a new state must be added to all three
     * helpers.
     */
    enum class StepperState {
        CHECKED,
        INACTIVE,
        ACTIVE
    }
}
