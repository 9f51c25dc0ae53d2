/*
 * An immutable, serializable tally of positive, negative and neutral ratings, with a method that
 * totals them.
 */
package com.g2a.marketplace.models.id.rating;

import java.beans.ConstructorProperties;
import java.io.Serializable;

import lombok.Value;
import lombok.experimental.NonFinal;

@Value
@NonFinal
public class Ratings implements Serializable {
    private int positive;
    private int negative;
    private int neutral;

    @ConstructorProperties({"positive", "negative", "neutral"})
    public Ratings(int positive, int negative, int neutral) {
        this.positive = positive;
        this.negative = negative;
        this.neutral = neutral;
    }

    /**
     * Adds all three counts. For example, 3 positive, 1 negative and 2 neutral give 6. The int
     * addition wraps on overflow.
     */
    public int sum() {
        return positive + neutral + negative;
    }
}
