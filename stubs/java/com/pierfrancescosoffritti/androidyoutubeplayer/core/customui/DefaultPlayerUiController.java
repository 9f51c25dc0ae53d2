// Stand-in for DefaultPlayerUiController of the YouTube player's custom-ui artifact (not served by any
// registry): a plain overlay layout over the player view that callers fill and set as the player's UI.
package com.pierfrancescosoffritti.androidyoutubeplayer.core.customui;

import android.view.View;
import android.widget.FrameLayout;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;

public class DefaultPlayerUiController {
    private final FrameLayout rootView;

    public DefaultPlayerUiController(View youTubePlayerView, YouTubePlayer youTubePlayer) {
        this.rootView = new FrameLayout(youTubePlayerView.getContext());
    }

    public View getRootView() {
        return rootView;
    }

    public void addView(View view) {
        rootView.addView(view);
    }
}
