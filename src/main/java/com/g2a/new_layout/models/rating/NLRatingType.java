/*
 * Empty marker annotation with SOURCE retention, so it is dropped at compile time.
 */
package com.g2a.new_layout.models.rating;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface NLRatingType {
}
