/*
 * Lombok-generated serializable envelope pairing response data of type T with an Error.
 */
package com.g2a.marketplace.request;

import java.io.Serializable;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode
public class Response<T> implements Serializable {

	private T data;
	private Error error;
}
