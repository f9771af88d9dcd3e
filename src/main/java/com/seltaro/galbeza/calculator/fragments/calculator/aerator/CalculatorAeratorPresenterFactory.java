/*
 * Dagger factory for CalculatorAeratorPresenter. get reads a CalculatorAeratorView from the
 * provider on every call and passes it to the static create, which takes the presenter from
 * CalculatorAeratorFactory.INSTANCE.createPresenter.
 */
package com.seltaro.galbeza.calculator.fragments.calculator.aerator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CalculatorAeratorPresenterFactory implements Factory<CalculatorAeratorPresenter> {
    private final javax.inject.Provider<CalculatorAeratorView> viewProvider;

    public CalculatorAeratorPresenterFactory(javax.inject.Provider<CalculatorAeratorView> viewProvider) {
      this.viewProvider = viewProvider;
    }

    @Override
    public CalculatorAeratorPresenter get() {
      return create(viewProvider.get());
    }

    public static CalculatorAeratorPresenterFactory create(javax.inject.Provider<CalculatorAeratorView> viewProvider) {
      return new CalculatorAeratorPresenterFactory(viewProvider);
    }


    public static CalculatorAeratorPresenter create(CalculatorAeratorView view) {
        // A null presenter becomes a NullPointerException instead of being returned.
        return Preconditions.checkNotNullFromProvides(CalculatorAeratorFactory.INSTANCE.createPresenter(view));
    }
}
