/*
 * Like Response, but it also carries a meta block of type V; accessors come from Lombok.
 */
package com.g2a.marketplace.request;

import java.io.Serializable;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode
public class ResponseWithMeta<T, V> implements Serializable {

	private T data;
	private Error error;
	private V meta;
}
