/*
 * Wraps the home screen's featured game and maps it to a Product, with the fields inherited from
 * Doc through the constructor.
 */
package com.g2a.marketplace.models;

import com.g2a.marketplace.dao.Product;

/**
 * Represents the 'Game of the day' in Marketplace Home screen.
 */
public class GameOfTheDay extends Doc {

    public GameOfTheDay(int id,
                        String name,
                        String type,
                        int preOrder,
                        String slug,
                        double minPrice,
                        String smallImage) {
        super(id, name, type, preOrder, slug, minPrice, smallImage);
    }

    @Override
    public Product getProduct() {

        Product product = new Product();
        product.id = id;
        product.name = name;
        product.minPrice = minPrice;
        product.preOrder = preOrder > 0;
        product.slug = slug;
        product.image = smallImage;
        // Setting both flags true is what sets the featured game apart from a HomeItem, whose
        // mapping leaves gameOfTheDay false; preOrder above zero becomes true here too.
        product.homeItem = true;
        product.gameOfTheDay = true;
        product.type = type;
        return product;
    }
}
