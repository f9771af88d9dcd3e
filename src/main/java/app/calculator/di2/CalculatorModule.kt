package app.calculator.di2

import android.app.Activity
import com.seltaro.galbeza.calculator.activities.CalculatorActivity

/**
 * Provides the calculator host activity and its presenter.
 */
object CalculatorModule {

    /**
     * Fails with ClassCastException if another activity asks for this binding.
     */
    fun provideCalculatorActivity(activity: Activity): CalculatorActivity = activity as CalculatorActivity

    fun provideCalculatorState(calculatorView: CalculatorView): CalculatorState = CalculatorState(calculatorView)
}
