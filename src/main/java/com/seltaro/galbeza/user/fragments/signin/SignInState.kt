/*
 * Holds the sign-in screen's immutable UI state: form fields and their errors, the request result,
 * an optional notification and the social login options. Each NotificationType maps itself to a
 * string resource, an optional button label and a notification severity, so the UI can render a
 * notification from its type alone.
 */
package com.seltaro.galbeza.user.fragments.signin

import com.garleno.designsystem.cma.compose.CmaNotificationType
import com.seltaro.galbeza.tech_compose.mvp.base.UiState
import resources.R
import app.result.Result

data class SignInState(
    val login: String = "",
    val password: String = "",
    val passwordError: String? = null,
    val loginError: String? = null,
    val apiState: Result = Result.Loading,
    val notification: Notification? = null,
    val notificationCustomMessage: String? = null,
    val socialConnectors: List<SocialConnector> = emptyList(),
) : UiState {
    enum class NotificationType {
        ACCOUNT_SUSPENDED,
        EMAIL_UNVERIFIED,
        VALIDATION_SENT,
        VALIDATION_ERROR;

        /**
         * This is an exhaustive when with no else, so a new constant fails to compile until it
         * gets a description here and a severity in getNotificationType.
         */
        fun getDescription(): Int =
            when (this) {
                EMAIL_UNVERIFIED -> R.string.email_not_validated_attempt_title
                VALIDATION_SENT -> R.string.confirmation_sent
                VALIDATION_ERROR -> R.string.confirmation_failed
                ACCOUNT_SUSPENDED -> R.string.suspended_account_message
            }

        /**
         * Only EMAIL_UNVERIFIED offers an action button; every other type returns null.
         */
        fun getButtonLabel(): Int? =
            when (this) {
                EMAIL_UNVERIFIED -> R.string.email_not_validated_attempt_resend_validation_email
                else -> null
            }

        fun getNotificationType(): CmaNotificationType =
            when (this) {
                EMAIL_UNVERIFIED, VALIDATION_ERROR -> CmaNotificationType.Danger
                VALIDATION_SENT -> CmaNotificationType.Information
                ACCOUNT_SUSPENDED -> CmaNotificationType.Warning
            }
    }

    data class Notification(val type: NotificationType, val message: String? = null)
}
