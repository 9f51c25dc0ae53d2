/*
 * Shows one media item in a page, reading the item from the arguments. onViewCreated starts a
 * Glide request for the item's URL with a ProgressBarRequestListener, then picks a mode by type:
 * any type other than 4 gets GlideGrayscaleTransform and a true click flag, while type 4 takes the
 * builder's e() option instead. The page's click listener from StickerClickListener receives that
 * flag and the URL.
 */
package com.g2a.marketplace.views.details.gallery;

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
import com.g2a.marketplace.utils.glide.GlideGrayscaleTransform;
import com.g2a.marketplace.utils.glide.ProgressBarRequestListener;

public class StickerImageFragment extends Fragment {
    public static StickerImageFragment newInstance(MediaItem mediaItem) {
        final StickerImageFragment fragment = new StickerImageFragment();
        final Bundle args = new Bundle();
        args.putParcelable("ARG_MEDIA_ITEM", mediaItem);
        fragment.setArguments(args);
        return fragment;
    }

    @BindView(R.id.fullscreenImage)
    ImageView imageView;
    @BindView(R.id.progress_cover)
    View progressBar;

    private MediaItem mediaItem;
    private Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.item_steam_gallery, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        if (mediaItem != null) {

            final String url = mediaItem.url;
            final com.bumptech.glide.c_2<String> builder = g_2.a(this)
                    .a(url)
                    .b(com.bumptech.glide.load.b.b_2.ALL)
                    .b(new ProgressBarRequestListener(progressBar));
            // For example, type 1 gives grayscale and click true, while type 4 gives click false.
            boolean click = false;
            if (4 != mediaItem.type) {
                builder.b(new GlideGrayscaleTransform(imageView.getContext()));
                click = true;
            } else {
                builder.e();
            }
            builder.a(imageView);

            // The listener is attached for both types; the click flag and url are what differ.
            view.setOnClickListener(StickerClickListener.create(this, click, url));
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
        // A null item here makes onViewCreated skip loading and leave the page without a click
        // listener.
        mediaItem = getArguments().getParcelable("ARG_MEDIA_ITEM");
    }

}
