/*
 * Extension helpers that turn add-to-cart requests into an item context text and check bundle
 * items for discount tokens.
 */
package com.g2a.commons.model.cart

/**
 * The first match wins: plus with selected, then plus, then selected, then hot deal;
 * buyWithPlus=true, selected=false, hotDeal=true gives PLUS.
 */
fun CartAddProduct.toCartItemContext() = if (buyWithPlus && selected) CartItemContextEnum.PLUS_SELECTED_OFFER.textContxt else if(buyWithPlus) CartItemContextEnum.PLUS.textContxt else if(selected) CartItemContextEnum.SELECTED_OFFER.textContxt else if(hotDeal) CartItemContextEnum.HOT_DEAL.textContxt else CartItemContextEnum.STANDARD.textContxt
/**
 * Same order as for products but with no hot-deal case.
 */
fun CartAddBundle.toCartItemContext() = if(buyWithPlus && selected) CartItemContextEnum.PLUS_SELECTED_OFFER.textContxt else if (buyWithPlus) CartItemContextEnum.PLUS.textContxt else if (selected) CartItemContextEnum.SELECTED_OFFER.textContxt else CartItemContextEnum.STANDARD.textContxt
/**
 * True if any item has a non-blank token; an empty list gives false.
 */
fun CartAddBundleItems.hasDiscountToken() = items.any { !it.discountToken.isNullOrBlank() }
