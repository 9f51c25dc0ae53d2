/*
 * Lets the login enums that implement it be handled alike through a shared slug string.
 */
package com.g2a.commons.searchlight

interface ILoginEvents { val slug: String}
