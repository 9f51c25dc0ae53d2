/*
 * Shows one image in a pager page, in one of two modes chosen by the isClickable argument.
 * newInstance stores the URL and flag, onCreate reads them, onCreateView binds the views, and
 * onViewCreated starts a Glide request into imageView. In clickable mode the request uses
 * ProgressBarRequestListener and the page gets an ImageClickListener; otherwise the request's
 * callbacks hide the progress cover and create or reuse photoViewAttacher. onDestroyView releases
 * the attacher and then the view bindings.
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
import com.g2a.marketplace.utils.glide.ProgressBarRequestListener;

public class ImageFragment extends Fragment {

    public static ImageFragment newInstance(String imageUrl, boolean isClickable) {
        final ImageFragment fragment = new ImageFragment();
        final Bundle args = new Bundle();
        args.putString("ARG_IMAGE", imageUrl);
        args.putBoolean("ARG_IS_CLICKABLE_ITEM", isClickable);
        fragment.setArguments(args);
        return fragment;
    }

    @BindView(R.id.fullscreenImage)
    ImageView imageView;
    @BindView(R.id.progress_cover)
    View progressBar;

    String imageUrl;
    private boolean clickable;
    private Unbinder unbinder;
    /**
     * Exists only in non-clickable mode after the second request callback has run; cleared in
     * onDestroyView.
     */
    e.a.a.a.d_2 photoViewAttacher;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_gallery_image, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // A null URL leaves the page as inflated, with no request started and no click listener.
        if (imageUrl != null) {
            com.bumptech.glide.c_2<String> builder = g_2.a(this)
                    .a(imageUrl)
                    .b(com.bumptech.glide.load.b.b_2.ALL);
            // Only clickable pages get a click listener; the other branch relies on the callbacks
            // below.
            if (clickable) {
                builder.d()
                        .b(new ProgressBarRequestListener(progressBar));
                view.setOnClickListener(ImageClickListener.create(this));
            } else {
                builder.b(Integer.MIN_VALUE, Integer.MIN_VALUE)
                        .f()
                        .b(new com.bumptech.glide.g.d_2<String, com.bumptech.glide.load.resource.a.b_2>() {
                            @Override
                            public final boolean a() {
                                progressBar.setVisibility(View.GONE);
                                return false;
                            }

                            @Override
                            public final boolean b() {
                                // The attacher belongs to the current imageView; calling e() on
                                // the existing one avoids building a second attacher for the same
                                // view.
                                if (photoViewAttacher == null) {
                                    photoViewAttacher = new e.a.a.a.d_2(imageView);
                                } else {
                                    photoViewAttacher.e();
                                }
                                progressBar.setVisibility(View.GONE);
                                return false;
                            }
                        });
            }
            builder.a(imageView);
        }
    }

    @Override
    public void onDestroyView() {
        // Released before unbinding while imageView is still set; nulling it makes a re-created
        // view get a new attacher for its new ImageView.
        if (photoViewAttacher != null) {
            photoViewAttacher.a();
            photoViewAttacher = null;
        }
        unbinder.unbind();
        super.onDestroyView();
    }

    /**
     * onCreate runs before onCreateView, so imageUrl and clickable are set by the time
     * onViewCreated reads them; the flag defaults to false when the key is missing.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        imageUrl = args.getString("ARG_IMAGE");
        clickable = args.getBoolean("ARG_IS_CLICKABLE_ITEM", false);
    }

}
