/*
 * Declares the bottom navigation tab selections and the cart badge count.
 */
package com.g2a.commons.navigation

interface ISelectBottomNavigationListener {
    fun selectHome()
    fun selectSearch()
    fun selectCart()
    fun selectProfile()
    fun setCartBadge(number: Int)
}
