/*
 * Room DAO interface in the legacy package; it declares no methods.
 */
package com.g2a.commons.dao.room.legacy

import androidx.room.Dao

@Dao
interface ScratchPromoOfferDao {
}
