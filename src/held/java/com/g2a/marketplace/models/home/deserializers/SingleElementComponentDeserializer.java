/*
 * Reads a component object that carries an "elements" array and returns only its first entry as an
 * Element, parsed with the type lookup inherited from ElementDeserializer.
 */
package com.g2a.marketplace.models.home.deserializers;

import com.g2a.marketplace.models.home.elements.Element;
import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.lang.reflect.Type;

import y0.a.a;

public final class SingleElementComponentDeserializer extends ElementDeserializer {
    @Override
    public Element deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        JsonArray jsonElements = (JsonArray) ((JsonObject) json).get("elements");
        // A missing key or an empty array returns null; a non-object input or a non-array value
        // fails its cast and throws.
        if (jsonElements == null || jsonElements.size() == 0) {
            a.b("Unsupported component " + json);
            return null;
        }
        // Only the first entry of "elements" is used.
        JsonElement element = jsonElements.get(0);
        return super.deserialize(element, typeOfT, context);
    }
}
