/*
 * Supplies JsonTypeAdapters' adapters for JSONObject and JSONArray requests and declines every
 * other type by returning null.
 */
package com.flipkart.batching.gson.adapters;

import app.lib.batching.json.adapters.JsonTypeAdapters;

import g.h.c.a0;
import g.h.c.b0;
import g.h.c.e0.a;
import g.h.c.k;

import org.json.JSONArray;
import org.json.JSONObject;

public class BatchingTypeAdapterFactory implements b0 {

    @Override
    public <T> a0<T> c(final k gson, a<T> type) {
        Class<? super T> rawType = type.a_5;
        // isAssignableFrom also matches supertypes, so a request for Object gets the JSONObject
        // adapter, because this check runs before the JSONArray one.
        if (!rawType.isAssignableFrom(JSONObject.class)) {

            if (rawType.isAssignableFrom(JSONArray.class)) {
                return (a0<T>) JsonTypeAdapters.jsonArrayAdapter(gson);
            }
            return null;
        }
        return (a0<T>) JsonTypeAdapters.jsonObjectAdapter(gson);
    }

}
