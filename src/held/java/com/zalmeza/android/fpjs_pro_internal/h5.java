/*
 * Builds a string from a device identifier. It reads the deviceUniqueId property from a MediaDrm
 * session for the given scheme, hashes those bytes with SHA-256, and joins the digest bytes with
 * an empty separator, formatting each one through i5_2.a.
 */
package com.zalmeza.android.fpjs_pro_internal;

import android.media.MediaDrm;

import java.security.MessageDigest;
import java.util.UUID;

import kotlin.collections.ArraysKt;

public final class h5 {
    public static final String a(h5 provider) {
        try {
            // Widevine DRM scheme
            UUID uuid = new UUID(-1301668207276963122L, -6645017420763422227L);
            MediaDrm mediaDrm = new MediaDrm(uuid);
            byte[] deviceId;
            try {
                deviceId = mediaDrm.getPropertyByteArray("deviceUniqueId");
            } finally {
                // Closed in finally, so the DRM session is released even when reading the property
                // throws.
                mediaDrm.close();
            }
            MessageDigest instance = MessageDigest.getInstance("SHA-256");
            instance.update(deviceId);
            byte[] digest = instance.digest();
            return ArraysKt.p(digest, "", null, null, i5_2.a, 30);
        } catch (Throwable thrown) {
            // Any failure, such as an unsupported scheme from the MediaDrm constructor or a
            // missing property, propagates as the same throwable, unchecked and unwrapped.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring checked exceptions
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
