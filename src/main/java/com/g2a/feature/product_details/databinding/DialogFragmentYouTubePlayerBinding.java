/*
 * Binds the dialog_fragment_you_tube_player layout, whose FrameLayout root holds a close ImageView
 * and a YouTubePlayerView from the androidyoutubeplayer library. inflate builds the tree and
 * delegates to bind, which finds both children by id or throws naming the first missing one. The
 * resulting holder only exposes those views and starts no playback itself.
 */
package com.g2a.feature.product_details.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.g2a.feature.product_details.R;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

public final class DialogFragmentYouTubePlayerBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView dialogFragmentYoutubeCloseButton;

    @NonNull
    public final YouTubePlayerView dialogFragmentYoutubePlayerView;

    private DialogFragmentYouTubePlayerBinding(@NonNull FrameLayout rootView,
            @NonNull ImageView dialogFragmentYoutubeCloseButton,
            @NonNull YouTubePlayerView dialogFragmentYoutubePlayerView) {
        this.rootView = rootView;
        this.dialogFragmentYoutubeCloseButton = dialogFragmentYoutubeCloseButton;
        this.dialogFragmentYoutubePlayerView = dialogFragmentYoutubePlayerView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static DialogFragmentYouTubePlayerBinding bind(@NonNull View rootView) {
        int id;
        // The close button is checked before the player view, so when both are missing the error
        // names the close button.
        missingId: {
            id = R.id.dialogFragmentYoutubeCloseButton;
            ImageView dialogFragmentYoutubeCloseButton = ViewBindings.findChildViewById(rootView, id);
            if (dialogFragmentYoutubeCloseButton == null) {
                break missingId;
            }

            id = R.id.dialogFragmentYoutubePlayerView;
            YouTubePlayerView dialogFragmentYoutubePlayerView = ViewBindings.findChildViewById(rootView, id);
            if (dialogFragmentYoutubePlayerView == null) {
                break missingId;
            }

            // The root must be a FrameLayout; any other root type throws ClassCastException at
            // this cast.
            return new DialogFragmentYouTubePlayerBinding((FrameLayout) rootView, dialogFragmentYoutubeCloseButton,
                    dialogFragmentYoutubePlayerView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static DialogFragmentYouTubePlayerBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params here. addView runs afterwards when attachToParent is
        // true, which needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_fragment_you_tube_player, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
