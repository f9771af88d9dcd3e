package com.seltaro.galbeza.calculator.fragments.calculator.parquet;

import androidx.fragment.app.Fragment;

public final class CalculatorParquetFragmentProvider implements dagger.internal.Factory<CalculatorParquetFragment> {
    /**
     * Delegates to CalculatorParquetFactory.INSTANCE; its result goes through d before return.
     */
    public static CalculatorParquetFragment
    provideFragment(Fragment fragment) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(CalculatorParquetFactory.INSTANCE.asCalculatorParquetFragment(fragment));
    }
}
