/*
 * Hosts an inflated wheel view and passes item lists, rotation requests and the reach-the-target
 * listener on to it. It registers itself as the wheel's rotation listener, so isRotate is set when
 * a spin is requested and cleared when the wheel reports the rotation finished.
 */
package com.g2a.commons.customView.fortuneWheel

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.res.ResourcesCompat
import com.g2a.commons.R

class FortuneWheel(context: Context, attrs: AttributeSet?) :
    FrameLayout(context, attrs), OnRotationListener {

    private var isRotate = false
    private var wheelView: WheelView? = null
    private var target = -1

    init {
        initComponent()
    }

    private fun initComponent() {
        // The layout is inflated with this view as parent, so the wheel view can only be looked up
        // afterwards.
        View.inflate(context, R.layout.fortune_wheel_layout, this)

        wheelView = findViewById(R.id.fortuneWheelWheelView)
        wheelView?.setOnRotationListener(this)
        wheelView?.setWheelBackgroundWheel(ResourcesCompat.getColor(resources, R.color.white, null))
    }

    fun addWheelItems(wheelItems: List<WheelItem>) {
        wheelView?.addWheelItems(wheelItems)
    }

    /**
     * Returns null if the wheel view or its item list is absent or no item has discountId;
     * otherwise returns the index of the first match.
     */
    fun getWheelItemPosition(discountId: String): Int? {
        return wheelView?.wheelItems?.let { wheelItems ->
            val wheelItem = wheelItems.firstOrNull { it.id == discountId }
            wheelItem?.let { wheelItems.indexOf(it) }
        }
    }

    override fun onFinishRotation() {
        isRotate = false
    }

    fun rotateWheelTo(number: Int) {
        isRotate = true
        wheelView?.resetRotationLocationToZeroAngle(number)
    }

    fun setFortuneWheelReachTheTarget(onFortuneWheelReachTheTarget: OnFortuneWheelReachTheTarget?) {
        wheelView?.setWheelListener(onFortuneWheelReachTheTarget)
    }

    fun setTarget(target: Int) {
        this.target = target
    }
}
