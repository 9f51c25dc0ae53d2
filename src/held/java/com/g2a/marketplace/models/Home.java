/*
 * Holds the home screen's item list, an optional game of the day and a lower fee flag, and
 * flattens the first two into one list of Products.
 */
package com.g2a.marketplace.models;

import com.g2a.marketplace.dao.Product;

import java.beans.ConstructorProperties;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import lombok.Data;

@Data
public class Home implements Serializable {

    private final List<HomeItem> items;

    private final GameOfTheDay gameOfTheDay;

    private final boolean lowerFeeOffer;

    @ConstructorProperties({
            "items",
            "gameOfTheDay",
            "lowerFeeOffer"
    })
    public Home(List<HomeItem> items, GameOfTheDay gameOfTheDay, boolean lowerFeeOffer) {

        this.items = items;
        this.gameOfTheDay = gameOfTheDay;
        this.lowerFeeOffer = lowerFeeOffer;
    }

    /**
     * Returns a list of Product objects formatted from a Home response object.
     */
    public List<Product> getProducts(){
        List<Product> products = new ArrayList<>();
        // The game of the day goes first when present, so one featured game plus three items gives
        // four Products with it at index 0; items must not be null, or the loop throws.
        if (gameOfTheDay != null) products.add(gameOfTheDay.getProduct());
        for (HomeItem item : items) {
            products.add(item.getProduct());
        }
        return products;
    }
}
