/*
 * Registers GsonUTCDateAdapter for Date on a Gson instance and checks three cases. UTC text gives
 * the same instant whatever the JVM's default zone is, empty text gives null, and text in another
 * format fails with a JsonParseException whose cause is java.text.ParseException.
 */
package com.torrevio.apps.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParseException;

import java.util.Date;
import java.util.TimeZone;

import org.junit.Test;

public class GsonUTCDateAdapterTest {
    private final Gson gson = new GsonBuilder().registerTypeAdapter(Date.class, new GsonUTCDateAdapter()).create();

    @Test
    public void readsUtcTextAsUtcWhateverTheDefaultZone() {
        // The default zone is global to the JVM, so it is restored in finally for later tests.
        TimeZone before = TimeZone.getDefault();
        TimeZone.setDefault(TimeZone.getTimeZone("Europe/Istanbul"));
        try {
            Date date = gson.fromJson("\"2024-03-01T10:20:30.456Z\"", Date.class);
            // The expected value is the epoch milliseconds of the UTC instant in the text.
            // Applying the Istanbul default zone would shift it by hours.
            assertEquals(1709288430456L, date.getTime());
        } finally {
            TimeZone.setDefault(before);
        }
    }

    @Test
    public void emptyTextIsNullAndMalformedTextFails() {
        assertNull(gson.fromJson("\"\"", Date.class));
        JsonParseException e = assertThrows(JsonParseException.class, () -> gson.fromJson("\"01/03/2024\"", Date.class));
        assertEquals(java.text.ParseException.class, e.getCause().getClass());
    }
}
