// Stand-in for the marketing SDK's ApiError (outside code, not served by any registry).
package com.ixlera.sdk.error

class ApiError(val errorMessage: String?, val httpCode: Int = 0) {
    override fun toString(): String = "ApiError(httpCode=$httpCode, message=$errorMessage)"
}
