/*
 * Deferred player action: it keeps a video id and start time, and once a player is passed to a()
 * it calls r on that player with both values.
 */
package com.g2a.common.views.youtubeplayer;

import g.b.a.a.b.f;
import g.b.a.a.b.h.b;

import t0.t.b.j;

public final class CueVideoCallback implements b {
    public final String videoId;
    public final float startSeconds;

    public CueVideoCallback(String str, float seconds) {
        this.videoId = str;
        this.startSeconds = seconds;
    }

    @Override
    public void a(f youTubePlayer) {
        j.e(youTubePlayer, "youTubePlayer");
        youTubePlayer.r(this.videoId, this.startSeconds);
    }
}
