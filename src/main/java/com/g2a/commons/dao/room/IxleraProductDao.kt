/*
 * Room access to cart products, with an insert that replaces any row sharing the product id and
 * cart UUID, and a filtered read.
 */
package com.g2a.commons.dao.room

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface IxleraProductDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(product: IxleraProduct)

    /**
     * The IN list expands to one bind argument per id, so an empty list matches no rows, and a
     * null cartUuid never matches because = NULL is never true in SQL.
     */
    @Query("SELECT * FROM $TABLE_IXLERA_PRODUCTS WHERE $NAME_CART_UUID = :cartUuid AND $NAME_PRODUCT_ID IN (:productIds)")
    fun getProductsForCart(cartUuid: String?, productIds: List<Long>): List<IxleraProduct>
}
