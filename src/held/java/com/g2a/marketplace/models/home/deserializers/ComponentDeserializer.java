/*
 * Gson deserializer that turns one home segment object into a cell. It reads the outer "id",
 * "type" and "component" fields, looks up the target class for "type" in componentMap, and hands
 * the "component" object to the context to build that class. The result gets the outer id as its
 * root id. An unmapped type, or any exception while building, gives null after a.b or a.c is
 * called.
 */
package com.g2a.marketplace.models.home.deserializers;

import com.g2a.marketplace.models.home.components.CategoryListComponent;
import com.g2a.marketplace.models.home.components.Component;
import com.g2a.marketplace.models.home.components.FilterCategoryGridComponent;
import com.g2a.marketplace.models.home.components.HomeCellComponent;
import com.g2a.marketplace.models.home.components.ProductCategoryComponent;
import com.g2a.marketplace.models.home.components.ProductPhysicalCategoryComponent;
import com.g2a.marketplace.models.home.components.ProductVerticalCategoryComponent;
import com.g2a.marketplace.models.home.components.SearchComponent;
import com.g2a.marketplace.models.home.components.SingleElementComponent;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.lang.reflect.Type;
import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

import y0.a.a;

public final class ComponentDeserializer implements JsonDeserializer<Component> {
    // Maps the segment "type" value of the JSON to the component class it is read into.
    public final Map<String, Class<? extends Component>> componentMap = MapsKt.mapOf(new Pair<>("segment-product-category", ProductCategoryComponent.class), new Pair<>("segment-physical-product-category", ProductPhysicalCategoryComponent.class), new Pair<>("segment-product-vertical-category", ProductVerticalCategoryComponent.class), new Pair<>("segment-category-list", CategoryListComponent.class), new Pair<>("segment-search-bar", SearchComponent.class), new Pair<>("segment-single-big-item", SingleElementComponent.class), new Pair<>("segment-vertical-filter-category", FilterCategoryGridComponent.class));

    @Override
    public HomeCellComponent deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        JsonObject jsonObject = (JsonObject) json;
        JsonElement idElement = jsonObject.get("id");
        HomeCellComponent homeCellComponent = null;
        // A missing "id" and an explicit JSON null both give a null root id; any other value is
        // read as a string.
        String rootId = idElement instanceof JsonNull || idElement == null ? null : idElement.getAsString();
        // Unlike "id", both "type" and "component" are required: if either is missing, get returns
        // null and the call on it throws outside the try below, so the error reaches the caller.
        String componentType = jsonObject.get("type").getAsString();
        JsonObject componentObject = jsonObject.get("component").getAsJsonObject();
        Class<? extends Component> cls = this.componentMap.get(componentType);
        if (cls == null) {
            a.b("Unsupported component type " + componentType);
            return null;
        }
        try {
            HomeCellComponent deserialized = (HomeCellComponent) context.deserialize(componentObject, cls);
            if (deserialized != null) {
                // Example: type "segment-search-bar" with id "x" yields a SearchComponent whose
                // root id is "x".
                deserialized.setRootId(rootId);
                homeCellComponent = deserialized;
            }
        } catch (Exception e) {
            // A failed build is swallowed here, so the method returns null just as it does for an
            // unmapped type.
            a.c(e);
        }

        return homeCellComponent;
    }
}
