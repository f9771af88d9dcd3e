/*
 * Fills four fields of a DefaultApplication from injected providers. injectMembers pulls one
 * instance from each provider and passes it to a matching static setter. Each setter writes one
 * field directly, with no checks, so whatever value it receives, null included, is stored as is.
 * The setters are public and static, so callers can also set one field alone without going through
 * the providers.
 */
package app.injection;

import com.talrarix.android.app.DefaultApplication;
import com.talrarix.android.gdpr_commons.manager.GdprManager;
import com.seltaro.galbeza.tech.customization.managers.CountryConfigManager;
import com.seltaro.galbeza.tech.notification.managers.AirshipManager;
import app.sdk.CustomerSdkStarter;
import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Each field holds a provider rather than an instance, so instances are created only when
 * injectMembers calls get().
 */
public final class DefaultApplicationInjector implements MembersInjector<DefaultApplication> {
    private final Provider<CountryConfigManager> countryConfigManagerProvider;

    private final Provider<GdprManager> gdprManagerProvider;

    private final Provider<AirshipManager> airshipManagerProvider;

    private final Provider<CustomerSdkStarter> customerSdkStarterProvider;

    public DefaultApplicationInjector(Provider<CountryConfigManager> countryConfigManagerProvider,
            Provider<GdprManager> gdprManagerProvider, Provider<AirshipManager> airshipManagerProvider,
            Provider<CustomerSdkStarter> customerSdkStarterProvider) {
        this.countryConfigManagerProvider = countryConfigManagerProvider;
        this.gdprManagerProvider = gdprManagerProvider;
        this.airshipManagerProvider = airshipManagerProvider;
        this.customerSdkStarterProvider = customerSdkStarterProvider;
    }

    /**
     * Every call invokes get() on all four providers. Whether repeated injections share instances
     * therefore depends on how each provider is scoped.
     */
    @Override
    public void injectMembers(DefaultApplication instance) {
        // Fields are set in this order: country config, GDPR, airship manager, then SDK starter. A
        // provider that throws leaves the fields after it unset.
        injectCustomizationManager(instance, countryConfigManagerProvider.get());
        injectGdprManager(instance, gdprManagerProvider.get());
        injectNotificationManager(instance, airshipManagerProvider.get());
        injectCustomerSdkStarter(instance, customerSdkStarterProvider.get());
    }

    /**
     * Writes airshipManager; injectMembers calls it third, after the GDPR manager.
     */
    public static void injectNotificationManager(DefaultApplication instance, AirshipManager airshipManager) {
        instance.airshipManager = airshipManager;
    }

    /**
     * Writes countryConfigManager; injectMembers calls it first.
     */
    public static void injectCustomizationManager(DefaultApplication instance, CountryConfigManager countryConfigManager) {
        instance.countryConfigManager = countryConfigManager;
    }

    /**
     * The target field is named customerMobileSDKInitializer, not after the CustomerSdkStarter
     * type; injectMembers calls this last.
     */
    public static void injectCustomerSdkStarter(DefaultApplication instance, CustomerSdkStarter customerSdkStarter) {
        instance.customerMobileSDKInitializer = customerSdkStarter;
    }

    /**
     * Writes gdprManager; injectMembers calls it second.
     */
    public static void injectGdprManager(DefaultApplication instance, GdprManager gdprManager) {
        instance.gdprManager = gdprManager;
    }
}
