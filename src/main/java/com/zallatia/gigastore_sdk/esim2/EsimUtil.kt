/*
 * Declares EsimUtil, a class with no members or behavior.
 */
package com.zallatia.gigastore_sdk.esim2

class EsimUtil {
}
