/*
 * A function object that always returns the fragment it was built with.
 */
package com.g2a.feature.home.ui

public class HomeFragmentFragmentProvider1(
    private val fragment: androidx.fragment.app.Fragment
) : kotlin.jvm.functions.Function0<androidx.fragment.app.Fragment> {
    override fun invoke(): androidx.fragment.app.Fragment = fragment
}
