/*
 * Video screen that reads a MediaItem from the EXTRA_MEDIA_ITEM intent extra and finishes at once
 * when the extra is missing. Otherwise it wires the close button and builds a
 * YouTubePlayerPresenter around this screen. It then parses the item's value into a video id and
 * calls showVideo on the presenter's view with a start of 0 seconds. showVideo sets up the player
 * view and either cues the video right away or queues a CueVideoCallback. Child views come from a
 * lazily built id cache.
 */
package com.g2a.common.views.youtubeplayer;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.g2a.common.views.gallery.MediaItem;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.LegacyYouTubePlayerView;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

import app.base.common.BaseActivity;
import app.base.common.Ids;
import app.base.common.Layouts;
import app.base.common.presentation.player.YouTubePlayerPresenter;
import app.base.common.presentation.player.YouTubePlayerScreen;
import app.base.common.util.YouTubeIdParser;

import java.util.HashMap;

import t0.t.b.j;

public final class YouTubePlayerActivity extends BaseActivity implements YouTubePlayerScreen {
    public HashMap _$_findViewCache;
    public YouTubePlayerPresenter presenter;

    /**
     * Same lazy id cache as in the discount view: a null lookup is stored but looked up again on
     * the next call.
     */
    public View _$_findCachedViewById(int i) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(i);
        if (view == null) {
            view = findViewById(i);
            this._$_findViewCache.put(i, view);
        }
        return view;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(Layouts.activity_you_tube_player);
        MediaItem mediaItem = (MediaItem) getIntent().getParcelableExtra("EXTRA_MEDIA_ITEM");
        if (mediaItem != null) {
            ((ImageView) _$_findCachedViewById(Ids.closeButton)).setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    YouTubePlayerActivity.this.finish();
                }
            });
            // The presenter exists only once an item is known, and onDestroy copes with it staying
            // null after an early finish.
            this.presenter = new YouTubePlayerPresenter(this, mediaItem);
            YouTubePlayerPresenter presenter = this.presenter;
            if (presenter != null) {
                String value = presenter.mediaItem.value;
                if (value != null) {
                    // A null value or a value with no parsable id never reaches showVideo, so the
                    // player is never set up.
                    String videoId = YouTubeIdParser.parseVideoId(value);
                    if (videoId != null) {
                        presenter.view.showVideo(videoId, 0.0f);
                    }
                }
                return;
            }
            // Not reached in practice, because presenter was assigned just above.
            j.l("presenter");
            throw null;
        }
        // Without a media item there is nothing to play, so the activity closes.
        finish();
    }

    @Override
    public void onDestroy() {
        YouTubePlayerPresenter presenter = this.presenter;
        if (presenter != null) {
            super.onDestroy();
            return;
        }
        super.onDestroy();
    }

    @Override
    public void showVideo(String str, float f) {
        j.e(str, "videoId");
        // setUp runs on every showVideo call, before the inner player view is read.
        YouTubePlayerViews.setUp((YouTubePlayerView) _$_findCachedViewById(Ids.youtubePlayerView));
        YouTubePlayerView playerView = (YouTubePlayerView) _$_findCachedViewById(Ids.youtubePlayerView);
        CueVideoCallback callback = new CueVideoCallback(str, f);
        LegacyYouTubePlayerView legacyPlayerView = playerView.a;
        // A ready player gets the callback at once; otherwise it waits in the player's queue.
        if (legacyPlayerView.f_3) {
            callback.a(legacyPlayerView.a_5);
        } else {
            legacyPlayerView.h.add(callback);
        }
    }
}
