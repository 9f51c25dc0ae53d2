/*
 * Exposes the app's CommonConstants through a single read-only property.
 */
package com.g2a.marketplace

import com.g2a.commons.model.CommonConstants

interface ConstantsProvider {
    val get: CommonConstants
}
