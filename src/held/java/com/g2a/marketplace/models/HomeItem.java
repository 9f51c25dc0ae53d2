/*
 * Models one entry of a home page collection, built through Doc and mapped to a Product marked as
 * a home item.
 */
package com.g2a.marketplace.models;

import com.g2a.marketplace.dao.Product;

/**
 * Item within a collection from the Marketplace home page.
 */
public class HomeItem extends Doc {

    public HomeItem(int id,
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
        // homeItem true with gameOfTheDay false marks a plain home entry; a preOrder of 2 becomes
        // true and 0 becomes false.
        product.homeItem = true;
        product.gameOfTheDay = false;
        product.type = type;
        return product;
    }
}
