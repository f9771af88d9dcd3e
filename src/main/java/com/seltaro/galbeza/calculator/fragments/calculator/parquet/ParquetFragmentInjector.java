/*
 * Lets a component inject CalculatorParquetFragment; injectOnce calls it at most once.
 */
package com.seltaro.galbeza.calculator.fragments.calculator.parquet;

public interface ParquetFragmentInjector {
    abstract void injectFragment(CalculatorParquetFragment fragment);
}
