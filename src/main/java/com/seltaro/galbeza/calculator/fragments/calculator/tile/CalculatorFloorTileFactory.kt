/*
 * Hilt module for a fragment component: casts the host Fragment to CalculatorFloorTileFragment,
 * which throws ClassCastException for any other fragment, and builds the presenter around the
 * injected CalculatorFloorTileView.
 */
package com.seltaro.galbeza.calculator.fragments.calculator.tile

import androidx.fragment.app.Fragment
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent

@InstallIn(FragmentComponent::class)
@Module
object CalculatorFloorTileFactory {

    @Provides
    fun castToFragment(fragment: Fragment): CalculatorFloorTileFragment =
        fragment as CalculatorFloorTileFragment

    @Provides
    fun createPresenter(view: CalculatorFloorTileView): CalculatorFloorTilePresenter =
        CalculatorFloorTilePresenter(view)
}
