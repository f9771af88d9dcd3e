/*
 * Lays out the sign-in form as one vertically scrolling column of 16dp-spaced children. All
 * displayed state comes from the parameters, and all user input goes back out through the
 * callbacks. The caller must therefore feed each onLoginChange and onPasswordChange value back
 * into login and password, or the fields will not show what was typed.
 */
package com.seltaro.galbeza.user.fragments.signin

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import cloud.talrarix.designsystem.compose.theme.SpacingScale
import com.garleno.designsystem.cma.compose.CmaNotificationAction
import com.garleno.designsystem.cma.compose.CmaNotificationOfType
import com.seltaro.galbeza.designsytem.compose.components.mozaic.buttons.ButtonSpecs
import com.seltaro.galbeza.designsytem.compose.components.mozaic.buttons.ButtonStyle
import com.seltaro.galbeza.designsytem.compose.components.mozaic.buttons.ButtonType
import com.seltaro.galbeza.designsytem.compose.components.mozaic.buttons.IconSettings
import com.seltaro.galbeza.designsytem.compose.components.mozaic.buttons.MozaicButton
import resources.R

/**
 * Stateless sign-in form: the notification (when any), login and password fields with their
 * errors, the sign-in button, the social connectors and the links. Every action is a callback;
 * every parameter has a default so the preview can pass only what it shows.
 */
@Composable
fun SignInScreen(
    modifier: Modifier = Modifier,
    notification: SignInState.Notification? = null,
    login: String = "",
    password: String = "",
    loginError: String? = null,
    passwordError: String? = null,
    loginButtonStatus: Boolean = false,
    socialConnectors: List<SocialConnector> = emptyList(),
    onLoginChange: (String) -> Unit = {},
    onPasswordChange: (String) -> Unit = {},
    onForgotPasswordClick: () -> Unit = {},
    onCreateAccountClick: () -> Unit = {},
    onSignInClick: () -> Unit = {},
    onEmailNotificationClick: () -> Unit = {},
    onSocialLoginClick: (SocialConnector) -> Unit = {},
) {
    // The scroll comes before the padding, so the 16dp padding sits inside the scrolling area and
    // moves with the content.
    Column(
        modifier = modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .padding(SpacingScale.dp16),
        verticalArrangement = Arrangement.spacedBy(SpacingScale.dp16),
    ) {
        // With no notification nothing is emitted, and spacedBy adds no gap for it.
        notification?.let {
            // A custom message replaces the type's own description; only a type with a button
            // label gets an action.
            val buttonLabel = it.type.getButtonLabel()
            // Whichever notification type is shown, its button sends the click to
            // onEmailNotificationClick.
            CmaNotificationOfType(
                type = it.type.getNotificationType(),
                title = null,
                message = it.message ?: stringResource(it.type.getDescription()),
                action = buttonLabel?.let { label ->
                    CmaNotificationAction(
                        textAction = stringResource(label),
                        buttonType = ButtonType.Outlined,
                        actionClick = onEmailNotificationClick,
                    )
                },
            )
        }
        // isError only tests for non-null, so an empty loginError string still shows the field in
        // error, with blank supporting text.
        OutlinedTextField(
            modifier = Modifier.fillMaxWidth(),
            value = login,
            onValueChange = onLoginChange,
            label = { Text(stringResource(R.string.sign_in_email_label)) },
            isError = loginError != null,
            supportingText = loginError?.let { error -> { Text(error) } },
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Email),
            singleLine = true,
        )
        // The transformation only masks what is drawn; onPasswordChange still receives the plain
        // text.
        OutlinedTextField(
            modifier = Modifier.fillMaxWidth(),
            value = password,
            onValueChange = onPasswordChange,
            label = { Text(stringResource(R.string.sign_in_password_label)) },
            isError = passwordError != null,
            supportingText = passwordError?.let { error -> { Text(error) } },
            visualTransformation = PasswordVisualTransformation(),
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password),
            singleLine = true,
        )
        // Sits below the password field and before the sign-in button.
        TextButton(onClick = onForgotPasswordClick) {
            Text(stringResource(R.string.sign_in_forgot_password))
        }
        // The enabled state comes only from loginButtonStatus, which defaults to false; nothing
        // here checks whether login or password is filled.
        MozaicButton(
            modifier = Modifier.fillMaxWidth(),
            isEnabled = loginButtonStatus,
            text = stringResource(R.string.sign_in_button),
            onClick = onSignInClick,
        )
        // Adds one full-width outlined button per connector, in list order, and none for an empty
        // list. Each click lambda captures its own connector, so onSocialLoginClick learns which
        // one was tapped.
        socialConnectors.forEach { connector ->
            MozaicButton(
                modifier = Modifier.fillMaxWidth(),
                buttonSpecs = ButtonSpecs(buttonStyle = ButtonStyle.Neutral, buttonType = ButtonType.Outlined),
                iconSettings = IconSettings(startIconRes = connector.drawable),
                text = stringResource(connector.label),
                onClick = { onSocialLoginClick(connector) },
            )
        }
        // The create-account link is always the last child, after any social buttons.
        TextButton(onClick = onCreateAccountClick) {
            Text(stringResource(R.string.sign_in_create_account))
        }
    }
}
