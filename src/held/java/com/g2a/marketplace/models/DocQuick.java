/*
 * Holds one immutable product record and turns it into a Product through getProduct, the
 * ProductEntity method. Lombok's @Data adds getters, equals, hashCode and toString over the seven
 * final fields, which only the constructor sets.
 */
package com.g2a.marketplace.models;

import com.g2a.marketplace.dao.Product;
import com.g2a.marketplace.models.helper.ProductEntity;

import java.beans.ConstructorProperties;
import java.io.Serializable;

import lombok.Data;

@Data
public class DocQuick implements ProductEntity, Serializable {

    private final int id;

    private final String name;

    private final String type;

    private final int preOrder;

    private final String slug;

    private final double minPrice;

    private final String thumbnail;

    /**
     * The names map each constructor parameter, in order, to its property, so a deserializer can
     * build this immutable object through the constructor.
     */
    @ConstructorProperties({
            "id",
            "name",
            "type",
            "preOrder",
            "slug",
            "minPrice",
            "thumbnail"
    })
    public DocQuick(int id,
                    String name,
                    String type,
                    int preOrder,
                    String slug,
                    double minPrice,
                    String thumbnail){

        this.id = id;
        this.name = name;
        this.type = type;
        this.preOrder = preOrder;
        this.slug = slug;
        this.minPrice = minPrice;
        this.thumbnail = thumbnail;
    }

    @Override
    public Product getProduct() {

        Product product = new Product();
        product.id = id;
        product.name = name;
        product.minPrice = minPrice;
        product.image = thumbnail;
        // Both flags are false here, unlike the HomeItem and GameOfTheDay mappings, which set
        // homeItem true.
        product.homeItem = false;
        product.gameOfTheDay = false;
        product.slug = slug;
        // The integer becomes a boolean: 1 gives true, while 0 or any negative value gives false.
        product.preOrder = preOrder > 0;
        product.type = type;
        return product;
    }
}
