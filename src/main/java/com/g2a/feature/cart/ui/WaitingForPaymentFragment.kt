/*
 * A full-height, non-cancellable bottom sheet that shows a "waiting for payment" status with a
 * rotating loader icon. Once its view is created, it tells the injected listener to show the cart
 * progress bar. While the sheet is resumed, a main-thread handler schedules it to close itself
 * after 60 seconds. Pausing removes that callback, so each resume starts a fresh minute. The
 * companion finds the sheet by tag and dismisses it if present.
 */
package com.g2a.feature.cart.ui

import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.SpannedString
import android.text.method.LinkMovementMethod
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.annotation.DrawableRes
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.FragmentManager
import com.g2a.domain.provider.ICartProgressBarVisibilityListener
import com.g2a.feature.cart.R
import com.g2a.feature.cart.databinding.WaitingForPaymentFragmentBinding
import com.g2a.feature.order_details.R as OrderDetailsR
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class WaitingForPaymentFragment :
    Hilt_WaitingForPaymentFragment<WaitingForPaymentFragmentBinding>(
        WaitingForPaymentFragmentBinding::inflate
    ) {

    /**
     * Hilt injects this in onAttach, so it is set by the time onViewCreated uses it.
     */
    @Inject
    lateinit var checkoutPaymentProgressBarVisibilityListener:
        ICartProgressBarVisibilityListener

    /**
     * Bound to the main looper so the close runnable runs on the UI thread.
     */
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Dismisses only if the sheet is still shown. dismissAllowingStateLoss lets the close go
     * through even after the state has been saved.
     */
    private val closeFragmentRunnable = Runnable {
        if (isVisible) {
            dismissAllowingStateLoss()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.AppTheme_Dark_BottomSheetRounded_KeyboardBelowView)
    }

    override fun onPause() {
        super.onPause()
        // Removing the callback here means time spent paused does not count: a sheet paused at 40
        // s and later resumed waits another full 60 s.
        handler.removeCallbacks(closeFragmentRunnable)
    }

    override fun onResume() {
        super.onResume()
        // Close fragment after a minute
        handler.postDelayed(closeFragmentRunnable, 60_000L)
    }

    override fun onStart() {
        super.onStart()
        (binding.root.parent as? ViewGroup)?.run {
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // With back, outside taps and swiping all disabled, the timer and dismissDialog are the
        // shown ways to close the sheet.
        isCancelable = false
        setSwipeDismissable(false)
        initCartStepper()
        updateOrderStatus(
            iconDrawableId = OrderDetailsR.drawable.loader_dots_color,
            title = getString(OrderDetailsR.string.order_status_waiting_for_payment),
            desc = SpannedString(getString(OrderDetailsR.string.order_status_waiting_for_payment_desc))
        )
        checkoutPaymentProgressBarVisibilityListener.setCartProgressBarVisibility(true)
    }

    private fun initCartStepper() {
        binding.waitingForPaymentFragmentCartStepper.apply {
            paymentStepActive()
            setExitIconVisibility(false)
            setBackArrowIconVisibility(false)
        }
    }

    /**
     * Fills the status title and description and sets the icon. LinkMovementMethod makes any
     * clickable spans in the description respond to taps, and the transparent highlight hides the
     * tap highlight. The rotate animation is started on the icon each time this is called.
     */
    private fun updateOrderStatus(
        @DrawableRes iconDrawableId: Int,
        title: String,
        desc: SpannedString
    ) {
        binding.run {
            waitingForPaymentFragmentStatusTitleText.text = title
            waitingForPaymentFragmentStatusDescText.apply {
                text = desc
                movementMethod = LinkMovementMethod.getInstance()
                highlightColor = Color.TRANSPARENT
            }
            waitingForPaymentFragmentStatusIconImageView.apply {
                setImageDrawable(
                    ResourcesCompat.getDrawable(
                        resources,
                        iconDrawableId,
                        null
                    )
                )
                startAnimation(
                    AnimationUtils.loadAnimation(requireContext(), OrderDetailsR.anim.rotate)
                )
            }
        }
    }

    companion object {
        private const val WAITING_FOR_PAYMENT_TAG = "WAITING_FOR_PAYMENT_TAG"

        fun newInstance() = WaitingForPaymentFragment()

        fun getDialog(parentFragmentManager: FragmentManager): WaitingForPaymentFragment? {
            return parentFragmentManager.findFragmentByTag(WAITING_FOR_PAYMENT_TAG) as?
                WaitingForPaymentFragment
        }

        /**
         * Does nothing when no sheet with the tag is found.
         */
        fun dismissDialog(parentFragmentManager: FragmentManager) {
            getDialog(parentFragmentManager)?.dismiss()
        }
    }
}
