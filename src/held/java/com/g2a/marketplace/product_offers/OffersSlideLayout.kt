/*
 * A view inflated from pp_view_offers that holds two recycler lists: the offers, and a footer
 * whose slot 0 is the details cell. _listener, _parent and _detailsRecycler are lateinit and must
 * be set before setOffers, the panel calls or updateLayout run. setOffers fills both lists with
 * the panel disabled. updateLayout then sizes the panel and enables it only when offers exist.
 * Loading and selection rewrite cells through forEachCell.
 */
package com.g2a.marketplace.product_offers

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.g2a.common.models.OfferVM
import com.g2a.common.utils.recycler.ScrollDisableLinearLayoutManager
import com.g2a.marketplace.product_details.vm.OfferItemVM
import com.g2a.marketplace.views.seller.SellerVM
import app.shop.market.offers.DragHelper
import app.shop.market.offers.LayoutUpdateListener
import app.shop.market.offers.OffersListener
import app.shop.market.offers.adapters.FooterAdapter
import app.shop.market.offers.adapters.OffersAdapter
import app.shop.market.offers.cells.OfferCell
import app.shop.market.offers.cells.OfferCellItem
import app.shop.market.offers.cells.SelectableOfferCell
import app.shop.market.panel.SlidingPanel
import app.shop.market.main.R
import app.shop.market.main.product.cells.OffersCells
import app.shop.common.cells.CellAdapter
import g.h.a.g.w.v
import unnamed.ResetCellAction

class OffersSlideLayout(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs, 0), OffersListener {

	val offersAdapter = OffersAdapter(this)
	val footerAdapter = FooterAdapter(this)
	lateinit var _listener: OffersListener
	lateinit var _detailsRecycler: RecyclerView
	lateinit var _parent: SlidingPanel
	var detailsAnimator: DragHelper? = null

	private val offersLayoutManager  = ScrollDisableLinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
	private var viewCache: HashMap<Int, View>? = null
	val dragPeekOffset = context.resources.getDimensionPixelSize(R.dimen.pp_offers_drag_peek_view_offset)
	val detailsOffset = context.resources.getDimensionPixelSize(R.dimen.pp_details_to_offers_offset)

	init {
		val layoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
		layoutInflater.inflate(R.layout.pp_view_offers, this, true)

		val offersRecycler = findViewCached(R.id.offers_recycler) as RecyclerView
		offersLayoutManager.horizontalScrollEnabled = false
		offersLayoutManager.verticalScrollEnabled = false
		offersRecycler.layoutManager = offersLayoutManager
		offersRecycler.isNestedScrollingEnabled = false
		// A null item animator means cell replacements via notifyDataSetChanged redraw without
		// change animations.
		offersRecycler.itemAnimator = null
		offersRecycler.adapter = offersAdapter
		// Fixed size tells RecyclerView that content changes do not alter its own size, so it
		// skips re-measuring itself.
		offersRecycler.setHasFixedSize(true)
		offersRecycler.addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))

		val footerRecycler = findViewCached(R.id.footerView) as RecyclerView
		val layoutManager  = ScrollDisableLinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
		layoutManager.horizontalScrollEnabled = false
		layoutManager.verticalScrollEnabled = false
		footerRecycler.layoutManager = layoutManager
		footerRecycler.isNestedScrollingEnabled = false
		footerRecycler.itemAnimator = null
		footerRecycler.adapter = footerAdapter
		footerRecycler.setHasFixedSize(true)
		footerRecycler.itemAnimator = null
	}

	fun setOffers(cells: OffersCells) {
		val detailsCell: OfferCellItem = cells.cell
		val offerCells: List<OfferCellItem> = cells.offerCells
		// The panel stays disabled until updateLayout sets it from whether any offers exist.
		_parent.isEnabled = false
		offersAdapter.cells = offerCells.toMutableList()
		offersAdapter.adapter.notifyDataSetChanged()

		// The footer keeps the details cell in slot 0. It is added when the list is empty and
		// overwritten otherwise, leaving any later cells untouched.
		if (footerAdapter.cells.isEmpty())
			footerAdapter.cells.add(0, detailsCell)
		else
			footerAdapter.cells[0] = detailsCell
		footerAdapter.adapter.notifyDataSetChanged()

		val footerView = findViewCached(R.id.footerView) as RecyclerView
		// Registered on the footer's tree observer so it runs after layout, when footerView's
		// height is known.
		footerView.viewTreeObserver.addOnGlobalLayoutListener(LayoutUpdateListener(footerView, this, detailsCell, offerCells))

	}

	fun showOffer(withGlobalLoading: Boolean, loadingOffer: OfferVM?) {
		// Only a non-null offer together with global loading marks that offer. A null offer or a
		// false flag resets both lists, passing 0 for offers and 1 for the footer, as
		// setLoadingOffer does.
		if (loadingOffer != null && withGlobalLoading) {
			setLoadingOffer(loadingOffer)
		} else {
			forEachCell(offersAdapter, ResetCellAction(0, this))
			forEachCell(footerAdapter, ResetCellAction(1, this))
		}
	}


	private fun setLoadingOffer(offer: OfferVM) {
		forEachCell(offersAdapter, OfferCellUpdater(0, this, offer))
		forEachCell(footerAdapter, OfferCellUpdater(1, this, offer))
	}

	fun forEachCell(adapter: CellAdapter<*>, action: (OfferCell) -> Unit) {
		// filterIsInstance copies the matching cells into a new list first, so actions can replace
		// cells in the adapter while this loop runs. Cells that are not OfferCell are skipped.
		adapter.cells.filterIsInstance(OfferCell::class.java).forEach {
			action(it)
		}
	}

	override fun onOfferClick(offer: OfferItemVM) {
		_listener.onOfferClick(offer)
	}

	override fun onSellerClick(seller: SellerVM) {
		_listener.onSellerClick(seller)
	}

	override fun onPanelToggle() {
		// Any state other than EXPANDED, not only COLLAPSED, expands the panel.
		if (_parent.getPanelState() != SlidingPanel.PanelState.EXPANDED) expandPanel() else collapsePanel()
	}

	override fun onOfferSelected(offer: OfferItemVM) {

		class DeselectCellAction: (OfferCell) -> Unit {
			override fun invoke(cell: OfferCell) {
				if ((cell as SelectableOfferCell).focused) {
					offersAdapter.replaceCell(cell, cell.copy(focused = false))
				}
			}
		}

		// Focus must be cleared before selecting. A deselect pass run afterwards would take a
		// fresh copy of offersAdapter and unfocus the new cell too. If no id matches, every cell
		// ends unfocused and the footer stays as it was.
		forEachCell(offersAdapter, DeselectCellAction())

		class SelectCellAction: (OfferCell) -> Unit {
			override fun invoke(cell: OfferCell) {
				if ((cell as SelectableOfferCell).offer.id == offer.id) {
					val replacedDetail = cell.copy(focused = true)
					// The same focused copy goes to the footer and replaces the original in the
					// offers list.
					footerAdapter.cells = v.v0(replacedDetail)
					footerAdapter.adapter.notifyDataSetChanged()
					offersAdapter.replaceCell(cell, replacedDetail)
				}
			}
		}
		forEachCell(offersAdapter, SelectCellAction())
	}

	/**
	 * Both panel moves also scroll the offers list back to its first row.
	 */
	fun collapsePanel() {
		_parent.setPanelState(SlidingPanel.PanelState.COLLAPSED)
		(findViewCached(R.id.offers_recycler) as RecyclerView).scrollToPosition(0)
	}

	fun expandPanel() {
		_parent.setPanelState(SlidingPanel.PanelState.EXPANDED)
		(findViewCached(R.id.offers_recycler) as RecyclerView).scrollToPosition(0)
	}

	// Looks up a view by id once and keeps it for later calls.
	fun findViewCached(id: Int): View? {
		if (viewCache == null) viewCache = HashMap()
		// A null find is looked up again on the next call, since getOrPut treats a null entry as
		// missing.
		return viewCache!!.getOrPut(id) { findViewById(id) }
	}

	companion object {
		// Fits the panel height and the details padding to the laid-out footer view.
		fun updateLayout(offersSlide: OffersSlideLayout, detailsView: View, detailsCell: OfferCellItem, offersCells: List<OfferCellItem>) {
			val hasItems = offersCells.isNotEmpty()
			// Example: a detailsView of 100 px, a peek offset of 24 and three offers give a panel
			// height of 124. With no offers the height is just 100.
			val dragPeekViewOffset = if(hasItems) offersSlide.dragPeekOffset else 0
			offersSlide._parent.setPanelHeight(detailsView.height + dragPeekViewOffset)

			// With more than one offer the bottom padding is panelHeight minus detailsOffset, so
			// 124 − 16 = 108 for a 16 px offset. With one offer or none it is the full
			// panelHeight.
			val paddingBottom = (if (offersCells.size > 1) offersSlide.detailsOffset else 0)
			offersSlide._detailsRecycler.setPadding(offersSlide._detailsRecycler.paddingLeft, offersSlide._detailsRecycler.paddingTop, offersSlide._detailsRecycler.paddingRight, offersSlide._parent.panelHeight - paddingBottom)

			// A DragHelper exists only when the details cell equals one of the offer cells, so an
			// empty list always leaves it null.
			offersSlide.detailsAnimator = if (offersCells.contains(detailsCell)) {
				val recycler = offersSlide.findViewCached(R.id.offers_recycler) as RecyclerView
				DragHelper(offersSlide, detailsView, dragPeekViewOffset, recycler)
			} else {
				null
			}

			// Shifts the view down by the panel height read back from _parent and clears any
			// leftover translation.
			offersSlide.y += offersSlide._parent.panelHeight
			offersSlide.translationY = 0f
			offersSlide.detailsAnimator?.enabled = hasItems

			offersSlide._parent.isEnabled = hasItems

			// Sets the details view's y to the peek offset, which is 0 when there are no offers.
			detailsView.y = dragPeekViewOffset.toFloat()
		}
	}

}
