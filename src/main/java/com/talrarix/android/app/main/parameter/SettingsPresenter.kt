/*
 * Drives the settings screen. It builds the list of setting rows from several managers and the
 * country configuration, publishes that list as state, and turns row taps into manager writes or
 * navigation. loadData rebuilds the rows on every resume and after each switch change, so the
 * screen shows what the managers report right after a write. Every call on the nullable view goes
 * through a safe call and is skipped while the view is absent.
 */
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
import settingitems.SettingItem
import settingitems.SettingItemButton
import settingitems.SettingItemClickable
import settingitems.SettingItemDivider
import settingitems.SettingItemPaddedDivider
import settingitems.SettingItemSection
import settingitems.SettingItemSwitch
import java.util.Locale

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
     * A denial only asks the view to explain the permission; a grant needs no action here.
     */
    fun onPermissionResult(isGranted: Boolean) {
        if (!isGranted) {
            view?.showPermissionRationale()
        }
    }

    /**
     * Dispatches a row interaction by id, and ids not listed fall through to a no-op. For the
     * Fingerprint, Notification and ResearchHistory switches, a null isEnabled counts as off.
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
            // ConsultationHistory gets the raw nullable value because its handler treats an
            // explicit false differently from null.
            InteractionId.ConsultationHistory -> handleConsultationHistorySwitchChanged(
                isEnabled,
            )

            InteractionId.Gdpr -> {
                // Nothing happens while the consent SDK is not ready. A missing config or consents
                // block counts as having a native screen. So the SDK's preference center opens
                // only when a config exists and sets nativeScreenEnabled to false; every other
                // case navigates to the in-app preference screen.
                if (gdprManager.isSdkReady()) {
                    val config = countryConfigManager.getConfig()
                    val hasNativeScreen = config?.consents?.nativeScreenEnabled ?: true
                    if (!hasNativeScreen && config != null) {
                        gdprManager.showPreferenceCenter(view?.getActivity())
                    } else {
                        view?.navController?.navigateToDirection(
                            SettingsDirections.Actions.toGdprPreference(),
                        )
                    }
                }
            }

            InteractionId.Country -> {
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
     * Returns true only for the Country id, after asking the view to show the country picker; any
     * other id returns false and does nothing.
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

    /**
     * The Airship flag is written only when Airship is flying. On Android 13 and later, turning
     * the switch on also launches the runtime request for POST_NOTIFICATIONS, while turning it off
     * leaves the system permission as it is. loadData runs at once, before any permission answer
     * arrives.
     */
    private fun handleNotificationSwitchChanged(isChecked: Boolean) {
        if (UAirship.isFlying()) {
            UAirship.shared().pushManager.userNotificationsEnabled = isChecked
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (isChecked) {
                view?.getNotificationPermissionLauncher()?.launch(
                    Manifest.permission.POST_NOTIFICATIONS,
                )
            }
        }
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
        // History is cleared only on an explicit false. A null value disables backup but keeps the
        // stored history. The clear targets the current business unit and is subscribed to without
        // callbacks.
        if (isEnabled == false) {
            productHistoryManager.clearProductHistory(countryConfigManager.businessUnit).subscribe()
        }
        loadData()
    }

    /**
     * Rebuilds the whole row list in display order: privacy, then the optional notifications
     * section, then country and language, then the account section for logged-in users. Padded
     * dividers separate sections, and plain dividers separate rows within a section.
     */
    fun loadData() {
        val items = mutableListOf<SettingItem>()
        // With no view or context, the method returns before touching state, so the previous list
        // is kept.
        val context = view?.context ?: return

        // Fingerprint, history and privacy
        items.add(SettingItemSection(context.getString(StringIds.privacySectionTitle)))
        // The fingerprint row and its divider appear only when a key is already stored.
        if (biometricManager.hasStoredKey()) {
            items.add(
                SettingItemSwitch(
                    interactionId = InteractionId.Fingerprint,
                    title = context.getString(StringIds.fingerprintLabel),
                    subtitle = context.getString(StringIds.fingerprintDescription),
                    checked = !biometricManager.isBiometricEnabled(),
                ),
            )
            items.add(SettingItemDivider)
        }

        items.add(
            SettingItemSwitch(
                interactionId = InteractionId.ResearchHistory,
                title = context.getString(StringIds.researchHistoryLabel),
                subtitle = context.getString(StringIds.researchHistoryDescription),
                checked = searchHistoryManager.isAllowsBackupHistory(),
            ),
        )
        items.add(SettingItemDivider)
        items.add(
            SettingItemSwitch(
                interactionId = InteractionId.ConsultationHistory,
                title = context.getString(StringIds.consultationHistoryLabel),
                subtitle = context.getString(StringIds.consultationHistoryDescription),
                checked = productHistoryManager.isAllowsBackupHistory(),
            ),
        )

        // The GDPR row, preceded by a divider, is added only when the country config enables the
        // privacy screen.
        if (countryConfigManager.isPrivacyScreenEnabled) {
            items.add(
                SettingItemDivider,
            )
            items.add(
                SettingItemClickable(
                    interactionId = InteractionId.Gdpr,
                    title = context.getString(StringIds.gdprLabel),
                    subtitle = context.getString(StringIds.gdprDescription),
                ),
            )
        }

        items.add(SettingItemPaddedDivider)

        // Notifications
        val hasNotificationsEnabled =
            countryConfigManager.getConfig()?.airship?.notificationsEnabled ?: false
        // The notifications section needs both the country config flag and a flying Airship
        // instance. The flag counts as off when the config or its airship block is missing.
        if (hasNotificationsEnabled && UAirship.isFlying()) {
            items.add(SettingItemSection(context.getString(StringIds.notificationsSectionTitle)))
            // Below Android 13 the notification permission is granted at install time, so it
            // counts as granted here. On 13 and later, a missing context counts as not granted.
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
            val policyUrl = countryConfigManager.getConfig()?.airship?.policyUrl
            // A policy URL switches the subtitle to the policy wording. It also gives the row an
            // onClick that opens that URL through ACTION_VIEW; without a URL, onClick stays null.
            val description = if (policyUrl != null) {
                context.getString(StringIds.notificationsPolicyDescription)
            } else {
                context.getString(StringIds.notificationsDescription)
            }

            items.add(
                SettingItemSwitch(
                    interactionId = InteractionId.Notification,
                    title = context.getString(StringIds.notificationsLabel),
                    subtitle = description,
                    checked = UAirship.shared().pushManager.userNotificationsEnabled && systemPermissionGranted,
                    onClick = countryConfigManager.getConfig()?.airship?.policyUrl?.let {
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
            items.add(SettingItemPaddedDivider)
        }

        // Country & Language
        items.add(SettingItemSection(context.getString(StringIds.countryLanguageSectionTitle)))
        val countryCode = countryConfigManager.countryIsoCode2
        // Builds a locale from the ISO code to get a localised country name. For example, with
        // code FR and an English default locale, Locale("fr", "FR") gives France.
        val countryLabel = Locale(countryCode.lowercase(), countryCode).getDisplayCountry(Locale.getDefault())
        items.add(
            SettingItemClickable(
                interactionId = InteractionId.Country,
                title = countryLabel,
                subtitle = context.getString(StringIds.countryDescription),
                icon = CountryFlagHelper.getFlagResId(context, countryCode),
            ),
        )
        items.add(SettingItemDivider)

        val currentLocale = Locale.getDefault()
        items.add(
            SettingItemClickable(
                interactionId = InteractionId.Language,
                title = currentLocale.displayLanguage.capitalize(),
                subtitle = context.getString(StringIds.languageDescription),
                icon = DrawableIds.languageIcon,
            ),
        )

        if (userManager.isLoggedIn()) {
            items.add(SettingItemPaddedDivider)
            items.add(SettingItemSection(context.getString(StringIds.accountSectionTitle)))
            items.add(
                SettingItemButton(
                    interactionId = InteractionId.DeleteAccount,
                    label = context.getString(StringIds.deleteAccountLabel),
                    icon = ResourcesCompat.getDrawable(
                        context.resources,
                        DrawableIds.deleteAccountIcon,
                        context.theme,
                    ),
                ),
            )
        }
        reduceState { copy(settingItems = items) }
    }

    /**
     * Asks the view to show engineering mode only when the entered password equals the
     * ENGINEERING_MODE_PWD config field, and passes it the currently stored enabled flag.
     */
    fun checkEngineeringMode(password: String) {
        if (password == configManager.getConfigField("ENGINEERING_MODE_PWD", "")) {
            view?.showEngineeringMode(localDataManager.isEngineeringModeEnabled)
        }
    }

    fun syncStore() {
        // Refreshes only when a store exists: the selected store, else the default one, is fetched again.
        if (storeManager.hasStore()) {
            storeManager.saveStoreContextualisation(
                storeId = storeManager.getSelectedStoreId() ?: storeManager.getDefaultStoreId(),
                zipCode = null,
            )
        }
    }

    /**
     * Persists the flag before asking the view to reload, so the stored value is already updated
     * when the view reloads.
     */
    fun setEngineeringMode(enabled: Boolean) {
        localDataManager.setEngineeringMode(enabled)
        view?.reloadSettings()
    }

    fun saveLanguage(languageTag: String) {
        localDataManager.setLastLanguageTag(languageTag)
    }

    override fun onCreate() {
        super.onCreate()
    }

    /**
     * Every resume rebuilds the list, which picks up permission or setting changes made while the
     * screen was away.
     */
    override fun onResume() {
        super.onResume()
        loadData()
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
