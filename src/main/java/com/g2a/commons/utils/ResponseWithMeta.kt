/*
 * Serializable pair of a payload and its metadata, with separately typed data and meta fields.
 */
package com.g2a.commons.utils

import java.io.Serializable

class ResponseWithMeta<T, V>(val data: T, val meta: V) : Serializable
