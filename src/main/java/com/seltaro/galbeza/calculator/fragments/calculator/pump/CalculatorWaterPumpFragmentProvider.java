package com.seltaro.galbeza.calculator.fragments.calculator.pump;

import androidx.fragment.app.Fragment;

public final class CalculatorWaterPumpFragmentProvider implements dagger.internal.Factory<CalculatorWaterPumpFragment> {
    /**
     * Delegates to CalculatorWaterPumpModule.INSTANCE.toFragment; the result goes through d before
     * return.
     */
    public static CalculatorWaterPumpFragment
    provideFragment(Fragment fragment) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(CalculatorWaterPumpModule.INSTANCE.toFragment(fragment));
    }
}
