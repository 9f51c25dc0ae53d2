/*
 * Page layout made of nullable section, component and slot lists plus meta, where only
 * userCurrency is mutable and defaults to null.
 */
package com.g2a.commons.model.horizon

import androidx.annotation.Keep

@Keep
data class HorizonLayout(
  val id: String?,
  val sections: List<HorizonSection>?,
  val components: List<HorizonComponent>?,
  val slots: List<HorizonSection>?,
  val meta: HorizonMeta?,
  var userCurrency: String? = null
)
