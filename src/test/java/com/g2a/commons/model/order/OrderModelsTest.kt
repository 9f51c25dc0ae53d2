/*
 * Checks which activator KeyActivatorFactory picks for a key from the item's platform id, name and
 * kind id and whether the key is a file, plus the mappers from NL history orders, pagination and
 * keys to view models. The helpers item, historyItem and order fill every field with fixed values,
 * so each assert varies only the inputs it is about. The tests share no state, and none of them
 * needs Android.
 */
package com.g2a.commons.model.order

import com.g2a.commons.R
import com.g2a.commons.model.nlModels.NLOrderHistory
import com.g2a.commons.model.nlModels.NLOrderHistoryItem
import com.g2a.commons.model.nlModels.NLOrderHistoryStatusEnum
import com.g2a.commons.model.nlModels.NLKey
import com.g2a.commons.model.nlModels.NLOrderItemType
import com.g2a.commons.order_details.toKeyVm
import com.g2a.commons.order_details.toOrderItemKeyVM
import com.g2a.commons.utils.NLPagination
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * Order rules: which activator a key gets (title, icon, redeem platform) and how an order of the
 * history list is summed up.
 */
class OrderModelsTest {

    /**
     * A digital item with one purchased and one available key; only the platform id, the name and
     * the kind id vary, and the asserts below show that each of them can change the chosen
     * activator.
     */
    private fun item(platformId: Int, name: String = "Game", kindId: Int? = null) = OrderItemVM(
        productCatalogId = 1L, id = "i1", orderId = "o1", name = name, keys = emptyList(),
        type = OrderItemType.DIGITAL, platformId = platformId, purchasedKeys = 1, availableKeys = 1,
        platformName = "Platform", isProductEnableForMobile = true, kindId = kindId
    )

    @Test
    fun activatorDependsOnPlatformKeyAndFile() {
        // Platform 1 with a non-file text key gives the Steam activator, the Steam icon and no
        // title resource.
        val steam = KeyActivatorFactory.getActivator(item(1), "AAAA", isFile = false)
        assertEquals(ActivationPlatformKey.STEAM, steam.type)
        assertNull(steam.activationTitleRes)
        assertEquals(R.drawable.ic_pl_steam, steam.platformIconRes)

        // The same platform with a gift card name gives STEAM_GIFT_CARD, so the name is read as
        // well as the platform id.
        val giftCard = KeyActivatorFactory.getActivator(item(1, name = "Steam Gift Card 20 EUR"), "AAAA", false)
        assertEquals(ActivationPlatformKey.STEAM_GIFT_CARD, giftCard.type)

        // On platform 1, kind id 9 turns the title into the copy action instead of null.
        val steamAccount = KeyActivatorFactory.getActivator(item(1, kindId = 9), "login", false)
        assertEquals(R.string.order_action_copy, steamAccount.activationTitleRes)

        // A file key on the same platform gets the download-scan title rather than the Steam one.
        val scan = KeyActivatorFactory.getActivator(item(1), "scan.png", isFile = true)
        assertEquals(R.string.order_action_download_scan_key, scan.activationTitleRes)

        // Platform 272 maps to GOG, and that activator has no icon.
        val gog = KeyActivatorFactory.getActivator(item(272), "BBBB", false)
        assertEquals(ActivationPlatformKey.GOG, gog.type)
        assertNull(gog.platformIconRes)

        // A platform that matches no rule, here 4, gives an activator with no type and the copy
        // title.
        val other = KeyActivatorFactory.getActivator(item(4), "CCCC", false)
        assertNull(other.type)
        assertEquals(R.string.order_action_copy, other.activationTitleRes)

        // Without a key the Steam activator is skipped; the default one keeps the platform.
        val noKey = KeyActivatorFactory.getActivator(item(1), null, false)
        assertEquals(ActivationPlatformKey.STEAM, noKey.type)
        assertNull(noKey.platformIconRes)
        // The clipboard message is the key-copied text.
        assertEquals(R.string.order_key_copied, noKey.activationClipboardMsgRes)
    }

    /**
     * Every item costs 5.0 a unit with a total of 5.0 × purchased, and its id embeds the type, for
     * example "i-EGOODS".
     */
    private fun historyItem(type: NLOrderItemType, purchased: Int, available: Int) =
        NLOrderHistoryItem("i-$type", type, purchased, available, 5.0, 5.0 * purchased, null, false, "offer")

    /**
     * Wraps the items in an order with transaction "uuid", total "100", currency "USD" and the
     * given status.
     */
    private fun order(status: NLOrderHistoryStatusEnum, vararg items: NLOrderHistoryItem) =
        NLOrderHistory("uuid", "100", "USD", false, status, null, null, items.toList(), 10.0)

    @Test
    fun orderListSummaryAndPagination() {
        // The status is PROCESSING, yet with 2 of 2 keys available the order is not processing, so
        // the flag depends on the items as well as the status.
        val ready = order(NLOrderHistoryStatusEnum.PROCESSING, historyItem(NLOrderItemType.EGOODS, 2, 2)).toOrderListVm()
        assertFalse(ready.isProcessing)
        assertEquals("uuid", ready.transactionId)
        with(ready.items.single()) {
            assertEquals(2, qtyOrdered)
            assertEquals(OrderItemType.DIGITAL, type)
            assertEquals("USD", price?.currency)
            assertEquals("", name)
        }

        // With the status unchanged, one of the two keys missing (2 purchased, 1 available) makes
        // the order processing.
        assertTrue(order(NLOrderHistoryStatusEnum.PROCESSING, historyItem(NLOrderItemType.EGOODS, 2, 1)).toOrderListVm().isProcessing)
        // A physical item in a processing order counts as processing even though its one unit is
        // available.
        assertTrue(order(NLOrderHistoryStatusEnum.PROCESSING, historyItem(NLOrderItemType.PHYSICAL, 1, 1)).toOrderListVm().isProcessing)
        // With COMPLETE, a physical item with 0 available is not processing, so here the complete
        // status decides.
        assertFalse(order(NLOrderHistoryStatusEnum.COMPLETE, historyItem(NLOrderItemType.PHYSICAL, 1, 0)).toOrderListVm().isProcessing)

        // Page 2 with the fourth argument true gives next = 3.
        assertEquals(3, NLPagination(2, 10, 50, true, true).toPagination().next)
        // With the fourth argument false, next is null while current stays 5.
        assertNull(NLPagination(5, 10, 50, false, true).toPagination().next)
        assertEquals(5, NLPagination(5, 10, 50, false, true).toPagination().current)
    }

    @Test
    fun keysMapToItemKeysAndActivators() {
        val keys = listOf(
            NLKey("k1", isFile = false, isReceived = true, isRefunded = false, key = "AAAA", keyAccount = null, bundledKeys = null),
            NLKey("k2", isFile = true, isReceived = false, isRefunded = false, key = null, keyAccount = null, bundledKeys = null)
        )
        // A received text key becomes a one-element list holding its text, and a file key with a
        // null key becomes an empty list; isRedeemed follows isReceived in both cases.
        val itemKeys = keys.toOrderItemKeyVM()
        assertEquals(listOf(listOf("AAAA"), emptyList<String>()), itemKeys.map { it.keys })
        assertEquals(listOf(true, false), itemKeys.map { it.isRedeemed })

        // toKeyVm takes the item, so the activator is chosen as by the factory: platform 1 with a
        // text key gives Steam and carries the key string.
        val keyVm = keys[0].toKeyVm(item(1))
        assertEquals("AAAA", keyVm.key)
        // A non-file key offers no scan.
        assertFalse(keyVm.scanAvailable)
        assertEquals(ActivationPlatformKey.STEAM, keyVm.activator.type)
        assertEquals("AAAA", keyVm.activator.key)
        assertNull(keyVm.keyAccountData)
    }
}
