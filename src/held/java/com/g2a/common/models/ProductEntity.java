/*
 * Exposes the Product that an implementing entity carries.
 */
package com.g2a.common.models;

public interface ProductEntity {
    Product getProduct();
}
