/*
 * Empty marker type that bounds ComponentDeserializer's class map and result type.
 */
package com.g2a.marketplace.models.home.components;

public interface Component {
}
