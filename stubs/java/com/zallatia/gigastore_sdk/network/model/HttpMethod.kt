// Stand-in for the eSIM SDK's HttpMethod (outside code, not served by any registry): the HTTP
// methods its requests use, each with Volley's method code.
package com.zallatia.gigastore_sdk.network.model

import com.android.volley.Request

enum class HttpMethod(val volleyMethod: Int) {
    GET(Request.Method.GET),
    POST(Request.Method.POST),
    PUT(Request.Method.PUT),
    DELETE(Request.Method.DELETE)
}
