/*
 * Immutable pair of an optional benefit and an obtained flag, with Kotlin-style default-argument
 * construction.
 */
package com.g2a.plus.models;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class PlusObtainResponse {

    public final PlusBenefit data;
    public final boolean obtained;

    public PlusObtainResponse() {
        // Mask 3 sets bits 1 and 2, so the mask constructor replaces both arguments: data becomes
        // null and obtained becomes false.
        this(null, false, 3, null);
    }

    public PlusObtainResponse(PlusBenefit data, boolean obtained) {
        this.data = data;
        this.obtained = obtained;
    }

    // Default-arguments constructor: each set bit in mask replaces that argument with its default.
    public PlusObtainResponse(PlusBenefit data, boolean obtained, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : data, (mask & 2) != 0 ? false : obtained);
    }

    public final PlusBenefit getData() { return this.data; }

    public final boolean getObtained() { return this.obtained; }
}
