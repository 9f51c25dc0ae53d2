/*
 * Runs the fortune wheel screen: it turns the view model's discount list into coloured,
 * text-labelled wheel segments and spins the wheel to the discount the server returns. After a
 * spin it shows a discount details dialog and starts a countdown. The activity-scoped view model
 * is the shared state, and LiveData observers drive every UI change. onViewCreated wires the
 * listeners and observers, and each resume asks the view model to re-check login. Each login
 * emission refetches the details, which rebuild the wheel and may auto-spin or show a cached code.
 */
package com.g2a.feature.horizon.ui

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import androidx.core.graphics.createBitmap
import androidx.core.graphics.toColorInt
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.g2a.commons.customView.fortuneWheel.WheelItem
import com.g2a.commons.model.fortune_wheel.FortuneWheelDetails
import com.g2a.commons.model.fortune_wheel.FortuneWheelDiscount
import com.g2a.commons.utils.dpToPx
import com.g2a.commons.utils.setOnClickListenerThrottled
import com.g2a.feature.horizon.R
import com.g2a.feature.horizon.databinding.FragmentFortuneWheelBinding
import com.g2a.feature.horizon.ui.dialogs.FortuneWheelDiscountDetailsDialogFragment
import com.g2a.feature.horizon.view_model.FortuneWheelViewModel
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint
class FortuneWheelFragment :
    Hilt_FortuneWheelFragment<FragmentFortuneWheelBinding>(FragmentFortuneWheelBinding::inflate) {

    /**
     * Scoped to the activity, so flags such as startSpinningWheel and the login state are shared
     * with other fragments in that activity.
     */
    private val viewModel: FortuneWheelViewModel by activityViewModels()

    private fun getFortuneWheelColorList(): List<String> {
        return listOf(
            "#5100C4",
            "#FFB400",
            "#2F82FB",
            "#F05F00",
            "#41C303",
            "#C91800",
        )
    }

    /**
     * Wraps the position into the list by repeated subtraction, which acts as modulo for
     * non-negative positions; for example position 8 with six colours gives index 2, "#2F82FB".
     */
    private fun getFortuneWheelItemColor(position: Int, colorList: List<String>): Int {
        var reverseBreakCount = position

        while (reverseBreakCount >= colorList.size) {
            reverseBreakCount -= colorList.size
        }

        return colorList[reverseBreakCount].toColorInt()
    }

    @Suppress("DEPRECATION")
    private fun setFortuneWheelDiscountDetailsDialogFragmentListener() {
        // When the details dialog reports dismissal under this key, the wheel screen pops itself
        // off the back stack.
        setFragmentResultListener(FORTUNE_WHEEL_DISCOUNT_DETAILS_DISMISSED_REQUEST_KEY) { _, _ ->
            findNavController().popBackStack()
        }
    }

    private fun setObservables() {
        // The wheel items are added before updateComponents may request an auto-spin, so the later
        // discount id can be found among them.
        viewModel.fortuneWheelDetails.observe(viewLifecycleOwner) {
            setupFortuneWheel(it)
            updateComponents(it)
        }
        viewModel.fortuneWheelDiscount.observe(viewLifecycleOwner) {
            spinFortuneWheel(it)
        }
        viewModel.isError.observe(viewLifecycleOwner) {
            binding.errorViewTryAgainButton.visibility = if (it) View.VISIBLE else View.GONE
        }
        viewModel.isLoading.observe(viewLifecycleOwner) {
            binding.fragmentFortuneWheelProgress.visibility = if (it) View.VISIBLE else View.GONE
        }
        // Every emission, whatever its value, refetches the wheel details.
        viewModel.isUserLoggedIn.observe(viewLifecycleOwner) {
            viewModel.getFortuneWheelDetails()
        }
        // Each timer tick refreshes the countdown text of the details dialog, if one is showing.
        viewModel.timerRefresh.observe(viewLifecycleOwner) {
            setupTimer()
        }
    }

    private fun setOnNavigationIconClickListener() {
        binding.fragmentFortuneWheelToolbar.setNavigationOnClickListener { findNavController().popBackStack() }
    }

    private fun setOnSpinWheelButtonClickListener() {
        binding.fragmentFortuneWheelSpinWheelButton.setOnClickListenerThrottled {
            viewModel.sendSearchlightAppComponentTapEvent()

            // The button is disabled before the request so it cannot be tapped again while the
            // discount loads.
            if (viewModel.isUserLoggedIn.value == true) {
                updateFortuneWheelButton(false, getString(R.string.fortune_wheel_spin_wheel))
                viewModel.getFortuneWheelDiscount()
            } else {
                onUserUnauthorized()
            }
        }
    }

    private fun setUpErrorView() {
        binding.errorViewTryAgainButton.btn.setOnClickListenerThrottled {
            viewModel.getFortuneWheelDetails()
        }
    }

    private fun setupFortuneWheel(fortuneWheelDetails: FortuneWheelDetails) {
        val wheelItems = ArrayList<WheelItem>()
        val colorList = getFortuneWheelColorList()

        // The index counts every discount, including those dropped for a null id, so a segment's
        // colour follows its server position; a visible discount of value 10 and unit "%" is
        // labelled "10%", a hidden one "???".
        fortuneWheelDetails.discounts?.forEachIndexed { index, discount ->
            val discountValue = if (discount.params.hidden == true)
                "???"
            else "${discount.value}${discount.unit}"

            discount.id?.let { id ->
                wheelItems.add(
                    WheelItem(
                        id = id,
                        color = getFortuneWheelItemColor(index, colorList),
                        bitmap = textAsBitmap(discountValue)
                    )
                )
            }
        }

        // An empty list is never passed to the wheel view.
        if (wheelItems.isNotEmpty()) {
            binding.fragmentFortuneWheelFortuneWheel.addWheelItems(wheelItems)
        }
    }

    private fun setupTimer() {
        // A null result means no dialog is showing, so the tick does nothing.
        FortuneWheelDiscountDetailsDialogFragment.getDialog(fragmentManager)?.setUpTimerText()
    }

    fun showFortuneWheelDiscountDetailsDialogFragment(
        discountCode: String?,
        discountValue: String?,
        discountUnit: String?,
        remainingTTLL: Int?
    ) {
        val discountName = discountCode
        val remainingTTL = remainingTTLL

        // The dialog is shown only when all four values are present; otherwise the call does
        // nothing.
        if (discountName != null && discountValue != null && discountUnit != null && remainingTTL != null) {
            val dialog = FortuneWheelDiscountDetailsDialogFragment.getDialog(fragmentManager)

            // A dialog already present is kept, so the cached-code path and the spin path cannot
            // stack two dialogs.
            if (dialog == null) {
                FortuneWheelDiscountDetailsDialogFragment.newInstance(
                    discountName,
                    discountValue + discountUnit,
                    remainingTTL
                ).show(
                    parentFragmentManager,
                    FORTUNE_WHEEL_DISCOUNT_DETAILS_DIALOG_TAG
                )
            }
        }
    }

    private fun spinFortuneWheel(fortuneWheelDiscount: FortuneWheelDiscount?) {
        val id = fortuneWheelDiscount?.discount?.id

        // Nothing spins if the response or its discount id is null, or if the id matches no wheel
        // item.
        if (fortuneWheelDiscount != null && id != null) {
            val fortuneWheel = binding.fragmentFortuneWheelFortuneWheel

            fortuneWheel.getWheelItemPosition(id)?.let { itemPosition ->
                updateFortuneWheelButton(false, getString(R.string.fortune_wheel_spinning))
                // The view gets the item position plus one, so position 2 is passed as 3.
                fortuneWheel.rotateWheelTo(itemPosition.toInt() + 1)
                fortuneWheel.setFortuneWheelReachTheTarget {
                    viewModel.setFortuneWheelDiscountCode(fortuneWheelDiscount.code)
                    fortuneWheelDiscount.remainingTTL?.let { remainingTTL ->
                        val currentDate = Calendar.getInstance().time
                        // remainingTTL is in seconds and is scaled to milliseconds; 3600 puts the
                        // next spin 3,600,000 ms after now.
                        viewModel.setFortuneWheelNextSpinAvailableDate(
                            Date(currentDate.time + remainingTTL.toInt() * 1000))
                    }

                    // The 800 ms pause runs in the fragment's lifecycle scope, so it is cancelled
                    // if the fragment is destroyed first; any exception thrown while showing the
                    // dialog is swallowed.
                    lifecycleScope.launch(Dispatchers.Main) {
                        delay(800)

                        try {
                            showFortuneWheelDiscountDetailsDialogFragment(
                                discountCode = fortuneWheelDiscount.code,
                                discountValue = fortuneWheelDiscount.discount?.value,
                                discountUnit = fortuneWheelDiscount.discount?.unit,
                                remainingTTLL = fortuneWheelDiscount.remainingTTL?.toInt()
                            )
                        } catch (e: Exception) {
                            // The dialog is skipped if it cannot be shown
                        }
                    }

                    // The timer starts at once, not after the 800 ms delay.
                    viewModel.createTimer()
                }
            }
        }
    }

    /**
     * Draws the label as white bold text, right-aligned, into a one-line bitmap, then turns it 90
     * degrees counter-clockwise so it lies along a wheel segment; the width is half the screen
     * minus 40 dp, for example 540 minus 120 is 420 px on a 1080 px screen at density 3.
     */
    private fun textAsBitmap(text: String): Bitmap {
        val textPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        textPaint.textSize = 80f
        textPaint.typeface = Typeface.create(Typeface.DEFAULT, Typeface.BOLD)
        textPaint.color = Color.WHITE
        textPaint.textAlign = Paint.Align.RIGHT

        // ascent is negative, so negating it gives the baseline offset from the top; the height
        // spans ascent to descent.
        val baseline = -textPaint.ascent()
        val width = (resources.displayMetrics.widthPixels / 2) - requireContext().dpToPx(40)
        val height = (baseline + textPaint.descent() + 0f).toInt()

        val image = createBitmap(width, height)
        val canvas = Canvas(image)

        // With right alignment, x equal to the canvas width ends the text at the right edge, and
        // the y term centres the glyphs vertically.
        canvas.drawText(
            text,
            canvas.width.toFloat(),
            (canvas.height / 2).toFloat() - (textPaint.descent() + textPaint.ascent()) / 2f,
            textPaint
        )

        val matrix = Matrix()
        matrix.postRotate(-90f)

        // The rotation matrix swaps the output dimensions, so the result is height wide and width
        // tall.
        return Bitmap.createBitmap(image, 0, 0, width, height, matrix, true)
    }

    private fun updateComponents(fortuneWheelDetails: FortuneWheelDetails) {
        binding.fragmentFortuneWheelArrowImageView.visibility = View.VISIBLE
        binding.fragmentFortuneWheelFortuneWheel.visibility = View.VISIBLE

        // A cached code means the user already holds a discount, so the info text and spin button
        // are hidden and the dialog is shown instead.
        binding.fragmentFortuneWheelInfo.visibility =
            if (fortuneWheelDetails.cachedCode == null) View.VISIBLE else View.GONE
        binding.fragmentFortuneWheelSpinWheelButton.visibility =
            if (fortuneWheelDetails.cachedCode == null) View.VISIBLE else View.GONE

        // Auto-spin needs a logged-in user, the shared start flag set, and no cached code.
        if (viewModel.isUserLoggedIn.value == true
            && viewModel.startSpinningWheel.value == true
            && fortuneWheelDetails.cachedCode == null
        ) {
            updateFortuneWheelButton(false, getString(R.string.fortune_wheel_spin_wheel))
            viewModel.getFortuneWheelDiscount()
        }

        fortuneWheelDetails.cachedCode?.let {
            viewModel.setFortuneWheelDiscountCode(it.name)
            it.remainingTTL?.let { remainingTTL ->
                val currentDate = Calendar.getInstance().time
                viewModel.setFortuneWheelNextSpinAvailableDate(
                    Date(currentDate.time + remainingTTL.toInt() * 1000))
            }

            // Here remainingTTL is passed as it is, unlike the spin path, which converts it with
            // toInt.
            showFortuneWheelDiscountDetailsDialogFragment(
                discountCode = it.name,
                discountValue = it.pack?.value,
                discountUnit = it.pack?.unit,
                remainingTTLL = it.remainingTTL,
            )

            viewModel.createTimer()
        }
    }

    /**
     * Every call in this fragment passes false, so the button is only ever disabled here.
     */
    private fun updateFortuneWheelButton(enabled: Boolean, text: String) {
        binding.fragmentFortuneWheelSpinWheelButton.isEnabled = enabled
        binding.fragmentFortuneWheelSpinWheelButton.text = text
    }

    override fun onPause() {
        // The subscription is cleared before the superclass pauses.
        viewModel.clearSubscription()

        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        viewModel.isUserLoggedIn()
    }

    fun onUserUnauthorized() {
        val showFortuneWheelLoginBottomSheet = true
        // The flag is fixed at true, so 1 is always passed.
        viewModel.openLoginView(this, if (showFortuneWheelLoginBottomSheet) 1 else null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setFortuneWheelDiscountDetailsDialogFragmentListener()
        setOnNavigationIconClickListener()
        setOnSpinWheelButtonClickListener()
        setObservables()
        setUpErrorView()

        viewModel.sendFirebaseScreenViewEvent()
        viewModel.sendSearchlightScreenNameEvent()

        // Reset on each view creation.
        viewModel.setAutoStartSpinningWheel(false)
    }

    companion object {
        /**
         * Tag under which the details dialog is shown.
         */
        private const val FORTUNE_WHEEL_DISCOUNT_DETAILS_DIALOG_TAG =
            "FORTUNE_WHEEL_DISCOUNT_DETAILS_DIALOG"
        private const val FORTUNE_WHEEL_DISCOUNT_DETAILS_DISMISSED_REQUEST_KEY =
            "FORTUNE_WHEEL_DISCOUNT_DETAILS_DISMISSED_REQUEST_KEY"
    }
}
