/*
 * Defers one no-argument call until invoke, casting the single Object target stored at
 * construction to the type the chosen case needs. The target's class is not checked in the
 * constructor, so a kind and target that don't match fail with ClassCastException only when invoke
 * runs.
 */
package app.profile.factories;

import android.location.Location;

import com.aldabex.mobile.fortersdk.integrationkit.LocationChangesListener;
import com.g2a.commons.ApplicationComponent;
import com.g2a.feature.profile.dialog.marketing.MarketingEmailsDialog;
import com.g2a.feature.profile.dialog.notification.NotificationDialog;
import com.g2a.feature.profile.viewHolder.ProfileMarketingInfoExtraItemViewHolder;

import kotlin.jvm.functions.Function0;

public final class ProfileFactoryFunction implements Function0 {
    public final int kind;
    /**
     * Held as Object because, depending on kind, it must be a Location, a MarketingEmailsDialog,
     * an ApplicationComponent, a NotificationDialog or a ProfileMarketingInfoExtraItemViewHolder.
     */
    public final Object target;

    public ProfileFactoryFunction(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        // For example, kind 2 with an ApplicationComponent target returns the result of
        // ApplicationComponent.getPreferences. Kind 4 or any unlisted value expects a
        // ProfileMarketingInfoExtraItemViewHolder.
        switch (kind) {
            case 0:
                return LocationChangesListener.a((Location) this.target);
            case 1:
                return MarketingEmailsDialog.onCloseClicked((MarketingEmailsDialog) this.target);
            case 2:
                return ApplicationComponent.getPreferences((ApplicationComponent) this.target);
            case 3:
                return NotificationDialog.onCloseClicked((NotificationDialog) this.target);
            default:
                return ProfileMarketingInfoExtraItemViewHolder.onMarketingInfoExtraClicked((ProfileMarketingInfoExtraItemViewHolder) this.target);
        }
    }
}
