/*
 * Fixes a parent category item and returns a one-argument function. The function converts each
 * given CategoryListItem with one of three conversion helpers, chosen by kind.
 */
package app.ui;

import com.g2a.commons.model.horizon.CategoryListItem;
import com.g2a.commons.utils.CategoryListUtils;

import kotlin.jvm.functions.Function1;

public final class CategoryListFunction implements Function1 {
    // Selects which conversion is applied to the item.
    public final int kind;
    public final CategoryListItem parentItem;

    public CategoryListFunction(CategoryListItem parentItem, int kind) {
        this.kind = kind;
        this.parentItem = parentItem;
    }

    @Override
    public final Object invoke(Object obj) {
        // 0 converts an item, 1 a child item, and any other value a sub item; the stored parent is
        // always the first argument.
        switch (kind) {
            case 0:
                return CategoryListUtils.convertItem(parentItem, (CategoryListItem) obj);
            case 1:
                return CategoryListUtils.convertChildItem(parentItem, (CategoryListItem) obj);
            default:
                return CategoryListUtils.convertSubItem(parentItem, (CategoryListItem) obj);
        }
    }
}
