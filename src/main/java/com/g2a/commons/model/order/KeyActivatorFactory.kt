/*
 * Picks the activation action for an order key: it builds a default copy or download action, then
 * replaces it with the first activator that accepts the key.
 */
package com.g2a.commons.model.order

import com.g2a.commons.R

object KeyActivatorFactory {
    private val activators = listOf(
        SteamKeyActivator
    )

    fun getActivator(orderItemVM: OrderItemVM, key: String?, isFile: Boolean): ActivatorVM {
        // The default is the fallback both for a null key and for a matching activator that
        // returns null.
        return getDefaultCopyKeyActivator(orderItemVM, key, isFile).run {
            if (key != null) {
                // find takes the first match, so list order sets priority.
                val keyAtivator = activators.find {
                    it.isValidKey(orderItemVM, key)
                }
                keyAtivator?.getActivation(orderItemVM, key, isFile) ?: this
            } else {
                this
            }
        }
    }

    private fun getDefaultCopyKeyActivator(orderItemVM: OrderItemVM, key: String?, isFile: Boolean): ActivatorVM {
        // Files get the download label, while kindId 9 or an unrecognised platform gets the copy
        // label; otherwise the title is null.
        val title = if (isFile) {
            R.string.order_action_download_scan_key
        } else if (orderItemVM.kindId == 9) {
            R.string.order_action_copy
        } else if (getActivationPlatformKeyByOrderItem(orderItemVM) == null) {
            R.string.order_action_copy
        } else {
            null
        }
        return ActivatorVM(
            platformName = orderItemVM.platformName,
            key = key,
            activationTitleRes = title,
            activationClipboardMsgRes = R.string.order_key_copied,
            platformIconRes = null,
            type = getActivationPlatformKeyByOrderItem(orderItemVM)
        )
    }
}
