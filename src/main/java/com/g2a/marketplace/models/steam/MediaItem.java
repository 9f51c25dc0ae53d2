/*
 * Immutable pair of thumbnail and origin strings for one media entry, with Lombok-generated
 * accessors and equality.
 */
package com.g2a.marketplace.models.steam;

import lombok.Data;

@Data
public class MediaItem {
    private final String thumbnail, origin;

    @java.beans.ConstructorProperties({"thumbnail","origin"})
    public MediaItem(String thumbnail, String origin) {
        this.thumbnail = thumbnail;
        this.origin = origin;
    }
}
