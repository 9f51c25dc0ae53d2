/*
 * Gson deserializer for a JSON array of elements. It builds each entry as clazz through the
 * context, keeps only the non-null results, and rejects the list if nothing survives.
 */
package com.g2a.marketplace.models.home.deserializers;

import com.g2a.marketplace.models.home.elements.Element;
import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public final class SkipNullElementsDeserializer<T extends Element> implements JsonDeserializer<List<? extends T>> {
    public final Class<T> clazz;

    public SkipNullElementsDeserializer(Class<T> clazz) {
        this.clazz = clazz;
    }

    @Override
    public List<T> deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        JsonArray elements = (JsonArray) json;
        List<T> arrayList = new ArrayList<>();
        for (JsonElement jsonElement : elements) {
            // Null results, such as from an unsupported element type, are dropped, so entries [a,
            // bad, b] become [a, b].
            T element = context.deserialize(jsonElement, this.clazz);
            if (element != null) {
                arrayList.add(element);
            }
        }
        // An empty input array, or one where every entry yields null, throws instead of returning
        // an empty list.
        if (!arrayList.isEmpty()) {
            return arrayList;
        }
        throw new RuntimeException("Elements list is empty");
    }
}
