/*
 * Room DAO for ixlera products; it declares no methods.
 */
package com.g2a.commons.dao.room.ixlera

import androidx.room.Dao

@Dao
interface IxleraProductDao {
}
