/*
 * Declares the three media kind codes 1, 2 and 3 as int constants under an annotation kept only in
 * source, and repeats them in a Companion.
 */
package com.torrevio.apps.model.domain;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface MediaTypes {
    public static final int ScreenShot = 2;
    public static final int Thumbnail = 1;
    public static final int Video = 3;
    /**
     * Refers to the single Companion instance, whose values must stay equal to the ones above.
     */
    public static final Companion companion = Companion.$$INSTANCE;

    public static final class Companion {
        public static final int ScreenShot = 2;
        public static final int Thumbnail = 1;
        public static final int Video = 3;
        static final Companion $$INSTANCE = new Companion();

        private Companion() {
        }
    }
}
