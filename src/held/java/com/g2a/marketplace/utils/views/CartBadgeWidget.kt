/*
 * Shows a cart icon with a badge holding the cart's total quantity, fed by the shared cart bus
 * while the view is attached. Attaching subscribes on the main thread and detaching unsubscribes,
 * so updates only arrive between the two. The first update sets the count without animation, and
 * later ones may pop the badge in. Clicking opens the cart through OpenCartListener.
 */
package com.g2a.marketplace.utils.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout

import com.g2a.marketplace.R
import com.g2a.marketplace.provider.cart.*

import java.util.concurrent.atomic.AtomicBoolean

import kotlinx.android.synthetic.main.view_cart_badge.view.*

import o0.a0.O

import rx.Subscription
import rx.android.schedulers.AndroidSchedulers

class CartBadgeWidget @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : FrameLayout(context, attrs, defStyle) {

    private val cartBus = CartProvider.get().cartBus
    private var subscription: Subscription? = null
    /**
     * False only until the first cart update, when getAndSet in showCart flips it for good, so
     * every later update, even after reattaching, may animate.
     */
    private val animateBadge = AtomicBoolean(false)

    init {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        inflater.inflate(R.layout.view_cart_badge, this, true)

        val size = resources.getDimensionPixelSize(context.O(R.attr.actionBarSize))
        layoutParams = LayoutParams(size, size)
        setBackgroundResource(context.O(R.attr.selectableItemBackgroundBorderless))

        image.setImageResource(R.drawable.ic_cart_white_24dp)

        setOnClickListener(OpenCartListener(context))
    }

    private fun showCart(cart: CartStateVM) {
        // A missing cart counts as zero, which hides the badge.
        setCount(cart.cart?.totalQuantity() ?: 0, animateBadge.getAndSet(true))
    }

    private fun setCount(count: Int, animate: Boolean) {
        // Zero or negative counts hide the badge with INVISIBLE, so it keeps its layout space.
        if (count <= 0) {
            notification.visibility = View.INVISIBLE

        } else {
            notification.text = count.toString()

            // Animates only when the badge appears: going from hidden to 3 scales and fades it
            // from 0.2 to 1 over 300 ms, while going from 3 to 4 just swaps the text.
            if (animate && notification.visibility != View.VISIBLE) {
                notification.scaleX = 0.2f
                notification.scaleY = 0.2f
                notification.alpha = 0.2f
                notification.animate()
                        .alpha(1.0f).scaleX(1.0f).scaleY(1.0f)
                        .setDuration(300)
                        .interpolator = DecelerateInterpolator()
            }

            notification.visibility = View.VISIBLE
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // Skips subscribing in layout editor previews; errors from the bus go to ErrorLogger.
        if (!isInEditMode()) {
            subscription =
                    cartBus.observeOn(AndroidSchedulers.mainThread())
                            .subscribe(this::showCart, ErrorLogger)
        }
    }

    override fun onDetachedFromWindow() {
        // Unsubscribing here stops the bus from calling showCart on a view that has left the
        // window.
        subscription?.unsubscribe()
        super.onDetachedFromWindow()
    }
}
