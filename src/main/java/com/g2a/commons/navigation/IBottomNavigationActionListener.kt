/*
 * Contract for driving a bottom navigation bar: badge counts for cart, profile and wishlist,
 * initial setup, and selecting each tab.
 */
package com.g2a.commons.navigation

interface IBottomNavigationActionListener {

    fun setCartBadge(count: Int)

    fun setProfileBadge(count: Int)

    fun setWishlistBadge(count: Int)

    fun initBottomNavigationBarIfNot()

    fun selectHome()

    fun selectSearch()

    fun selectWishlist()

    fun selectCart()

    fun selectProfile()
}
