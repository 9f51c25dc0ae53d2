/*
 * Declares a class holding only an empty companion object.
 */
package com.zallatia.gigastore_sdk.esim

class ESimExtras {
    companion object {
    }
}
