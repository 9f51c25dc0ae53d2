/*
 * Declares an empty Room data access interface with no queries or inserts.
 */
package com.g2a.commons.dao.room

import androidx.room.Dao

@Dao
interface ScratchPromoOfferDao
