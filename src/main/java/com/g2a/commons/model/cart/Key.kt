/*
 * Holds a key string, its type and two flags, all defaulted, so an instance can be built with no
 * arguments.
 */
package com.g2a.commons.model.cart

data class Key(
  val key: String? = null,
  val type: String? = null,
  val scanAvailable: Boolean = false,
  val isFile: Boolean = false
)
