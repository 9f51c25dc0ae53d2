/*
 * Gives a YouTube player UI controller one click listener class for several of its controls. Each
 * click and its view are forwarded to one of six static controller methods, chosen by kind.
 */
package app.video.controls;

import android.view.View;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.customui.DefaultPlayerUiController;

public final class PlayerControlClickListener implements View.OnClickListener {
    // Selects which player control handles the click.
    public final int kind;
    public final DefaultPlayerUiController controller;

    public PlayerControlClickListener(DefaultPlayerUiController controller, int kind) {
        this.kind = kind;
        this.controller = controller;
    }

    @Override
    public final void onClick(View view) {
        // The kind values do not follow the letter order of the methods: 1 goes to c, 4 goes to b,
        // and any value above 4 or below 0 goes to f.
        switch (kind) {
            case 0:
                DefaultPlayerUiController.a(controller, view);
                return;
            case 1:
                DefaultPlayerUiController.c(controller, view);
                return;
            case 2:
                DefaultPlayerUiController.d(controller, view);
                return;
            case 3:
                DefaultPlayerUiController.e(controller, view);
                return;
            case 4:
                DefaultPlayerUiController.b(controller, view);
                return;
            default:
                DefaultPlayerUiController.f(controller, view);
                return;
        }
    }
}
