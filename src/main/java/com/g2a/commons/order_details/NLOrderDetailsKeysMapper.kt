/*
 * Extension functions that convert NL key models into order view models. NLKey.toKeyVm builds one
 * KeyVM for a given order item and leaves the choice of activator to KeyActivatorFactory.
 * List<NLKey>.toOrderItemKeyVM maps each key record to an OrderItemKeyVM. Both reuse the
 * account-data and bundled-key converters for their nested fields.
 */
package com.g2a.commons.order_details

import com.g2a.commons.model.nlModels.NLBundledKey
import com.g2a.commons.model.nlModels.NLKey
import com.g2a.commons.model.nlModels.NLKeyAccountData
import com.g2a.commons.model.order.BundledKey
import com.g2a.commons.model.order.KeyAccountData
import com.g2a.commons.model.order.KeyActivatorFactory
import com.g2a.commons.model.order.KeyVM
import com.g2a.commons.model.order.OrderItemKeyVM
import com.g2a.commons.model.order.OrderItemVM

fun NLBundledKey.toBundledKey() = BundledKey(label, key)


fun NLKeyAccountData.toKeyAccountData() =
    KeyAccountData(
        username = username,
        password = password,
        email = email,
        emailPassword = emailPassword,
        optionals = optionals?.map { it?.toOptional() }
    )

fun NLKeyAccountData.Optional.toOptional() =
    KeyAccountData.Optional(
        label = label,
        details = details,
    )

fun NLKey.toKeyVm(item: OrderItemVM) =
    KeyVM(
        key = key,
        false,
        activator = KeyActivatorFactory.getActivator(
            orderItemVM = item,
            key = key,
            isFile = isFile,
        ),
        isFile = isFile,
        keyAccountData = keyAccount?.data?.toKeyAccountData(),
        bundledKeys = bundledKeys?.map { it.toBundledKey() },
        esimUUID = keyAccount?.esimUUID,
        activationCode = keyAccount?.activationCode,
        appleUniversalLink = keyAccount?.appleUniversalLink,
    )

fun List<NLKey>.toOrderItemKeyVM(): List<OrderItemKeyVM> {
    return map {
        OrderItemKeyVM(
            id = it.id,
            keys = listOfNotNull(it.key),
            isRedeemed = it.isReceived,
            isFile = it.isFile,
            keyAccountData = it.keyAccount?.data?.toKeyAccountData(),
            bundledKeys = it.bundledKeys?.map { it.toBundledKey() },
            esimUUID = it.keyAccount?.esimUUID,
            activationCode = it.keyAccount?.activationCode,
            appleUniversalLink = it.keyAccount?.appleUniversalLink,
        )
    }
}
