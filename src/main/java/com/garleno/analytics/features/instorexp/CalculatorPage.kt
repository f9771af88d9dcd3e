/*
 * Lists the calculator screens as analytics pages: one calculators list entry, then a form entry
 * and a result entry for each calculator. Every constant reports pageType "my account",
 * pageSubtype "calculators" and null metadata, so only pageName tells the screens apart. The
 * constants are fixed values with no mutable state.
 */
package com.garleno.analytics.features.instorexp

import com.garleno.analytics.AnalyticsPage

/**
 * Each constant overrides the AnalyticsPage properties in its own body instead of taking
 * constructor arguments. A new screen therefore needs all four overrides written out.
 */
enum class CalculatorPage: AnalyticsPage {
    CALCULATORS {
        // metaData is null, not an empty map, for every constant here, so anything reading it has
        // to handle null.
        override val metaData: Map<String, Any>? = null
        override val pageType = "my account"
        override val pageSubtype = "calculators"
        // The list screen's pageName is the same as its pageSubtype, "calculators".
        override val pageName = "calculators"
    },
    /**
     * Form and result screens come in pairs. The result pageName is the form's pageName followed
     * by " result", so "pump" becomes "pump result".
     */
    CALCULATORS_PUMP {
        override val metaData: Map<String, Any>? = null
        override val pageType = "my account"
        override val pageSubtype = "calculators"
        override val pageName = "pump"
    },
    CALCULATORS_PUMP_RESULT {
        override val metaData: Map<String, Any>? = null
        override val pageType = "my account"
        override val pageSubtype = "calculators"
        override val pageName = "pump result"
    },
    CALCULATORS_PAINTED_PAPER {
        override val metaData: Map<String, Any>? = null
        override val pageType = "my account"
        override val pageSubtype = "calculators"
        override val pageName = "painted paper"
    },
    CALCULATORS_PAINTED_PAPER_RESULT {
        override val metaData: Map<String, Any>? = null
        override val pageType = "my account"
        override val pageSubtype = "calculators"
        override val pageName = "painted paper result"
    },
    /**
     * Each constant carries its own strings, so entry order does not affect the reported values.
     * However, ordinal and values() follow this order.
     */
    CALCULATORS_CONCRETE {
        override val metaData: Map<String, Any>? = null
        override val pageType = "my account"
        override val pageSubtype = "calculators"
        override val pageName = "concrete"
    },
    CALCULATORS_CONCRETE_RESULT {
        override val metaData: Map<String, Any>? = null
        override val pageType = "my account"
        override val pageSubtype = "calculators"
        override val pageName = "concrete result"
    },
    CALCULATORS_PAINT {
        override val metaData: Map<String, Any>? = null
        override val pageType = "my account"
        override val pageSubtype = "calculators"
        override val pageName = "paint"
    },
    CALCULATORS_PAINT_RESULT {
        override val metaData: Map<String, Any>? = null
        override val pageType = "my account"
        override val pageSubtype = "calculators"
        override val pageName = "paint result"
    },
    CALCULATORS_PARQUET {
        override val metaData: Map<String, Any>? = null
        override val pageType = "my account"
        override val pageSubtype = "calculators"
        override val pageName = "parquet"
    },
    CALCULATORS_PARQUET_RESULT {
        override val metaData: Map<String, Any>? = null
        override val pageType = "my account"
        override val pageSubtype = "calculators"
        override val pageName = "parquet result"
    },
    /**
     * pageName strings are literals and are not derived from constant names. Renaming a constant
     * leaves the reported name unchanged.
     */
    CALCULATORS_MORTIER {
        override val metaData: Map<String, Any>? = null
        override val pageType = "my account"
        override val pageSubtype = "calculators"
        override val pageName = "mortier"
    },
    CALCULATORS_MORTIER_RESULT {
        override val metaData: Map<String, Any>? = null
        override val pageType = "my account"
        override val pageSubtype = "calculators"
        override val pageName = "mortier result"
    },
    CALCULATORS_HEATING {
        override val metaData: Map<String, Any>? = null
        override val pageType = "my account"
        override val pageSubtype = "calculators"
        override val pageName = "heating"
    },
    CALCULATORS_HEATING_RESULT {
        override val metaData: Map<String, Any>? = null
        override val pageType = "my account"
        override val pageSubtype = "calculators"
        override val pageName = "heating result"
    },
    CALCULATORS_GRINDING {
        override val metaData: Map<String, Any>? = null
        override val pageType = "my account"
        override val pageSubtype = "calculators"
        override val pageName = "griding"
    },
    CALCULATORS_GRINDING_RESULT {
        override val metaData: Map<String, Any>? = null
        override val pageType = "my account"
        override val pageSubtype = "calculators"
        override val pageName = "griding result"
    },
    CALCULATORS_AERATOR {
        override val metaData: Map<String, Any>? = null
        override val pageType = "my account"
        override val pageSubtype = "calculators"
        override val pageName = "aerator"
    },
    CALCULATORS_AERATOR_RESULT {
        override val metaData: Map<String, Any>? = null
        override val pageType = "my account"
        override val pageSubtype = "calculators"
        override val pageName = "aerator result"
    },
    /**
     * A result entry's pageType and pageSubtype match its form entry's, so the two are told apart
     * only by pageName.
     */
    CALCULATORS_TERRACE {
        override val metaData: Map<String, Any>? = null
        override val pageType = "my account"
        override val pageSubtype = "calculators"
        override val pageName = "terrace"
    },
    CALCULATORS_TERRACE_RESULT {
        override val metaData: Map<String, Any>? = null
        override val pageType = "my account"
        override val pageSubtype = "calculators"
        override val pageName = "terrace result"
    },
    /**
     * Adding a calculator means adding both a form constant and a result constant with the same
     * three shared values.
     */
    CALCULATORS_CARRELAGE {
        override val metaData: Map<String, Any>? = null
        override val pageType = "my account"
        override val pageSubtype = "calculators"
        override val pageName = "carrelage"
    },
    CALCULATORS_CARRELAGE_RESULT {
        override val metaData: Map<String, Any>? = null
        override val pageType = "my account"
        override val pageSubtype = "calculators"
        override val pageName = "carrelage result"
    }

}
