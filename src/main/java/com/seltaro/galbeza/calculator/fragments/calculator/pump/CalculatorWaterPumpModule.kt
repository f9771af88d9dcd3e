package com.seltaro.galbeza.calculator.fragments.calculator.pump

import androidx.fragment.app.Fragment

/**
 * Handle the wiring of the [CalculatorWaterPumpFragment] screen
 */
object CalculatorWaterPumpModule {

    /**
     * View Typing
     * @param fragment the base Fragment
     * @return the [CalculatorWaterPumpFragment] Screen
     * @doc Allow cast of current Fragment in our MVP Fragment
     */
    fun toFragment(fragment: Fragment): CalculatorWaterPumpFragment = fragment as CalculatorWaterPumpFragment

    /**
     * Presenter Instantiation
     * @param view the current screen
     * @return the Presenter to use in this View to execute the task
     */
    fun createPresenter(view: CalculatorWaterPumpView) = CalculatorWaterPumpPresenter(view)

}
