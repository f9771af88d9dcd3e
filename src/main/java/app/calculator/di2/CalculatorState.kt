package app.calculator.di2

import com.seltaro.galbeza.tech.core.di.BasePresenter

/**
 * Presenter of the calculator host activity. The screens hold their own presenters, so this one
 * only follows the activity's lifecycle.
 */
class CalculatorState(view: CalculatorView) : BasePresenter<CalculatorView>(view)
