/*
 * Serializable pair of a data payload and a meta value, each with its own type parameter, both
 * fixed at construction and read through getters.
 */
package com.g2a.common.models.response;

import java.io.Serializable;

public final class ResponseWithMeta<T, V> implements Serializable {
    public final T data;
    public final V meta;

    public ResponseWithMeta(T data, V meta) {
        this.data = data;
        this.meta = meta;
    }

    public final T getData() {
        return this.data;
    }

    public final V getMeta() {
        return this.meta;
    }
}
