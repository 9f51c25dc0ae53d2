/*
 * Round-trips category trees and checkout input through a Parcel, and reads order items and
 * sticker lists through Gson, asserting what comes back.
 */
package com.g2a.common.models

import android.app.Application
import android.os.Parcel
import android.os.Parcelable
import com.g2a.common.models.cart.BillingAddressVM
import com.g2a.common.models.cart.CartCheckoutInputVM
import com.g2a.common.models.cart.ShippingAddressVM
import com.g2a.common.models.filter.CategoryVM
import com.g2a.commons.model.cart.StatusType
import com.g2a.marketplace.models.auction_filter.Sticker
import com.g2a.marketplace.models.helper.StickersListDeserializer
import com.g2a.new_layout.models.orders.NLOrderReadyItem
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Models of the older versions, on the parcel and JSON forms that their screens and services read. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OlderModelsTest {

    private fun <T : Parcelable> roundTrip(value: T, creator: Parcelable.Creator<T>): T {
        val parcel = Parcel.obtain()
        value.writeToParcel(parcel, 0)
        // Reading would start where writing left off unless the position is rewound, and the
        // creator would then see no data.
        parcel.setDataPosition(0)
        return creator.createFromParcel(parcel).also { parcel.recycle() }
    }

    @Test
    fun categoryTreeAndCheckoutInputSurviveTheParcel() {
        // The tree is three levels deep, with a null id and empty child lists at the leaves, so
        // both nesting and nulls cross the parcel.
        val tree = CategoryVM("games", "Games", 1L, listOf(
            CategoryVM("rpg", "RPG", 2L, listOf(CategoryVM("jrpg", "JRPG", null, emptyList()))),
            CategoryVM("fps", "FPS", 3L, emptyList())
        ))
        // The whole tree is compared, so every child list must come back in order.
        assertEquals(tree, roundTrip(tree, CategoryVM.CREATOR))

        val input = CartCheckoutInputVM(
            email = "buyer@example.com",
            baseCountry = "PL",
            shippingAddressRequired = true,
            shippingAddress = ShippingAddressVM(id = 5, firstName = "Ann", city = "Krakow"),
            billingAddressVM = BillingAddressVM(companyName = "Shop", status = StatusType("business", "Company")),
            totalPrice = Price(10.0, 43.5, "PLN")
        )
        // Only some fields are compared, one by one, rather than the whole input.
        val read = roundTrip(input, CartCheckoutInputVM.CREATOR)
        assertEquals(input.shippingAddress, read.shippingAddress)
        assertEquals(input.totalPrice, read.totalPrice)
        // StatusType("business", "Company") must come back whole; statusFormatted yields the
        // label, not the key.
        assertEquals("Company", read.billingAddressVM!!.statusFormatted)
        assertEquals(input.email, read.email)
    }

    @Test
    fun orderItemStatusIsReadFromAnObjectOrTheFirstElementOfAnArray() {
        val gson = GsonBuilder().create()
        // Here status arrives as an array. The first entry wins, so "Done" is read and "Old" is
        // dropped.
        val fromArray = gson.fromJson(
            """{"itemId":"1","type":"egoods","isPreorder":false,"status":[{"label":"Done"},{"label":"Old"}],"shipping":[]}""",
            NLOrderReadyItem::class.java
        )
        val fromObject = gson.fromJson(
            """{"itemId":"2","type":"egoods","isPreorder":true,"status":{"label":"Waiting"}}""",
            NLOrderReadyItem::class.java
        )

        assertEquals("Done", fromArray.status!!.label)
        assertEquals("Waiting", fromObject.status!!.label)
        // An empty shipping array reads as null, not as an empty list.
        assertNull(fromArray.shipping)
    }

    @Test
    fun stickerEntriesAreSplitAndBrokenOnesSkipped() {
        val type = object : TypeToken<List<Sticker>>() {}.type
        val gson = GsonBuilder().registerTypeAdapter(type, StickersListDeserializer()).create()

        // Entries are split on #!#. "0#!#Crown#!#url" gives Crown with its URL, "url#!#Star" gives
        // Star with the URL taken from its first part, and "broken" has no separator and is left
        // out.
        val stickers: List<Sticker> = gson.fromJson(
            """["0#!#Crown#!#https://img/crown.png", "https://img/star.png#!#Star", "broken"]""", type
        )

        assertEquals(listOf(Sticker("Crown", "https://img/crown.png"), Sticker("Star", "https://img/star.png")), stickers)
    }
}
