package com.talrarix.android.app.main.parameter

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import app.injection.DrawableIds
import app.injection.StringIds
import com.talrarix.android.app.main.parameter.adapter.InteractionId
import com.talrarix.android.gdpr_commons.manager.GdprManager
import com.garleno.analytics.AnalyticsPage
import com.garleno.analytics.features.account.AccountPage
import com.seltaro.galbeza.tech.config.managers.ConfigManager
import com.seltaro.galbeza.tech.core.extensions.capitalize
import com.seltaro.galbeza.tech.core.extensions.navigateToDirection
import com.seltaro.galbeza.tech.core.manager.LocalDataManager
import com.seltaro.galbeza.tech.customization.commons.country.DisplayMode
import com.seltaro.galbeza.tech.customization.managers.CountryConfigManager
import com.seltaro.galbeza.tech.database.manager.ProductHistoryManager
import com.seltaro.galbeza.tech.database.manager.SearchHistoryManager
import com.seltaro.galbeza.tech_compose.mvp.base.StatefulPresenter
import com.seltaro.galbeza.store.commons.managers.StoreManager
import com.seltaro.galbeza.user.commons.managers.CredentialsManager
import com.seltaro.galbeza.user.commons.managers.UserManager
import com.urbanairship.UAirship
import flags.CountryFlagHelper
import settingitems.DangerItem
import settingitems.DividerItem
import settingitems.HeaderItem
import settingitems.NavigationItem
import settingitems.SettingItem
import settingitems.SpacerItem
import settingitems.SwitchItem
import java.util.Locale

/**
 * Builds the settings list from the injected managers and applies interactions. Each switch
 * handler stores its new value, then rebuilds the whole list through loadData.
 */
class SettingsPresenter(
    v: SettingsView,
    private val userManager: UserManager,
    private val searchHistoryManager: SearchHistoryManager,
    private val productHistoryManager: ProductHistoryManager,
    private val biometricManager: CredentialsManager,
    private val localDataManager: LocalDataManager,
    private val gdprManager: GdprManager,
    private val configManager: ConfigManager,
    private val countryConfigManager: CountryConfigManager,
    private val storeManager: StoreManager,
) : StatefulPresenter<SettingsView, SettingsState>(v) {

    override fun initialState() = SettingsState()

    override val analyticsPage: AnalyticsPage = (AccountPage.ADVANCED_SETTINGS)

    /**
     * A denied permission only shows the rationale. The switch value is not touched here; the next
     * loadData reads the system permission again.
     */
    fun onPermissionResult(isGranted: Boolean) {
        if (!isGranted) {
            view?.showPermissionRationale()
        }
    }

    /**
     * isEnabled matters only for switch ids, and null counts as off for most of them. Ids not
     * listed below are ignored.
     */
    fun handleInteraction(interactionId: InteractionId, isEnabled: Boolean? = null) {
        when (interactionId) {
            InteractionId.DeleteAccount ->
                view?.navController?.navigateToDirection(
                    SettingsDirections.Actions.toSettings(),
                )

            InteractionId.Fingerprint -> handleBiometricSwitchChanged(isEnabled ?: false)
            InteractionId.Notification -> handleNotificationSwitchChanged(isEnabled ?: false)
            InteractionId.ResearchHistory -> handleResearchHistorySwitchChanged(isEnabled ?: false)
            InteractionId.ConsultationHistory -> handleConsultationHistorySwitchChanged(
                isEnabled,
            )

            // Nothing happens when GDPR is disabled, even though the row can still be listed.
            InteractionId.Gdpr -> {
                if (gdprManager.isGdprEnabled()) {
                    val config = countryConfigManager.config
                    // A missing consents flag means the native screen. The GDPR manager's own
                    // screen is used only when a config exists and turns the native screen off.
                    val hasNativeScreen = config?.consents?.nativeScreenEnabled ?: true
                    if (!hasNativeScreen && config != null) {
                        gdprManager.showGdprScreen(view?.getActivity())
                    } else {
                        view?.navController?.navigateToDirection(
                            SettingsDirections.Actions.toGdprPreference(),
                        )
                    }
                }
            }

            InteractionId.Country -> {
                // Uses Small display mode with shouldReset set to true, which differ from the
                // SettingsDirections defaults (Large, false).
                view?.navController?.navigateToDirection(
                    SettingsDirections.Actions.toSwitchCountry(
                        displayMode = DisplayMode.Small,
                        shouldReset = true,
                    ),
                )
            }

            InteractionId.Language -> view?.openLanguagePicker()
            else -> {}
        }
    }

    /**
     * Returns true only when the country picker was opened, so the caller can handle every other
     * id itself.
     */
    fun onCountryClicked(interactionId: InteractionId): Boolean {
        return when (interactionId) {
            InteractionId.Country -> {
                view?.showCountryPicker()
                true
            }

            else -> false
        }
    }

    private fun handleNotificationSwitchChanged(isChecked: Boolean) {
        // The Airship flag is written, and shared() called, only once Airship reports it is
        // flying.
        if (UAirship.isFlying()) {
            UAirship.shared().pushManager.userNotificationsEnabled = isChecked
        }
        // From Android 13 posting notifications needs a runtime permission, so switching on also
        // requests it. Switching off revokes nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (isChecked) {
                view?.getNotificationPermissionLauncher()?.launch(
                    Manifest.permission.POST_NOTIFICATIONS,
                )
            }
        }
        // Until the permission is granted, the rebuilt row shows unchecked, since loadData
        // combines the Airship flag with the system permission.
        loadData()
    }

    private fun handleBiometricSwitchChanged(isChecked: Boolean) {
        biometricManager.setBiometricEnabled(isChecked)
        loadData()
    }

    private fun handleResearchHistorySwitchChanged(isChecked: Boolean) {
        searchHistoryManager.setAllowsBackupHistory(isChecked)
        loadData()
    }

    private fun handleConsultationHistorySwitchChanged(isEnabled: Boolean?) {
        productHistoryManager.setAllowsBackupHistory(isEnabled ?: false)
        // Only an explicit false clears stored history; null turns backup off but keeps it. The
        // clear covers the current business unit only, and its result is not observed.
        if (isEnabled == false) {
            productHistoryManager.clearProductHistory(countryConfigManager.businessUnit).subscribe()
        }
        loadData()
    }

    /**
     * Returns without changing state when the view or its context is gone. Sections are added in
     * order: privacy, notifications, country and language, then account.
     */
    fun loadData() {
        val items = mutableListOf<SettingItem>()
        val context = view?.context ?: return

        // Fingerprint, history and privacy
        items.add(HeaderItem(context.getString(StringIds.privacySectionTitle)))
        // The fingerprint switch and its divider appear only when a key is stored.
        if (biometricManager.hasStoredKey()) {
            items.add(
                SwitchItem(
                    id = InteractionId.Fingerprint,
                    label = context.getString(StringIds.fingerprintLabel),
                    description = context.getString(StringIds.fingerprintDescription),
                    isChecked = !biometricManager.isBiometricEnabled(),
                ),
            )
            items.add(DividerItem())
        }

        items.add(
            SwitchItem(
                id = InteractionId.ResearchHistory,
                label = context.getString(StringIds.researchHistoryLabel),
                description = context.getString(StringIds.researchHistoryDescription),
                isChecked = searchHistoryManager.isAllowsBackupHistory(),
            ),
        )
        items.add(DividerItem())
        items.add(
            SwitchItem(
                id = InteractionId.ConsultationHistory,
                label = context.getString(StringIds.consultationHistoryLabel),
                description = context.getString(StringIds.consultationHistoryDescription),
                isChecked = productHistoryManager.isAllowsBackupHistory(),
            ),
        )

        // The divider sits inside this branch so that hiding the GDPR row leaves no trailing
        // divider.
        if (countryConfigManager.isPrivacyScreenEnabled()) {
            items.add(
                DividerItem(),
            )
            items.add(
                NavigationItem(
                    id = InteractionId.Gdpr,
                    label = context.getString(StringIds.gdprLabel),
                    description = context.getString(StringIds.gdprDescription),
                ),
            )
        }

        items.add(SpacerItem())

        // Notifications
        val hasNotificationsEnabled =
            countryConfigManager.config?.airship?.notificationsEnabled ?: false
        // The notification section needs both the country flag and a flying Airship. A missing
        // airship config hides it.
        if (hasNotificationsEnabled && UAirship.isFlying()) {
            items.add(HeaderItem(context.getString(StringIds.notificationsSectionTitle)))
            // Below Android 13 the permission is granted with the app, so only the Airship flag
            // decides the switch.
            val systemPermissionGranted = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                view?.context?.let { ctx ->
                    ContextCompat.checkSelfPermission(
                        ctx,
                        Manifest.permission.POST_NOTIFICATIONS,
                    ) == PackageManager.PERMISSION_GRANTED
                } ?: false
            } else {
                true
            }
            val policyUrl = countryConfigManager.config?.airship?.policyUrl
            // With a policy URL the description uses the policy text and becomes clickable,
            // opening the URL through an ACTION_VIEW intent.
            val description = if (policyUrl != null) {
                context.getString(StringIds.notificationsPolicyDescription)
            } else {
                context.getString(StringIds.notificationsDescription)
            }

            items.add(
                SwitchItem(
                    id = InteractionId.Notification,
                    label = context.getString(StringIds.notificationsLabel),
                    description = description,
                    isChecked = UAirship.shared().pushManager.userNotificationsEnabled && systemPermissionGranted,
                    onDescriptionClick = countryConfigManager.config?.airship?.policyUrl?.let {
                        {
                            view?.context?.startActivity(
                                Intent(
                                    Intent.ACTION_VIEW,
                                    Uri.parse(it),
                                ),
                            )
                        }
                    },
                ),
            )
            items.add(SpacerItem())
        }

        // Country & Language
        items.add(HeaderItem(context.getString(StringIds.countryLanguageSectionTitle)))
        val countryCode = countryConfigManager.countryIsoCode2
        // Builds a locale from the ISO code. For example "FR" gives Locale("fr", "FR"), and the
        // country name is shown in the device language.
        val countryLabel = Locale(countryCode.lowercase(), countryCode).getDisplayCountry(Locale.getDefault())
        items.add(
            NavigationItem(
                id = InteractionId.Country,
                label = countryLabel,
                description = context.getString(StringIds.countryDescription),
                flagIcon = CountryFlagHelper.getFlagResId(context, countryCode),
            ),
        )
        items.add(DividerItem())

        // Shows the current default locale's language name, capitalized.
        val currentLocale = Locale.getDefault()
        items.add(
            NavigationItem(
                id = InteractionId.Language,
                label = currentLocale.displayLanguage.capitalize(),
                description = context.getString(StringIds.languageDescription),
                leadingIcon = DrawableIds.languageIcon,
            ),
        )

        // The account section with the delete action is listed only for logged-in users.
        if (userManager.isLoggedIn()) {
            items.add(SpacerItem())
            items.add(HeaderItem(context.getString(StringIds.accountSectionTitle)))
            items.add(
                DangerItem(
                    id = InteractionId.DeleteAccount,
                    label = context.getString(StringIds.deleteAccountLabel),
                    icon = ResourcesCompat.getDrawable(
                        context.resources,
                        DrawableIds.deleteAccountIcon,
                        context.theme,
                    ),
                ),
            )
        }
        // Replaces the whole list on every load; earlier items are not reused.
        changeState { copy(settingItems = items) }
    }

    fun checkEngineeringMode(password: String) {
        // The engineering mode dialog opens only when the password matches the configured field.
        // The view then receives the currently stored flag.
        if (password == configManager.getConfigField("ENGINEERING_MODE_PWD", "")) {
            view?.showEngineeringMode(localDataManager.isEngineeringModeEnabled())
        }
    }

    fun syncStore() {
        // Refreshes only when a store exists, passing both the default and the selected store ids.
        if (storeManager.hasStore()) {
            storeManager.refreshStoreContext(
                storeId = storeManager.defaultStoreId,
                selectedStoreId = storeManager.selectedStoreId,
                null,
            )
        }
    }

    fun setEngineeringMode(enabled: Boolean) {
        // Persists the flag first, so the reloaded settings read the new value.
        localDataManager.setEngineeringMode(enabled)
        view?.reloadSettings()
    }

    fun saveLanguage(languageTag: String) {
        // Only stores the tag; no locale is changed here.
        localDataManager.setLastLanguageTag(languageTag)
    }

    override fun onCreate() {
        super.onCreate()
    }

    override fun onResume() {
        super.onResume()
        // Reloads on every resume so the switches reflect permission or setting changes made
        // outside this screen.
        loadData()
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
