/*
 * A login type singleton whose string form is "facebook".
 */
package com.g2a.data.auth

object FacebookLoginType : NativeLoginType("facebook")
