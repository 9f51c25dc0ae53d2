/*
 * Groups a gallery's Image entries with a list of string values, both stored as the constructor
 * receives them, with Lombok adding accessors.
 */
package com.g2a.marketplace.models;

import java.beans.ConstructorProperties;
import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class MediaGallery implements Serializable {

    private final List<Image> images;

    private final List<String> values;

    @ConstructorProperties({
            "images",
            "values"
    })
    public MediaGallery(List<Image> images, List<String> values) {
        this.images = images;
        this.values = values;
    }
}
