/*
 * Holds a page's name and id, both nullable, as used by HorizonLayout.meta.
 */
package com.g2a.commons.model.horizon

import androidx.annotation.Keep

@Keep
data class HorizonMeta(
  val pageName: String?,
  val pageId: String?
)
