/*
 * Shows one image full screen from a URL passed in the launching Intent. Three static launchers
 * build that Intent: two set whether an Authorization header is sent, and the third sets whether a
 * grayscale transform is applied. onCreate reads those extras, builds a Glide request with the
 * chosen header and optional transform, and hands it imageView; its callbacks hide the progress
 * cover and create or reuse photoViewAttacher, which onDestroy releases. Without an image URL the
 * activity finishes at once.
 */
package com.g2a.marketplace.views.details.gallery;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.g_2;
import com.bumptech.glide.load.c.j;
import com.g2a.marketplace.R;
import com.g2a.marketplace.managers.SessionManager;
import com.g2a.marketplace.utils.glide.GlideGrayscaleTransform;

public class FullscreenImageActivity extends Activity {

    private final String logTag = getClass().getSimpleName();

    /**
     * FLAG_ACTIVITY_NEW_TASK lets callers start this activity from a non-Activity Context such as
     * the application context.
     */
    public static void launch(final Context context, final String imageUrl) {
        final Intent intent = new Intent(context, FullscreenImageActivity.class);
        intent.putExtra("EXTRA_IMAGE", imageUrl);
        intent.putExtra("EXTRA_AUTHORIZE", false);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static void launchWithAuthorization(final Context context, final String imageUrl) {
        final Intent intent = new Intent(context, FullscreenImageActivity.class);
        intent.putExtra("EXTRA_IMAGE", imageUrl);
        intent.putExtra("EXTRA_AUTHORIZE", true);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * This launcher sets no EXTRA_AUTHORIZE, so onCreate falls back to false and sends no header.
     */
    public static void launchSteam(final boolean isSteam, final Context context, final String imageUrl) {
        final Intent intent = new Intent(context, FullscreenImageActivity.class);
        intent.putExtra("EXTRA_IMAGE", imageUrl);
        intent.putExtra("EXTRA_STEAM", isSteam);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @BindView(R.id.fullscreenImage)
    ImageView imageView;
    @BindView(R.id.progress_cover)
    View progressBar;

    /**
     * Created the first time the second request callback runs and reused afterwards; onDestroy
     * releases and clears it.
     */
    e.a.a.a.d_2 photoViewAttacher;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fullscreen_image);
        ButterKnife.bind(this);

        Intent intent = getIntent();
        String imageUrl = intent.getStringExtra("EXTRA_IMAGE");
        // A missing EXTRA_IMAGE leaves nothing to show, so the else branch finishes the activity.
        if (imageUrl != null) {

            final boolean needToAuthorize = intent.getBooleanExtra("EXTRA_AUTHORIZE", false);
            // With authorization the header value is "Bearer " followed by the token read from
            // SessionManager at this moment; otherwise the constant e_2.b is used.
            com.bumptech.glide.load.c.e_2 glideHeader = needToAuthorize ? new j.a_2()
                    .a("Authorization", "Bearer " + SessionManager.getInstance().getToken())
                    .a() : com.bumptech.glide.load.c.e_2.b;
            final boolean needToChangeImageColor = intent.getBooleanExtra("EXTRA_STEAM", false);

            com.bumptech.glide.load.c.d_2 urlImage = new com.bumptech.glide.load.c.d_2(imageUrl, glideHeader);
            com.bumptech.glide.c_2<com.bumptech.glide.load.c.d_2> builder = ((com.bumptech.glide.d_2) g_2.a(this)
                    .a(com.bumptech.glide.j.a(urlImage))
                    .b(urlImage))
                    .b(com.bumptech.glide.load.b.b_2.ALL)
                    .b(Integer.MIN_VALUE, Integer.MIN_VALUE)
                    .f()
                    .b(new com.bumptech.glide.g.d_2<com.bumptech.glide.load.c.d_2, com.bumptech.glide.load.resource.a.b_2>() {
                        @Override
                        public final boolean a() {
                            progressBar.setVisibility(View.GONE);
                            return false;
                        }

                        @Override
                        public final boolean b() {
                            // Only one attacher is built for imageView; later runs call e() on the
                            // existing instance instead of creating another.
                            if (photoViewAttacher == null) {
                                photoViewAttacher = new e.a.a.a.d_2(imageView);
                            } else {
                                photoViewAttacher.e();
                            }
                            progressBar.setVisibility(View.GONE);
                            return false;
                        }
                    });
            // The transform is added only when launchSteam passed true, and it must be added
            // before builder.a(imageView), which comes last in the setup.
            if (needToChangeImageColor) {
                builder.b(new GlideGrayscaleTransform(imageView.getContext()));
            }
            builder.a(imageView);

        } else {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        // The attacher can still be null here, for example when the activity finished early for a
        // missing URL or no callback ran.
        if (photoViewAttacher != null) {
            photoViewAttacher.a();
            photoViewAttacher = null;
        }

        super.onDestroy();
    }
}
