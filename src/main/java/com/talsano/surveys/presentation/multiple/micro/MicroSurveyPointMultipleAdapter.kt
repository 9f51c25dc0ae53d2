/*
 * Shows a micro survey's multiple-choice options as RecyclerView rows. Each row is bound by the
 * view holder with three callbacks, which the adapter forwards to its optional listener
 * properties. The listeners are read only when a callback fires, so they may be set or replaced
 * after binding. The adapter keeps the RecyclerView it is attached to and clears it on detach. It
 * needs that reference on each row click to choose between an animated expand/collapse and no item
 * animation.
 */
package com.talsano.surveys.presentation.multiple.micro

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView
import androidx.transition.ChangeBounds
import androidx.transition.TransitionManager
import com.talsano.surveys.R
import com.talsano.surveys.entities.survey.theme.MicroColorScheme
import com.talsano.surveys.utils.AccessibilityUtils
import com.talsano.surveys.utils.TalsanoViewUtils

class MicroSurveyPointMultipleAdapter(
    private val items: List<MicroSurveyPointMultipleAnswerItem>,
    private val colorScheme: MicroColorScheme
) :
    RecyclerView.Adapter<MicroSurveyPointMultipleViewHolder>() {

    /**
     * Non-null only between attach and detach; while it is null, clicks skip the animation setup.
     */
    private var recyclerView: RecyclerView? = null

    var onAnswerItemClick: ((MicroSurveyPointMultipleAnswerItem) -> Unit)? = null
    var onCommentChanged: (() -> Unit)? = null
    var onCommentFieldFocus: ((MicroSurveyPointMultipleAnswerItem) -> Unit)? = null

    override fun onBindViewHolder(holder: MicroSurveyPointMultipleViewHolder, position: Int) {
        val item = items[position]
        holder.bind(item,
            {
                // The transition starts before the click listener runs, so layout changes made in
                // response to the click fall inside the delayed transition.
                setupExpandCollapseAnimation(holder, item)
                onAnswerItemClick?.invoke(item)
            },
            {
                onCommentChanged?.invoke()
            },
            {
                onCommentFieldFocus?.invoke(item)
            })
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): MicroSurveyPointMultipleViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(
            R.layout.item_micro_multiple,
            parent,
            false
        )
        return MicroSurveyPointMultipleViewHolder(view, colorScheme)
    }

    private fun setupExpandCollapseAnimation(
        holder: MicroSurveyPointMultipleViewHolder,
        item: MicroSurveyPointMultipleAnswerItem
    ) {
        val recyclerView = this.recyclerView ?: return
        val animationRoot = TalsanoViewUtils.getMicroHolderAnimationRoot(holder) ?: return
        // Animation is used only for rows that offer a comment field while TalkBack is off. In
        // every other case, item animations are turned off for the whole list.
        if (item.isCommentAvailable && !AccessibilityUtils.isTalkbackEnabled(recyclerView.context)) {
            recyclerView.itemAnimator = DefaultItemAnimator()
            // The RecyclerView's own children are excluded from this ChangeBounds transition.
            ChangeBounds().apply { excludeChildren(recyclerView, true) }
                .also { TransitionManager.beginDelayedTransition(animationRoot, it) }
        } else {
            recyclerView.itemAnimator = null
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        this.recyclerView = recyclerView
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        this.recyclerView = null
    }
}
