/*
 * Bridges Volley's success and error callbacks to one Kotlin Function2 that takes a response and
 * an error. On success it passes the response with a null error, and on error it passes a null
 * response with the VolleyError.
 */
package com.zallatia.gigastore_sdk.network.callbacks;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import kotlin.jvm.functions.Function2;

public final class ResponseCallbackAdapter implements Response.Listener, Response.ErrorListener {
    public final Function2 callback;
    public final ApiRequest listenerTarget;

    public ResponseCallbackAdapter(ApiRequest apiRequest, Function2 function2) {
        this.listenerTarget = apiRequest;
        this.callback = function2;
    }

    /**
     * Differs from the other constructor only in argument order; both store the same two fields.
     */
    public ResponseCallbackAdapter(Function2 function2, ApiRequest apiRequest) {
        this.callback = function2;
        this.listenerTarget = apiRequest;
    }

    @Override
    public final void onErrorResponse(VolleyError volleyError) {
        this.callback.invoke(null, volleyError);
    }

    @Override
    public final void onResponse(Object obj) {
        this.callback.invoke(obj, null);
    }
}
