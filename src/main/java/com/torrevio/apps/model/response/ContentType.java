/*
 * Source-only annotation listing int content-type codes 3 through 8, with the same values repeated
 * in a nested Companion whose single instance is exposed as COMPANION.
 */
package com.torrevio.apps.model.response;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface ContentType {

    int COLLECTION = 3;
    int WHAT_TO_PLAY = 4;
    int CHEATS = 5;
    int MODS = 6;
    int REVIEW = 7;
    int STORY = 8;

    Companion COMPANION = Companion.INSTANCE;

    /**
     * Each Companion constant must equal its twin on the annotation; nothing here checks that they
     * match.
     */
    final class Companion {
        public static final int COLLECTION = 3;
        public static final int WHAT_TO_PLAY = 4;
        public static final int CHEATS = 5;
        public static final int MODS = 6;
        public static final int REVIEW = 7;
        public static final int STORY = 8;

        static final Companion INSTANCE = new Companion();
        private Companion() {
            // Do nothing
        }
    }
}
