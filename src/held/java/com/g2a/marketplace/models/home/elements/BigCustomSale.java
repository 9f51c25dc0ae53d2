/*
 * A sale element that adds nothing to BigWeeklySale, so it keeps the same fields and reports view
 * type 7.
 */
package com.g2a.marketplace.models.home.elements;

import java.util.Date;

public final class BigCustomSale extends BigWeeklySale {

    public BigCustomSale() {
    }

    public BigCustomSale(String gradientColor, Date endDate, String image, long id, String key, String name, String url) {
        super(gradientColor, endDate, image, id, key, name, url);
    }

}
