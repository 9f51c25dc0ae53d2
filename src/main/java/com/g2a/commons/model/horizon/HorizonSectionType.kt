/*
 * Maps each known section kind to a fixed componentId string, the same kind of key that
 * HorizonSection carries, so a section's kind is found by comparing strings. Several kinds have a
 * TEST_ counterpart with its own id. No lookup is defined here, so callers must handle a
 * componentId that matches no entry.
 */
package com.g2a.commons.model.horizon

import androidx.annotation.Keep

@Keep
enum class HorizonSectionType(val componentId: String) {
    SLOTS("9d7fe507-c276-4636-8b59-f8ce559a82e8"),
    BANNER_V2("0066f0f1-52b9-484e-9a65-d990357bb6b4"),
    PROMO_BANNER("70c25d1c-2a7d-469f-8701-218074d20b07"),
    /**
     * TEST_ entries have ids that differ from their regular counterparts, so a section matches one
     * of the two, never both.
     */
    TEST_PROMO_BANNER("772a9d4b-8a4b-43e1-a5e0-0ff0a81899bd"),
    PRODUCT_BANNER("b153834f-dc61-4545-a7af-0dc946feddce"),
    TEST_PRODUCT_BANNER("2252c77e-764f-43d0-a85a-9bae9b740dea"),
    PRODUCTS("d329caf6-784b-40a8-9695-411418d1f887"),
    TEST_PRODUCTS("0b3122c9-5564-4f24-9c4b-c2ed7eb053af"),
    SEARCH("f80551f9-ae7d-48ac-9e64-d6747a1627ea"),
    CHIPS_V2("9598fbd8-75b7-4f9a-80ad-1bfeb2fe1b0d"),
    CHEAP_PRODUCTS("6816b70a-30dd-457c-9729-214a878f7f7a"),
    CATEGORIES("25d9d1f2-0a5d-4d68-ab6d-6d4d5fac3325"),
    TEST_CATEGORIES("4ef00cb3-f498-40c1-8ae0-868ea33f3f95"),
    DEAL_OF_THE_DAY("0b608d93-0257-4f1f-93e8-7621a37d1a92"),
    TEST_DEAL_OF_THE_DAY("834c7e72-a55d-48a4-ae6b-1c75efc1a272"),
    PROMO_CALENDAR("e8565a8c-c46d-413c-84c3-56e1836eca8e"),
    TEST_PROMO_CALENDAR("4c9d8c10-ac17-45a3-b11b-9a3b55a74df4"),
    BESTSELLERS("a956b66e-a7f1-44c4-bac7-05151447a3e0"),
    TEST_BESTSELLERS("06fb14e8-b498-4cba-9c4d-7a7464aad84b"),
    WISHLIST("1cc19350-a2f3-4a3e-82b6-4dcfa860a4f8"),
    TEST_WISHLIST("d16190e9-b06d-479e-b810-cb6c315db294"),
    HAPPY_HOURS("2e805c7d-ce06-4895-a703-d40e654581ae"),
    TEST_HAPPY_HOURS("86fa7835-f987-4f1c-b2f9-f82430fcc05e"),
    FORTUNE_WHEEL_V2("c1996a62-05ce-4aee-ae44-d4bce6641e7b"),
    PRODUCTS_PRODUCT_GROUPS("30ea644d-a337-4a5d-b1cc-c7533d811239"),
    TEST_PRODUCTS_PRODUCT_GROUPS("ef114800-67b4-4677-bcd6-1a67b4f10754"),
    AD("aad44f72-d577-4cf5-b45d-affd749eeaad"),
    TEST_AD("6ff4db38-fbb1-4bb4-8e29-c93c1fe1ec4e"),
    /**
     * Entries ending in _V2 have no unsuffixed counterpart here, so only the listed id identifies
     * each of those kinds.
     */
    IMAGE_V2("2e598695-168b-4622-966d-ec7d1aa24f9e"),
    PROMO_TERMS_AND_CONDITIONS_V2("2eb6fbb9-837e-4d38-b234-8a8a8aa72fe3"),
    PROMO_END_DATE("ffcc8364-3792-4b86-b9e5-1cc64d1057d9"),
    PROMO_DISCOUNT_CODE("d6bd7a08-097f-413c-867e-5350d0948a75"),
    BONUS_BOX("bdcce145-7fc5-4f1f-a0a3-0ae131c6f848"),
    DISCOUNT_CODE("c9ffb9f3-205e-418c-8124-faab095bca10"),
    PLUS_BOX_V2("fd9c097a-f5e2-4e21-bcaf-b3f0fac7fbb7"),
    USER_AGREEMENTS_V2("f540c443-fab1-49fa-a24c-0e4b9ce89111"),
    /**
     * Every id must stay unique, because a duplicate would make matching by componentId ambiguous.
     */
    BUNDLES_V2("04a4d5a9-1a88-4727-b35b-77a050ca6b51")
}
