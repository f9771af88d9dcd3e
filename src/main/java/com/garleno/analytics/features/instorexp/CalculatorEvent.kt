/*
 * Defines a fixed catalogue of analytics events for button clicks on a set of calculator pages,
 * with one enum constant per page and button. Each constant reports the same event name and names
 * its calculator in pageName. Its eventData map has a single entry whose key is the button-name
 * field and whose value is the button label. The constants come in groups of five per page
 * (calculate, reset, save, submit, validate), and the eleven groups give 55 constants. Only the
 * calculate label names its page; the other four labels repeat across pages, so pageName is the
 * only thing that tells those events apart.
 */
package com.garleno.analytics.features.instorexp

import com.garleno.analytics.AnalyticsEvent

/**
 * Shared event name for every constant in the enum. Grouping and filtering therefore depend on
 * pageName and the button label, not on this value, and changing it renames all 55 events at once.
 */
private const val EVENT_NAME_BUTTON_CLICK = "button.click"
/**
 * Key of the only entry in each eventData map. Every constant uses this one key, so a reader of
 * the data can always look up the label under it, whichever page sent the event.
 */
private const val FIELD_BUTTON_NAME = "button_name"

/**
 * Each constant supplies its own eventName, pageName and eventData through a constant body that
 * overrides the AnalyticsEvent members, rather than through constructor arguments. As with any
 * Kotlin enum, ordinals follow declaration order, so inserting a constant inside a group shifts
 * the ordinal of everything after it.
 */
enum class CalculatorEvent : AnalyticsEvent {
    /**
     * The calculate button is the one label that carries the page name, here "calculate paint". It
     * starts with "calculate", while the four labels that follow start with "calculator".
     */
    CALCULATOR_PAINT_CLICK {
        override val eventName = EVENT_NAME_BUTTON_CLICK
        override val pageName = "paint"
        // mapOf builds a read-only map when the enum constant is initialised. Because each
        // constant is a single instance, this map is built once and then reused for every event
        // sent from this constant.
        override val eventData: Map<String, Any> = mapOf(FIELD_BUTTON_NAME to "calculate paint")
    },
    /**
     * "calculator reset" is the same label on all eleven pages. Only the pair of pageName "paint"
     * and this label identifies a reset on the paint calculator.
     */
    CALCULATOR_PAINT_RESET_CLICK {
        override val eventName = EVENT_NAME_BUTTON_CLICK
        override val pageName = "paint"
        override val eventData: Map<String, Any> = mapOf(FIELD_BUTTON_NAME to "calculator reset")
    },
    /**
     * The save label is likewise shared by every page. A save on paint and a save on terrace
     * produce identical eventData and differ only in pageName.
     */
    CALCULATOR_PAINT_SAVE_CLICK {
        override val eventName = EVENT_NAME_BUTTON_CLICK
        override val pageName = "paint"
        override val eventData: Map<String, Any> = mapOf(FIELD_BUTTON_NAME to "calculator save")
    },
    /**
     * The submit label is the past-tense "calculator submitted", unlike the present-tense wording
     * of the other labels. Anything that matches on the label must use this exact string.
     */
    CALCULATOR_PAINT_SUBMIT_CLICK {
        override val eventName = EVENT_NAME_BUTTON_CLICK
        override val pageName = "paint"
        override val eventData: Map<String, Any> = mapOf(FIELD_BUTTON_NAME to "calculator submitted")
    },
    /**
     * The validate button closes each group of five, and this order is repeated for every page
     * below.
     */
    CALCULATOR_PAINT_VALIDATE_CLICK {
        override val eventName = EVENT_NAME_BUTTON_CLICK
        override val pageName = "paint"
        override val eventData: Map<String, Any> = mapOf(FIELD_BUTTON_NAME to "calculator validate")
    },
    /**
     * The terrace group follows the paint pattern exactly. Only pageName and the "calculate
     * terrace" label change, while the reset, save, submit and validate labels stay the same.
     */
    CALCULATOR_TERRACE_CLICK {
        override val eventName = EVENT_NAME_BUTTON_CLICK
        override val pageName = "terrace"
        override val eventData: Map<String, Any> = mapOf(FIELD_BUTTON_NAME to "calculate terrace")
    },
    CALCULATOR_TERRACE_RESET_CLICK {
        override val eventName = EVENT_NAME_BUTTON_CLICK
        override val pageName = "terrace"
        override val eventData: Map<String, Any> = mapOf(FIELD_BUTTON_NAME to "calculator reset")
    },
    CALCULATOR_TERRACE_SAVE_CLICK {
        override val eventName = EVENT_NAME_BUTTON_CLICK
        override val pageName = "terrace"
        override val eventData: Map<String, Any> = mapOf(FIELD_BUTTON_NAME to "calculator save")
    },
    CALCULATOR_TERRACE_SUBMIT_CLICK {
        override val eventName = EVENT_NAME_BUTTON_CLICK
        override val pageName = "terrace"
        override val eventData: Map<String, Any> = mapOf(FIELD_BUTTON_NAME to "calculator submitted")
    },
    CALCULATOR_TERRACE_VALIDATE_CLICK {
        override val eventName = EVENT_NAME_BUTTON_CLICK
        override val pageName = "terrace"
        override val eventData: Map<String, Any> = mapOf(FIELD_BUTTON_NAME to "calculator validate")
    },
    /**
     * The page name "carrelage" is used as written, both in pageName and inside the calculate
     * label "calculate carrelage".
     */
    CALCULATOR_CARRELAGE_CLICK {
        override val eventName = EVENT_NAME_BUTTON_CLICK
        override val pageName = "carrelage"
        override val eventData: Map<String, Any> = mapOf(FIELD_BUTTON_NAME to "calculate carrelage")
    },
    CALCULATOR_CARRELAGE_RESET_CLICK {
        override val eventName = EVENT_NAME_BUTTON_CLICK
        override val pageName = "carrelage"
        override val eventData: Map<String, Any> = mapOf(FIELD_BUTTON_NAME to "calculator reset")
    },
    CALCULATOR_CARRELAGE_SAVE_CLICK {
        override val eventName = EVENT_NAME_BUTTON_CLICK
        override val pageName = "carrelage"
        override val eventData: Map<String, Any> = mapOf(FIELD_BUTTON_NAME to "calculator save")
    },
    CALCULATOR_CARRELAGE_SUBMIT_CLICK {
        override val eventName = EVENT_NAME_BUTTON_CLICK
        override val pageName = "carrelage"
        override val eventData: Map<String, Any> = mapOf(FIELD_BUTTON_NAME to "calculator submitted")
    },
    CALCULATOR_CARRELAGE_VALIDATE_CLICK {
        override val eventName = EVENT_NAME_BUTTON_CLICK
        override val pageName = "carrelage"
        override val eventData: Map<String, Any> = mapOf(FIELD_BUTTON_NAME to "calculator validate")
    },
    /**
     * The aerator group uses pageName "aerator". Its reset, save, submit and validate events carry
     * the same eventData as the other pages' buttons of the same kind.
     */
    CALCULATOR_AERATOR_CLICK {
        override val eventName = EVENT_NAME_BUTTON_CLICK
        override val pageName = "aerator"
        override val eventData: Map<String, Any> = mapOf(FIELD_BUTTON_NAME to "calculate aerator")
    },
    CALCULATOR_AERATOR_RESET_CLICK {
        override val eventName = EVENT_NAME_BUTTON_CLICK
        override val pageName = "aerator"
        override val eventData: Map<String, Any> = mapOf(FIELD_BUTTON_NAME to "calculator reset")
    },
    CALCULATOR_AERATOR_SAVE_CLICK {
        override val eventName = EVENT_NAME_BUTTON_CLICK
        override val pageName = "aerator"
        override val eventData: Map<String, Any> = mapOf(FIELD_BUTTON_NAME to "calculator save")
    },
    CALCULATOR_AERATOR_SUBMIT_CLICK {
        override val eventName = EVENT_NAME_BUTTON_CLICK
        override val pageName = "aerator"
        override val eventData: Map<String, Any> = mapOf(FIELD_BUTTON_NAME to "calculator submitted")
    },
    CALCULATOR_AERATOR_VALIDATE_CLICK {
        override val eventName = EVENT_NAME_BUTTON_CLICK
        override val pageName = "aerator"
        override val eventData: Map<String, Any> = mapOf(FIELD_BUTTON_NAME to "calculator validate")
    },
    /**
     * The heating group repeats the five-button layout under pageName "heating", with "calculate
     * heating" as its only page-specific label.
     */
    CALCULATOR_HEATING_CLICK {
        override val eventName = EVENT_NAME_BUTTON_CLICK
        override val pageName = "heating"
        override val eventData: Map<String, Any> = mapOf(FIELD_BUTTON_NAME to "calculate heating")
    },
    CALCULATOR_HEATING_RESET_CLICK {
        override val eventName = EVENT_NAME_BUTTON_CLICK
        override val pageName = "heating"
        override val eventData: Map<String, Any> = mapOf(FIELD_BUTTON_NAME to "calculator reset")
    },
    CALCULATOR_HEATING_SAVE_CLICK {
        override val eventName = EVENT_NAME_BUTTON_CLICK
        override val pageName = "heating"
        override val eventData: Map<String, Any> = mapOf(FIELD_BUTTON_NAME to "calculator save")
    },
    CALCULATOR_HEATING_SUBMIT_CLICK {
        override val eventName = EVENT_NAME_BUTTON_CLICK
        override val pageName = "heating"
        override val eventData: Map<String, Any> = mapOf(FIELD_BUTTON_NAME to "calculator submitted")
    },
    CALCULATOR_HEATING_VALIDATE_CLICK {
        override val eventName = EVENT_NAME_BUTTON_CLICK
        override val pageName = "heating"
        override val eventData: Map<String, Any> = mapOf(FIELD_BUTTON_NAME to "calculator validate")
    },
    /**
     * The concrete group repeats the same layout under pageName "concrete".
     */
    CALCULATOR_CONCRETE_CLICK {
        override val eventName = EVENT_NAME_BUTTON_CLICK
        override val pageName = "concrete"
        override val eventData: Map<String, Any> = mapOf(FIELD_BUTTON_NAME to "calculate concrete")
    },
    CALCULATOR_CONCRETE_RESET_CLICK {
        override val eventName = EVENT_NAME_BUTTON_CLICK
        override val pageName = "concrete"
        override val eventData: Map<String, Any> = mapOf(FIELD_BUTTON_NAME to "calculator reset")
    },
    CALCULATOR_CONCRETE_SAVE_CLICK {
        override val eventName = EVENT_NAME_BUTTON_CLICK
        override val pageName = "concrete"
        override val eventData: Map<String, Any> = mapOf(FIELD_BUTTON_NAME to "calculator save")
    },
    CALCULATOR_CONCRETE_SUBMIT_CLICK {
        override val eventName = EVENT_NAME_BUTTON_CLICK
        override val pageName = "concrete"
        override val eventData: Map<String, Any> = mapOf(FIELD_BUTTON_NAME to "calculator submitted")
    },
    CALCULATOR_CONCRETE_VALIDATE_CLICK {
        override val eventName = EVENT_NAME_BUTTON_CLICK
        override val pageName = "concrete"
        override val eventData: Map<String, Any> = mapOf(FIELD_BUTTON_NAME to "calculator validate")
    },
    /**
     * The page name "mortier" appears verbatim in both pageName and the calculate label.
     */
    CALCULATOR_MORTIER_CLICK {
        override val eventName = EVENT_NAME_BUTTON_CLICK
        override val pageName = "mortier"
        override val eventData: Map<String, Any> = mapOf(FIELD_BUTTON_NAME to "calculate mortier")
    },
    CALCULATOR_MORTIER_RESET_CLICK {
        override val eventName = EVENT_NAME_BUTTON_CLICK
        override val pageName = "mortier"
        override val eventData: Map<String, Any> = mapOf(FIELD_BUTTON_NAME to "calculator reset")
    },
    CALCULATOR_MORTIER_SAVE_CLICK {
        override val eventName = EVENT_NAME_BUTTON_CLICK
        override val pageName = "mortier"
        override val eventData: Map<String, Any> = mapOf(FIELD_BUTTON_NAME to "calculator save")
    },
    CALCULATOR_MORTIER_SUBMIT_CLICK {
        override val eventName = EVENT_NAME_BUTTON_CLICK
        override val pageName = "mortier"
        override val eventData: Map<String, Any> = mapOf(FIELD_BUTTON_NAME to "calculator submitted")
    },
    CALCULATOR_MORTIER_VALIDATE_CLICK {
        override val eventName = EVENT_NAME_BUTTON_CLICK
        override val pageName = "mortier"
        override val eventData: Map<String, Any> = mapOf(FIELD_BUTTON_NAME to "calculator validate")
    },
    /**
     * This page name, "painted paper", is the only one that contains a space. The space also
     * appears in the calculate label "calculate painted paper", and both strings are sent exactly
     * as written.
     */
    CALCULATOR_PAINTED_PAPER_CLICK {
        override val eventName = EVENT_NAME_BUTTON_CLICK
        override val pageName = "painted paper"
        override val eventData: Map<String, Any> = mapOf(FIELD_BUTTON_NAME to "calculate painted paper")
    },
    CALCULATOR_PAINTED_PAPER_RESET_CLICK {
        override val eventName = EVENT_NAME_BUTTON_CLICK
        override val pageName = "painted paper"
        override val eventData: Map<String, Any> = mapOf(FIELD_BUTTON_NAME to "calculator reset")
    },
    CALCULATOR_PAINTED_PAPER_SAVE_CLICK {
        override val eventName = EVENT_NAME_BUTTON_CLICK
        override val pageName = "painted paper"
        override val eventData: Map<String, Any> = mapOf(FIELD_BUTTON_NAME to "calculator save")
    },
    CALCULATOR_PAINTED_PAPER_SUBMIT_CLICK {
        override val eventName = EVENT_NAME_BUTTON_CLICK
        override val pageName = "painted paper"
        override val eventData: Map<String, Any> = mapOf(FIELD_BUTTON_NAME to "calculator submitted")
    },
    CALCULATOR_PAINTED_PAPER_VALIDATE_CLICK {
        override val eventName = EVENT_NAME_BUTTON_CLICK
        override val pageName = "painted paper"
        override val eventData: Map<String, Any> = mapOf(FIELD_BUTTON_NAME to "calculator validate")
    },
    /**
     * The grinding group repeats the five-button layout under pageName "grinding".
     */
    CALCULATOR_GRINDING_CLICK {
        override val eventName = EVENT_NAME_BUTTON_CLICK
        override val pageName = "grinding"
        override val eventData: Map<String, Any> = mapOf(FIELD_BUTTON_NAME to "calculate grinding")
    },
    CALCULATOR_GRINDING_RESET_CLICK {
        override val eventName = EVENT_NAME_BUTTON_CLICK
        override val pageName = "grinding"
        override val eventData: Map<String, Any> = mapOf(FIELD_BUTTON_NAME to "calculator reset")
    },
    CALCULATOR_GRINDING_SAVE_CLICK {
        override val eventName = EVENT_NAME_BUTTON_CLICK
        override val pageName = "grinding"
        override val eventData: Map<String, Any> = mapOf(FIELD_BUTTON_NAME to "calculator save")
    },
    CALCULATOR_GRINDING_SUBMIT_CLICK {
        override val eventName = EVENT_NAME_BUTTON_CLICK
        override val pageName = "grinding"
        override val eventData: Map<String, Any> = mapOf(FIELD_BUTTON_NAME to "calculator submitted")
    },
    CALCULATOR_GRINDING_VALIDATE_CLICK {
        override val eventName = EVENT_NAME_BUTTON_CLICK
        override val pageName = "grinding"
        override val eventData: Map<String, Any> = mapOf(FIELD_BUTTON_NAME to "calculator validate")
    },
    /**
     * The pump group repeats the layout under pageName "pump". To add a new calculator, append
     * another group of five with the same labels and its own pageName, and keep the calculate
     * label page-specific.
     */
    CALCULATOR_PUMP_CLICK {
        override val eventName = EVENT_NAME_BUTTON_CLICK
        override val pageName = "pump"
        override val eventData: Map<String, Any> = mapOf(FIELD_BUTTON_NAME to "calculate pump")
    },
    CALCULATOR_PUMP_RESET_CLICK {
        override val eventName = EVENT_NAME_BUTTON_CLICK
        override val pageName = "pump"
        override val eventData: Map<String, Any> = mapOf(FIELD_BUTTON_NAME to "calculator reset")
    },
    CALCULATOR_PUMP_SAVE_CLICK {
        override val eventName = EVENT_NAME_BUTTON_CLICK
        override val pageName = "pump"
        override val eventData: Map<String, Any> = mapOf(FIELD_BUTTON_NAME to "calculator save")
    },
    CALCULATOR_PUMP_SUBMIT_CLICK {
        override val eventName = EVENT_NAME_BUTTON_CLICK
        override val pageName = "pump"
        override val eventData: Map<String, Any> = mapOf(FIELD_BUTTON_NAME to "calculator submitted")
    },
    CALCULATOR_PUMP_VALIDATE_CLICK {
        override val eventName = EVENT_NAME_BUTTON_CLICK
        override val pageName = "pump"
        override val eventData: Map<String, Any> = mapOf(FIELD_BUTTON_NAME to "calculator validate")
    },
    /**
     * Parquet is the last of the eleven groups. Its five constants complete the total of 55
     * constants in the enum.
     */
    CALCULATOR_PARQUET_CLICK {
        override val eventName = EVENT_NAME_BUTTON_CLICK
        override val pageName = "parquet"
        override val eventData: Map<String, Any> = mapOf(FIELD_BUTTON_NAME to "calculate parquet")
    },
    CALCULATOR_PARQUET_RESET_CLICK {
        override val eventName = EVENT_NAME_BUTTON_CLICK
        override val pageName = "parquet"
        override val eventData: Map<String, Any> = mapOf(FIELD_BUTTON_NAME to "calculator reset")
    },
    CALCULATOR_PARQUET_SAVE_CLICK {
        override val eventName = EVENT_NAME_BUTTON_CLICK
        override val pageName = "parquet"
        override val eventData: Map<String, Any> = mapOf(FIELD_BUTTON_NAME to "calculator save")
    },
    CALCULATOR_PARQUET_SUBMIT_CLICK {
        override val eventName = EVENT_NAME_BUTTON_CLICK
        override val pageName = "parquet"
        override val eventData: Map<String, Any> = mapOf(FIELD_BUTTON_NAME to "calculator submitted")
    },
    /**
     * This last constant has no trailing semicolon because the enum declares nothing after its
     * constants. Adding a member after the constants would need a semicolon after this entry.
     */
    CALCULATOR_PARQUET_VALIDATE_CLICK {
        override val eventName = EVENT_NAME_BUTTON_CLICK
        override val pageName = "parquet"
        override val eventData: Map<String, Any> = mapOf(FIELD_BUTTON_NAME to "calculator validate")
    }
}
