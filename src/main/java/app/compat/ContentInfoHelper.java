/*
 * Static helpers that each make one direct call into the newer Android ContentInfo, view
 * translation, job scheduling, package checksum and surface control APIs. Callers have to be on a
 * platform release that has these types. The three setters change the ContentInfo.Builder passed
 * in and return nothing. A caller therefore keeps its own reference to the builder and builds it
 * only after the flags, link and extras are applied.
 */
package app.compat;

import android.app.job.JobInfo;
import android.content.ClipData;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.AttachedSurfaceControl;
import android.view.ContentInfo;
import android.view.SurfaceControl;
import android.view.translation.ViewTranslationCallback;

import java.security.cert.CertificateEncodingException;
import java.util.ArrayList;

public abstract class ContentInfoHelper {
    public static ContentInfo.Builder createContentInfoBuilder(ClipData clip, int source) {
        return new ContentInfo.Builder(clip, source);
    }

    /**
     * This is a plain cast: null comes back as null, and any other object that is not a
     * ViewTranslationCallback throws ClassCastException.
     */
    public static ViewTranslationCallback asViewTranslationCallback(Object callback) {
        return (ViewTranslationCallback) callback;
    }

    public static void markExpedited(JobInfo.Builder builder) {
        builder.setExpedited(true);
    }

    /**
     * The checksums arrive asynchronously through callback, not as a return value. With false,
     * split APKs are left out. trustedInstallers is passed on as given, and both declared
     * exceptions come from the platform call.
     */
    public static void requestPackageChecksums(PackageManager pm, String packageName, ArrayList trustedInstallers, PackageManager.OnChecksumsReadyListener callback) throws PackageManager.NameNotFoundException, CertificateEncodingException {
        pm.requestChecksums(packageName, false, 8, trustedInstallers, callback);
    }

    /**
     * The transaction is applied together with the next frame drawn on that surface, not right
     * away.
     */
    public static void applyTransactionOnDraw(AttachedSurfaceControl surface, SurfaceControl.Transaction transaction) {
        surface.applyTransactionOnDraw(transaction);
    }

    public static void setContentFlags(ContentInfo.Builder builder, int flags) {
        builder.setFlags(flags);
    }

    public static void setContentLinkUri(ContentInfo.Builder builder, Uri link) {
        builder.setLinkUri(link);
    }

    public static void setContentExtras(ContentInfo.Builder builder, Bundle extras) {
        builder.setExtras(extras);
    }
}
