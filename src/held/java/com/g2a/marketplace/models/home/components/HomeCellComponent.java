/*
 * Base for home cells that adds a root id, which ComponentDeserializer sets from the segment's
 * "id"; subclasses supply the view type.
 */
package com.g2a.marketplace.models.home.components;

import core.ui.recycler.cells.CellItem;

public abstract class HomeCellComponent extends CellItem implements Component {
    public String rootId;

    public final String getRootId() {
        return this.rootId;
    }

    @Override
    public abstract int getViewType();

    public final void setRootId(String rootId) {
        this.rootId = rootId;
    }
}
