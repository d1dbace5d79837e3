/*
 * Source-only annotation defining int codes 1 to 3 for operating systems, with a nested Companion,
 * exposed through COMPANION, repeating the same three values.
 */
package com.torrevio.apps.model.response;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface OsType {
    int WINDOWS = 1;
    int MACOS = 2;
    int LINUX = 3;

    Companion COMPANION = Companion.INSTANCE;

    final class Companion {
        public static final int WINDOWS = 1;
        public static final int MACOS = 2;
        public static final int LINUX = 3;
        static final Companion INSTANCE = new Companion();
        private Companion() {
            // Do nothing;
        }
    }
}
