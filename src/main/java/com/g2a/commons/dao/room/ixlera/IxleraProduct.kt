package com.g2a.commons.dao.room.ixlera

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * productId is the key, so each product has one row. pageUrl, priceInEur and currency stay mutable
 * after construction.
 */
@Entity(tableName = "ixlera_product")
data class IxleraProduct(
    @PrimaryKey
    val productId: Long,
    val cartUuid: String?,
    val category: String?,
    var pageUrl: String?,
    val deeplink: String?,
    val imageUrl: String?,
    val platform: String?,
    val sku: String?,
    val name: String?,
    val url: String?,
    val retailPrice: Double,
    var priceInEur: Double,
    var currency: String?,
    val productType: String?
)
