/*
 * Immutable holder for an optional list of exterior names, with a Lombok-generated getter, equals,
 * hashCode and toString.
 */
package com.g2a.marketplace.models.offer;

import android.support.annotation.Nullable;

import java.beans.ConstructorProperties;
import java.util.List;

import lombok.Data;

@Data
public class OfferMeta {

	@Nullable
	private final List<String> exteriors;

	@ConstructorProperties("exteriors")
	public OfferMeta(List<String> exteriors){
		this.exteriors = exteriors;
	}
}
