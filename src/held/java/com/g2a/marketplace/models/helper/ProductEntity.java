/*
 * Lets an object expose its underlying Product through a single getter.
 */
package com.g2a.marketplace.models.helper;

import com.g2a.marketplace.dao.Product;

public interface ProductEntity {
    Product getProduct();
}
