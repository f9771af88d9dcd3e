/*
 * Describes a tracked screen: a required name, an optional type, subtype and metadata.
 */
package com.garleno.analytics

interface AnalyticsPage {
    val pageName: String
    val pageType: String?
    val pageSubtype: String?
    val metaData: Map<String, Any>?
}
