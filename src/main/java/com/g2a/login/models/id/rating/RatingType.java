/*
 * Marker annotation with no elements, kept only in source and discarded at compile time.
 */
package com.g2a.login.models.id.rating;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface RatingType {
}
