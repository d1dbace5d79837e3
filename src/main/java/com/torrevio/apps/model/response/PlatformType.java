/*
 * Source-only annotation defining int platform codes, mirrored one for one by a nested Companion
 * exposed through COMPANION.
 */
package com.torrevio.apps.model.response;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface PlatformType {

    /**
     * The codes are 1, 5, 6 and 8, so they form neither a dense range nor declaration order; code
     * must not index arrays or loop by them.
     */
    int STEAM = 1;
    int EPIC_GAMES = 6;
    int GAMEBILLET = 5;
    int FANATICAL = 8;

    Companion COMPANION = Companion.INSTANCE;

    final class Companion {
        public static final int STEAM = 1;
        public static final int EPIC_GAMES = 6;
        public static final int GAMEBILLET = 5;
        public static final int FANATICAL = 8;

        static final Companion INSTANCE = new Companion();

        private Companion() {
            // Do nothing
        }

    }
}
