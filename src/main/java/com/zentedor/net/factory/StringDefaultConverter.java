/*
 * Gson adapter for String values: reading turns the text "null" into an empty string and otherwise
 * returns the primitive's own text, while writing wraps the string in a JsonPrimitive.
 */
package com.zentedor.net.factory;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.google.gson.JsonSyntaxException;

import java.lang.reflect.Type;

public class StringDefaultConverter implements JsonSerializer<String>, JsonDeserializer<String> {

    @Override
    public String deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context)
            throws JsonParseException {
        // Any exception from getAsString, for example on a JSON object, is swallowed so the input
        // falls through to the second attempt below.
        try {
            // Matches the quoted text "null"; Gson gives a JSON null as null without calling this.
            if (json.getAsString().equals("null")) {
                return "";
            }
        } catch (Exception ignored) {
        }
        try {
            // Non-primitives fail here with IllegalStateException, which this catch does not
            // handle; a number such as 42 comes back as "42".
            return json.getAsJsonPrimitive().getAsString();
        } catch (
                NumberFormatException e) {
            throw new JsonSyntaxException(e);
        }

    }

    @Override
    public JsonElement serialize(String src, Type typeOfSrc, JsonSerializationContext context) {
        return new JsonPrimitive(src);
    }
}
