/*
 * Marks one offer's cell selected in a list of an OffersSlideLayout; setLoadingOffer applies it to
 * each cell. Index 0 edits the offers list in place, index 1 replaces the footer cells, and any
 * other index does nothing.
 */
package com.g2a.marketplace.product_offers

import com.g2a.common.models.OfferVM
import app.shop.market.offers.cells.OfferCell
import app.shop.market.offers.cells.SelectableOfferCell
import g.h.a.g.w.v

class OfferCellUpdater(val index: Int, private val layout: OffersSlideLayout, private val offer: OfferVM): (OfferCell) -> Unit  {

	@Suppress("ComplexMethod")
	override fun invoke(cell: OfferCell) {
		when(index) {
			0 -> {
				// Every cell here must be a SelectableOfferCell or the cast throws. The matching
				// cell keeps its loading flag, all others get loading cleared, and all take the
				// offer's buyWithPlus.
				layout.offersAdapter.replaceCell(cell, if ((cell as SelectableOfferCell).offer.id == offer.offerId) {
					cell.copy(selected = true,  buyWithPlus = offer.buyWithPlus)
				} else {
					cell.copy(selected = false, loading = false,  buyWithPlus = offer.buyWithPlus)
				})
			}
			1 -> {
				val replacedCell = if ((cell as SelectableOfferCell).offer.id == offer.offerId) {
					cell.copy(selected = true,  buyWithPlus = offer.buyWithPlus)
				} else {
					cell.copy(selected = false, loading = false,  buyWithPlus = offer.buyWithPlus)
				}
				layout.footerAdapter.cells = v.v0(replacedCell)
				layout.footerAdapter.adapter.notifyDataSetChanged()
			}
		}
	}
}
