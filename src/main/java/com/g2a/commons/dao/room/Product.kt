package com.g2a.commons.dao.room

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A row of billing_address (created in RoomDB's MIGRATION_3_4), the one table the migrations keep
 * that no other entity of RoomDB names; BillingAddressDao sits beside it. Only label is required.
 */
@Entity(tableName = "billing_address")
data class Product(
    @PrimaryKey(autoGenerate = true)
    val id: Long = 0,
    val label: String,
    val name: String? = null,
    val firstName: String? = null,
    val lastName: String? = null,
    val vatValue: String? = null,
    val countryCode: String? = null,
    val address: String? = null,
    val zipCode: String? = null,
    val city: String? = null,
    val prefixRegion: String? = null,
    val phoneNumber: String? = null,
    val emailAddress: String? = null,
    val statusType: String? = null,
    val companyName: String? = null,
    val taxNumber: String? = null
)
