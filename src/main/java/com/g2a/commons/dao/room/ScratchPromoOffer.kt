package com.g2a.commons.dao.room

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A row of scratch_promo_offer (created in RoomDB's MIGRATION_5_6): one row per scratch promo.
 */
@Entity(tableName = "scratch_promo_offer")
data class ScratchPromoOffer(
    @PrimaryKey
    @ColumnInfo(name = "scratch_promo_id")
    val scratchPromoId: String,

    @ColumnInfo(name = "campaign_name")
    val campaignName: String?
)
