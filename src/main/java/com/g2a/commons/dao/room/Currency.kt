/*
 * Room entity for one row of the currencies table, keyed by name, where both columns default to
 * empty strings.
 */
package com.g2a.commons.dao.room

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = TABLE_CURRENCIES)
data class Currency(
        @PrimaryKey val name: String = "",
        @ColumnInfo(name = NAME_DISPLAYNAME) val displayName: String = ""
)
