/*
 * Lists the possible answers of a shape question in a RecyclerView, one row per answer.
 * Orientation picks one of two row layouts for the whole list. Each holder tints the optional
 * shape drawable and its label with the scheme's answer colour once, when it is created. Each bind
 * sets the label text and a debounced click listener that forwards the tapped answer to the
 * registered Listener. Vertical rows also append the settings' left and right texts to the first
 * and last answers.
 */
package com.talsano.surveys.presentation.question.shape.micro

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat
import androidx.recyclerview.widget.RecyclerView

import com.talsano.surveys.R
import com.talsano.surveys.entities.colors.MicroColorControlOpacity
import com.talsano.surveys.entities.survey.questions.question.QuestionPointAnswer
import com.talsano.surveys.entities.survey.questions.question.rating.shape.SurveyPointShapeSettings
import com.talsano.surveys.entities.survey.theme.MicroColorScheme
import com.talsano.surveys.presentation.base.DebouncingOnClickListener
import com.talsano.surveys.presentation.theming.ColorHelper

internal class MicroShapeAdapter(
    private val items: List<QuestionPointAnswer>,
    private val isPortrait: Boolean,
    private val colorScheme: MicroColorScheme,
    private val shapeDrawable: Drawable?,
    private val settings: SurveyPointShapeSettings?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        private const val VIEW_TYPE_HORIZONTAL = 0
        private const val VIEW_TYPE_VERTICAL = 1
    }

    /**
     * Receives the answer of the row the user tapped.
     */
    interface Listener {
        fun onShapeItemClick(answer: QuestionPointAnswer)
    }

    override fun getItemCount() = items.size

    /**
     * Every position gets the same type, so one list never mixes layouts: portrait gives vertical
     * rows, otherwise horizontal ones.
     */
    override fun getItemViewType(position: Int) =
        if (isPortrait) VIEW_TYPE_VERTICAL else VIEW_TYPE_HORIZONTAL

    /**
     * The holder's class decides which onBind runs, and the current listener value is handed over
     * at bind time.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]

        when (holder) {
            is HorizontalVH -> holder.onBind(item, listener)
            is VerticalVH -> holder.onBind(item, listener)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutRes = if (viewType == VIEW_TYPE_HORIZONTAL) {
            R.layout.item_micro_shape_horizontal
        } else {
            R.layout.item_micro_shape_vertical
        }

        val view = LayoutInflater.from(parent.context)
            .inflate(layoutRes, parent, false)

        return if (viewType == VIEW_TYPE_HORIZONTAL) {
            HorizontalVH(view, colorScheme = colorScheme)
        } else {
            VerticalVH(view, colorScheme)
        }
    }

    /**
     * Read only in onBindViewHolder, so rows already bound keep the listener that was set when
     * they were bound until they are bound again.
     */
    private var listener: Listener? = null

    fun setListener(listener: Listener?) {
        this.listener = listener
    }

    inner class HorizontalVH(view: View, colorScheme: MicroColorScheme) :
        RecyclerView.ViewHolder(view) {

        private val shapeImageview: ImageView = view.findViewById(
            R.id.item_micro_shape_horizontal_image
        )

        private val labelTextView: TextView = view.findViewById(
            R.id.item_micro_shape_horizontal_label
        )

        /**
         * Runs once per holder, so the tint is not repeated on rebinding; with no drawable the
         * image is left untouched and only the label is coloured.
         */
        init {
            // The same drawable instance becomes the background of every holder, so this SRC_IN
            // filter is set on that shared object. It paints the drawable's pixels in the answer
            // colour at the ShapeNotSelected opacity.
            shapeDrawable?.let { drawable ->
                val colorFilter = BlendModeColorFilterCompat.createBlendModeColorFilterCompat(
                    ColorHelper.getArgbValue(
                        baseColor = colorScheme.answer,
                        opacity = MicroColorControlOpacity.ShapeNotSelected.opacityValue
                    ),
                    BlendModeCompat.SRC_IN
                )

                shapeImageview.background = drawable
                shapeImageview.background.colorFilter = colorFilter
            }

            labelTextView.setTextColor(colorScheme.answer)
        }

        /**
         * The click object captures the listener argument, not the adapter field.
         */
        fun onBind(item: QuestionPointAnswer, listener: Listener?) {
            labelTextView.text = item.possibleAnswer

            itemView.setOnClickListener(object : DebouncingOnClickListener() {
                override fun doClick(v: View?) {
                    listener?.onShapeItemClick(item)
                }
            })
        }
    }

    inner class VerticalVH(view: View, colorScheme: MicroColorScheme) :
        RecyclerView.ViewHolder(view) {

        private val rootView: View = view.findViewById(
            R.id.item_micro_shape_vertical_root
        )

        private val shapeImageview: ImageView = view.findViewById(
            R.id.item_micro_shape_vertical_image
        )

        private val labelTextView: TextView = view.findViewById(
            R.id.item_micro_shape_vertical_label
        )

        /**
         * Paints the row black, then tints the root's own background with the answer colour at the
         * AnswerBackground opacity. The layout must give the root a background, since background
         * is used without a null check.
         */
        init {
            view.setBackgroundColor(Color.BLACK)

            run {
                val colorFilter = BlendModeColorFilterCompat.createBlendModeColorFilterCompat(
                    ColorHelper.getArgbValue(
                        baseColor = colorScheme.answer,
                        opacity = MicroColorControlOpacity.AnswerBackground.opacityValue
                    ),
                    BlendModeCompat.SRC_IN
                )

                rootView.background.colorFilter = colorFilter
            }

            shapeDrawable?.let { drawable ->
                val shapeColorFilter = BlendModeColorFilterCompat.createBlendModeColorFilterCompat(
                    ColorHelper.getArgbValue(
                        baseColor = colorScheme.answer,
                        opacity = MicroColorControlOpacity.ShapeNotSelected.opacityValue
                    ),
                    BlendModeCompat.SRC_IN
                )

                shapeImageview.background = drawable
                shapeImageview.background.colorFilter = shapeColorFilter
            }

            labelTextView.setTextColor(colorScheme.answer)
        }

        /**
         * Items are matched by id, so the first answer gets the left text and the last answer gets
         * the right text. With a single item only the first branch runs, and any item sharing the
         * first item's id also gets the left text. Example: answers 1 to 5 with leftText "Poor"
         * and rightText "Great" are labelled "1 - Poor", 2, 3, 4, "5 - Great"; a blank or null
         * text adds nothing.
         */
        fun onBind(item: QuestionPointAnswer, onItemClick: Listener?) {
            val firstItem = items.firstOrNull()
            val lastItem = items.lastOrNull()

            labelTextView.text = when {
                firstItem != null && firstItem.id == item.id -> {
                    val additionalDesc = settings
                        ?.leftText
                        ?.takeIf { it.isNotBlank() }
                        ?.let { " - ${settings.leftText}" }
                        ?: ""

                    "${item.possibleAnswer}$additionalDesc"
                }

                lastItem != null && lastItem.id == item.id -> {
                    val additionalDesc = settings
                        ?.rightText
                        ?.takeIf { it.isNotBlank() }
                        ?.let { " - ${settings.rightText}" }
                        ?: ""

                    "${item.possibleAnswer}$additionalDesc"
                }

                else -> {
                    item.possibleAnswer
                }
            }

            itemView.setOnClickListener(object : DebouncingOnClickListener() {
                override fun doClick(v: View?) {
                    onItemClick?.onShapeItemClick(item)
                }
            })
        }
    }
}
