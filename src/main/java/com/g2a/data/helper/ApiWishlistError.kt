/*
 * Abstract base for wishlist API errors; concrete subclasses must supply the exception.
 */
package com.g2a.data.helper

import com.g2a.commons.utils.ApiExceptionInterface

abstract class ApiWishlistError : ApiExceptionInterface
