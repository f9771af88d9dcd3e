/*
 * Checks that formatDecimal prints two decimals with space grouping, for example 1234.5 as "1
 * 234.50" and 2.345 as "2.34", and that formatEuro prints zero euros for null.
 */
package com.seltaro.galbeza.tech.core.extensions;

import static org.junit.Assert.assertEquals;

import java.math.BigDecimal;
import org.junit.Test;

public class BigDecimalExtTest {
    @Test
    public void pricesPrintWithTwoDecimalsAndSpaceGrouping() {
        assertEquals("1 234.50", BigDecimalExtKt.formatDecimal(new BigDecimal("1234.5")));
        assertEquals("2.34", BigDecimalExtKt.formatDecimal(new BigDecimal("2.345")));
        assertEquals("0.00 €", BigDecimalExtKt.formatEuro(null));
    }
}
