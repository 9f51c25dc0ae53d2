/*
 * Immutable description of the product behind a transaction line: identifiers, link, titles, type,
 * preorder flag, release date and image, each mapped from its own JSON key. The constructor stores
 * every argument with no checks, so every field except the primitive isPreorder may be null.
 */
package com.g2a.new_layout.models.orders;

import com.google.gson.annotations.SerializedName;

public final class NLTransactionDetailsItemProduct {
    @SerializedName("platformId")
    public final String platformId;
    @SerializedName("url")
    public final String url;
    @SerializedName("title")
    public final String title;
    @SerializedName("type")
    public final NLOrderItemType type;
    @SerializedName("name")
    public final String name;
    /**
     * A primitive, so unlike the String fields it can never be null; it holds exactly the value
     * the constructor was given.
     */
    @SerializedName("isPreorder")
    public final boolean isPreorder;
    /**
     * Kept as a raw String, not parsed into a date type, so any parsing or formatting is left to
     * callers.
     */
    @SerializedName("releaseDate")
    public final String releaseDate;
    @SerializedName("kindId")
    public final String kindId;
    @SerializedName("image")
    public final String image;

    public NLTransactionDetailsItemProduct(String platformId, String url, String title,
                                           NLOrderItemType type, String name, boolean isPreorder,
                                           String releaseDate, String kindId, String image) {
        this.platformId = platformId;
        this.url = url;
        this.title = title;
        this.type = type;
        this.name = name;
        this.isPreorder = isPreorder;
        this.releaseDate = releaseDate;
        this.kindId = kindId;
        this.image = image;
    }

    public final String getImage() { return this.image; }

    public final String getKindId() { return this.kindId; }

    public final String getName() { return this.name; }

    public final String getPlatformId() { return this.platformId; }

    public final String getReleaseDate() { return this.releaseDate; }

    public final String getTitle() { return this.title; }

    public final NLOrderItemType getType() { return this.type; }

    public final String getUrl() { return this.url; }

    public final boolean isPreorder() { return this.isPreorder; }
}
