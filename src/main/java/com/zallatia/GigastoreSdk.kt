/*
 * Declares an empty class with no members or behavior.
 */
package com.zallatia

class GigastoreSdk {
}
