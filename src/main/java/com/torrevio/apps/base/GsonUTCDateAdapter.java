package com.torrevio.apps.base;

import bd.a_2;

import com.google.gson.JsonParseException;
import com.google.gson.m_2;
import com.google.gson.n_2;

import java.lang.reflect.Type;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import z7.b_2;

/**
 * Reads timestamps with millisecond precision and a literal trailing Z, and interprets the text as
 * UTC.
 */
public final class GsonUTCDateAdapter implements m_2 {
    /**
     * The 'Z' is quoted text, not a zone field, so the zone comes only from setTimeZone in the
     * constructor.
     */
    public final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);

    public GsonUTCDateAdapter() {
        dateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
    }

    @Override
    public final synchronized Object a(n_2 jsonElement, Type type, b_2 jsonDeserializationContext) {
        Date parse;
        a_2.s("jsonElement", jsonElement);
        a_2.s("type", type);
        a_2.s("jsonDeserializationContext", jsonDeserializationContext);
        try {
            String expression = "getAsString(...)";
            String value = jsonElement.c();
            a_2.r(expression, value);
            // An empty string yields null instead of a ParseException.
            if (value.length() > 0) {
                parse = dateFormat.parse(jsonElement.c());
            } else {
                parse = null;
            }
        } catch (ParseException e) {
            // Malformed text surfaces as Gson's JsonParseException, with the ParseException as its
            // cause.
            throw new JsonParseException(e);
        }
        return parse;
    }
}
