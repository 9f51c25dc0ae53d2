/*
 * Source-retention marker annotation with no members, so it never reaches class files.
 */
package com.g2a.marketplace.models;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface DisplayType {
}
