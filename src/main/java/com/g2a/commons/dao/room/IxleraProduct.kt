/*
 * Room entity for a product tied to a cart, with a composite primary key of product id and cart
 * UUID, so the same product id can be stored once per cart.
 */
package com.g2a.commons.dao.room

import androidx.room.ColumnInfo
import androidx.room.Entity

@Entity(tableName = TABLE_IXLERA_PRODUCTS, primaryKeys = [NAME_PRODUCT_ID, NAME_CART_UUID])
data class IxleraProduct(
        @ColumnInfo(name = NAME_PRODUCT_ID) val productId: Long,
        @ColumnInfo(name = NAME_CART_UUID) var cartUuid: String?,
        @ColumnInfo(name = NAME_CATEGORY) val category: String?,
        @ColumnInfo(name = NAME_PAGE_URL) var pageUrl: String?,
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
