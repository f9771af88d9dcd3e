/*
 * Describes one navigation target as a string value, a NavigationType, an optional webview
 * context, a title and an analytics event. Equality and hashing are written by hand so that the
 * analytics event counts only through its pageName and eventName, and both methods use the same
 * fields.
 */
package com.seltaro.galbeza.tech.core.model

import com.garleno.analytics.features.common.DynamicLinkEvent

/**
 * All navigation for app
 */
data class Navigation(
    val value: String = "",
    val type: NavigationType,
    val context: WebviewContext? = null,
    val title: String? = null,
    val analytics: DynamicLinkEvent? = null,
) {
    /**
     * Both checks are exact matches on the value string.
     */
    fun isNavigationMailIdea() = value == "share_idea"

    fun isNavigationTechnicalIssue() = value == "report_technical_problem"


    override fun equals(other: Any?): Boolean {
        // Example: one side with null analytics and the other with an event whose pageName and
        // eventName are both null compare equal, because each check becomes null == null.
        return if (other !is Navigation)
            false
        else
            analytics?.pageName == other.analytics?.pageName
            && analytics?.eventName == other.analytics?.eventName
            && other.value == value
            && other.type == type
            && other.context == context
            && other.title == title

    }

    /**
     * This uses the usual 31-multiplier combination, and each null field adds 0.
     */
    override fun hashCode(): Int {
        var result = value.hashCode()
        result = 31 * result + type.hashCode()
        result = 31 * result + (context?.hashCode() ?: 0)
        result = 31 * result + (title?.hashCode() ?: 0)
        result = 31 * result + (analytics?.pageName?.hashCode() ?: 0)
        result = 31 * result + (analytics?.eventName?.hashCode() ?: 0)
        return result
    }
}
