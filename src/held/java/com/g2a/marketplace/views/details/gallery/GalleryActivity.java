/*
 * Pages through a list of media items, starting at a chosen position. start sends a one-item list
 * straight to FullscreenImageActivity and otherwise launches this activity with the list and
 * position. onCreate takes the position from saved state when there is one, builds a
 * GalleryPagerAdapter over the items and moves the pager there, and onSaveInstanceState writes
 * currentPosition back under the same key.
 */
package com.g2a.marketplace.views.details.gallery;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;

import com.g2a.marketplace.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class GalleryActivity extends FragmentActivity {

    /**
     * images must be non-null; an empty list takes the else branch and opens an empty pager.
     */
    public static void start(
            final Context context,
            final ArrayList<MediaItem> images,
            final int position) {

        // A single image is shown directly in fullscreen
        if (images.size() == 1) {
            FullscreenImageActivity.launch(context, images.get(0).url);
        } else {
            final Intent intent = new Intent(context, GalleryActivity.class);
            intent.putParcelableArrayListExtra("EXTRA_IMAGES", images);
            intent.putExtra("EXTRA_POSITION", position);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }

    /**
     * Read from the Intent or saved state in onCreate and written back in onSaveInstanceState.
     */
    private int currentPosition;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gallery);

        final List<MediaItem> items = getIntent().getParcelableArrayListExtra("EXTRA_IMAGES");
        if (savedInstanceState == null) {
            currentPosition = getIntent().getIntExtra("EXTRA_POSITION", 0);
        } else {
            currentPosition = savedInstanceState.getInt("EXTRA_POSITION", 0);
        }

        ViewPager pager = (ViewPager) findViewById(R.id.viewpager);
        // A missing extra becomes an empty list, so the adapter always receives a list; the false
        // flag goes to GalleryPagerAdapter as is.
        pager.setAdapter(new GalleryPagerAdapter(getSupportFragmentManager(), items == null
                ? Collections.<MediaItem>emptyList() : items, false));
        // For example, starting with position 2 on a five-item list opens on the third page.
        pager.setCurrentItem(currentPosition);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        outState.putInt("EXTRA_POSITION", currentPosition);
        super.onSaveInstanceState(outState);
    }
}
