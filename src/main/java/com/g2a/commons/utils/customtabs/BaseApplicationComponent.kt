/*
 * An empty abstract base class, extended by the custom tabs helper object.
 */
package com.g2a.commons.utils.customtabs

abstract class BaseApplicationComponent
