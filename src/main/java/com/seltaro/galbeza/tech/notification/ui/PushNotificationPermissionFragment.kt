/*
 * Shows a screen asking the user to allow push notifications, then hands the outcome to the
 * previous back stack entry and pops itself. onCreate captures that entry's SavedStateHandle,
 * onAttach registers the system permission launcher, and Content renders
 * PushNotificationPermissionScreen with a decline and an accept callback. Declining writes the
 * current POST_NOTIFICATIONS grant status, while accepting launches the permission request, whose
 * callback writes the returned grant. Both paths write a Boolean under
 * PUSH_NOTIFICATION_PERMISSION_ENABLED before popping. The privacy text and its link depend on the
 * presenter's policyUrl.
 */
package com.seltaro.galbeza.tech.notification.ui

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.fragment.findNavController
import cloud.talrarix.designsystem.compose.theme.ColorPalettes
import com.garleno.designsystem.cma.compose.CmaInfoScreen
import com.garleno.designsystem.cma.extensions.htmlToAnnotatedString
import com.seltaro.galbeza.designsytem.compose.components.mozaic.buttons.IconSettings
import com.seltaro.galbeza.designsytem.compose.components.mozaic.buttons.MozaicButton
import com.seltaro.galbeza.designsytem.compose.components.mozaic.buttons.MozaicTextButton
import com.seltaro.galbeza.designsytem.compose.theme.LMTheme
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PushNotificationPermissionFragment :
    Hilt_PushNotificationPermissionFragment<PushNotificationPermissionState, PushNotificationPermissionPresenter>(),
    PushNotificationPermissionView {

    /**
     * Null when this fragment has no previous back stack entry; then the result write is silently
     * skipped but the fragment still pops.
     */
    private var savedState: SavedStateHandle? = null
    private lateinit var permissionLauncher: ActivityResultLauncher<String>

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Registered in onAttach because activity result launchers must be registered before the
        // fragment reaches STARTED; the callback gets true only if POST_NOTIFICATIONS ends up
        // granted.
        permissionLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            val dataRequest = "PUSH_NOTIFICATION_PERMISSION_ENABLED"
            // Stored in the loader's back stack entry handle captured in onCreate under the same key
            // as the decline path, then back to the loader, which goes on with it.
            savedState?.set(dataRequest, isGranted)
            findNavController().popBackStack()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val navController = findNavController()
        // The entry below this step: the onboarding loader's, which listens for the answer.
        val navBackStackEntry = navController.previousBackStackEntry
        // Read once here, so the result always goes to the entry that was below this one at
        // creation.
        savedState = navBackStackEntry?.savedStateHandle
    }

    @Composable
    override fun Content(state: PushNotificationPermissionState) {
        // Decline writes the actual current grant, not false: if the permission was already
        // granted, for example earlier in system settings, Decline still reports true.
        PushNotificationPermissionScreen(onDecline =  {
            val isGranted = ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.POST_NOTIFICATIONS
            ) == PackageManager.PERMISSION_GRANTED
            val dataRequest = "PUSH_NOTIFICATION_PERMISSION_ENABLED"
            savedState?.set(dataRequest, isGranted)
            findNavController().popBackStack()
        },{
            // Nothing is written here; the result arrives later in the launcher callback set in
            // onAttach, which writes it and pops.
            permissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
        })
    }

   @Preview
    @Composable
    private fun PushNotificationPermissionGraphPreview() {
        LMTheme {
            // Empty callbacks, so the preview's buttons do nothing.
            PushNotificationPermissionScreen (onDecline = { }) {
               
            }
        }
    }

    /**
     * The buttons only forward clicks to the caller's callbacks; only the policy link is handled
     * here, by opening it directly.
     */
    @Composable
    fun PushNotificationPermissionScreen(onDecline: () -> Unit, onAccept: () -> Unit) {
        Surface(modifier =  Modifier.padding(16.dp)) {
            val message = stringResource(R.string.push_notification_permission_message)

            // Chooses the privacy text resource by whether a policy URL is configured; the chosen
            // string is then parsed as HTML.
            val privacyText = stringResource(
                if (presenter.policyUrl == null) R.string.push_notification_permission_privacy_link else R.string.push_notification_permission_privacy_link_value
            )

            val privacyMessage = privacyText.htmlToAnnotatedString()

            // Null when no policy URL exists, so CmaInfoScreen gets a null click handler;
            // otherwise a lambda that opens the URL with an ACTION_VIEW intent.
            val onPolicyClick = presenter.policyUrl?.let { url ->
                {
                    val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                    startActivity(browserIntent)
                }
            }

            CmaInfoScreen(
                title = message,
                body = privacyMessage,
                bodyOnClick = onPolicyClick,
                imageRes = R.drawable.ic_notifications
            ) {
                // Decline button on top, the authorize button below it after a 12 dp gap.
                MozaicTextButton(
                    modifier = Modifier.fillMaxWidth(),
                    color = ColorPalettes.neutralPalette().textColor(),
                    text = stringResource(R.string.push_notification_permission_button_text),
                    onClick = onDecline
                )
                Spacer(modifier = Modifier.height(12.dp))
                MozaicButton(
                    modifier = Modifier.fillMaxWidth(),
                    iconSettings = IconSettings(
                        startIconRes = R.drawable.ic_check_mark,
                        tint = ColorPalettes.neutralPalette().iconColor()
                    ),
                    text = stringResource(R.string.push_notification_permission_authorize),
                    onClick = onAccept
                )
            }
        }
    }

    companion object
}
