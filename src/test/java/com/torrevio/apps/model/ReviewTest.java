package com.torrevio.apps.model;

import static org.junit.Assert.assertEquals;

import com.torrevio.apps.model.response.Review;

import java.util.Locale;

import org.junit.Test;

/**
 * Builds Reviews that differ only in score and checks toFixedRating: half of score times ten, to
 * one decimal, the same under a dot or a comma locale, and zero without a score.
 */
public class ReviewTest {
    private static Review scored(Float score) {
        return new Review("english", "text", 0L, 0L, true, 1, 0, score, "someone");
    }

    @Test
    public void ratingIsHalfTheScoreTimesTenWithADotInEveryLocale() {
        Locale before = Locale.getDefault();
        try {
            Locale.setDefault(Locale.US);
            // 0.62 × 10 / 2 = 3.1.
            assertEquals(3.1f, scored(0.62f).toFixedRating(), 0f);
            Locale.setDefault(Locale.GERMANY);
            // 0.957 × 10 / 2 = 4.785, which is expected as 4.8 under the German locale too.
            assertEquals(4.8f, scored(0.957f).toFixedRating(), 0f);
        } finally {
            Locale.setDefault(before);
        }
    }

    @Test
    public void aReviewWithoutAScoreHasNoStars() {
        // A null score gives 0 instead of failing.
        assertEquals(0f, scored(null).toFixedRating(), 0f);
    }
}
