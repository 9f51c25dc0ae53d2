package com.g2a.commons.dao.room

/**
 * Table and column names of the database, as RoomDB's migrations create them. The entity copies of
 * this package name their tables and columns through these.
 */
const val TABLE_CURRENCIES = "currency"
const val TABLE_SEARCH_PRODUCTS = "last_search"
const val TABLE_IXLERA_PRODUCTS = "ixlera_product"
const val TABLE_WISHLIST = "wishlist"

const val NAME_DISPLAYNAME = "displayName"

const val NAME_PRODUCT_ID = "product_id"
const val NAME_CART_UUID = "cart_uuid"
const val NAME_CATEGORY = "category"
const val NAME_PAGE_URL = "pageUrl"

const val NAME_NAME = "name"
const val NAME_PREORDER = "preorder"
const val NAME_BASE_PRICE = "base_price"
const val NAME_RELEASE_DATE = "release_date"
const val NAME_SLUG = "slug"
const val NAME_SMALL_IMAGE = "small_image"
const val NAME_TYPE = "type"
const val NAME_URL = "url"
const val NAME_ADDED_DATE = "added_date"

const val NAME_REFERENCE_PRICE = "price"
const val NAME_REFERENCE_CURRENCY = "currency"
const val NAME_SYNCED = "synced"
