package com.seltaro.galbeza.calculator.fragments.calculator.aerator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CalculatorAeratorPresenterFactory implements Factory<CalculatorAeratorPresenter> {

    /**
     * Builds the presenter for the given view. A null result throws instead of being provided.
     */
    public static CalculatorAeratorPresenter create(CalculatorAeratorView view) {
        return Preconditions.checkNotNullFromProvides(CalculatorAeratorFactory.INSTANCE.createPresenter(view));
    }
}
