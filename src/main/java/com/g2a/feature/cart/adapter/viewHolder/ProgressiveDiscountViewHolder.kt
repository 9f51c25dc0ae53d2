/*
 * Binds a progressive discount cart cell that shows up to three discount tiers and two progress
 * bars. Each tier has a value text and a status icon. bind hides the first tier and moves the
 * layout guidelines when the model has no first tier value. It then fills in the texts and icons
 * and passes the current and previous progress values to setProgressBars. setProgressBars chains
 * two 1000 ms progress animations so the bars fill one after the other, in an order chosen by
 * whether progress went up or down.
 */
package com.g2a.feature.cart.adapter.viewHolder

import android.annotation.SuppressLint
import android.view.animation.Animation
import android.widget.ProgressBar
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible
import com.g2a.commons.utils.AnimationEndListener
import com.g2a.commons.views.ProgressBarAnimation
import com.g2a.feature.cart.CartActions
import com.g2a.feature.cart.adapter.main.BaseViewHolder
import com.g2a.feature.cart.adapter.main.CellType
import com.g2a.feature.cart.adapter.main.ProgressiveDiscountCell
import com.g2a.feature.cart.databinding.CartProgressiveDiscountItemBinding

/**
 * The holder keeps no per-item state between binds; everything shown comes from the model passed
 * to bind.
 */
class ProgressiveDiscountViewHolder(
    private val viewBinding: CartProgressiveDiscountItemBinding,
    callback: CartActions,
    private val type: CellType = CellType.PROGRESSIVE_DISCOUNT
) :
    BaseViewHolder<ProgressiveDiscountCell>(viewBinding.root, callback) {

    /**
     * Suppresses the lint warning for the concatenated value-and-unit strings set below.
     */
    @SuppressLint("SetTextI18n")
    override fun bind(model: ProgressiveDiscountCell) {
        super.bind(model)
        with(viewBinding) {
            // The first tier elements are shown only when the first tier has a value
            cartProgressiveDiscountItemFirstTierValueText.isVisible = model.firstTierValue.isNotEmpty()
            cartProgressiveDiscountItemFirstTierStatusImageView.isVisible = model.firstTierValue.isNotEmpty()
            cartProgressiveDiscountItemFirstTierProgressBar.isVisible = model.firstTierValue.isNotEmpty()
            cartProgressiveDiscountItemDescTextView.isVisible = model.desc.isNotEmpty()

            // Guidelines are placed as fractions of the parent width: at half and full width with
            // a first tier, and at a quarter and 80% without one, which shifts where the remaining
            // tiers sit.
            centerGuideline.setGuidelinePercent(if (model.firstTierValue.isNotEmpty()) 0.5f else 0.25f)
            endGuideline.setGuidelinePercent(if (model.firstTierValue.isNotEmpty()) 1f else 0.8f)

            cartProgressiveDiscountItemDescTextView.text = model.desc

            // The previous values let each bar animate from where it was, for example from 40 to
            // 100, instead of jumping straight to the new value.
            setProgressBars(
                cartProgressiveDiscountItemFirstTierProgressBar,
                cartProgressiveDiscountItemSecondTierProgressBar,
                model.firstProgressValue,
                model.prevFirstProgressValue,
                model.secondProgressValue,
                model.prevSecondProgressValue
            )

            // Each tier value is followed by the unit, so a value of "5" with a unit of "%" reads
            // "5%". An empty first tier still gets this text, but its view was hidden above.
            cartProgressiveDiscountItemFirstTierValueText.text =
                "${model.firstTierValue}${model.discountUnit}"
            // The status icon is a drawable resource id taken from the model and loaded without a
            // theme.
            cartProgressiveDiscountItemFirstTierStatusImageView.setImageDrawable(
                ResourcesCompat.getDrawable(resources, model.firstTierStatusIcon, null)
            )
            cartProgressiveDiscountItemSecondTierValueText.text =
                "${model.secondTierValue}${model.discountUnit}"
            cartProgressiveDiscountItemSecondTierStatusImageView.setImageDrawable(
                ResourcesCompat.getDrawable(resources, model.secondTierStatusIcon, null)
            )
            cartProgressiveDiscountItemThirdTierValueText.text =
                "${model.thirdTierValue}${model.discountUnit}"
            cartProgressiveDiscountItemThirdTierStatusImageView.setImageDrawable(
                ResourcesCompat.getDrawable(resources, model.thirdTierStatusIcon, null)
            )
        }
    }

    private fun setProgressBars(
        firstProgressBar: ProgressBar,
        secondProgressBar: ProgressBar,
        firstProgressValue: Int,
        prevFirstProgressValue: Int,
        secondProgressValue: Int,
        prevSecondProgressValue: Int
    ) {
        // Both listeners below read and set these flags, which stops the chain from looping: after
        // the second bar ends, the first is seen as finished and is not restarted.
        var firstAnimFinished = false
        var secondAnimFinished = false
        val firstProgressBarAnim =
            ProgressBarAnimation(firstProgressBar, prevFirstProgressValue.toFloat(), firstProgressValue.toFloat())
                .apply { duration = 1000 }

        val secondProgressBarAnim =
            ProgressBarAnimation(secondProgressBar, prevSecondProgressValue.toFloat(), secondProgressValue.toFloat())
                .apply { duration = 1000 }

        // Each animation starts the other one when it ends, unless that one has already run
        firstProgressBarAnim.setAnimationListener(object : AnimationEndListener() {
            override fun onAnimationEnd(animation: Animation?) {
                if (!secondAnimFinished) {
                    secondProgressBar.startAnimation(secondProgressBarAnim)
                }
                firstAnimFinished = true
            }
        })

        secondProgressBarAnim.setAnimationListener(object : AnimationEndListener() {
            override fun onAnimationEnd(animation: Animation?) {
                if (!firstAnimFinished) {
                    firstProgressBar.startAnimation(firstProgressBarAnim)
                }
                secondAnimFinished = true
            }
        })

        // The first bar leads when its value rose or stayed, for example 40 to 100, and its end
        // then starts the second. Otherwise the second bar leads when it fell or stayed, for
        // example 30 to 0, and then starts the first, so the bars empty in reverse order. If the
        // first fell and the second rose, neither animation is started.
        if (firstProgressValue >= prevFirstProgressValue) {
            firstProgressBar.startAnimation(firstProgressBarAnim)
        } else if (secondProgressValue <= prevSecondProgressValue) {
            secondProgressBar.startAnimation(secondProgressBarAnim)
        }
    }
}
