/*
 * Abstract cell that is itself an Element, leaving the view type to subclasses.
 */
package com.g2a.marketplace.models.home.components;

import com.g2a.marketplace.models.home.elements.Element;

public abstract class SingleElementComponent extends HomeCellComponent implements Element {
    @Override
    public abstract int getViewType();
}
