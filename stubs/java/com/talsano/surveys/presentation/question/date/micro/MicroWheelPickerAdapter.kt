// Stand-in for the surveys SDK's wheel picker adapter (outside code, not served by any registry):
// one centred text row per value, in the theme's answer colour; new data redraws the list.
package com.talsano.surveys.presentation.question.date.micro

import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.talsano.surveys.entities.survey.theme.MicroColorScheme

class MicroWheelPickerAdapter(private val colorScheme: MicroColorScheme) :
    RecyclerView.Adapter<MicroWheelPickerAdapter.ValueHolder>() {

    var data: List<String> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    class ValueHolder(val textView: TextView) : RecyclerView.ViewHolder(textView)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ValueHolder =
        ValueHolder(
            TextView(parent.context).apply {
                layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                gravity = Gravity.CENTER
                setTextColor(colorScheme.answer)
            },
        )

    override fun onBindViewHolder(holder: ValueHolder, position: Int) {
        holder.textView.text = data[position]
    }

    override fun getItemCount(): Int = data.size
}
