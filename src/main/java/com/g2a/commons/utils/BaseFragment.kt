package com.g2a.commons.utils

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.g2a.commons.navigation.IBottomNavigationActionListener

/**
 * Fragment whose view is the root of a ViewBinding made by the given inflate function.
 */
abstract class BaseFragment<VB : ViewBinding>(
    private val inflate: (LayoutInflater, ViewGroup?, Boolean) -> VB
) : Fragment() {

    lateinit var binding: VB
        private set

    /** The hosting activity's bottom navigation (the main activity implements it). */
    val bottomNavigationActionListener: IBottomNavigationActionListener
        get() = requireActivity() as IBottomNavigationActionListener

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = inflate(inflater, container, false)
        return binding.root
    }
}
