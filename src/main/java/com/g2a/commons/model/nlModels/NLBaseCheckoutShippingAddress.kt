/*
 * Empty abstract class that declares no members and cannot be instantiated directly.
 */
package com.g2a.commons.model.nlModels

abstract class NLBaseCheckoutShippingAddress
