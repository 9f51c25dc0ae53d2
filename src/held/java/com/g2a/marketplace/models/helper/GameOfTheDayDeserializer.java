/*
 * Deserializes a JSON object into a GameOfTheDay by passing the tree to this class's own default
 * Gson, so the calling context's adapters are not used. Any element that is not a JSON object
 * yields null.
 */
package com.g2a.marketplace.models.helper;

import com.g2a.marketplace.models.GameOfTheDay;
import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.internal.Primitives;
import com.google.gson.internal.bind.JsonTreeReader;

import java.lang.reflect.Type;

public class GameOfTheDayDeserializer implements JsonDeserializer<GameOfTheDay> {
    private final Gson gson = new Gson();

    @Override
    public GameOfTheDay deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        if (json instanceof JsonObject) {
            // The lock covers each call that shares this single Gson field.
            synchronized (gson) {
                // Primitives.wrap returns a non-primitive class unchanged, so this is a plain cast
                // to GameOfTheDay.
                return Primitives.wrap(GameOfTheDay.class).cast(gson.fromJson(new JsonTreeReader(json), GameOfTheDay.class));
            }
        } else
            return null;
    }
}
