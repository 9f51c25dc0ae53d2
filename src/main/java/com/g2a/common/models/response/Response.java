/*
 * Generic Serializable wrapper holding a single data payload of any type, set once and read
 * through getData.
 */
package com.g2a.common.models.response;

import java.io.Serializable;

public final class Response<T> implements Serializable {
    public final T data;

    public Response(T data) {
        this.data = data;
    }

    public final T getData() {
        return this.data;
    }
}
