/*
 * Holds an API key string; the class adds no checks or behavior.
 */
package com.velsavan.payment

class ApiKey(val key: String)
