/*
 * Maps a SellerDTO onto the Seller model, passing all six fields in order.
 */
@file:JvmName("SellerDTOKt")

package com.g2a.data.entity.seller

import com.g2a.commons.model.seller.Seller

fun SellerDTO.toSeller(): Seller = Seller(id, username, rating, count, avatar, encodedUuid)
