/*
 * A fragment base that, as soon as it is created, navigates to the directions its subclass returns
 * from getNavGraph, acting only as an entry point into that graph.
 */
package com.seltaro.galbeza.tech.core.di

import android.os.Bundle
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import com.seltaro.galbeza.tech.core.extensions.navigateToDirection

abstract class NavGraphFragment : HiltCompatFragment() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        findNavController().navigateToDirection(getNavGraph())
    }

    internal abstract fun getNavGraph(): NavDirections
}
