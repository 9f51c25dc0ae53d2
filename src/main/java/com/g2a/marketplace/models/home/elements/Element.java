/*
 * An empty marker interface; HomeBaseFilterCategory implements it.
 */
package com.g2a.marketplace.models.home.elements;

public interface Element {
}
