/*
 * Gson deserializer for a single home element wrapper holding a "type" and an "element" value. It
 * maps "type" to a class through elementMap and lets the context build that class from the
 * "element" value. Unmapped types and exceptions during that build both return null, after a.b or
 * a.c is called. The class is not final, so SingleElementComponentDeserializer reuses this logic.
 */
package com.g2a.marketplace.models.home.deserializers;

import com.g2a.marketplace.models.home.elements.BigCustomSale;
import com.g2a.marketplace.models.home.elements.BigDiscountProduct;
import com.g2a.marketplace.models.home.elements.BigPromotion;
import com.g2a.marketplace.models.home.elements.BigWeeklySale;
import com.g2a.marketplace.models.home.elements.Element;
import com.g2a.marketplace.models.home.elements.HomeCategory;
import com.g2a.marketplace.models.home.elements.HomeFilterCategory;
import com.g2a.marketplace.models.home.elements.HomeImageFilterCategory;
import com.g2a.marketplace.models.home.elements.HomeProduct;
import com.g2a.marketplace.models.home.elements.RecommendationHomeProduct;
import com.g2a.marketplace.models.home.elements.WhiteBackgroundHomeProduct;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.lang.reflect.Type;
import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

import y0.a.a;

public class ElementDeserializer implements JsonDeserializer<Element> {
    // Maps the element "type" value of the JSON to the element class it is read into.
    public final Map<String, Class<? extends Element>> elementMap = MapsKt.mapOf(new Pair<>("element-product", HomeProduct.class), new Pair<>("element-recommendations-product", RecommendationHomeProduct.class), new Pair<>("element-white-background-product", WhiteBackgroundHomeProduct.class), new Pair<>("element-category", HomeCategory.class), new Pair<>("element-filter-category", HomeFilterCategory.class), new Pair<>("element-image-filter-category", HomeImageFilterCategory.class), new Pair<>("element-big-discount-product", BigDiscountProduct.class), new Pair<>("element-big-promotion", BigPromotion.class), new Pair<>("element-big-weekly-sale", BigWeeklySale.class), new Pair<>("element-custom-sale", BigCustomSale.class));

    @Override
    public Element deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        Element element;
        JsonObject jsonObject = (JsonObject) json;
        // A missing "type" makes get return null and getAsString throw; this happens before the
        // try, so it is not turned into null.
        String elementType = jsonObject.get("type").getAsString();
        JsonElement elementJson = jsonObject.get("element");
        // Example: "element-custom-sale" maps to BigCustomSale, while any string outside the ten
        // keys, including one that differs only in letter case, is unsupported.
        final Class<? extends Element> cls = this.elementMap.get(elementType);
        if (cls == null) {
            a.b("Unsupported element type " + elementType);
            return null;
        }
        try {
            element = (Element) context.deserialize(elementJson, cls);
        } catch (Exception e) {
            // Returning null rather than rethrowing keeps one bad element from aborting the
            // enclosing parse.
            a.c(e);
            element = null;
        }
        return element;
    }
}
