/*
 * Shows a video item's thumbnail in a page with a progress cover and the youtube_icon view.
 * newInstance stores the media item and a clickable flag, onCreate reads them when arguments
 * exist, and onViewCreated loads mediaItem.thumbnailUrl into imageView through Glide with a black
 * ColorDrawable and a YoutubeThumbnailListener given both the progress cover and the icon. The
 * clickable flag only chooses between the builder's d() and e() options, and the
 * YoutubeClickListener is attached either way.
 */
package com.g2a.marketplace.views.details.gallery;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bumptech.glide.g_2;
import com.g2a.marketplace.R;
import com.g2a.marketplace.utils.glide.YoutubeThumbnailListener;

public class YoutubeFragment extends Fragment {
    public static YoutubeFragment newInstance(MediaItem mediaItem, boolean isClickable) {
        final YoutubeFragment fragment = new YoutubeFragment();
        final Bundle args = new Bundle();
        args.putParcelable("ARG_MEDIA_ITEM", mediaItem);
        args.putBoolean("ARG_IS_CLICKABLE_ITEM", isClickable);
        fragment.setArguments(args);
        return fragment;
    }

    @BindView(R.id.fullscreenImage)
    ImageView imageView;
    @BindView(R.id.progress_cover)
    View progressBar;
    @BindView(R.id.youtube_icon)
    View youtubeIcon;

    /**
     * Stays null when the fragment has no arguments, and onViewCreated then loads nothing.
     */
    MediaItem mediaItem;
    private boolean clickable;
    private Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_gallery_youtube, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        if (mediaItem != null) {

            // YoutubeThumbnailListener receives both progressBar and youtubeIcon, so those two
            // views are what the request's listener can change.
            com.bumptech.glide.c_2<String> builder = g_2.a(this)
                    .a(mediaItem.thumbnailUrl)
                    .b(new ColorDrawable(Color.BLACK))
                    .b(com.bumptech.glide.load.b.b_2.RESULT)
                    .b(new YoutubeThumbnailListener(progressBar, youtubeIcon));
            if (clickable) {
                builder.d();
            } else {
                builder.e();
            }
            builder.a(imageView);

            // Unlike ImageFragment, the click listener is set whether or not clickable is true.
            view.setOnClickListener(YoutubeClickListener.create(this));
        }
    }

    @Override
    public void onDestroyView() {
        unbinder.unbind();
        super.onDestroyView();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A fragment built without newInstance keeps mediaItem null and clickable false instead of
        // throwing here.
        if (getArguments() != null) {

            mediaItem = getArguments().getParcelable("ARG_MEDIA_ITEM");
            clickable = getArguments().getBoolean("ARG_IS_CLICKABLE_ITEM", false);
        }
    }

}
