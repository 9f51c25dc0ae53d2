/*
 * A home sale element whose public fields Gson fills from the JSON keys named in the annotations,
 * or which the all-fields constructor sets directly. The getters are final and only read those
 * fields. It reports view type 7, which BigCustomSale inherits unchanged.
 */
package com.g2a.marketplace.models.home.elements;

import com.g2a.marketplace.models.home.components.SingleElementComponent;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

public class BigWeeklySale extends SingleElementComponent {

    @SerializedName("gradientColor")
    public String gradientColor;
    @SerializedName("endDate")
    public Date endDate;
    @SerializedName("image")
    public String image;
    @SerializedName("id")
    public long id;
    @SerializedName("key")
    public String key;
    @SerializedName("name")
    public String name;
    @SerializedName("url")
    public String url;

    /**
     * Leaves every reference field null and id at 0 until Gson or a caller fills them.
     */
    public BigWeeklySale() {
    }

    public BigWeeklySale(String gradientColor, Date endDate, String image, long id, String key, String name, String url) {
        this.gradientColor = gradientColor;
        this.endDate = endDate;
        this.image = image;
        this.id = id;
        this.key = key;
        this.name = name;
        this.url = url;
    }

    public final Date getEndDate() {
        return this.endDate;
    }

    public final String getGradientColor() {
        return this.gradientColor;
    }

    public final long getId() {
        return this.id;
    }

    public final String getImage() {
        return this.image;
    }

    public final String getKey() {
        return this.key;
    }

    public final String getName() {
        return this.name;
    }

    public final String getUrl() {
        return this.url;
    }

    /**
     * This method is not final, unlike the getters, so a subclass could report another view type;
     * BigCustomSale keeps 7.
     */
    @Override
    public int getViewType() {
        return 7;
    }
}
