/*
 * Source-only annotation holding one currency code, TRY, repeated as a public constant in a nested
 * Companion reached through COMPANION.
 */
package com.torrevio.apps.model.response;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface Currency {

    String TRY = "TRY";

    Companion COMPANION = Companion.INSTANCE;

    final class Companion {
        public static final String TRY = "TRY";

        static final Companion INSTANCE = new Companion();
        private Companion() {
            // Do nothing
        }

    }
}
