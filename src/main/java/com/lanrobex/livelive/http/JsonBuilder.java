/*
 * Fluent wrapper over one JSONObject: each put adds or replaces a key and returns the builder, and
 * build serialises everything put so far.
 */
package com.lanrobex.livelive.http;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Builds a request body: new JsonBuilder().put(k, v)...build().
 */
public class JsonBuilder {
    private final JSONObject json = new JSONObject();

    public JsonBuilder put(String key, Object value) throws JSONException {
        json.put(key, value);
        return this;
    }

    public String build() {
        return json.toString();
    }
}
