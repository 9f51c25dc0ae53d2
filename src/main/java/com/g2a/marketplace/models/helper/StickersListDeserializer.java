/*
 * Converts a JSON array of strings into Stickers by splitting each string on "#!#". Entries that
 * fail are logged to Crashlytics and skipped, so the list can be shorter than the array.
 */
package com.g2a.marketplace.models.helper;

import com.crashlytics.android.Crashlytics;
import com.g2a.marketplace.models.auction_filter.Sticker;
import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class StickersListDeserializer implements JsonDeserializer<List<Sticker>> {

    @Override
    public List<Sticker> deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        // A non-array element makes this cast throw ClassCastException.
        final JsonArray stickersArray = (JsonArray) json;
        List<Sticker> stickers;

        // An empty array returns an immutable empty list; any other array gets a mutable list to
        // fill.
        if (stickersArray.size() == 0)
            stickers = Collections.emptyList();
        else
            stickers = new ArrayList<>();

        for (int i = 0; i < stickersArray.size(); i++) {
            try {
                String[] itemStickerEntry = stickersArray.get(i).getAsString().split("#!#");
                // "a#!#b#!#c" gives (b, c) and "a#!#b" gives (b, a). A string with no separator
                // throws an index error, which the catch below logs.
                Sticker sticker = new Sticker(itemStickerEntry[1], itemStickerEntry.length >= 3 ? itemStickerEntry[2] : itemStickerEntry[0]);
                stickers.add(sticker);
            } catch (Exception e) {
                Crashlytics.logException(e);
            }
        }

        return stickers;
    }
}
