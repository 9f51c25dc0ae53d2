/*
 * Shows a product's variants as a horizontal strip with edge shadows, plus a button that leads to
 * the canonical product entry. Setup runs once in init: a horizontal layout manager, a divider
 * decoration matching its orientation, the VariantAdapter, and a scroll listener that toggles the
 * start and end shadows. Each bind refills the adapter from the VariantCell and then shows or
 * hides the canonical button. The button uses the same callback that is given to the adapter.
 */
package com.g2a.feature.product_details.adapter.variant

import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.g2a.commons.utils.CustomDividerItemDecoration
import com.g2a.commons.utils.dpToPx
import com.g2a.commons.utils.margin
import com.g2a.commons.utils.setOnClickListenerThrottled
import com.g2a.feature.product_details.adapter.main.BaseViewHolder
import com.g2a.feature.product_details.adapter.main.CellType
import com.g2a.feature.product_details.adapter.main.VariantCell
import com.g2a.feature.product_details.databinding.VariantContainerItemBinding
import com.g2a.feature.product_details.product_details.ProductDetailsActions

class VariantContainerViewHolder(
    val itemBinding: VariantContainerItemBinding,
    callback: ProductDetailsActions,
    private val type: CellType = CellType.VARIANT
) : BaseViewHolder<VariantCell>(itemBinding.root, callback) {

    private val _adapter = VariantAdapter(callback)

    init {
        itemBinding.variantRecyclerView.apply {
            setHasFixedSize(true)
            isNestedScrollingEnabled = false

            val manager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            layoutManager = manager
            // The divider takes the manager's orientation so that dividers are drawn between
            // horizontally laid-out items.
            addItemDecoration(
                CustomDividerItemDecoration(
                    context,
                    manager.orientation
                )
            )
            adapter = _adapter

            // RecyclerView also calls onScrolled with zero deltas after a layout changes the
            // visible range, so the shadows update when new items arrive, not only when the user
            // drags.
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)

                    // -1 checks the start direction and 1 checks the end. For example, at the
                    // first item canScrollStart is false, so the start shadow hides, while the end
                    // shadow stays visible if more items lie past the far edge.
                    val canScrollStart = recyclerView.canScrollHorizontally(-1)
                    val canScrollEnd = recyclerView.canScrollHorizontally(1)

                    itemBinding.variantRecyclerViewStartShadow.isVisible = canScrollStart
                    itemBinding.variantRecyclerViewEndShadow.isVisible = canScrollEnd
                }
            })
        }
    }

    /**
     * isInvisible keeps the button's space in the layout when it is hidden. The second margin
     * value is 8 dp converted to pixels when canonical products exist and 0 otherwise, and the
     * other three values stay 0.
     */
    private fun setVariantsButton(isCanonicalProducts: Boolean) {
        with(itemBinding.variantRecyclerViewCanonicalButton) {
            isInvisible = !isCanonicalProducts

            margin(
                0.0f,
                context.dpToPx(
                    when {
                        isCanonicalProducts -> 8
                        else -> 0
                    }
                ).toFloat(),
                0.0f,
                0.0f
            )

            // The listener is replaced on every bind and always calls the same callback, whichever
            // model is bound.
            setOnClickListenerThrottled {
                callback.onCanonicalEntryButtonClicked()
            }
        }
    }

    override fun bind(model: VariantCell) {
        // The variants and the button are both refreshed on every bind, so a recycled holder does
        // not keep a previous product's variants or button state.
        super.bind(model)
        _adapter.setItems(model.variantDetailsList)
        setVariantsButton(model.isCanonicalProducts)
    }
}
