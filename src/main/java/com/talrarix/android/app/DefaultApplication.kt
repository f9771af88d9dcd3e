/*
 * Base Application that supplies the app-wide Coil image loader and, at process start, brings up
 * consent, push and customer SDK services through injected managers. The four lateinit managers
 * must be injected before the body of onCreate runs, because each one is used there and an unset
 * field throws. Coil calls newImageLoader once, lazily, to build its singleton loader, which uses
 * the same placeholder for loading and error states and caches in memory, on disk and over the
 * network. onCreate runs in a fixed order: theme flags, consent, push activation with a locale
 * listener, then the customer SDK.
 */
package com.talrarix.android.app

import android.app.Application
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import androidx.appcompat.app.AppCompatDelegate
import coil.ComponentRegistry
import coil.ImageLoader
import coil.ImageLoaderFactory
import coil.decode.GifDecoder
import coil.decode.ImageDecoderDecoder
import coil.request.CachePolicy
import com.talrarix.android.gdpr_commons.manager.GdprManager
import com.seltaro.galbeza.tech.customization.managers.CountryConfigManager
import com.seltaro.galbeza.tech.notification.managers.AirshipManager
import app.image.ImageSizeMapper
import app.imageurl.ImageUrl
import javax.inject.Inject
import media.di.PlaceholderIcons
import app.sdk.CustomerSdkStarter

abstract class DefaultApplication : Application(), ImageLoaderFactory {

    @Inject
    lateinit var countryConfigManager: CountryConfigManager

    @Inject
    lateinit var gdprManager: GdprManager

    @Inject
    lateinit var airshipManager: AirshipManager

    @Inject
    lateinit var customerMobileSDKInitializer: CustomerSdkStarter

    override fun newImageLoader(): ImageLoader = ImageLoader.Builder(this)
        .crossfade(true)
        .placeholder(PlaceholderIcons.placeholder)
        .error(PlaceholderIcons.placeholder)
        .networkCachePolicy(CachePolicy.ENABLED)
        .memoryCachePolicy(CachePolicy.ENABLED)
        .diskCachePolicy(CachePolicy.ENABLED)
        .components(
            ComponentRegistry.Builder().apply {
                // Registers ImageSizeMapper for ImageUrl request data, so requests can pass an
                // ImageUrl directly and have it mapped before fetching.
                add(ImageSizeMapper(), ImageUrl::class.java)
                // ImageDecoderDecoder relies on the platform ImageDecoder, which exists from API
                // 28 (P); older devices fall back to Coil's GifDecoder for animated images.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    add(ImageDecoderDecoder.Factory())
                } else {
                    add(GifDecoder.Factory())
                }
            }.build()
        ).build()

    override fun onCreate() {
        super.onCreate()

        // Lets AppCompat inflate vector drawables from resources on every supported API level.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
        // Forces the light theme whatever the system dark mode setting is.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)

        // Consent handling starts with the country code and language tag from the country config;
        // both boolean flags are passed as false.
        gdprManager.startSdk(
            false,
            countryConfigManager.countryIsoCode2,
            countryConfigManager.languageTag,
            false
        )
        airshipManager.activate()
        // Registered on the Application context, so it lives as long as the process; each locale
        // change refreshes the Airship config tags, and registration comes after activate().
        registerReceiver(
            object : BroadcastReceiver() {
                override fun onReceive(context: Context, intent: Intent) {
                    airshipManager.updateConfigTags()
                }
            },
            IntentFilter(Intent.ACTION_LOCALE_CHANGED)
        )
        customerMobileSDKInitializer.start()
    }

}
