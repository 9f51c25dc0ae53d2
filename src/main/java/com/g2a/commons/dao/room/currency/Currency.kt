/*
 * Maps one row of the currency table to an object.
 */
package com.g2a.commons.dao.room.currency

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.io.Serializable

/**
 * The fields match the schema created in MIGRATION_8_9. Their defaults give Room a no-argument
 * constructor.
 */
@Entity(tableName = "currency")
data class Currency(

    @PrimaryKey
    var name: String = "",
    var displayName: String = ""
) : Serializable
