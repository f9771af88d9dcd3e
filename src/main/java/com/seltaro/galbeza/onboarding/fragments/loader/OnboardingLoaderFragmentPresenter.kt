/*
 * Drives the onboarding loader screen to its next destination: on start it watches the country
 * config and consent streams, then settles notifications and the country before loading that
 * country's config. Country resolution feeds switchCountry, whose failures route to a
 * connection-error screen, to country selection or to a GDPR consent request. Consent outcomes
 * from the completable, the stream or a stream error all end in restartFlow, which opens either
 * the welcome screen or the main activity. Rx subscriptions are added to the presenter's
 * disposables, and every view call goes through a nullable reference, so navigation is skipped
 * when no view is attached.
 */
package com.seltaro.galbeza.onboarding.fragments.loader

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.content.ContextCompat
import com.talrarix.android.gdpr_commons.manager.GdprManager
import com.seltaro.galbeza.deeplinking.commons.managers.DeepLinkingManager
import com.seltaro.galbeza.store.commons.managers.StoreManager
import com.seltaro.galbeza.tech.config.managers.ConfigManager
import com.seltaro.galbeza.tech.core.extensions.isNotNullOrBlank
import com.seltaro.galbeza.tech.core.extensions.navigateToDirection
import com.seltaro.galbeza.tech.core.extensions.observeOnMainMaybe
import com.seltaro.galbeza.tech.core.extensions.observeOnMainObservable
import com.seltaro.galbeza.tech.core.extensions.observeOnMainSingle
import com.seltaro.galbeza.tech.core.extensions.subscribeOnBackgroundMaybe
import com.seltaro.galbeza.tech.core.extensions.subscribeOnBackgroundObservable
import com.seltaro.galbeza.tech.core.extensions.subscribeOnBackgroundSingle
import com.seltaro.galbeza.tech.core.manager.LocalDataManager
import com.seltaro.galbeza.tech.customization.managers.CountryConfigManager
import com.seltaro.galbeza.tech.httpclient.exceptions.RetrofitException
import com.seltaro.galbeza.tech.navigation.ActivitiesConstant
import com.seltaro.galbeza.tech.navigation.main.createMainIntent
import com.seltaro.galbeza.tech.notification.managers.AirshipManager
import com.seltaro.galbeza.tech_compose.mvp.base.StatefulPresenter
import com.seltaro.galbeza.user.commons.managers.UserManager
import com.urbanairship.UAirship
import customization.CustomizationManager
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import languages.SupportedLanguages

class OnboardingLoaderFragmentPresenter(
  v: OnboardingLoaderView,
  private val airshipManager: AirshipManager,
  private val countryConfigManager: CountryConfigManager,
  private val deepLinkingManager: DeepLinkingManager,
  private val customizationManager: CustomizationManager,
  private val userManager: UserManager,
  private val gdprManager: GdprManager,
  private val configManager: ConfigManager,
  private val localDataManager: LocalDataManager,
  private val storeManager: StoreManager,
) : StatefulPresenter<OnboardingLoaderView, OnboardingLoaderState>(v) {

  override fun initialState(): OnboardingLoaderState = OnboardingLoaderState()

  fun onIdle() {
    // No action needed while idle
  }

  /**
   * Resumes the flow after the view's notification step; the country check runs whether or not
   * push was enabled.
   */
  fun onNotificationDecision(notificationAuthorized: Boolean) {
    if (notificationAuthorized) {
      // enable push if authorized
      airshipManager.enableNotifications()
    }
    checkCountryFragment()
  }

  /**
   * Starts the consent SDK with the current country and language codes and forceStart set, so
   * consent is requested even when it was given before.
   */
  private fun requestGdprConsent() =
    gdprManager.startSdk(
      needsConsent = true,
      countryCode = countryConfigManager.countryIsoCode2,
      languageCode = countryConfigManager.languageTag,
      forceStart = true,
    )

  private fun restartFlow() = navigateAfterLoad()

  /**
   * Loads the config for the given code; a success saves it and may switch the UI language, while
   * each failure picks a route.
   */
  fun switchCountry(countryIso2Code: String) {
    customizationManager
      .loadCountryConfig(countryIso2Code)
      .observeOnMainSingle()
      .subscribeOnBackgroundSingle()
      .subscribeBy(
        onError = {
          when {
            // Branches are tried in order, so a timeout or network failure goes to the
            // connection-error screen before any HTTP code is looked at.
            it is RetrofitException && (it.isTimeoutError || it.isNetworkError) ->
              navigateToHomeOrLogin()

            it is RetrofitException && it.response?.code() == 404 ->
              navigateToCountrySelection()

            // A non-404 HTTP error leads to country selection only when a config is already saved;
            // otherwise it falls through to the GDPR request, as any non-Retrofit error does. A
            // RetrofitException with no response also reaches this test, since null != 404.
            // Example: a 500 with no saved config requests consent.
            it is RetrofitException && it.response?.code() != 404 && isCountryConfigAvailable() ->
              navigateToCountrySelection()

            else -> requestGdprConsent()
          }
        },
        onSuccess = {
          countryConfigManager.saveConfig(it)

          val languageTag =
            AppCompatDelegate
              .getApplicationLocales()
              .get(0)
              ?.language

          it.defaultLanguage.let { supportedLanguage ->
            if (!SupportedLanguages.all().contains(languageTag) &&
              supportedLanguage.isNotNullOrBlank()
            ) {
              // Reached when the first app locale's language is not in the supported list and the
              // config's default language is non-blank, e.g. locale "xx" with default "fr" calls
              // updateLanguage("fr"). An empty locale list gives a null tag, which is checked
              // against the list the same way.
              view?.updateLanguage(supportedLanguage!!)
            }
          }
        },
      ).addTo(disposables)
  }

  /**
   * Fetches the country list and reports whether countryCode is among its ISO codes. An empty list
   * makes the Maybe finish without a value, so neither onError nor onSuccess runs and the caller's
   * flow stops there.
   */
  private fun isCountryCodeAvailable(
    countryCode: String,
    onError: () -> Unit,
    onSuccess: (Boolean) -> Unit,
  ) = customizationManager
    .fetchCountries()
    .filter { it.countries.isNotEmpty() }
    .map { it.countries }
    .map { countries -> countries.map { it.isoCode2 } }
    .filter { it.isNotEmpty() }
    .map { it.contains(countryCode) }
    .observeOnMainMaybe()
    .subscribeOnBackgroundMaybe()
    .subscribeBy(
      onError = { onError() },
      onSuccess = { onSuccess.invoke(it) },
    ).addTo(disposables)

  private fun isCountryConfigAvailable(): Boolean = countryConfigManager.getConfig() != null

  /**
   * The tutorial flag from the config chooses between the native onboarding screens and the main
   * activity.
   */
  private fun isNativeFlow(): Boolean = configManager.shouldShowTutorial()

  private fun navigateAfterLoad() {
    if (isNativeFlow()) {
      navigateToWelcome()
    } else {
      navigateToMainActivity()
    }
  }

  /**
   * The connection-error destination is told whether the user already holds a loyalty card or a
   * marketing voucher.
   */
  private fun navigateToHomeOrLogin() {
    view?.navController?.navigateToDirection(
      LoaderDestinations.buildConnectionError(
        userManager.loyaltyCard != null || userManager.marketingVoucher != null,
      ),
    )
  }

  private fun navigateToCountryCode(intentCountryCode: String) {
    view?.navController?.navigateToDirection(
      LoaderDestinations.buildSwitchCountryDeeplinkDialog(intentCountryCode),
    )
  }

  private fun navigateToCountrySelection() {
    view?.navController?.navigateToDirection(
      LoaderDestinations.buildSwitchCountry(),
    )
  }

  private fun navigateToWelcome() {
    view?.navController?.navigateToDirection(LoaderDestinations.buildOnboardingDestination())
  }

  /**
   * Sets the onboarding-done flag before the main activity is built, then starts it with finish =
   * true; a null shortcut id is still put as an extra.
   */
  fun navigateToMainActivity() {
    // update the store contextualisation when a store is set
    if (storeManager.hasStore()) {
      storeManager.saveStoreContextualisation(
        storeId = storeManager.getDefaultStoreId(),
        zipCode = storeManager.getSelectedStoreId(),
      )
    }
    // Mark onboarding as done now that we arrive to display the main activity
    localDataManager.changeOnBoardingDone(true)
    // Start the main activity
    view?.context?.createMainIntent(view?.intent)?.apply {
      // pass along the shortcut id, if any, to the main activity
      view?.consumeShortcutId().also { deepLinkID ->
        putExtra("shortcut_id", deepLinkID)
      }
      view?.startActivity2(this, finish = true)
    }
  }

  private fun checkNotificationPermission() {
    // When UAirship.isFlying() is false, the permission check is skipped and the flow goes straight to
    // country resolution.
    if (!UAirship.isFlying()) {
      checkCountryFragment()
    } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
      // When the view has no context, nothing here runs and the flow does not continue.
      view?.context?.let {
        // If runtime permission for android 13
        val postNotificationPermissionStatus =
          ContextCompat.checkSelfPermission(
            it,
            Manifest.permission.POST_NOTIFICATIONS,
          )
        val notificationAuthorized =
          postNotificationPermissionStatus == PackageManager.PERMISSION_GRANTED
        if (notificationAuthorized) {
          airshipManager.enableNotifications()
          checkCountryFragment()
        } else {
          // The country check is not run on this path; the view takes over the permission step,
          // and onNotificationDecision can resume the flow.
          view?.navigateToNext()
        }
      }
    } else {
      // Below Android 13 posting notifications needs no runtime grant, so push is enabled at once.
      airshipManager.enableNotifications()
      checkCountryFragment()
    }
  }

  private fun checkCountryFragment() {
    // The saved code wins unless it is blank; otherwise the network country is used only when SIM
    // and network countries match, and an empty result sends the user to country selection.
    val countryIso2Code = countryConfigManager.countryIsoCode2.takeUnless { it.isBlank() }
      ?: countryConfigManager
        .networkCountryIsoUpper
        .takeIf { countryConfigManager.isSimAndNetworkCountryMatch }
        .orEmpty()
    val mobileCountryUpper = countryIso2Code.isNotNullOrBlank()
    if (mobileCountryUpper) {
      // if there is a valide iso2 code in country config manager we switch customization context
      val deepLinkHost = view?.intent?.data?.host
      // The deep link host's first label is read as a country code, e.g. host "fr.shop" gives
      // "FR".
      val intentCountryPrefix = deepLinkHost?.substringBefore(".")
      val intentCountryCode = intentCountryPrefix?.uppercase()
      // Only a supported host naming a different country triggers the lookup: with saved "ES", a
      // link giving "FR" checks whether FR exists, while "ES" or an unsupported host loads ES
      // directly.
      if (deepLinkingManager.isSupportedUrl(deepLinkHost.orEmpty()) &&
        intentCountryCode.isNotNullOrBlank() &&
        intentCountryCode != countryIso2Code
      ) {
        isCountryCodeAvailable(
          countryCode = intentCountryCode!!,
          onError = {
            navigateToHomeOrLogin()
          },
          onSuccess = {
            if (it) {
              // A known country opens the switch-country dialog and skips loading the current
              // config; an unknown one falls back to the current code.
              navigateToCountryCode(intentCountryCode!!)
              return@isCountryCodeAvailable
            }
            switchCountry(countryIso2Code)
          },
        )
      } else {
        switchCountry(countryIso2Code)
      }
      // load the correct config with the customization manager
    } else {
      // otherwise navigate to country selection screen
      navigateToCountrySelection()
    }
  }

  /**
   * Runs on each start and sets up the subscriptions before the permission and country steps.
   * distinctUntilChanged keeps an identical config emitted twice in a row from requesting consent
   * twice, and errors on that stream are ignored.
   */
  override fun onStart() {
    super.onStart()
    // request the GDPR consent again whenever the country configuration changes
    countryConfigManager
      .configObservable
      .distinctUntilChanged()
      .observeOnMainObservable()
      .subscribeOnBackgroundObservable()
      .subscribeBy(
        onError = {},
        onNext = {
          // request the GDPR, even if already accepted, because the config is new
          requestGdprConsent()
        },
      ).addTo(disposables)
    // allow restart of the flow
    gdprManager
      .getConsentCompletable()
      .subscribe { restartFlow() }
      .addTo(disposables)

    // A true value asks for consent UI only when the SDK wants a banner and the country enables
    // the privacy screen; any other value, or a stream error, restarts the flow.
    gdprManager
      .getConsentStream()
      .observeOnMainObservable()
      .subscribeOnBackgroundObservable()
      .subscribeBy(
        onError = { restartFlow() },
        onNext = {
          if (
            it &&
            gdprManager.shouldShowBannerUi() &&
            (countryConfigManager.isPrivacyScreenEnabled)
          ) {
            // Only an explicit false picks the SDK banner; true or a missing consents setting
            // opens the native GDPR activity without finishing this one.
            if (countryConfigManager.getConfig()?.consents?.nativeScreenEnabled != false) {
              view?.context?.let { context ->
                ActivitiesConstant.Gdpr.gdprActivityIntent(context) {
                  view?.startActivity2(this, finish = false)
                }
              }
            } else {
              // The navigator is cast with as?, so showBanner receives null when it is not an
              // AppCompatActivity.
              view?.navigator.let {
                gdprManager.showBanner(
                  it as? AppCompatActivity,
                )
              }
            }
          } else {
            // no consent to show
            restartFlow()
          }
        },
      ).addTo(disposables)

    // android 13 runtime permission
    if (!localDataManager.isNotificationStateChecked) {
      // Once the notification state is stored as checked, later starts go straight to the country
      // check.
      checkNotificationPermission()
    } else {
      checkCountryFragment()
    }
  }
}
