/*
 * Turns a RecyclerView into a snapping wheel of strings and reports the string that comes to rest
 * under the snap point. setupView must run first, because it creates the adapter; until then
 * setWheelData and setNewValue do nothing, since wheelAdapter is null. The scroll listener and
 * setNewValue share currentSnapPosition. A value is reported only when scrolling stops on a
 * different index than the last one reported or set.
 */
package com.talsano.surveys.presentation.question.date.micro

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper

import com.talsano.surveys.R
import com.talsano.surveys.entities.survey.theme.MicroColorScheme

class MicroWheelPickerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defAttrs: Int = 0
) : FrameLayout(context, attrs, defAttrs) {

    private val wheelRecyclerView: RecyclerView
    private val wheelLayoutManager: LinearLayoutManager

    private var wheelAdapter: MicroWheelPickerAdapter? = null
    private val wheelSnapHelper = LinearSnapHelper()
    private var currentSnapPosition = 0
    var onValueChanged: ((value: String) -> Unit)? = null

    init {
        wheelRecyclerView = View.inflate(context, R.layout.view_micro_wheel_picker, this)
            .findViewById<RecyclerView>(R.id.view_micro_wheel_picker_recycler)!!
        // The inflated layout must give the RecyclerView a LinearLayoutManager, or this cast
        // throws a ClassCastException.
        wheelLayoutManager = wheelRecyclerView.layoutManager as LinearLayoutManager
        wheelSnapHelper.attachToRecyclerView(wheelRecyclerView)
    }

    /**
     * Runs after the first init block, which assigns wheelRecyclerView. wheelSnapHelper is also
     * ready here, because its initializer is declared above both blocks.
     */
    init {
        wheelRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                when (newState) {
                    RecyclerView.SCROLL_STATE_IDLE -> {
                        val pos = getSnapPosition(wheelSnapHelper, recyclerView)
                        // call the update value only when the position on the wheel picker was changed
                        if (currentSnapPosition != pos) {
                            wheelAdapter?.data?.get(pos)?.let {
                                onValueChanged?.invoke(it)
                                currentSnapPosition = pos
                            }
                        }
                    }
                    else -> {
                    }
                }
            }
        })
    }

    /**
     * Asks the snap helper which child view it would settle on and maps that view to an adapter
     * position. It returns NO_POSITION when there is no layout manager or no snap view, for
     * example with an empty list.
     */
    private fun getSnapPosition(snapHelper: SnapHelper, recyclerView: RecyclerView): Int {
        val layoutManager = recyclerView.layoutManager ?: return RecyclerView.NO_POSITION
        val snapView = snapHelper.findSnapView(layoutManager) ?: return RecyclerView.NO_POSITION
        return layoutManager.getPosition(snapView)
    }

    /**
     * The index is stored before scrolling, so a later idle state at that index counts as
     * unchanged and is not echoed back through onValueChanged.
     */
    fun setNewValue(newValue: String) {
        wheelAdapter?.data
            ?.indexOf(newValue)
            ?.also { currentSnapPosition = it }
            ?.also { wheelLayoutManager.scrollToPosition(it) }
    }

    fun setWheelData(data: List<String>) {
        wheelAdapter?.data = data
    }

    fun setupView(colorScheme: MicroColorScheme) {
        wheelAdapter = MicroWheelPickerAdapter(colorScheme).also {
            wheelRecyclerView.adapter = it
        }
    }
}
