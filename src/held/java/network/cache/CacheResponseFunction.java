/*
 * Defers one of two static CacheResponse calls on the stored response behind Function0.invoke():
 * kind 0 runs CacheResponse.b and any other kind runs CacheResponse.a.
 */
package network.cache;

import coil.network.CacheResponse;

import kotlin.jvm.functions.Function0;

public final class CacheResponseFunction implements Function0 {

    // Selects which call invoke() forwards to.
    public final int kind;
    /**
     * The response is kept, not a result, so every invoke() calls the chosen static method on it
     * again.
     */
    public final CacheResponse response;

    public CacheResponseFunction(CacheResponse cacheResponse, int i) {
        this.kind = i;
        this.response = cacheResponse;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return CacheResponse.b(this.response);
            default:
                return CacheResponse.a(this.response);
        }
    }
}
