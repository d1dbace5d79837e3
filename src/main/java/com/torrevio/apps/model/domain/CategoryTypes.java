/*
 * Lists numeric category ids as long constants under an annotation that is kept only in source,
 * with a Companion that repeats every value.
 */
package com.torrevio.apps.model.domain;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * SOURCE retention leaves the annotation out of class files, so reflection cannot see it at run
 * time. The constants are compile-time values and are copied into the code that uses them.
 */
@Retention(RetentionPolicy.SOURCE)
public @interface CategoryTypes {
    /**
     * The ids are not contiguous, so no range or ordering check can replace these names.
     */
    public static final long AwesomeOppurtunities = 3;
    public static final long BestSeller = 1;
    public static final long Collections = 4321;
    public static final long FreeGames = 5;
    public static final long GamesUnder10Eur = 44;
    public static final long GamesUnder20TL = 82;
    public static final long GamesUnder50TL = 79;
    public static final long GamesUnder5Eur = 43;
    public static final long MostPlayed = 2;
    public static final long NewReleases = 4;
    /**
     * The top-level constants and the Companion's copies must be changed together, because code
     * may read from either set.
     */
    public static final Companion companion = Companion.$$INSTANCE;

    public static final class Companion {
        public static final long AwesomeOppurtunities = 3;
        public static final long BestSeller = 1;
        public static final long Collections = 4321;
        public static final long FreeGames = 5;
        public static final long GamesUnder10Eur = 44;
        public static final long GamesUnder20TL = 82;
        public static final long GamesUnder50TL = 79;
        public static final long GamesUnder5Eur = 43;
        public static final long MostPlayed = 2;
        public static final long NewReleases = 4;
        static final Companion $$INSTANCE = new Companion();

        private Companion() {
        }
    }
}
