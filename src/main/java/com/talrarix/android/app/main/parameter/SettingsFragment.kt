/*
 * Draws the settings screen in Compose and forwards each row interaction to the presenter, which
 * answers through the SettingsView callbacks below to show dialogs, open the language or app
 * settings, or navigate. Two activity-result launchers carry results back: the permission launcher
 * is created during construction, and the language launcher in onAttach. Both are registered
 * before the fragment is created, which registerForActivityResult requires. A granted or denied
 * permission goes to onPermissionResult, and a successful legacy language switch triggers
 * syncStore.
 */
package com.talrarix.android.app.main.parameter

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.text.method.PasswordTransformationMethod
import android.widget.FrameLayout
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.navigation.fragment.findNavController
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.seltaro.galbeza.designsytem.compose.components.base.BaseScaffold
import com.seltaro.galbeza.tech.core.extensions.getStringRes
import com.seltaro.galbeza.tech.core.extensions.navigateToDirection
import com.seltaro.galbeza.tech.core.extensions.openAppSettings
import com.seltaro.galbeza.tech.customization.commons.country.DisplayMode
import com.seltaro.galbeza.tech.navigation.ActivitiesConstant
import cloud.talrarix.designsystem.compose.theme.ColorPalettes
import dagger.hilt.android.AndroidEntryPoint
import com.seltaro.galbeza.tech.core.extensions.dpToPx
import resources.StringResources
import java.util.Locale

@AndroidEntryPoint
class SettingsFragment : Hilt_SettingsFragment<SettingsState, SettingsPresenter>(),
    SettingsView {

    /**
     * Registered during property initialization so it exists before onCreate;
     * getNotificationPermissionLauncher hands it out, and its boolean result goes straight to the
     * presenter.
     */
    private val permissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            presenter.onPermissionResult(isGranted)
        }

    /**
     * Index 1 is the "on" entry in the list built by showEngineeringMode, so it enables the mode;
     * index 0, or any other index, disables it.
     */
    private fun checkEngineeringMode(which: Int) {
        presenter.setEngineeringMode(which == 1)
    }

    @Composable
    override fun Content(state: SettingsState) {
        // The scaffold's inner padding becomes the screen modifier so content is inset from the
        // scaffold's bars. Plain clicks and button clicks both go to handleInteraction with the
        // item's id, switch changes also pass the new checked value, and long clicks go to
        // onCountryClicked instead.
        BaseScaffold(
            backgroundColor = ColorPalettes.neutralPalette().backgroundColor,
            title = stringResource(StringResources.settingsTitle),
            content = {
                SettingsScreen(
                    modifier = Modifier.padding(it),
                    state.settingItems,
                    onItemClick = { item ->
                        presenter.handleInteraction(item.interactionId)
                    },
                    onItemLongClick = { item ->
                        presenter.onCountryClicked(item.interactionId)
                    },
                    onValueChanged = { item, isChecked ->
                        presenter.handleInteraction(item.interactionId, isChecked)
                    },
                    onButtonClick = { item ->
                        presenter.handleInteraction(item.interactionId)
                    }
                )
            }
        )
    }

    /**
     * Only RESULT_OK triggers syncStore; a cancelled or otherwise failed language switch changes
     * nothing.
     */
    private fun activityResultCallback(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            presenter.syncStore()
        }
    }

    override fun getNotificationPermissionLauncher(): ActivityResultLauncher<String> {
        return permissionLauncher
    }

    override fun openLanguagePicker() {
        // On API 33 and above the system's per-app language screen is used and the current default
        // locale tag is saved first, because that path has no result callback. Older versions use
        // the legacy activity, whose result comes back through launcherSwitchLanguage.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            presenter.saveLanguage(Locale.getDefault().toLanguageTag())
            startActivity(
                Intent(Settings.ACTION_APP_LOCALE_SETTINGS)
                    .setData(
                        Uri.fromParts("package", context?.packageName, null)
                    )
            )
        } else {
            ActivitiesConstant.CustomizationCommons.launchSwitchLanguageActivity(
                launcherSwitchLanguage,
                requireContext()
            )
        }
    }

    /**
     * Entry order matters: position 0 is "off" and position 1 is "on", matching the index test in
     * checkEngineeringMode.
     */
    override fun showEngineeringMode(checked: Boolean) {
        val dialogOptions = arrayOf(
            getString(StringResources.engineeringModeOff),
            getString(StringResources.engineeringModeOn)
        )
        MaterialAlertDialogBuilder(requireContext()).setTitle(StringResources.engineeringModeTitle)
            .setItems(dialogOptions) { dialog, which ->
                checkEngineeringMode(which)
                // The dialog is closed explicitly after a choice has been handled.
                dialog.dismiss()
            }
            .show()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Assigned in onAttach, which runs before onCreate, so registration still happens in time.
        launcherSwitchLanguage =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                activityResultCallback(result)
            }
    }

    /**
     * Must be set by onAttach before openLanguagePicker takes the pre-API-33 branch; reading it
     * earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var launcherSwitchLanguage: ActivityResultLauncher<Intent>

    /**
     * A null negative listener just dismisses the dialog; only the positive button leaves for the
     * app's system settings.
     */
    override fun showPermissionRationale() {
        AlertDialog.Builder(requireContext())
            .setTitle(StringResources.permissionRationaleTitle)
            .setMessage(StringResources.permissionRationaleMessage)
            .setNegativeButton(StringResources.permissionRationaleCancel, null)
            .setPositiveButton(StringResources.permissionRationaleSettings) { _, _ ->
                requireActivity().openAppSettings()
            }
            .show()
    }

    /**
     * Builds a password-entry dialog in code: a padded FrameLayout holds a TextInputLayout that
     * wraps a masked TextInputEditText. On confirm, the typed text goes to
     * presenter.checkEngineeringMode.
     */
    override fun showCountryPicker() {
        val inputContainer = FrameLayout(requireContext())
        // setPadding takes pixels, so 16 dp is converted first.
        val padding = 16.dpToPx()
        inputContainer.setPadding(padding, padding, padding, padding)

        val textInputLayout = TextInputLayout(requireContext()).apply {
            hint = getStringRes(StringResources.passwordHint)
            // Adds the eye icon that toggles between masked and visible text.
            endIconMode = TextInputLayout.END_ICON_PASSWORD_TOGGLE
        }
        val editText = TextInputEditText(requireContext()).apply {
            transformationMethod = PasswordTransformationMethod.getInstance()
        }
        textInputLayout.addView(editText)
        inputContainer.addView(textInputLayout)

        AlertDialog.Builder(requireContext())
            .setTitle(getString(StringResources.passwordDialogTitle))
            .setView(inputContainer)
            .setPositiveButton(getString(StringResources.passwordDialogConfirm)) { _, _ ->
                presenter.checkEngineeringMode(textInputLayout.editText?.text.toString())
            }
            .setNegativeButton(getString(StringResources.passwordDialogCancel)) { dialog, _ ->
                dialog.cancel()
            }
            .show()
    }

    /**
     * findNavController throws IllegalStateException if this fragment is not hosted in a NavHost.
     */
    override fun reloadSettings() {
        // Opens the switch-country screen in Large display mode.
        findNavController().navigateToDirection(
            SettingsDirections.toSwitchCountry(
                displayMode = DisplayMode.Large
            )
        )
    }
}
