/*
 * Converts JSON strings in one fixed UTC timestamp pattern into java.util.Date for Gson. An empty
 * string becomes null, and a malformed string becomes a JsonParseException.
 */
package com.torrevio.apps.base;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import kotlin.jvm.internal.Intrinsics;

public final class GsonUTCDateAdapter implements JsonDeserializer<Date> {
    /**
     * The 'Z' is quoted, so it is matched as a literal character and sets no zone; the zone comes
     * only from the constructor below.
     */
    public final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);

    public GsonUTCDateAdapter() {
        dateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
    }

    /**
     * The method is synchronized because this single SimpleDateFormat keeps mutable state while
     * parsing and must not be used by two threads at once.
     */
    @Override
    public final synchronized Date deserialize(JsonElement jsonElement, Type type, JsonDeserializationContext jsonDeserializationContext) {
        Date parse;
        Intrinsics.checkNotNullParameter(jsonElement, "jsonElement");
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(jsonDeserializationContext, "jsonDeserializationContext");
        try {
            String expression = "getAsString(...)";
            String value = jsonElement.getAsString();
            Intrinsics.checkNotNullExpressionValue(value, expression);
            // An empty string returns null instead of reaching parse and failing there.
            if (value.length() > 0) {
                parse = dateFormat.parse(jsonElement.getAsString());
            } else {
                parse = null;
            }
        } catch (ParseException e) {
            // Wrapping the exception lets Gson report a JsonParseException, with the
            // ParseException as its cause.
            throw new JsonParseException(e);
        }
        return parse;
    }
}
