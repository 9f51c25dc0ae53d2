/*
 * A login type singleton whose string form is "google".
 */
package com.g2a.data.auth

object GoogleLoginType : NativeLoginType("google")
