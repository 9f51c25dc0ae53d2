/*
 * Turns a KeyVM into the ordered rows that the key list adapter displays, reading label strings
 * from the given Context.
 */
package com.g2a.feature.order_details.orderDetails.jsonKey

import android.content.Context
import com.g2a.commons.model.order.KeyVM
import com.g2a.feature.order_details.R

fun KeyVM.createListOfJsonDataItems(context: Context): List<JsonItemData> {
    val items = mutableListOf<JsonItemData>()

    // Account data takes priority: when it is present, bundled keys are not read at all, and when
    // both are null the result is empty.
    if (keyAccountData != null) {
        // Each account field is added only if non-null, in the fixed order login, password, email,
        // email password, then optionals. For example, a username and an email alone yield two
        // rows, LOGIN then EMAIL.
        keyAccountData?.username?.let {
            items.add(
                JsonItemData(
                    label = context.getString(R.string.order_account_login_title),
                    value = it,
                    type = JsonItemType.LOGIN
                )
            )
        }

        keyAccountData?.password?.let {
            items.add(
                JsonItemData(
                    label = context.getString(R.string.order_account_password_title),
                    value = it,
                    type = JsonItemType.PASSWORD
                )
            )
        }

        keyAccountData?.email?.let {
            items.add(
                JsonItemData(
                    label = context.getString(R.string.order_emial_title),
                    value = it,
                    type = JsonItemType.EMAIL
                )
            )
        }

        keyAccountData?.emailPassword?.let {
            items.add(
                JsonItemData(
                    label = context.getString(R.string.order_emial_password_title),
                    value = it,
                    type = JsonItemType.EMAIL_PASSWORD
                )
            )
        }

        keyAccountData?.optionals?.let {
            // Every optional entry becomes a row even if the entry itself is null, in which case
            // both its label and its value are null.
            for (optional in it) {
                items.add(
                    JsonItemData(
                        label = optional?.label,
                        value = optional?.details,
                        type = JsonItemType.OPTIONAL
                    )
                )
            }
        }
    } else if (bundledKeys != null) {
        bundledKeys?.let {
            // Each bundled key becomes one row that uses its own label instead of a string
            // resource.
            for (key in it) {
                items.add(
                    JsonItemData(
                        label = key.label,
                        value = key.key,
                        type = JsonItemType.BUNDLED_KEY
                    )
                )
            }
        }
    }
    return items
}
