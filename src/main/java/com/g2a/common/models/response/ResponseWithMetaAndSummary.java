/*
 * Serializable holder for three independently typed parts, data, meta and summary, set once in the
 * constructor and exposed read-only; it extends the data-and-meta shape with a third summary
 * value.
 */
package com.g2a.common.models.response;

import java.io.Serializable;

public final class ResponseWithMetaAndSummary<D, M, S> implements Serializable {
    public final D data;
    public final M meta;
    public final S summary;

    public ResponseWithMetaAndSummary(D data, M meta, S summary) {
        this.data = data;
        this.meta = meta;
        this.summary = summary;
    }

    public final D getData() {
        return this.data;
    }

    public final M getMeta() {
        return this.meta;
    }

    public final S getSummary() {
        return this.summary;
    }
}
