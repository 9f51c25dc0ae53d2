/*
 * An abstract Element for filter categories that exposes an id, a name and a URL.
 */
package com.g2a.marketplace.models.home.elements;

public abstract class HomeBaseFilterCategory implements Element {

    public abstract long getId();

    public abstract String getName();

    public abstract String getUrl();
}
