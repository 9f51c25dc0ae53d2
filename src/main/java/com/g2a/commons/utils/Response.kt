/*
 * Serializable wrapper for a payload in a data field; @Keep stops shrinking from renaming it.
 */
package com.g2a.commons.utils

import androidx.annotation.Keep
import java.io.Serializable

@Keep
class Response<T>(val data: T) : Serializable
