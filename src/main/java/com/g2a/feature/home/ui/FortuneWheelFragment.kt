/*
 * Shows a wheel of discounts loaded through an activity-scoped view model, spins it to the
 * discount the server hands out and then shows that discount in a details dialog. After
 * onViewCreated wires listeners and observers, onResume asks the view model to check the login
 * state, and each isUserLoggedIn emission reloads the wheel details. Details build the wheel items
 * and either start a spin or show an already cached code. When a spin animation stops, the code
 * and next-spin date go back to the view model, the dialog opens and a timer starts whose ticks
 * refresh the dialog text. Dismissing the dialog pops this fragment off the back stack.
 */
package com.g2a.feature.home.ui

import com.g2a.commons.utils.BaseFragment
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Typeface
import android.os.Bundle
import android.view.View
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
import com.g2a.feature.home.databinding.FragmentFortuneWheelBinding
import com.g2a.feature.horizon.ui.dialogs.FortuneWheelDiscountDetailsDialogFragment
import com.g2a.feature.home.view_model.FortuneWheelViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.util.Calendar
import java.util.Date

@AndroidEntryPoint
class FortuneWheelFragment :
    BaseFragment<FragmentFortuneWheelBinding>(FragmentFortuneWheelBinding::inflate) {

    /**
     * Scoped to the activity, so this state is shared with other fragments of the same activity
     * and outlives this fragment's view.
     */
    private val viewModel: FortuneWheelViewModel by activityViewModels()

    private fun getFortuneWheelColorList(): List<String> {
        return listOf(
            "#5100C4", // purple
            "#FFB400", // yellow/brown
            "#2F82FB", // blue
            "#F05F00", // orange
            "#41C303", // green
            "#C91800" // red
        )
    }

    /**
     * Wraps the index into the palette by repeated subtraction, which matches modulo for
     * non-negative indices; for example, index 7 with six colours becomes 1, giving the second
     * colour.
     */
    private fun getFortuneWheelItemColor(colorIndex: Int, colorList: List<String>): Int {
        var recalculatedColorIndex = colorIndex
        while (recalculatedColorIndex >= colorList.size) {
            recalculatedColorIndex -= colorList.size
        }
        return colorList[recalculatedColorIndex].toColorInt()
    }

    /**
     * The dialog sends this key when dismissed, and closing this screen follows from it.
     */
    private fun setFortuneWheelDiscountDetailsDialogFragmentListener() {
        setFragmentResultListener("FORTUNE_WHEEL_DISCOUNT_DETAILS_DISMISSED_REQUEST_KEY") { _, _ ->
            findNavController().popBackStack()
        }
    }

    private fun setObservables() {
        viewModel.fortuneWheelDetails.observe(viewLifecycleOwner) {
            setupFortuneWheel(it)
            updateComponents(it)
        }

        viewModel.fortuneWheelDiscount.observe(viewLifecycleOwner) {
            spinFortuneWheel(it)
        }

        viewModel.isError().observe(viewLifecycleOwner) {
            binding.errorViewTryAgainButton.visibility = if (it) View.VISIBLE else View.GONE
        }

        viewModel.isLoading().observe(viewLifecycleOwner) {
            binding.fragmentFortuneWheelProgress.visibility = if (it) View.VISIBLE else View.GONE
        }

        // Any emission, logged in or not, reloads the details, so each onResume login check leads
        // to a fresh wheel.
        viewModel.isUserLoggedIn.observe(viewLifecycleOwner) {
            viewModel.getFortuneWheelDetails()
        }

        viewModel.timerRefresh.observe(viewLifecycleOwner) {
            setupTimer()
        }
    }

    private fun setOnNavigationIconClickListener() {
        binding.fragmentFortuneWheelToolbar.setNavigationOnClickListener {
            findNavController().popBackStack()
        }
    }

    private fun setOnSpinWheelButtonClickListener() {
        binding.fragmentFortuneWheelSpinWheelButton.setOnClickListenerThrottled {
            viewModel.sendSearchlightAppComponentTapEvent()
            // Only logged-in users request a discount, and the button is disabled first so
            // repeated taps can't fire further requests while one is in flight; anyone else goes
            // to the login view.
            if (viewModel.isUserLoggedIn.value == true) {
                val spinningWheelText = getString(com.g2a.feature.home.R.string.fortune_wheel_spin_wheel)
                updateFortuneWheelButton(isEnabled = false, text = spinningWheelText)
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
        val wheelItemList = mutableListOf<WheelItem>()
        val colorList = getFortuneWheelColorList()
        // Discounts without an id are skipped, yet the colour still comes from the original list
        // index, so colours follow the server's order even when items are dropped; hidden
        // discounts show "???" instead of value and unit.
        fortuneWheelDetails.discounts?.forEachIndexed { index, fortuneWheelDiscount ->
            val text: String
            if (fortuneWheelDiscount.params.hidden == true) {
                text = "???"
            } else {
                text = "${fortuneWheelDiscount.value}${fortuneWheelDiscount.unit}"
            }
            val discountId = fortuneWheelDiscount.id
            if (discountId != null) {
                wheelItemList.add(
                    WheelItem(
                        id = discountId,
                        color = getFortuneWheelItemColor(index, colorList),
                        bitmap = text.textAsBitmap()
                    )
                )
            }
        }
        // An empty list leaves the wheel as it was.
        if (wheelItemList.isNotEmpty()) {
            binding.fragmentFortuneWheelFortuneWheel.addWheelItems(wheelItemList)
        }
    }

    private fun setupTimer() {
        // Only refreshes the countdown text when the details dialog is currently shown; otherwise
        // nothing happens.
        val fragment = FortuneWheelDiscountDetailsDialogFragment.getDialog(fragmentManager)
        fragment?.setUpTimerText()
    }

    private fun showFortuneWheelDiscountDetailsDialogFragment(discountCode: String?, discountValue: String?, discountUnit: String?, discountRemainingTTL: Int?) {
        // The dialog opens only when all four values are present and none is already showing, so
        // repeated details or spin callbacks don't stack dialogs.
        if (discountCode != null && discountValue != null && discountUnit != null && discountRemainingTTL != null) {
            if (FortuneWheelDiscountDetailsDialogFragment.getDialog(fragmentManager) == null) {
                FortuneWheelDiscountDetailsDialogFragment.newInstance(
                    discountCode, "${discountValue}${discountUnit}", discountRemainingTTL
                )
                    .show(parentFragmentManager, "FORTUNE_WHEEL_DISCOUNT_DETAILS_DIALOG")
            }
        }
    }

    private fun spinFortuneWheel(fortuneWheelDiscount: FortuneWheelDiscount?) {
        val discountId = fortuneWheelDiscount?.discount?.id
        if (fortuneWheelDiscount != null && discountId != null) {
            val fortuneWheel = binding.fragmentFortuneWheelFortuneWheel
            // Looks up where the item with this id sits on the wheel; if it isn't on the wheel, no
            // spin starts.
            val specificWheelIndex = fortuneWheel.getWheelItemPosition(discountId)?.toInt()
            if (specificWheelIndex != null) {
                val spinningWheelText = getString(com.g2a.feature.home.R.string.fortune_wheel_spinning)
                updateFortuneWheelButton(isEnabled = false, text = spinningWheelText)
                // Passes the position plus one, so an item at position 2 is requested as target 3.
                fortuneWheel.rotateWheelTo(specificWheelIndex + 1)
                // Runs when the wheel stops on the target, so the code is stored and the dialog
                // shown only after the animation ends.
                fortuneWheel.setFortuneWheelReachTheTarget {
                    viewModel.setFortuneWheelDiscountCode(fortuneWheelDiscount.code)
                    // The TTL is in seconds and is turned into milliseconds from now; a TTL of
                    // 3600 gives a date 3,600,000 ms ahead.
                    fortuneWheelDiscount.remainingTTL?.let { remainingTTL ->
                        viewModel.setFortuneWheelNextSpinAvailableDate(Date(Calendar.getInstance().time.time + (remainingTTL.toInt() * 1000)))
                    }
                    // The dialog opens 800 ms after the wheel stops, and any exception while
                    // showing it is swallowed so the callback still reaches createTimer.
                    lifecycleScope.launch(Dispatchers.Main) {
                        delay(800)
                        try {
                            showFortuneWheelDiscountDetailsDialogFragment(
                                discountCode = fortuneWheelDiscount.code,
                                discountValue = fortuneWheelDiscount.discount?.value,
                                discountUnit = fortuneWheelDiscount.discount?.unit,
                                discountRemainingTTL = fortuneWheelDiscount.remainingTTL?.toInt()
                            )
                        } catch (e: Exception) {
                            // errors while showing the dialog are ignored
                        }
                    }
                    // Starts the countdown whose ticks arrive through timerRefresh and reach
                    // setupTimer.
                    viewModel.createTimer()
                }
            }
        }
    }

    /**
     * Builds the label bitmap for one wheel slice: a strip half the screen wide minus 40 dp and
     * one text line tall, with bold white text drawn against its right edge and vertically
     * centred, then rotated -90° so the text runs along the slice.
     */
    private fun String.textAsBitmap(): Bitmap {
        val wheelItemTextSize = 80f
        val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        paint.textSize = wheelItemTextSize
        val typeFace = Typeface.create(Typeface.DEFAULT, Typeface.BOLD)
        paint.typeface = typeFace
        paint.color = Color.WHITE
        paint.textAlign = Paint.Align.RIGHT
        val baseline = -paint.ascent()
        // For example, a 1080 px wide screen gives 540 px, and with dpToPx(40) returning 105 the
        // bitmap is 435 px wide.
        val screenWidth = requireContext().resources.displayMetrics.widthPixels / 2
        val bitmapWidth = screenWidth - requireContext().dpToPx(40)
        // Ascent is negative in Android's Paint, so its negation plus descent gives the full line
        // height.
        val bitmapHeight = (baseline + paint.descent()).toInt()
        val image = Bitmap.createBitmap(
            bitmapWidth,
            bitmapHeight, Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(image)
        // draw the text right-aligned and vertically centered
        canvas.drawText(
            this,
            canvas.width.toFloat(),
            (canvas.height / 2) - (paint.ascent() + paint.descent()) / 2,
            paint
        )
        // rotate the image 90° counterclockwise
        val degreesOfRotationToTextDirection = -90f
        val matrix = Matrix()
        matrix.postRotate(degreesOfRotationToTextDirection)
        return Bitmap.createBitmap(image, 0, 0, bitmapWidth, bitmapHeight, matrix, true)
    }

    /**
     * A cachedCode means the user already holds a discount, so the info text and spin button are
     * hidden and that code's dialog is shown instead of a new spin.
     */
    private fun updateComponents(fortuneWheelDetails: FortuneWheelDetails) {
        binding.fragmentFortuneWheelArrowImageView.visibility = View.VISIBLE
        binding.fragmentFortuneWheelFortuneWheel.visibility = View.VISIBLE
        binding.fragmentFortuneWheelInfo.visibility =
            if (fortuneWheelDetails.cachedCode == null) View.VISIBLE else View.GONE
        binding.fragmentFortuneWheelSpinWheelButton.visibility =
            if (fortuneWheelDetails.cachedCode == null) View.VISIBLE else View.GONE
        // Auto-spins on load only when the user is logged in, the start flag is set and no code is
        // cached.
        if (viewModel.isUserLoggedIn.value == true &&
            viewModel.getStartSpinningWheel().value == true &&
            fortuneWheelDetails.cachedCode == null) {
            val spinningWheelText = getString(com.g2a.feature.home.R.string.fortune_wheel_spin_wheel)
            updateFortuneWheelButton(isEnabled = false, text = spinningWheelText)
            viewModel.getFortuneWheelDiscount()
        }
        fortuneWheelDetails.cachedCode?.let { fortuneWheelCachedCode ->
            viewModel.setFortuneWheelDiscountCode(fortuneWheelCachedCode.name)
            fortuneWheelCachedCode.remainingTTL?.let { remainingTTL ->
                viewModel.setFortuneWheelNextSpinAvailableDate(Date(Calendar.getInstance().time.time + (remainingTTL.toInt() * 1000)))
            }
            showFortuneWheelDiscountDetailsDialogFragment(
                discountCode = fortuneWheelCachedCode.name,
                discountValue = fortuneWheelCachedCode.pack?.value,
                discountUnit = fortuneWheelCachedCode.pack?.unit,
                discountRemainingTTL = fortuneWheelCachedCode.remainingTTL?.toInt()
            )
            viewModel.createTimer()
        }
    }

    private fun updateFortuneWheelButton(isEnabled: Boolean, text: String) {
        binding.fragmentFortuneWheelSpinWheelButton.isEnabled = isEnabled
        binding.fragmentFortuneWheelSpinWheelButton.text = text
    }

    /**
     * Subscriptions are cleared before the superclass pauses the fragment.
     */
    override fun onPause() {
        viewModel.clearSubscription()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        viewModel.sendFirebaseScreenViewEvent()
        viewModel.sendSearchlightScreenNameEvent()
        // Refreshes the login state, whose observer then reloads the wheel details.
        viewModel.isUserLoggedIn()
    }

    fun onUserUnauthorized() {
        viewModel.openLoginView(this, 1)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setFortuneWheelDiscountDetailsDialogFragmentListener()
        setOnNavigationIconClickListener()
        setOnSpinWheelButtonClickListener()
        setObservables()
        setUpErrorView()
        // Clears the auto-start flag once the observers are in place, so later detail emissions
        // don't spin again unless it is set anew.
        viewModel.setAutoStartSpinningWheel(false)
    }
}
