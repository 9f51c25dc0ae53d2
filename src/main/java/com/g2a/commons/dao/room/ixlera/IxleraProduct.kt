/*
 * Room entity for the ixlera_product table, one row per productId, with cart, link, image and
 * pricing details.
 */
package com.g2a.commons.dao.room.ixlera

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Properties without ColumnInfo, such as pageUrl, currency and productType, are stored under their
 * own names.
 */
@Entity(tableName = "ixlera_product")
data class IxleraProduct(
    @PrimaryKey
    @ColumnInfo(name = "product_id") val productId: Long,
    @ColumnInfo(name = "cart_uuid") val cartUuid: String?,
    val category: String?,
    var pageUrl: String?,
    val deeplink: String?,
    @ColumnInfo(name = "image_url") val imageUrl: String?,
    val platform: String?,
    val sku: String?,
    val name: String?,
    val url: String?,
    @ColumnInfo(name = "retail_price") val retailPrice: Double,
    @ColumnInfo(name = "price_in_eur") var priceInEur: Double,
    var currency: String?,
    val productType: String?
)
