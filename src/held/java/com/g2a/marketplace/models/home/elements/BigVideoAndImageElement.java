/*
 * An abstract home element that supplies an image and an optional Vimeo video. The shared final
 * video() method gives that video as its HLS link, or null when there is no video.
 */
package com.g2a.marketplace.models.home.elements;

import com.g2a.marketplace.models.home.components.SingleElementComponent;
import com.g2a.marketplace.models.video.VimeoVideo;

public abstract class BigVideoAndImageElement extends SingleElementComponent {

    @Override
    public abstract int getViewType();

    public abstract String getImage();

    public abstract VimeoVideo getVimeoVideo();

    public final String video() {
        VimeoVideo vimeoVideo = getVimeoVideo();
        // Subclasses may return null from getVimeoVideo, so the null check makes video() return
        // null rather than throw.
        return vimeoVideo != null ? vimeoVideo.hlsLink() : null;
    }

}
