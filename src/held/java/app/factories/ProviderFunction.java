/*
 * Acts as a no-argument Kotlin function whose only state is caseId, which picks one of five static
 * accessors to call on invoke, returning that accessor's result unchanged. Ids 0 to 3 map to fixed
 * accessors; 4 and any other value reach LocalViewModelStoreOwner.
 */
package app.factories;

import androidx.lifecycle.compose.LocalLifecycleOwnerKt;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;

import com.aldabex.mobile.fortersdk.M4;
import com.g2a.data.auth.DeviceIdProviderImpl;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.LegacyYouTubePlayerView;

import kotlin.jvm.functions.Function0;

public final class ProviderFunction implements Function0 {
    public final int caseId;

    public ProviderFunction(int i) {
        this.caseId = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.caseId) {
            case 0:
                return DeviceIdProviderImpl.readDeviceName();
            case 1:
                return LegacyYouTubePlayerView.a();
            case 2:
                return LocalLifecycleOwnerKt.a();
            case 3:
                return M4.i();
            default:
                return LocalViewModelStoreOwner.a();
        }
    }
}
