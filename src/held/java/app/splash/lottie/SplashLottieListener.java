/*
 * Receives a loaded LottieComposition and installs it in the SplashScreenDialog as the loading,
 * end or start animation, depending on kind.
 */
package app.splash.lottie;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieListener;
import com.g2a.commons.splashDialog.SplashScreenDialog;

public final class SplashLottieListener implements LottieListener {

    public final int kind;
    public final SplashScreenDialog dialog;

    public SplashLottieListener(SplashScreenDialog dialog, int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public final void onResult(Object lottieComposition) {
        // Kind 0 sets the loading animation and kind 1 sets the end animation. Every other value
        // sets the start animation.
        switch (kind) {
            case 0:
                // The result is cast to LottieComposition in every branch, so a listener of this
                // class must be registered where compositions are delivered.
                SplashScreenDialog.setLoadingAnimation(dialog, ((LottieComposition) lottieComposition));
                break;
            case 1:
                SplashScreenDialog.setEndAnimation(dialog, ((LottieComposition) lottieComposition));
                break;
            default:
                SplashScreenDialog.setStartAnimation(dialog, ((LottieComposition) lottieComposition));
                break;
        }
    }
}
