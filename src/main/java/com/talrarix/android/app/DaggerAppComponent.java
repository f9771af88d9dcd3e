/*
 * Wires the application's objects by hand into Hilt's component interfaces. SingletonC turns each
 * application-wide binding into a lazy provider: nothing is built until its first get(), and that
 * first result is then shared. A few helper methods instead build a new object on every call.
 * Builders connect the components: each one needs its single argument before build() and passes
 * its parent components into the child it makes. Each screen injector assembles a new presenter
 * from the screen and shared singletons, then usually injects the shared permission checker.
 * ViewModelC maps view-model class names to lambdas that build a new view model from shared data
 * sources on each request.
 */
package com.talrarix.android.app;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.view.View;
import android.webkit.CookieManager;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.seltaro.galbeza.calculator.commons.dao.CalculatorManagerImpl;
import com.seltaro.galbeza.deeplinking.commons.managers.DeepLinkingManager;
import com.seltaro.galbeza.deeplinking.commons.managers.DeepLinkingManagerImpl;
import com.seltaro.galbeza.store.commons.managers.GeolocationManager;
import com.seltaro.galbeza.store.commons.managers.StoreManager;
import com.seltaro.galbeza.store.instore.InStoreTracker;
import com.seltaro.galbeza.tech.config.managers.ConfigManager;
import com.seltaro.galbeza.tech.core.di.BaseActivityMembersInjector;
import com.seltaro.galbeza.tech.core.di.BaseFragmentMembersInjector;
import com.seltaro.galbeza.tech.core.di.ComponentMembersInjector;
import com.seltaro.galbeza.tech.core.di.PresenterMembersInjector;
import com.seltaro.galbeza.tech.core.manager.LocalDataManager;
import com.seltaro.galbeza.tech.core.manager.SharedPreferencesManager;
import com.seltaro.galbeza.tech.customization.dao.CountryConfigDao;
import com.seltaro.galbeza.tech.customization.managers.CountryConfigManager;
import com.seltaro.galbeza.tech.environment.authenticator.OAuthAuthenticator;
import com.seltaro.galbeza.tech.environment.interceptors.CustomerContextInterceptor;
import com.seltaro.galbeza.tech.environment.interceptors.ForceUpdateInterceptor;
import com.seltaro.galbeza.tech.environment.interceptors.MaintenanceModeInterceptor;
import com.seltaro.galbeza.tech.environment.interceptors.OAuthInterceptor;
import com.seltaro.galbeza.tech.environment.managers.AppLogger;
import com.seltaro.galbeza.tech.environment.managers.AuthManager;
import com.seltaro.galbeza.tech.environment.managers.EnvironmentManager;
import com.seltaro.galbeza.tech.httpclient.interceptors.BaseHeaderInterceptor;
import com.seltaro.galbeza.tech.httpclient.interceptors.CookiesInterceptor;
import com.seltaro.galbeza.tech.notification.managers.AirshipManager;
import com.seltaro.galbeza.tech.notification.managers.AirshipManagerImpl;
import com.seltaro.galbeza.user.commons.managers.CartManager;
import com.seltaro.galbeza.user.commons.managers.CredentialsManager;
import com.seltaro.galbeza.user.commons.managers.ShortcutsManager;
import com.seltaro.galbeza.user.commons.managers.UserManager;
import com.talrarix.android.app.activities.main.MainPresenterProvider;
import com.talrarix.android.app.activities.main.MainProdActivity;
import com.talrarix.android.app.activities.main.MainProdActivityFactory;
import com.talrarix.android.app.activities.main.MainProdActivityInjector;
import com.talrarix.android.app.fragments.homeV2.HomePageFragmentV2;
import com.talrarix.android.app.fragments.homeV2.HomePageFragmentV2Factory;
import com.talrarix.android.app.fragments.homeV2.HomePageFragmentV2Injector;
import com.talrarix.android.app.fragments.homeV2.HomePagePresenterV2Factory;
import com.talrarix.android.app.managers.impl.RatingPromptManager;
import com.talrarix.android.gdpr_commons.manager.GdprManager;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

import analytics.AnalyticsTracker;
import services.CartService;
import service.CustomerServiceV3;
import app.base.ui.PermissionChecker;
import app.database.factory.AppDatabaseFactory;
import app.database.factory.DatabaseModule;
import app.database.factory.SearchHistoryDaoFactory;
import app.database.factory.SearchHistoryManagerFactory;
import app.database.factory.ProductHistoryDaoFactory;
import app.database.factory.ProductHistoryManagerFactory;
import app.di.ProductManagerFactory;
import app.di.ProductServiceFactory;
import app.inject.NomenclatureManagerFactory;
import app.inject.NomenclatureModule;
import app.inject.NodeRepositoryFactory;
import app.inject.CategoryApiFactory;
import app.resources6.SearchServiceFactory;
import com.seltaro.galbeza.nomenclature.commons.managers.NodeRepository;
import com.seltaro.galbeza.nomenclature.commons.managers.NomenclatureManager;
import com.seltaro.galbeza.productpage.commons.managers.ProductManager;
import com.seltaro.galbeza.tech.database.AppDatabase;
import com.seltaro.galbeza.tech.database.manager.ProductHistoryManager;
import com.seltaro.galbeza.tech.database.manager.SearchHistoryManager;
import com.seltaro.galbeza.tech.forceupdate.manager.impl.ForceUpdateManagerImpl;
import com.seltaro.galbeza.tech.httpclient.model.ApplicationInfos;
import com.seltaro.galbeza.tech.widget.CoreWidgetRefreshManager;
import com.talrarix.android.app.fragments.homeV2.HomePageConfigRepositoryFactory;
import com.talrarix.android.app.fragments.homeV2.HomePageDatabaseRepositoryFactory;
import com.talrarix.android.app.fragments.homeV2.HomePageLocalDataSourceFactory;
import com.talrarix.android.app.fragments.homeV2.HomePageLocalProviderFactory;
import com.talrarix.android.app.fragments.homeV2.HomePageNomenclatureRepositoryFactory;
import com.talrarix.android.app.fragments.homeV2.HomePageProductRepositoryFactory;
import com.talrarix.android.app.fragments.homeV2.HomePageRemoteServiceFactory;
import com.talrarix.android.app.fragments.homeV2.HomePageStoreRepositoryFactory;
import com.talrarix.android.app.fragments.homeV2.HomePageWidgetProviderFactory;
import com.talrarix.android.app.fragments.homeV2.HomePageWidgetRepositoryFactory;
import com.talrarix.android.app.fragments.homeV2.data.AdviceAndBannerSource;
import com.talrarix.android.app.fragments.homeV2.data.HomeBannerSource;
import com.talrarix.android.app.fragments.homeV2.data.HomeCarouselSource;
import com.talrarix.android.app.fragments.homeV2.data.HomeContentSource;
import com.talrarix.android.app.fragments.homeV2.data.HomePageWidgetRepository;
import com.talrarix.android.app.fragments.homeV2.data.ProductCarouselSource;
import com.talrarix.android.app.fragments.homeV2.data.RefreshInstance;
import com.talrarix.android.app.fragments.homeV2.viewModel.HomePageViewModel;
import com.talrarix.android.app.fragments.homeV2.viewModel.HomePageViewModelName;
import com.talrarix.android.app.fragments.homeV2.viewModel.WidgetEventBannerViewModel;
import com.talrarix.android.app.fragments.homeV2.viewModel.WidgetEventBannerViewModelName;
import com.talrarix.android.app.fragments.homeV2.viewModel.WidgetFeatureCardsViewModel;
import com.talrarix.android.app.fragments.homeV2.viewModel.WidgetFeatureCardsViewModelName;
import com.talrarix.android.app.fragments.homeV2.viewModel.WidgetGreatDealViewModel;
import com.talrarix.android.app.fragments.homeV2.viewModel.WidgetGreatDealViewModelName;
import com.talrarix.android.app.fragments.homeV2.viewModel.WidgetHighlightViewModel;
import com.talrarix.android.app.fragments.homeV2.viewModel.WidgetHighlightViewModelName;
import com.talrarix.android.app.fragments.homeV2.viewModel.WidgetInStoreViewModel;
import com.talrarix.android.app.fragments.homeV2.viewModel.WidgetInStoreViewModelName;
import com.talrarix.android.app.fragments.homeV2.viewModel.WidgetInstantOffersViewModel;
import com.talrarix.android.app.fragments.homeV2.viewModel.WidgetInstantOffersViewModelName;
import com.talrarix.android.app.fragments.homeV2.viewModel.WidgetRecentlyViewedViewModel;
import com.talrarix.android.app.fragments.homeV2.viewModel.WidgetRecentlyViewedViewModelName;
import com.talrarix.android.app.fragments.homeV2.viewModel.WidgetSecondaryOpeComViewModel;
import com.talrarix.android.app.fragments.homeV2.viewModel.WidgetSecondaryOpeComViewModelName;
import com.talrarix.android.app.fragments.homeV2.viewModel.WidgetShortcutsViewModel;
import com.talrarix.android.app.fragments.homeV2.viewModel.WidgetShortcutsViewModelName;
import com.talrarix.android.gdpr.ui.GdprActivity;
import com.talrarix.android.gdpr.ui.GdprActivityFactory;
import com.talrarix.android.gdpr.ui.GdprActivityInjector;
import com.talrarix.android.gdpr.ui.GdprActivityPresenterFactory;
import com.talrarix.android.gdpr.ui.fragments.banner.GdprBannerFragment;
import com.talrarix.android.gdpr.ui.fragments.banner.GdprBannerFragmentFactory;
import com.talrarix.android.gdpr.ui.fragments.banner.GdprBannerFragmentInjector;
import com.talrarix.android.gdpr.ui.fragments.banner.GdprBannerPresenterFactory;
import com.talrarix.android.gdpr.ui.fragments.preference.GdprPreferenceCenterFragment;
import com.talrarix.android.gdpr.ui.fragments.preference.GdprPreferenceCenterFragmentFactory;
import com.talrarix.android.gdpr.ui.fragments.preference.GdprPreferenceCenterFragmentInjector;
import com.talrarix.android.gdpr.ui.fragments.preference.GdprPreferenceCenterPresenterFactory;
import com.talrarix.android.gdpr.ui.fragments.sdks.GdprSdksFragment;
import com.talrarix.android.gdpr.ui.fragments.sdks.GdprSdksFragmentFactory;
import com.talrarix.android.gdpr.ui.fragments.sdks.GdprSdksFragmentInjector;
import com.talrarix.android.gdpr.ui.fragments.sdks.GdprSdksPresenterFactory;
import customization.CustomizationService;
import highlight.di.HighlightModule;
import highlight.repository.HighlightRepository;
import home.api.HomeApi;
import service.HomePageService;
import datasource.HomePageDatasource;
import app.analytics.AnalyticsModule;
import app.customization.CountryConfigDaoFactory;
import app.customization.CountryConfigManagerFactory;
import app.customization.CustomizationModule;
import app.deeplinking.DeeplinkingApi;
import app.di.factories.ScanManagerModule;
import app.di.factories.ScanManagerFactory;
import app.di2.OAuthServiceFactory;
import app.di2.AppLoggerFactory;
import app.di2.AuthenticatedHttpClientFactory;
import app.di2.CookieManagerFactory;
import app.di2.OAuthInterceptorFactory;
import app.di2.EnvironmentManagerFactory;
import app.di2.EnvironmentModule;
import app.di2.ForceUpdateInterceptorFactory;
import app.di2.OAuthCustomerServiceFactory;
import app.di2.CustomerContextInterceptorFactory;
import app.di2.MaintenanceModeInterceptorFactory;
import app.di2.NetworkModule;
import app.di2.OAuthAuthenticatorFactory;
import app.di2.RetrofitBuilderFactory;
import app.di2.RetrofitFactory;
import app.di2.AuthManagerFactory;
import app.inject2.StoreApiFactory;
import app.inject2.StoreManagerFactory;
import app.inject2.GeolocationManagerFactory;
import app.inject2.StoreModule;
import app.inject2.InStoreTrackerFactory;
import app.sdk.CustomerSdkStarter;
import app.sdk.provider.CustomerSdkModule;
import app.store.api.StoreApi;
import app.injection.BaseHiltComponent;
import app.injection.BaseMediaComponent;
import app.injection.BaseProviderComponent;
import app.injection.DefaultApplicationInjector;
import config.provider.ConfigManagerFactory;
import core.CoreModule;
import core.SharedPreferencesManagerFactory;
import core.LocalDataManagerFactory;
import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.DoubleCheck;
import dagger.internal.LazyClassKeyMap;
import dagger.internal.Preconditions;
import forceupdate.ForceUpdateManager;
import gdpr.di.GdprManagerProvider;
import network.NetworkMonitor;
import network.modules.ApiModule;
import network.modules.HttpModule;
import okhttp3.OkHttpClient;
import rating.RatingPrompt;
import retrofit2.Retrofit;
import user.UserModule;

/**
 * The application's component tree, written out in the shape Hilt generates for
 * {@link CMAApplication}: {@link SingletonC} (application-wide bindings) holds
 * {@link ActivityRetainedC}, which holds {@link ActivityC}, which holds {@link FragmentC};
 * {@link ViewC} and {@link ViewWithFragmentC} hang off the activity and the fragment, and
 * {@link ViewModelC} off the retained component. Hilt_CMAApplication builds it with
 * {@code builder().applicationContextModule(...).build()}.
 *
 * <p>Bindings are grouped by part, one section each, in the component whose scope they have:
 * a part adds its providers in its own section and its injector methods beside the others.
 * Application-wide bindings are created once ({@link #single}); the others on every request.
 * ActivityC and FragmentC implement the injectors of the screens in the build. BaseHostComponent
 * and BaseFragmentComponent list the same injectors for every screen of the tree: FragmentC extends
 * BaseFragmentComponent and ActivityC extends BaseHostComponent.
 */
public final class DaggerAppComponent {
    /**
     * No instance of the outer class is ever made. Callers start from the static builder() and
     * work only with the nested component and builder types, which carry all state.
     */
    private DaggerAppComponent() {
    }

    /**
     * Returns a new Builder on each call. Each build() on a builder creates a separate SingletonC
     * with its own set of providers, so two trees built this way share no manager, client or
     * database instance.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Providers built once and shared afterwards, as Dagger does for scoped bindings.
     */
    static <T> Provider<T> single(Provider<T> provider) {
        // The lambda passed in is not run here. DoubleCheck.provider runs it on the first get(),
        // keeps the result, and returns that same object on every later get(), from any thread. A
        // provider that is not wrapped, such as context, runs its lambda on every get(). The
        // methods below that are not providers, such as searchHistoryManager(), build a new object
        // on every call.
        return DoubleCheck.provider(provider);
    }

    /**
     * Collects the one ApplicationContextModule the tree needs. Every Context and Application
     * reached anywhere in the components comes from that module through SingletonC.
     */
    public static final class Builder {
        private ApplicationContextModule applicationContextModule;

        private Builder() {
        }

        /**
         * checkNotNull throws a NullPointerException at once for a null module, rather than later
         * when some provider first reads the context. Calling this setter twice keeps the second
         * module, and returning this lets the calls be chained.
         */
        public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
            this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
            return this;
        }

        public SingletonC build() {
            // Throws IllegalStateException when applicationContextModule(...) was never called, so
            // no SingletonC exists without a context source. Each call to build() returns a new
            // SingletonC over the same module.
            Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
            return new SingletonC(applicationContextModule);
        }
    }

    /**
     * Application-wide bindings, the application injector and the entry points read through
     * EntryPoints on the application context.
     */
    public static final class SingletonC extends BaseProviderComponent {
        // --- hilt: the application context ---
        final ApplicationContextModule applicationContextModule;

        /**
         * Every binding that needs a Context reads it through this provider. The constructor
         * assigns it first, because the lambdas that follow refer to it.
         */
        final Provider<Context> context;

        // --- core (core/, config/): preferences, local data, remote config ---
        final CoreModule coreModule = new CoreModule();

        /**
         * The most widely read binding in the tree. Preferences feed local data, config, country
         * config, the cookies interceptor, auth, store, user, cart, credentials, both history
         * managers, the rating prompt and several screens, all through this one shared instance.
         */
        final Provider<SharedPreferencesManager> sharedPreferencesManager;

        final Provider<LocalDataManager> localDataManager;

        /**
         * Built from the preferences and the context. Country config, environment, geolocation,
         * store, node repository and many screens read it, so it is created on the first request
         * for any of them.
         */
        final Provider<ConfigManager> configManager;

        // --- customization (app/customization): country configuration ---
        final CustomizationModule customizationModule = new CustomizationModule();

        final Provider<CountryConfigDao> countryConfigDao;

        /**
         * Read by the environment manager, the header interceptor, the OAuth service, the store
         * graph and most screens. getConfigManager() and injectApplication() hand out this same
         * instance.
         */
        final Provider<CountryConfigManager> countryConfigManager;

        // --- network (app/di2, network/): environment, interceptors, HTTP clients, Retrofit ---
        final EnvironmentModule environmentModule = new EnvironmentModule();

        final NetworkModule networkModule = new NetworkModule();

        final HttpModule httpModule = new HttpModule();

        final ApiModule apiModule = new ApiModule();

        /**
         * Built from context, config and country config. The OAuth services, auth, the
         * authenticated client, Retrofit, the logger, store, user and cart managers, and many
         * screens all read this one instance.
         */
        final Provider<EnvironmentManager> environmentManager;

        /**
         * One shared cookie store. The auth, store, user, cart, GDPR and analytics bindings each
         * receive this same instance, so cookies written through one of them are visible to the
         * others.
         */
        final Provider<CookieManager> cookieManager;

        final Provider<CustomerContextInterceptor> customerContextInterceptor;

        final Provider<ForceUpdateInterceptor> forceUpdateInterceptor;

        final Provider<MaintenanceModeInterceptor> maintenanceModeInterceptor;

        final Provider<CookiesInterceptor> cookiesInterceptor;

        final Provider<BaseHeaderInterceptor> baseHeaderInterceptor;

        /**
         * The plain client; the OAuth services use it, so that AuthManager does not depend on
         * itself through the authenticated client.
         */
        final Provider<OkHttpClient> httpClient;

        /**
         * Built over the plain httpClient, not the authenticated one. Together with the customer
         * service below, it feeds authManager.
         */
        final Provider<oauth.OAuthService> oAuthService;

        final Provider<oauth.OAuthCustomerService> oAuthCustomerService;

        /**
         * Built from preferences, local data, both OAuth services, environment and cookies. The
         * OAuth interceptor, the OAuth authenticator, userManager and the question and answer
         * forms share this instance.
         */
        final Provider<AuthManager> authManager;

        final Provider<OAuthInterceptor> oAuthInterceptor;

        final Provider<OAuthAuthenticator> oAuthAuthenticator;

        /**
         * The client behind Retrofit. It is built from the plain client, the OAuth interceptor and
         * authenticator, the environment, and the header, cookies, maintenance, force-update and
         * customer-context interceptors. scanManager also receives it directly.
         */
        final Provider<OkHttpClient> authenticatedHttpClient;

        /**
         * Comes from apiModule.provideStorage over the context. retrofitBuilder and several
         * screens read it.
         */
        final Provider<NetworkMonitor> networkMonitor;

        final Provider<Retrofit.Builder> retrofitBuilder;

        /**
         * The single Retrofit instance. Every service made here through
         * retrofit.get().create(...), or through a factory given retrofit.get(), goes through
         * retrofitBuilder and so through authenticatedHttpClient.
         */
        final Provider<Retrofit> retrofit;

        final Provider<AppLogger> appLogger;

        // --- store (app/inject2): stores, geolocation, in-store detection ---
        final StoreModule storeModule = new StoreModule();

        final Provider<StoreApi> storeApi;

        final Provider<GeolocationManager> geolocationManager;

        final Provider<StoreManager> storeManager;

        final Provider<InStoreTracker> inStoreTracker;

        // --- user (user/): customer and cart services, user and cart managers ---
        final UserModule userModule = new UserModule();

        final Provider<CustomerServiceV3> customerService;

        final Provider<CartService> cartService;

        final Provider<ShortcutsManager> shortcutsManager;

        final Provider<UserManager> userManager;

        final Provider<CartManager> cartManager;

        final Provider<CredentialsManager> credentialsManager;

        /**
         * Injected into nearly every screen below. It is built from userManager, so the first
         * screen injection also builds the user graph, and with it the auth graph, if nothing has
         * asked for them earlier.
         */
        final Provider<PermissionChecker> permissionChecker;

        // --- scanner (app/di/factories) ---
        final ScanManagerModule scanManagerModule = new ScanManagerModule();

        /**
         * Built from store, country config, the authenticated client, in-store tracker and
         * environment. Only the main screen and the scanner activity read it.
         */
        final Provider<com.seltaro.galbeza.scanner.manager.ScanManager> scanManager;

        // --- main screen (com/talrarix/android/app) ---
        final Provider<RatingPrompt> ratingPrompt;

        final Provider<ForceUpdateManager> forceUpdateManager;

        // --- analytics: consent, tracking ---
        final Provider<GdprManager> gdprManager;

        final Provider<AnalyticsTracker> analyticsTracker;

        // --- tech: notifications, deep links ---
        final Provider<AirshipManager> airshipManager;

        final Provider<DeepLinkingManager> deepLinkingManager;

        // --- sdk (app/sdk/provider): the customer SDK over the app's managers ---
        final Provider<CustomerSdkStarter> customerSdkStarter;

        // --- nomenclature (app/inject): category nodes, search ---
        final NomenclatureModule nomenclatureModule = new NomenclatureModule();

        final Provider<NodeRepository> nodeRepository;

        final Provider<NomenclatureManager> nomenclatureManager;

        // --- products and history (app/di, app/database) ---
        final DatabaseModule databaseModule = new DatabaseModule();

        final Provider<AppDatabase> appDatabase;

        final Provider<ProductHistoryManager> productHistoryManager;
        /**
         * One wallet manager for the tree, so the WalletFragment and FundingFragment presenters
         * work on the same instance and see each other's state.
         */
        final Provider<com.seltaro.galbeza.wallet.manager.WalletManager> walletManager;

        final Provider<ProductManager> productManager;

        final Provider<com.seltaro.galbeza.loyaltysubscription.manager.LoyaltySubscriptionManager> loyaltySubscriptionManager;

        // --- onboarding, survey and brirotia: customization service, brirotia manager ---
        final app.di.providers.AppModule appModule = new app.di.providers.AppModule();

        final Provider<customization.CustomizationManager> customizationManager;

        final app.brirotia.di.BrirotiaModule brirotiaModule = new app.brirotia.di.BrirotiaModule();

        /**
         * Read by survey, receipts, brirotia activities and a dozen brirotia fragments. All of
         * them share this one instance and whatever state it keeps.
         */
        final Provider<com.seltaro.galbeza.brirotia.commons.manager.BrirotiaManager> brirotiaManager;

        // --- home (fragments/homeV2): the first tab's data, shared by its view models ---
        final HighlightModule highlightModule = new HighlightModule();

        final Provider<HighlightRepository> highlightRepository;

        final Provider<HomePageService> homePageService;

        final Provider<HomePageDatasource> homePageDatasource;

        /**
         * One refresh manager shared by the widget repository, the five home sources and
         * HomePageViewModel. Whatever refresh state it keeps is common to every home widget.
         */
        final Provider<CoreWidgetRefreshManager<RefreshInstance>> homePageRefreshManager;

        final Provider<HomePageWidgetRepository> homePageWidgetRepository;

        final Provider<HomeBannerSource> homeBannerSource;

        final Provider<ProductCarouselSource> productCarouselSource;

        final Provider<AdviceAndBannerSource> adviceAndBannerSource;

        final Provider<HomeContentSource> homeContentSource;

        final Provider<HomeCarouselSource> homeCarouselSource;

        /**
         * The constructor only wires providers and creates nothing. In Java a lambda may read a
         * blank final field by its simple name only once that field is definitely assigned, so
         * each provider below may name only providers assigned above it. Moving a line above one
         * of its dependencies stops the code from compiling. Module fields such as coreModule are
         * initialised before this body runs, so any lambda may use them.
         */
        SingletonC(ApplicationContextModule applicationContextModule) {
            this.applicationContextModule = applicationContextModule;
            // Not wrapped in single, so provideContext runs again on each get() with the module
            // stored on the line above. It is assigned first because nearly every later lambda
            // reads it.
            this.context = () -> ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule);

            // The preferences manager is created on the first get() of any binding that needs it,
            // not here. Its lambda reads only coreModule and context.
            this.sharedPreferencesManager = single(() -> SharedPreferencesManagerFactory.provideSharedPreferencesManager(coreModule, context.get()));
            // localDataManager comes after sharedPreferencesManager because its lambda reads that
            // field. Its first get() also creates the preferences manager, if nothing has done so
            // yet.
            this.localDataManager = single(() -> LocalDataManagerFactory.provideLocalDataManager(coreModule, sharedPreferencesManager.get()));
            // ConfigManagerFactory is reached through INSTANCE rather than a module field. The
            // config manager reads preferences and context, both assigned above.
            this.configManager = single(() -> ConfigManagerFactory.INSTANCE.createConfigManager(sharedPreferencesManager.get(), context.get()));

            this.countryConfigDao = single(() -> CountryConfigDaoFactory.provideCountryConfigDao(customizationModule, sharedPreferencesManager.get()));
            // Arguments are evaluated left to right. The first get() here therefore asks for
            // context, then builds the DAO (and with it the preferences manager), then
            // configManager, before the country config manager itself.
            this.countryConfigManager = single(() -> CountryConfigManagerFactory.provideCountryConfigManager(customizationModule, context.get(), countryConfigDao.get(), configManager.get()));

            // The environment sits on config and country config. Its first get() builds both if
            // they do not exist yet, so it must stay below them.
            this.environmentManager = single(() -> EnvironmentManagerFactory.provideEnvironmentManager(environmentModule, context.get(), configManager.get(), countryConfigManager.get()));
            // These four network pieces take only their module and, at most, the context. None of
            // them depends on another binding, so their order among themselves does not matter.
            this.cookieManager = single(() -> CookieManagerFactory.provideCookieManager(networkModule));
            this.customerContextInterceptor = single(() -> CustomerContextInterceptorFactory.provideCustomerContextInterceptor(networkModule));
            this.forceUpdateInterceptor = single(() -> ForceUpdateInterceptorFactory.provideForceUpdateInterceptor(networkModule, context.get()));
            this.maintenanceModeInterceptor = single(() -> MaintenanceModeInterceptorFactory.provideMaintenanceModeInterceptor(networkModule, context.get()));
            // The cookies interceptor comes from apiModule and reads the preferences, the same
            // instance that auth and the cart manager use.
            this.cookiesInterceptor = single(() -> apiModule.provideCookiesInterceptor(sharedPreferencesManager.get()));
            // applicationInfos runs inside the lambda, so the package lookup happens once, on the
            // first request for this interceptor. A NameNotFoundException surfaces there as an
            // IllegalStateException, thrown from that get() call.
            this.baseHeaderInterceptor = single(() -> httpModule.createCountryInterceptor(countryConfigManager.get(), applicationInfos(context.get())));
            // A method reference with no arguments: the plain client depends on no other binding.
            // It is the base for both the OAuth services and the authenticated client.
            this.httpClient = single(httpModule::createHttpClient);
            // The OAuth service and the customer service are built over httpClient, not
            // authenticatedHttpClient. authManager needs both services, and the OAuth interceptor
            // and authenticator need authManager. Building the services over the authenticated
            // client would make authManager's first get() need itself.
            this.oAuthService = single(() -> OAuthServiceFactory.provideOAuthService(networkModule, httpClient.get(), environmentManager.get(), countryConfigManager.get()));
            // This service receives four interceptors. It does not receive the customer-context
            // interceptor or the OAuth interceptor and authenticator, which the authenticated
            // client adds.
            this.oAuthCustomerService = single(() -> OAuthCustomerServiceFactory.provideOAuthCustomerService(networkModule, httpClient.get(), environmentManager.get(), baseHeaderInterceptor.get(), cookiesInterceptor.get(), maintenanceModeInterceptor.get(), forceUpdateInterceptor.get()));
            // authManager takes six provider inputs. Its first get() builds preferences, local
            // data, both OAuth services (and through them the environment and the header
            // interceptor) and the cookie store.
            this.authManager = single(() -> AuthManagerFactory.provideAuthManager(networkModule, sharedPreferencesManager.get(), localDataManager.get(), oAuthService.get(), oAuthCustomerService.get(), environmentManager.get(), cookieManager.get()));
            // The interceptor and the authenticator both receive the same shared authManager
            // instance, so neither creates an auth manager of its own.
            this.oAuthInterceptor = single(() -> OAuthInterceptorFactory.provideOAuthInterceptor(networkModule, authManager.get()));
            this.oAuthAuthenticator = single(() -> OAuthAuthenticatorFactory.provideOAuthAuthenticator(networkModule, authManager.get()));
            // Trace of the first retrofit.get() on a fresh tree. retrofitBuilder asks for this
            // client, which asks in argument order for httpClient, then oAuthInterceptor (building
            // authManager and its six inputs), then oAuthAuthenticator (reusing authManager), then
            // the environment (already built), then five interceptors. networkMonitor comes next,
            // then Retrofit with the environment. Later get() calls return these same objects.
            this.authenticatedHttpClient = single(() -> AuthenticatedHttpClientFactory.provideAuthenticatedHttpClient(networkModule, httpClient.get(), oAuthInterceptor.get(), oAuthAuthenticator.get(), environmentManager.get(), baseHeaderInterceptor.get(), cookiesInterceptor.get(), maintenanceModeInterceptor.get(), forceUpdateInterceptor.get(), customerContextInterceptor.get()));
            this.networkMonitor = single(() -> apiModule.provideStorage(context.get()));
            // The builder combines the authenticated client with networkMonitor. Retrofit below is
            // then built from this builder and the environment.
            this.retrofitBuilder = single(() -> RetrofitBuilderFactory.provideRetrofitBuilder(networkModule, authenticatedHttpClient.get(), networkMonitor.get()));
            // Each API binding below that calls retrofit.get() shares this one Retrofit. A
            // create(...) call made inside a single(...) lambda runs once, while one made inside a
            // per-request method or injector runs on every call.
            this.retrofit = single(() -> RetrofitFactory.provideRetrofit(networkModule, retrofitBuilder.get(), environmentManager.get()));
            // Built from context and environment. The entry point getEnvironmentManager() returns
            // it, and it is fed into the customer SDK's logs.
            this.appLogger = single(() -> AppLoggerFactory.provideAppLogger(networkModule, context.get(), environmentManager.get()));

            // The store API is created once over the shared Retrofit and handed only to
            // storeManager.
            this.storeApi = single(() -> StoreApiFactory.provideStoreApi(storeModule, retrofit.get()));
            this.geolocationManager = single(() -> GeolocationManagerFactory.provideGeolocationManager(storeModule, configManager.get(), context.get()));
            // The store manager takes eight provider inputs across core, country config, network
            // and store bindings. Its first get() therefore builds much of the network graph,
            // including Retrofit through storeApi.
            this.storeManager = single(() -> StoreManagerFactory.provideStoreManager(storeModule, storeApi.get(), geolocationManager.get(), configManager.get(), sharedPreferencesManager.get(), countryConfigManager.get(), environmentManager.get(), cookieManager.get(), customerContextInterceptor.get()));
            // Reads storeManager and geolocationManager, which are the same instances the store
            // manager itself holds. The tracker and the store graph therefore share their
            // geolocation state.
            this.inStoreTracker = single(() -> InStoreTrackerFactory.provideInStoreTracker(storeModule, context.get(), storeManager.get(), configManager.get(), geolocationManager.get(), sharedPreferencesManager.get(), countryConfigManager.get()));

            // The customer and cart services are Retrofit APIs built once each. The user and cart
            // managers, and the invoice PDF screen, read them.
            this.customerService = single(() -> user.CustomerServiceFactory.provideCustomerService(userModule, retrofit.get()));
            this.cartService = single(() -> user.CartServiceFactory.provideCartService(userModule, retrofit.get()));
            this.shortcutsManager = single(() -> user.ShortcutsManagerFactory.provideShortcutsManager(userModule, context.get()));
            // userManager sits on customerService and authManager, so the first user request also
            // builds the auth part of the network graph. cartManager in turn needs userManager and
            // storeManager, and is built after both.
            this.userManager = single(() -> user.UserManagerFactory.provideUserManager(userModule, context.get(), customerService.get(), environmentManager.get(), authManager.get(), sharedPreferencesManager.get(), shortcutsManager.get(), cookieManager.get()));
            this.cartManager = single(() -> user.CartManagerFactory.provideCartManager(userModule, environmentManager.get(), userManager.get(), storeManager.get(), cartService.get(), sharedPreferencesManager.get(), cookieManager.get()));
            this.credentialsManager = single(() -> user.CredentialsManagerFactory.provideCredentialsManager(userModule, context.get(), sharedPreferencesManager.get()));
            // The permission checker wraps userManager only. Every screen that injects it shares
            // the same checker and, through it, the same user manager.
            this.permissionChecker = single(() -> user.PermissionCheckerFactory.providePermissionChecker(userModule, userManager.get()));

            // Receives authenticatedHttpClient directly rather than a Retrofit service, together
            // with the store, country config, in-store and environment bindings.
            this.scanManager = single(() -> ScanManagerFactory.provideScanManager(scanManagerModule, storeManager.get(), countryConfigManager.get(), authenticatedHttpClient.get(), inStoreTracker.get(), environmentManager.get()));

            // Plain constructors inside single(...). RatingPromptManager and
            // ForceUpdateManagerImpl are made once each, and the CustomizationService proxy for
            // the force-update manager is created once inside that lambda.
            this.ratingPrompt = single(() -> new RatingPromptManager(sharedPreferencesManager.get()));
            this.forceUpdateManager = single(() -> new ForceUpdateManagerImpl(context.get(), retrofit.get().create(CustomizationService.class)));

            // The GDPR manager is an input of airshipManager, customerSdkStarter and several
            // screens. It shares the cookie store and local data with the auth and user bindings.
            this.gdprManager = single(() -> GdprManagerProvider.INSTANCE.createGdprManager(context.get(), sharedPreferencesManager.get(), cookieManager.get(), localDataManager.get()));
            // The analytics tracker reads country config, environment and cookies. getTracking()
            // and the customer SDK both return or hold this instance.
            this.analyticsTracker = single(() -> AnalyticsModule.INSTANCE.provideAnalyticsManager(context.get(), countryConfigManager.get(), environmentManager.get(), cookieManager.get()));

            // The notification manager takes the Application, not the Context provider, plus
            // store, user, country config and GDPR. Its first get() therefore builds the store,
            // user and GDPR graphs.
            this.airshipManager = single(() -> new AirshipManagerImpl(ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule), storeManager.get(), userManager.get(), countryConfigManager.get(), gdprManager.get()));
            // Builds its own DeeplinkingApi proxy once, over the shared Retrofit, and keeps store
            // and context beside it.
            this.deepLinkingManager = single(() -> new DeepLinkingManagerImpl(retrofit.get().create(DeeplinkingApi.class), storeManager.get(), context.get()));

            // Arguments are evaluated left to right. The first get() builds analytics, then the
            // user-data bundle from nine managers, then logs, then a CalculatorManagerImpl made
            // here over the shared preferences. No other binding in this file can reach that
            // calculator manager.
            this.customerSdkStarter = single(() -> CustomerSdkModule.INSTANCE.provideConfig(
                    CustomerSdkModule.INSTANCE.provideAnalytics(analyticsTracker.get()),
                    CustomerSdkModule.INSTANCE.provideUserData(storeManager.get(), countryConfigManager.get(),
                            environmentManager.get(), userManager.get(), geolocationManager.get(), inStoreTracker.get(),
                            gdprManager.get(), localDataManager.get(), deepLinkingManager.get()),
                    CustomerSdkModule.INSTANCE.provideLogs(appLogger.get()),
                    CustomerSdkModule.INSTANCE.provideCalculators(new CalculatorManagerImpl(sharedPreferencesManager.get()))));

            // The category API is made inside this lambda and handed only to the node repository,
            // so it is created once, together with it.
            this.nodeRepository = single(() -> NodeRepositoryFactory.create(nomenclatureModule, CategoryApiFactory.create(nomenclatureModule, retrofit.get()), storeManager.get(), configManager.get()));
            // The search service comes from apiModule over Retrofit. Like the category API, it is
            // not kept as a binding of its own.
            this.nomenclatureManager = single(() -> NomenclatureManagerFactory.create(nomenclatureModule, SearchServiceFactory.provideSearchService(apiModule, retrofit.get())));

            // One database instance for the tree. productHistoryManager and every
            // searchHistoryManager() call build their DAOs over it.
            this.appDatabase = single(() -> AppDatabaseFactory.create(databaseModule, context.get()));
            // The product-history DAO is made once, inside this lambda. The manager also reads the
            // preferences.
            this.productHistoryManager = single(() -> ProductHistoryManagerFactory.create(databaseModule, ProductHistoryDaoFactory.create(databaseModule, appDatabase.get()), sharedPreferencesManager.get()));
            // The wallet service and manager both come from WalletManagerModule. The service is
            // built over the shared Retrofit inside this lambda, once.
            this.walletManager = single(() -> com.seltaro.galbeza.wallet.manager.WalletManagerModule.INSTANCE.createWalletManager(
                    com.seltaro.galbeza.wallet.manager.WalletManagerModule.INSTANCE.createWalletService(retrofit.get())));
            // productManager is read by the home carousel source, product-on-map, the product page
            // screens, the barcode scanner, samples, product set and receipt detail. All of them
            // share this instance.
            this.productManager = single(() -> ProductManagerFactory.create(ProductServiceFactory.create(retrofit.get()), configManager.get()));
            // The loyalty API and manager are built together. The account tab, the loyalty
            // subscription loader and the subscription screen share the manager.
            this.loyaltySubscriptionManager = single(() -> com.seltaro.galbeza.loyaltysubscription.manager.LoyaltyManagerFactory.provideLoyaltyManager(
                    com.seltaro.galbeza.loyaltysubscription.manager.LoyaltyApiFactory.provideLoyaltyApi(retrofit.get())));

            // Built from a customization service over Retrofit and local data. Onboarding, the
            // onboarding loader and the country switch read it.
            this.customizationManager = single(() -> app.di.providers.CustomizationManagerFactory.provideCustomizationManager(appModule,
                    app.di.providers.CustomizationServiceFactory.provideCustomizationService(appModule, retrofit.get()), localDataManager.get()));
            // brirotiaManager needs airshipManager, so its first get() also builds the
            // notification manager's store, user and GDPR inputs. The brirotia service is made
            // once, inside this lambda.
            this.brirotiaManager = single(() -> app.brirotia.di.BriroTiaManagerFactory.create(brirotiaModule, brirotiaModule.provideBrirotiaService(retrofit.get()),
                    sharedPreferencesManager.get(), storeManager.get(), configManager.get(), userManager.get(), airshipManager.get()));

            // The highlight service and repository are made together. Only homeContentSource reads
            // the repository.
            this.highlightRepository = single(() -> highlightModule.provideHighlightRepository(highlightModule.provideHighlightService(retrofit.get()), context.get()));
            // The remote home service sits on Retrofit. The local data source on the next line
            // wraps it, so the service must stay above it.
            this.homePageService = single(() -> HomePageRemoteServiceFactory.provide(retrofit.get()));
            this.homePageDatasource = single(() -> HomePageLocalDataSourceFactory.provide(context.get(), homePageService.get()));
            // The refresh manager reads only country config and store. Every home binding after it
            // takes it as an input.
            this.homePageRefreshManager = single(() -> HomePageWidgetProviderFactory.provide(countryConfigManager.get(), storeManager.get()));
            // The widget repository joins the refresh manager and the local data source.
            // HomePageViewModel reads it.
            this.homePageWidgetRepository = single(() -> HomePageWidgetRepositoryFactory.provide(homePageRefreshManager.get(), homePageDatasource.get()));
            // The five home sources below each take the shared refresh manager as their last
            // argument. ViewModelC's widget view models read them, and several of those share one
            // source.
            this.homeBannerSource = single(() -> HomePageConfigRepositoryFactory.provide(countryConfigManager.get(), environmentManager.get(), configManager.get(), context.get(), homePageRefreshManager.get()));
            this.productCarouselSource = single(() -> HomePageNomenclatureRepositoryFactory.provide(context.get(), nodeRepository.get(), homePageRefreshManager.get()));
            this.adviceAndBannerSource = single(() -> HomePageStoreRepositoryFactory.provide(context.get(), inStoreTracker.get(), storeManager.get(), userManager.get(), homePageRefreshManager.get()));
            this.homeContentSource = single(() -> HomePageProductRepositoryFactory.provide(context.get(), highlightRepository.get(), nodeRepository.get(), homePageRefreshManager.get()));
            // The recently-viewed carousel source reads product history and the product manager,
            // the same instances the product page writes through.
            this.homeCarouselSource = single(() -> HomePageDatabaseRepositoryFactory.provide(productHistoryManager.get(), productManager.get(), storeManager.get(), context.get(), homePageRefreshManager.get()));
        }

        /**
         * The search history, over the app database (a new manager on each request, as the screens ask for it).
         */
        SearchHistoryManager searchHistoryManager() {
            // Not memoized: each call builds a new DAO and manager, though both sit on the shared
            // database and preferences. Settings, the country switch, the barcode scanner and
            // category search each call this once per injection, so each gets its own manager.
            return SearchHistoryManagerFactory.create(databaseModule, SearchHistoryDaoFactory.create(databaseModule, appDatabase.get()), sharedPreferencesManager.get());
        }

        /**
         * The receipts, over their web service (a new manager on each request).
         */
        com.seltaro.galbeza.purchases.manager.ReceiptsManager receiptsManager() {
            // Each call creates a new ReceiptsService proxy with retrofit.get().create(...) and a
            // new ReceiptsManagerImpl over it. The receipts list and the receipt detail therefore
            // never share a receipts manager.
            return new com.seltaro.galbeza.purchases.manager.ReceiptsManagerImpl(retrofit.get().create(service.ReceiptsService.class));
        }

        /**
         * The calculators by the type names the screens use (Hilt's map of CalculatorService), each
         * over the calculators kept in the preferences.
         */
        /** The calculators kept in the preferences, which every calculator service reads and writes. */
        com.seltaro.galbeza.calculator.commons.dao.CalculatorDao calculatorDao() {
            // A new DAO on each call, over the shared context and preferences.
            // calculatorServices() and the country-switch injector each ask for one.
            return app.calculator.di.CalculatorModule.INSTANCE.createCalculatorParamDao(context.get(), sharedPreferencesManager.get());
        }

        /**
         * Returns a new map on each call, so callers never share a map or its services. All eleven
         * services share the one DAO fetched at the top. The LinkedHashMap keeps the insertion
         * order below, which is the order callers see when they iterate. The keys are distinct, so
         * no put replaces another; a repeated key would keep only the later service.
         */
        Map<String, app.calculator.CalculatorService> calculatorServices() {
            app.calculator.di.CalculatorModule m = app.calculator.di.CalculatorModule.INSTANCE;
            Context c = context.get();
            com.seltaro.galbeza.calculator.commons.dao.CalculatorDao dao = calculatorDao();
            Map<String, app.calculator.CalculatorService> calculators = new LinkedHashMap<>();
            calculators.put("Airflow", m.createBasicCalculator(c, dao));
            calculators.put("Concrete", m.createScientificCalculator(c, dao));
            calculators.put("Wirefence", m.createProgrammerCalculator(c, dao));
            calculators.put("Heater", m.createConverterCalculator(c, dao));
            calculators.put("Mortar", m.createLoanCalculator(c, dao));
            calculators.put("Paint", m.createDateCalculator(c, dao));
            calculators.put("Floor", m.createUnitCalculator(c, dao));
            calculators.put("Waterpump", m.createTipCalculator(c, dao));
            calculators.put("Terrace", m.createPercentCalculator(c, dao));
            calculators.put("Tiles", m.createGraphCalculator(c, dao));
            calculators.put("Wallpaper", m.createStatisticsCalculator(c, dao));
            return calculators;
        }

        /**
         * The installed version, as the HTTP headers report it.
         */
        static ApplicationInfos applicationInfos(Context context) {
            // Flags 0 asks only for the basic PackageInfo fields. versionName, versionCode and the
            // package name are copied into ApplicationInfos.
            try {
                PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
                return new ApplicationInfos(info.versionName, info.versionCode, context.getPackageName());
            } catch (PackageManager.NameNotFoundException e) {
                // A package looking up its own name is expected to be found, so the checked
                // exception is rethrown unchecked. It reaches whoever first asked for
                // baseHeaderInterceptor.
                throw new IllegalStateException(e);
            }
        }

        // --- injectors and entry points ---

        @Override
        public void injectApplication(CMAApplication application) {
            // Each get() here builds its binding on first use. This call therefore creates country
            // config, GDPR, the notification manager and the whole customer SDK graph, including
            // user, store, analytics and deep links, in the order of these four lines.
            DefaultApplicationInjector.injectCustomizationManager(application, countryConfigManager.get());
            DefaultApplicationInjector.injectGdprManager(application, gdprManager.get());
            DefaultApplicationInjector.injectNotificationManager(application, airshipManager.get());
            DefaultApplicationInjector.injectCustomerSdkStarter(application, customerSdkStarter.get());
        }

        /**
         * These entry points hand out the same singletons the injectors use. Code that reaches
         * them through EntryPoints shares state with the injected screens.
         */
        @Override
        public AirshipManager getNotificationManager() {
            return airshipManager.get();
        }

        @Override
        public AnalyticsTracker getTracking() {
            return analyticsTracker.get();
        }

        @Override
        public AppLogger getEnvironmentManager() {
            return appLogger.get();
        }

        /**
         * Returns the in-store tracker that the scanner, store, brirotia and home bindings also
         * hold.
         */
        @Override
        public InStoreTracker getInStore() {
            return inStoreTracker.get();
        }

        @Override
        public CountryConfigManager getConfigManager() {
            return countryConfigManager.get();
        }

        /**
         * Returns an empty set, so no value is contributed for this flag.
         */
        @Override
        public Set<Boolean> getDisableFragmentGetContextFix() {
            return Collections.emptySet();
        }

        /**
         * Returns a new builder on each call. Each builder makes a separate ActivityRetainedC over
         * this same SingletonC.
         */
        @Override
        public ActivityRetainedComponentBuilder retainedComponentBuilder() {
            return new ActivityRetainedCBuilder(this);
        }
    }

    /**
     * Builds one retained component per build() call. savedStateHandleHolder(...) must be called
     * first.
     */
    static final class ActivityRetainedCBuilder implements ActivityRetainedComponentBuilder {
        private final SingletonC singletonC;

        private SavedStateHandleHolder savedStateHandleHolder;

        ActivityRetainedCBuilder(SingletonC singletonC) {
            this.singletonC = singletonC;
        }

        @Override
        public ActivityRetainedCBuilder savedStateHandleHolder(SavedStateHandleHolder savedStateHandleHolder) {
            // A null holder throws a NullPointerException here, before build().
            this.savedStateHandleHolder = Preconditions.checkNotNull(savedStateHandleHolder);
            return this;
        }

        @Override
        public ActivityRetainedComponent build() {
            // Throws IllegalStateException when savedStateHandleHolder(...) was not called.
            Preconditions.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandleHolder.class);
            return new ActivityRetainedC(singletonC, savedStateHandleHolder);
        }
    }

    /**
     * Lives as long as the activity across configuration changes.
     */
    static final class ActivityRetainedC extends BaseHiltComponent {
        final SingletonC singletonC;

        final SavedStateHandleHolder savedStateHandleHolder;

        /**
         * This field initialiser runs once per ActivityRetainedC instance. Each retained component
         * therefore gets its own lifecycle object, created on the first request and returned by
         * every later getActivityRetainedLifecycle() on that component.
         */
        final Provider<ActivityRetainedLifecycle> activityRetainedLifecycle =
                single(ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory::provideActivityRetainedLifecycle);

        ActivityRetainedC(SingletonC singletonC, SavedStateHandleHolder savedStateHandleHolder) {
            this.singletonC = singletonC;
            this.savedStateHandleHolder = savedStateHandleHolder;
        }

        @Override
        public ActivityComponentBuilder activityComponentBuilder() {
            // Returns a new ActivityCBuilder on each call, linked to this retained component.
            // Activity components built from it share this component and its lifecycle.
            return new ActivityCBuilder(singletonC, this);
        }

        @Override
        public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
            return activityRetainedLifecycle.get();
        }
    }

    /**
     * The Activity must be set before build(). Each build() makes a new ActivityC for that
     * activity.
     */
    static final class ActivityCBuilder implements ActivityComponentBuilder {
        private final SingletonC singletonC;

        private final ActivityRetainedC activityRetainedC;

        private Activity activity;

        ActivityCBuilder(SingletonC singletonC, ActivityRetainedC activityRetainedC) {
            this.singletonC = singletonC;
            this.activityRetainedC = activityRetainedC;
        }

        @Override
        public ActivityCBuilder activity(Activity activity) {
            // checkNotNull rejects a null activity at once with a NullPointerException.
            this.activity = Preconditions.checkNotNull(activity);
            return this;
        }

        @Override
        public ActivityComponent build() {
            // Throws IllegalStateException when activity(...) was not called.
            Preconditions.checkBuilderRequirement(activity, Activity.class);
            return new ActivityC(singletonC, activityRetainedC, activity);
        }
    }

    /**
     * One per activity instance: the activity injectors.
     */
    static final class ActivityC extends app.injection.BaseHostComponent implements ActivityComponent,
            MainProdActivityInjector,
            GdprActivityInjector,
            com.seltaro.galbeza.scanner.ScannerActivityInjector,
            com.galbeza.lmfr.addresses.list.AddressesActivityInjector,
            com.seltaro.galbeza.store.activities.productsearch.ProductSearchActivityComponent,
            com.seltaro.galbeza.card.activities.CardActivityInjector,
            webview.WebviewActivityInjector,
            productsheet.ProductSheetActivityInjector,
            com.seltaro.galbeza.store.activities.geoloc_diagnostic.GeolocDiagnosticComponent,
            com.seltaro.galbeza.tech.maintenancemode.ui.MaintenanceModeActivityComponent,
            com.seltaro.galbeza.tech.medialoader.activities.video.FullscreenVideoActivityComponent,
            com.seltaro.galbeza.tech.medialoader.activities.gallery.GalleryMediaActivityComponent,
            com.seltaro.galbeza.card.fragments.conversion.LoyaltyConversionActivityInjector,
            injection.ErrorScreenActivityComponent,
            app.scanner.di.ScannerHelpActivityComponent,
            com.galbeza.lmfr.addresses.autocomplete.AddressAutocompleteInjector,
            app.calculator.di2.CalculatorActivityInjector,
            com.seltaro.galbeza.cart.activities.CartActivityInjector,
            com.seltaro.galbeza.dynamic_form.DynamicFormActivityComponent,
            app.inject.receipts.ReceiptsActivityInjector,
            activityinjection.OnBoardingActivityComponent,
            injection.ForceUpdateActivityComponent,
            injectors.SignInActivityInjector,
            com.talrarix.android.app.activities.survey.SurveyActivityInjector,
            di.BrirotiaActivityInjector,
            com.seltaro.galbeza.brirotia.activities.tutorial.TutorialActivityInjector,
            com.seltaro.galbeza.store.activities.search.StoreSearchActivityComponent,
            di.NomenclatureActivityInjector,
            di.StoreActivityComponent,
            injection.LoyaltyProgramsActivityComponent,
            com.seltaro.galbeza.wishlist.list.WishlistsActivityInjector,
            com.seltaro.galbeza.brirotia.activities.onboarding.OnboardingActivityInjector,
            com.seltaro.galbeza.brirotia.activities.user_info.UserInformationActivityInjector,
            com.seltaro.galbeza.store.activities.productonmap.ProductOnMapComponent,
            DefaultViewModelFactories.ActivityEntryPoint,
            HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
            FragmentComponentManager.FragmentComponentBuilderEntryPoint,
            ViewComponentManager.ViewComponentBuilderEntryPoint,
            GeneratedComponent {
        final SingletonC singletonC;

        final ActivityRetainedC activityRetainedC;

        final Activity activity;

        ActivityC(SingletonC singletonC, ActivityRetainedC activityRetainedC, Activity activity) {
            this.singletonC = singletonC;
            this.activityRetainedC = activityRetainedC;
            this.activity = activity;
        }

        // --- main screen ---

        @Override
        public void inject(MainProdActivity mainProdActivity) {
            // Every injector below follows two steps: build a new presenter from the screen and
            // shared singletons, then inject the shared permissionChecker. Here the presenter
            // takes thirteen singletons after the context, so the first injection of the main
            // screen builds most of the application graph. Arguments are read left to right, so
            // the order of these get() calls is the order in which they are first created.
            SingletonC s = singletonC;
            BaseActivityMembersInjector.injectPresenter(mainProdActivity, MainPresenterProvider.providePresenter(
                    MainProdActivityFactory.provideMainProdActivity(activity), s.context.get(),
                    s.userManager.get(), s.cartManager.get(), s.ratingPrompt.get(),
                    s.deepLinkingManager.get(), s.inStoreTracker.get(), s.scanManager.get(),
                    s.airshipManager.get(), s.localDataManager.get(), s.countryConfigManager.get(),
                    s.forceUpdateManager.get(), s.storeManager.get(), s.geolocationManager.get(),
                    s.nomenclatureManager.get()));
            BaseActivityMembersInjector.injectDependency(mainProdActivity, s.permissionChecker.get());
        }

        // --- gdpr ---

        @Override
        public void injectActivity(GdprActivity gdprActivity) {
            SingletonC s = singletonC;
            // The GDPR presenter receives only the activity view and the GDPR manager. The banner
            // and preference-center fragments use the same manager.
            BaseActivityMembersInjector.injectPresenter(gdprActivity, GdprActivityPresenterFactory.provide(
                    GdprActivityFactory.provide(activity), s.gdprManager.get()));
            BaseActivityMembersInjector.injectDependency(gdprActivity, s.permissionChecker.get());
        }

        // --- scanner ---

        @Override
        public void inject(com.seltaro.galbeza.scanner.ScannerActivity scannerActivity) {
            SingletonC s = singletonC;
            // ScannerProviderFactory.provide is called again for each injection with this
            // component's activity and storeManager. scanManager, storeManager, country config and
            // the in-store tracker are the shared singletons.
            BaseActivityMembersInjector.injectPresenter(scannerActivity, com.seltaro.galbeza.scanner.ScannerManagerFactory.provide(
                    com.seltaro.galbeza.scanner.ScannerActivityFactory.provide(activity),
                    com.seltaro.galbeza.scanner.ScannerProviderFactory.provide(activity, s.storeManager.get()),
                    s.scanManager.get(), s.storeManager.get(), s.countryConfigManager.get(), s.inStoreTracker.get()));
            BaseActivityMembersInjector.injectDependency(scannerActivity, s.permissionChecker.get());
        }

        // --- addresses ---

        @Override
        public void injectActivity(com.galbeza.lmfr.addresses.list.AddressesActivity addressesActivity) {
            SingletonC s = singletonC;
            com.galbeza.lmfr.addresses.list.AddressesActivityModule m = com.galbeza.lmfr.addresses.list.AddressesActivityModule.INSTANCE;
            // The addresses presenter depends only on the host view taken from the activity. No
            // manager is passed to it.
            BaseActivityMembersInjector.injectPresenter(addressesActivity, m.providePresenter(m.provideHost(activity)));
            BaseActivityMembersInjector.injectDependency(addressesActivity, s.permissionChecker.get());
        }

        // --- store / product search ---

        @Override
        public void inject(com.seltaro.galbeza.store.activities.productsearch.ProductSearchActivity productSearchActivity) {
            SingletonC s = singletonC;
            com.seltaro.galbeza.store.activities.productsearch.ProductSearchFactory f = com.seltaro.galbeza.store.activities.productsearch.ProductSearchFactory.INSTANCE;
            // The in-store service and repository are requested from their factories on each
            // injection rather than held as a singleton. Product-on-map and product home do the
            // same, so these screens do not share a repository instance through this component.
            BaseActivityMembersInjector.injectPresenter(productSearchActivity, f.createPresenter(f.asProductSearchActivity(activity),
                    s.nomenclatureManager.get(),
                    app.di.InStoreRepositoryFactory.create(app.di.InStoreServiceFactory.create(s.retrofit.get()), s.countryConfigManager.get()),
                    s.storeManager.get()));
            BaseActivityMembersInjector.injectDependency(productSearchActivity, s.permissionChecker.get());
        }

        // --- card ---

        @Override
        public void injectCardActivity(com.seltaro.galbeza.card.activities.CardActivity cardActivity) {
            SingletonC s = singletonC;
            // The card presenter receives the activity view and userManager, the same user manager
            // that the card fragments use.
            BaseActivityMembersInjector.injectPresenter(cardActivity, com.seltaro.galbeza.card.activities.CardPresenterFactory.INSTANCE.createPresenter(
                    com.seltaro.galbeza.card.activities.CardActivityProvider.provide(activity), s.userManager.get()));
            BaseActivityMembersInjector.injectDependency(cardActivity, s.permissionChecker.get());
        }

        // --- webview and product sheet (plain presenters over the activity) ---

        @Override
        public void injectWebviewActivity(com.talrarix.android.app.activities.webview.WebviewActivity webviewActivity) {
            SingletonC s = singletonC;
            // The presenter wraps the injected webviewActivity itself, not the component's
            // activity field, as the product-sheet, error, sign-in and other plain injectors below
            // also do.
            BaseActivityMembersInjector.injectPresenter(webviewActivity, new contract.WebviewPresenter(webviewActivity));
            BaseActivityMembersInjector.injectDependency(webviewActivity, s.permissionChecker.get());
        }

        @Override
        public void injectProductSheetActivity(com.talrarix.android.app.activities.pdp.ProductSheetActivity productSheetActivity) {
            SingletonC s = singletonC;
            // Built on the injected instance. No manager reaches this presenter, only the
            // activity.
            BaseActivityMembersInjector.injectPresenter(productSheetActivity, new productsheet.ProductSheetPresenter(productSheetActivity));
            BaseActivityMembersInjector.injectDependency(productSheetActivity, s.permissionChecker.get());
        }

        // --- store: geolocation diagnostic ---

        @Override
        public void injectActivity(com.seltaro.galbeza.store.activities.geoloc_diagnostic.GeolocDiagnosticActivity geolocDiagnosticActivity) {
            SingletonC s = singletonC;
            com.seltaro.galbeza.store.activities.geoloc_diagnostic.GeolocDiagnosticFactory f = com.seltaro.galbeza.store.activities.geoloc_diagnostic.GeolocDiagnosticFactory.INSTANCE;
            // The diagnostic presenter reads the geolocation, store and in-store bindings. These
            // are the same instances inStoreTracker was built with, so the diagnostic sees the
            // tracker's inputs.
            BaseActivityMembersInjector.injectPresenter(geolocDiagnosticActivity, f.createPresenter(f.castActivity(activity),
                    s.geolocationManager.get(), s.storeManager.get(), s.inStoreTracker.get()));
            BaseActivityMembersInjector.injectDependency(geolocDiagnosticActivity, s.permissionChecker.get());
        }

        // --- store: product on map ---

        @Override
        public void injectActivity(com.seltaro.galbeza.store.activities.productonmap.ProductOnMapActivity productOnMapActivity) {
            SingletonC s = singletonC;
            // A new WishlistModule is made for each injection, and the wishlist API and manager
            // are requested from it here. This screen therefore holds a wishlist manager of its
            // own. The wishlists activity, the lists fragment and the detail fragment build theirs
            // the same way.
            app.resources3.WishlistModule w = new app.resources3.WishlistModule();
            BaseActivityMembersInjector.injectPresenter(productOnMapActivity, com.seltaro.galbeza.store.activities.productonmap.ProductOnMapPresenterProvider.providePresenter(
                    com.seltaro.galbeza.store.activities.productonmap.ProductOnMapActivityProvider.provideActivity(activity),
                    s.storeManager.get(), s.countryConfigManager.get(), s.productManager.get(), s.productHistoryManager.get(),
                    app.resources3.WishlistManagerFactory.provideWishlistManager(w, app.resources3.WishlistApiFactory.provideWishlistApi(w, s.retrofit.get())),
                    app.di.InStoreRepositoryFactory.create(app.di.InStoreServiceFactory.create(s.retrofit.get()), s.countryConfigManager.get()),
                    s.userManager.get()));
            BaseActivityMembersInjector.injectDependency(productOnMapActivity, s.permissionChecker.get());
        }

        // --- tech: maintenance mode, media ---

        @Override
        public void injectMaintenanceModeActivity(com.seltaro.galbeza.tech.maintenancemode.ui.MaintenanceModeActivity maintenanceModeActivity) {
            SingletonC s = singletonC;
            // The maintenance-mode, fullscreen-video and gallery presenters depend only on their
            // activity views.
            BaseActivityMembersInjector.injectPresenter(maintenanceModeActivity, com.seltaro.galbeza.tech.maintenancemode.ui.MaintenanceModePresenterProvider.providePresenter(
                    com.seltaro.galbeza.tech.maintenancemode.ui.MaintenanceModeActivityProvider.provideMaintenanceModeActivity(activity)));
            BaseActivityMembersInjector.injectDependency(maintenanceModeActivity, s.permissionChecker.get());
        }

        @Override
        public void injectFullscreenVideoActivity(com.seltaro.galbeza.tech.medialoader.activities.video.FullscreenVideoActivity fullscreenVideoActivity) {
            SingletonC s = singletonC;
            BaseActivityMembersInjector.injectPresenter(fullscreenVideoActivity, com.seltaro.galbeza.tech.medialoader.activities.video.FullscreenVideoPresenterProvider.providePresenter(
                    com.seltaro.galbeza.tech.medialoader.activities.video.FullscreenVideoActivityProvider.provideFullscreenVideoActivity(activity)));
            BaseActivityMembersInjector.injectDependency(fullscreenVideoActivity, s.permissionChecker.get());
        }

        @Override
        public void injectGalleryMediaActivity(com.seltaro.galbeza.tech.medialoader.activities.gallery.GalleryMediaActivity galleryMediaActivity) {
            SingletonC s = singletonC;
            BaseActivityMembersInjector.injectPresenter(galleryMediaActivity, com.seltaro.galbeza.tech.medialoader.activities.gallery.GalleryMediaPresenterProvider.providePresenter(
                    com.seltaro.galbeza.tech.medialoader.activities.gallery.GalleryMediaActivityProvider.provideGalleryMediaActivity(activity)));
            BaseActivityMembersInjector.injectDependency(galleryMediaActivity, s.permissionChecker.get());
        }

        // --- card: loyalty conversion ---

        @Override
        public void injectLoyaltyConversionActivity(com.seltaro.galbeza.card.fragments.conversion.LoyaltyConversionActivity loyaltyConversionActivity) {
            SingletonC s = singletonC;
            // injectPresenter receives whatever LoyaltyConversionViewModelProvider returns for the
            // activity. No manager is passed to it.
            BaseActivityMembersInjector.injectPresenter(loyaltyConversionActivity, com.seltaro.galbeza.card.fragments.conversion.LoyaltyConversionViewModelProvider.provide(
                    com.seltaro.galbeza.card.fragments.conversion.LoyaltyConversionActivityProvider.provide(activity)));
            BaseActivityMembersInjector.injectDependency(loyaltyConversionActivity, s.permissionChecker.get());
        }

        // --- webview error screen (plain presenter over the activity) ---

        @Override
        public void injectActivity(com.seltaro.galbeza.webview.errorscreen.activities.ErrorScreenActivity errorScreenActivity) {
            SingletonC s = singletonC;
            // Built directly on the injected ErrorScreenActivity. The error-screen fragment below
            // uses ErrorScreenPresenterProvider instead.
            BaseActivityMembersInjector.injectPresenter(errorScreenActivity, new presentation.ErrorScreenActivityPresenter(errorScreenActivity));
            BaseActivityMembersInjector.injectDependency(errorScreenActivity, s.permissionChecker.get());
        }

        // --- scanner help ---

        @Override
        public void inject(com.seltaro.galbeza.scanner.help.ScannerHelpActivity scannerHelpActivity) {
            SingletonC s = singletonC;
            // Like the scanner injector, this asks ScannerProviderFactory again with this activity
            // and storeManager. It also reads environmentManager.
            BaseActivityMembersInjector.injectPresenter(scannerHelpActivity, app.scanner.di.ScannerHelpPresenterFactory.provideScannerHelpPresenter(
                    app.scanner.di.ScannerHelpActivityFactory.provideScannerHelpActivity(activity),
                    com.seltaro.galbeza.scanner.ScannerProviderFactory.provide(activity, s.storeManager.get()), s.environmentManager.get()));
            BaseActivityMembersInjector.injectDependency(scannerHelpActivity, s.permissionChecker.get());
        }

        // --- addresses: autocomplete ---

        @Override
        public void injectActivity(com.galbeza.lmfr.addresses.autocomplete.AddressAutocompleteActivity addressAutocompleteActivity) {
            SingletonC s = singletonC;
            com.galbeza.lmfr.addresses.autocomplete.AddressAutocompleteModule m = com.galbeza.lmfr.addresses.autocomplete.AddressAutocompleteModule.INSTANCE;
            com.galbeza.lmfr.addresses.autocomplete.manager.AutocompleteManagerFactory a = com.galbeza.lmfr.addresses.autocomplete.manager.AutocompleteManagerFactory.INSTANCE;
            // The autocomplete service and manager are requested from AutocompleteManagerFactory
            // on each injection, over the shared Retrofit.
            BaseActivityMembersInjector.injectPresenter(addressAutocompleteActivity, m.createPresenter(m.asAddressAutocompleteActivity(activity),
                    a.createManager(a.createService(s.retrofit.get()))));
            BaseActivityMembersInjector.injectDependency(addressAutocompleteActivity, s.permissionChecker.get());
        }

        // --- calculators ---

        @Override
        public void inject(com.seltaro.galbeza.calculator.activities.CalculatorActivity calculatorActivity) {
            SingletonC s = singletonC;
            // The calculator state is built from the activity alone. The calculatorServices() map
            // is not passed here.
            BaseActivityMembersInjector.injectPresenter(calculatorActivity, app.calculator.di2.CalculatorFactory.provideCalculatorState(
                    app.calculator.di2.CalculatorActivityFactory.provideCalculatorActivity(activity)));
            BaseActivityMembersInjector.injectDependency(calculatorActivity, s.permissionChecker.get());
        }

        // --- cart ---

        @Override
        public void injectCartActivity(com.seltaro.galbeza.cart.activities.CartActivity cartActivity) {
            SingletonC s = singletonC;
            // The cart presenter takes eleven shared bindings after the activity view.
            // customerContextInterceptor is passed directly, and it is the same instance that
            // storeManager and the authenticated client hold.
            BaseActivityMembersInjector.injectPresenter(cartActivity, com.seltaro.galbeza.cart.activities.CartActivityPresenterFactory.provide(
                    com.seltaro.galbeza.cart.activities.CartActivityProvider.provide(activity), s.cartManager.get(), s.environmentManager.get(),
                    s.sharedPreferencesManager.get(), s.configManager.get(), s.storeManager.get(), s.userManager.get(), s.gdprManager.get(),
                    s.networkMonitor.get(), s.countryConfigManager.get(), s.deepLinkingManager.get(), s.customerContextInterceptor.get()));
            BaseActivityMembersInjector.injectDependency(cartActivity, s.permissionChecker.get());
        }

        // --- dynamic form ---

        @Override
        public void inject(com.seltaro.galbeza.dynamic_form.DynamicFormActivity dynamicFormActivity) {
            SingletonC s = singletonC;
            // storeManager is passed twice: once to the presenter, and once into the dynamic-form
            // manager, which is requested on each injection over a dynamic-form API built on the
            // shared Retrofit.
            BaseActivityMembersInjector.injectPresenter(dynamicFormActivity, com.seltaro.galbeza.dynamic_form.DynamicFormPresenterFactory.provideDynamicFormPresenter(
                    com.seltaro.galbeza.dynamic_form.DynamicFormActivityFactory.provideDynamicFormActivity(activity), s.userManager.get(),
                    s.credentialsManager.get(), s.storeManager.get(),
                    com.seltaro.galbeza.dynamic_form.managers.DynamicFormManagerFactory.provideDynamicFormManager(
                            com.seltaro.galbeza.dynamic_form.managers.DynamicFormApiFactory.provideDynamicFormApi(s.retrofit.get()), s.storeManager.get())));
            BaseActivityMembersInjector.injectDependency(dynamicFormActivity, s.permissionChecker.get());
        }

        // --- purchases: receipts ---

        @Override
        public void injectReceiptsActivity(com.seltaro.galbeza.purchases.activities.receipts.ReceiptsActivity receiptsActivity) {
            SingletonC s = singletonC;
            app.inject.receipts.ReceiptsModule m = app.inject.receipts.ReceiptsModule.INSTANCE;
            // The receipts activity presenter only needs userManager. The receipts managers are
            // built per fragment, further down.
            BaseActivityMembersInjector.injectPresenter(receiptsActivity, m.providePresenter(m.toReceiptsActivity(activity), s.userManager.get()));
            BaseActivityMembersInjector.injectDependency(receiptsActivity, s.permissionChecker.get());
        }

        // --- onboarding ---

        @Override
        public void injectActivity(com.seltaro.galbeza.onboarding.activities.onboarding.OnBoardingActivity onBoardingActivity) {
            SingletonC s = singletonC;
            // A new OnboardingModule is made for each injection. Its presenter reads eight shared
            // managers, including customizationManager and the notification manager.
            app.onboarding.OnboardingModule m = new app.onboarding.OnboardingModule();
            BaseActivityMembersInjector.injectPresenter(onBoardingActivity, m.providePresenter(m.asOnboardingActivity(activity),
                    s.userManager.get(), s.configManager.get(), s.localDataManager.get(), s.countryConfigManager.get(), s.gdprManager.get(),
                    s.customizationManager.get(), s.deepLinkingManager.get(), s.airshipManager.get()));
            BaseActivityMembersInjector.injectDependency(onBoardingActivity, s.permissionChecker.get());
        }

        // --- force update, sign-in (plain presenters over the activity) ---

        @Override
        public void injectForceUpdateActivity(com.seltaro.galbeza.tech.forceupdate.ui.ForceUpdateActivity forceUpdateActivity) {
            SingletonC s = singletonC;
            // Built on the injected activity. No manager is passed to it.
            BaseActivityMembersInjector.injectPresenter(forceUpdateActivity, new presentation.ForceUpdateViewModel(forceUpdateActivity));
            BaseActivityMembersInjector.injectDependency(forceUpdateActivity, s.permissionChecker.get());
        }

        @Override
        public void injectActivity(com.seltaro.galbeza.user.activities.signin.SignInActivity signInActivity) {
            SingletonC s = singletonC;
            // The sign-in presenter wraps the injected activity and the shared userManager.
            BaseActivityMembersInjector.injectPresenter(signInActivity, new signin.SignInPresenter(signInActivity, s.userManager.get()));
            BaseActivityMembersInjector.injectDependency(signInActivity, s.permissionChecker.get());
        }

        // --- survey ---

        @Override
        public void inject(com.talrarix.android.app.activities.survey.SurveyActivity surveyActivity) {
            SingletonC s = singletonC;
            // The survey presenter uses brirotiaManager, so its first injection also builds the
            // notification manager and that manager's inputs.
            BaseActivityMembersInjector.injectPresenter(surveyActivity, com.talrarix.android.app.activities.survey.SurveyActivityPresenterFactory.provide(
                    com.talrarix.android.app.activities.survey.SurveyActivityProvider.provide(activity), s.brirotiaManager.get()));
            BaseActivityMembersInjector.injectDependency(surveyActivity, s.permissionChecker.get());
        }

        // --- brirotia: main, tutorial ---

        @Override
        public void injectActivity(com.seltaro.galbeza.brirotia.activities.main.BrirotiaActivity brirotiaActivity) {
            SingletonC s = singletonC;
            // BrirotiaPresenter takes the manager first and the injected activity second. The
            // technical-error fragment's injector builds the same presenter type over a fragment.
            BaseActivityMembersInjector.injectPresenter(brirotiaActivity, new app.brirotia.BrirotiaPresenter(s.brirotiaManager.get(), brirotiaActivity));
            BaseActivityMembersInjector.injectDependency(brirotiaActivity, s.permissionChecker.get());
        }

        @Override
        public void inject(com.seltaro.galbeza.brirotia.activities.tutorial.BriroTiaTutorialActivity briroTiaTutorialActivity) {
            SingletonC s = singletonC;
            com.seltaro.galbeza.brirotia.activities.tutorial.BriroTiaTutorialProvider p = com.seltaro.galbeza.brirotia.activities.tutorial.BriroTiaTutorialProvider.INSTANCE;
            // The tutorial presenter comes from the provider object and the activity, with no
            // manager.
            BaseActivityMembersInjector.injectPresenter(briroTiaTutorialActivity, p.createPresenter(p.asComposeActivity(activity)));
            BaseActivityMembersInjector.injectDependency(briroTiaTutorialActivity, s.permissionChecker.get());
        }

        // --- store: store locator ---

        @Override
        public void inject(com.seltaro.galbeza.store.activities.search.StoreSearchActivity storeSearchActivity) {
            SingletonC s = singletonC;
            // storeSearchActivity is passed twice: as the presenter's view and as the last
            // argument of the store-search helper. The search manager and the helper both read
            // storeManager, so all three objects share one store manager.
            BaseActivityMembersInjector.injectPresenter(storeSearchActivity, com.seltaro.galbeza.store.activities.search.StoreSearchActivityPresenterFactory.provideStoreSearchActivityPresenter(
                    storeSearchActivity,
                    com.seltaro.galbeza.store.activities.search.StoreSearchManagerFactory.provideStoreSearchManager(s.context.get(), s.storeManager.get(), s.geolocationManager.get()),
                    com.seltaro.galbeza.store.activities.search.StoreSearchFactory.provideStoreSearch(s.context.get(), s.storeManager.get(), s.userManager.get(),
                            s.environmentManager.get(), s.inStoreTracker.get(), storeSearchActivity)));
            BaseActivityMembersInjector.injectDependency(storeSearchActivity, s.permissionChecker.get());
        }

        // --- search: category screens' host, store page host ---

        @Override
        public void inject(com.seltaro.galbeza.nomenclature.activities.NomenclatureActivity nomenclatureActivity) {
            SingletonC s = singletonC;
            // A plain presenter over the injected activity, with no manager.
            BaseActivityMembersInjector.injectPresenter(nomenclatureActivity, new contract.NomenclatureViewModel(nomenclatureActivity));
            BaseActivityMembersInjector.injectDependency(nomenclatureActivity, s.permissionChecker.get());
        }

        @Override
        public void inject(com.seltaro.galbeza.store.activities.store.StoreActivity storeActivity) {
            SingletonC s = singletonC;
            BaseActivityMembersInjector.injectPresenter(storeActivity, new storecontract.StorePresenter(storeActivity));
            BaseActivityMembersInjector.injectDependency(storeActivity, s.permissionChecker.get());
        }
        // --- account: loyalty programs activity (a plain presenter over the activity) ---

        @Override
        public void inject(com.seltaro.galbeza.loyaltysubscription.ui.programs.activities.LoyaltyProgramsActivity loyaltyProgramsActivity) {
            // Reads permissionChecker straight from singletonC rather than through a local alias;
            // the result is the same shared checker.
            BaseActivityMembersInjector.injectPresenter(loyaltyProgramsActivity, new presentation.LoyaltyProgramsViewModel(loyaltyProgramsActivity));
            BaseActivityMembersInjector.injectDependency(loyaltyProgramsActivity, singletonC.permissionChecker.get());
        }
        // --- wishlist: the lists as a picker (activity) ---

        @Override
        public void injectActivity(com.seltaro.galbeza.wishlist.list.WishlistsActivity wishlistsActivity) {
            SingletonC s = singletonC;
            app.resources3.WishlistModule w = new app.resources3.WishlistModule();
            // Each injection builds its own wishlist manager through a new WishlistModule, beside
            // the shared country config.
            BaseActivityMembersInjector.injectPresenter(wishlistsActivity, com.seltaro.galbeza.wishlist.list.WishlistsPresenterProvider.providePresenter(
                    com.seltaro.galbeza.wishlist.list.WishlistsActivityProvider.provideActivity(activity),
                    app.resources3.WishlistManagerFactory.provideWishlistManager(w, app.resources3.WishlistApiFactory.provideWishlistApi(w, s.retrofit.get())),
                    s.countryConfigManager.get()));
            BaseActivityMembersInjector.injectDependency(wishlistsActivity, s.permissionChecker.get());
        }

        // --- brirotia: onboarding, user information ---

        @Override
        public void inject(com.seltaro.galbeza.brirotia.activities.onboarding.BrirotiaOnboardingActivity brirotiaOnboardingActivity) {
            SingletonC s = singletonC;
            // Passes the injected activity directly, not this component's activity field, together
            // with the shared brirotiaManager.
            BaseActivityMembersInjector.injectPresenter(brirotiaOnboardingActivity, com.seltaro.galbeza.brirotia.activities.onboarding.BrirotiaOnboardingModule.INSTANCE.providePresenter(
                    brirotiaOnboardingActivity, s.brirotiaManager.get()));
            BaseActivityMembersInjector.injectDependency(brirotiaOnboardingActivity, s.permissionChecker.get());
        }

        @Override
        public void inject(com.seltaro.galbeza.brirotia.activities.user_info.BriroTiaUserInformationActivity briroTiaUserInformationActivity) {
            SingletonC s = singletonC;
            com.seltaro.galbeza.brirotia.activities.user_info.BriroTiaUserInformationFactory f = com.seltaro.galbeza.brirotia.activities.user_info.BriroTiaUserInformationFactory.INSTANCE;
            // The user-information presenter reads the shared user and brirotia managers.
            BaseActivityMembersInjector.injectPresenter(briroTiaUserInformationActivity, f.createPresenter(f.castActivity(activity), s.userManager.get(), s.brirotiaManager.get()));
            BaseActivityMembersInjector.injectDependency(briroTiaUserInformationActivity, s.permissionChecker.get());
        }

        // --- entry points ---

        @Override
        public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
            // Builds a new ViewModelCBuilder and a fresh key map on each call. Both are tied to
            // this activity's retained component, so view models created through the factory get a
            // ViewModelC under that component.
            return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(
                    ViewModelC.viewModelKeys(), new ViewModelCBuilder(singletonC, activityRetainedC));
        }

        @Override
        public FragmentComponentBuilder fragmentComponentBuilder() {
            // Each fragment component built from this builder points back to this ActivityC. That
            // link is how fragment injectors reach activityC.activity.
            return new FragmentCBuilder(singletonC, activityRetainedC, this);
        }

        @Override
        public Map<Class<?>, Boolean> getViewModelKeys() {
            // Returns the same key set as getHiltInternalFactoryFactory, built again on each call.
            return ViewModelC.viewModelKeys();
        }

        @Override
        public ViewModelComponentBuilder getViewModelComponentBuilder() {
            return new ViewModelCBuilder(singletonC, activityRetainedC);
        }

        @Override
        public ViewComponentBuilder viewComponentBuilder() {
            // Returns a new view-component builder on each call, linked to this activity
            // component.
            return new ViewCBuilder(singletonC, activityRetainedC, this);
        }
    }

    /**
     * A non-null View is required before build(). Each build() makes a new ViewC.
     */
    static final class ViewCBuilder implements ViewComponentBuilder {
        private final SingletonC singletonC;

        private final ActivityRetainedC activityRetainedC;

        private final ActivityC activityC;

        private View view;

        ViewCBuilder(SingletonC singletonC, ActivityRetainedC activityRetainedC, ActivityC activityC) {
            this.singletonC = singletonC;
            this.activityRetainedC = activityRetainedC;
            this.activityC = activityC;
        }

        @Override
        public ViewCBuilder view(View view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public ViewComponent build() {
            // Throws IllegalStateException when view(...) was not called.
            Preconditions.checkBuilderRequirement(view, View.class);
            return new ViewC(singletonC, activityRetainedC, activityC, view);
        }
    }

    /**
     * One per view in an activity: no view injectors are written yet.
     */
    static final class ViewC implements ViewComponent, GeneratedComponent {
        final SingletonC singletonC;

        final ActivityRetainedC activityRetainedC;

        final ActivityC activityC;

        final View view;

        ViewC(SingletonC singletonC, ActivityRetainedC activityRetainedC, ActivityC activityC, View view) {
            this.singletonC = singletonC;
            this.activityRetainedC = activityRetainedC;
            this.activityC = activityC;
            this.view = view;
        }
    }

    /**
     * The Fragment is required before build(). Each build() makes a new FragmentC holding that
     * fragment and its parent components.
     */
    static final class FragmentCBuilder implements FragmentComponentBuilder {
        private final SingletonC singletonC;

        private final ActivityRetainedC activityRetainedC;

        private final ActivityC activityC;

        private Fragment fragment;

        FragmentCBuilder(SingletonC singletonC, ActivityRetainedC activityRetainedC, ActivityC activityC) {
            this.singletonC = singletonC;
            this.activityRetainedC = activityRetainedC;
            this.activityC = activityC;
        }

        @Override
        public FragmentCBuilder fragment(Fragment fragment) {
            this.fragment = Preconditions.checkNotNull(fragment);
            return this;
        }

        @Override
        public FragmentComponent build() {
            // Throws IllegalStateException when fragment(...) was not called.
            Preconditions.checkBuilderRequirement(fragment, Fragment.class);
            return new FragmentC(singletonC, activityRetainedC, activityC, fragment);
        }
    }

    /**
     * One per fragment instance: the fragment injectors.
     */
    static final class FragmentC extends app.injection.BaseFragmentComponent implements FragmentComponent,
            HomePageFragmentV2Injector,
            GdprBannerFragmentInjector,
            GdprPreferenceCenterFragmentInjector,
            GdprSdksFragmentInjector,
            com.talrarix.android.app.main.parameter.SettingsFragmentInjector,
            com.seltaro.galbeza.deeplinking.fragment.WebviewFragmentInjector,
            com.galbeza.lmfr.addresses.list.AddressesFragmentInjector,
            com.seltaro.galbeza.card.fragments.card.CardFragmentInjector,
            com.seltaro.galbeza.wallet.WalletFragmentComponent,
            com.seltaro.galbeza.productpage.fragments.presentation.ProductPresentationFragmentInjector,
            com.seltaro.galbeza.productpage.fragments.variant.VariantDetailsFragmentInjector,
            com.seltaro.galbeza.productpage.fragments.circularEconomy.CircularEconomyFragmentInjector,
            com.seltaro.galbeza.productpage.dialog.wishlist.AddToWishListBottomSheetFragmentComponent,
            com.seltaro.galbeza.scanner.noresult.ScannerNoResultFragmentInjector,
            com.talrarix.android.app.main.contact.ContactUsFragmentInjector,
            com.seltaro.galbeza.tech.customization.commons.country.SwitchCountryFragmentInjector,
            com.seltaro.galbeza.tech.core.di.CompatFragmentInjector,
            com.talrarix.android.app.main.deleteaccount.DeleteAccountFragmentInjector,
            com.talrarix.android.app.main.contact.feedbacks.FeedbacksFragmentInjector,
            com.seltaro.galbeza.card.fragments.loader.CardLoaderFragmentInjector,
            com.seltaro.galbeza.card.fragments.voucher.list.VoucherListFragment_GeneratedInjector,
            com.seltaro.galbeza.webview.errorscreen.fragments.ErrorScreenFragmentComponent,
            com.seltaro.galbeza.brandpage.fragments.pager.PagerAboutFragmentInjector,
            com.seltaro.galbeza.brandpage.fragments.pager.about.AboutFragmentInjector,
            com.seltaro.galbeza.card.fragments.termination.LoyaltyTerminationFragment_GeneratedInjector,
            com.seltaro.galbeza.wallet.funding.FundingFragmentComponent,
            com.seltaro.galbeza.card.fragments.voucher.modal.VoucherModalFragment_GeneratedInjector,
            com.seltaro.galbeza.card.fragments.voucher.detail.TargetedOfferModalFragment_GeneratedInjector,
            app.scanner.inject.SelectScannerFragmentMembersInjector,
            com.seltaro.galbeza.brandpage.fragments.home.HomeFragmentInjector,
            com.seltaro.galbeza.brirotia.fragments.loader.BrirotiaLoaderFragmentInjector,
            com.seltaro.galbeza.brirotia.fragments.survey.BrirotiaSurveyFragmentInjector,
            com.seltaro.galbeza.card.fragments.conversion.LoyaltyConversionFragmentInjector,
            com.seltaro.galbeza.card.fragments.voucher.modal.reward.RewardedActionModalFragmentInjector,
            com.seltaro.galbeza.card.fragments.loyalty.loader.LoyaltyLoaderFragmentInjector,
            com.seltaro.galbeza.productpage.fragments.qna.answer.add.ProductAddAnswerLoaderInjector,
            com.seltaro.galbeza.productpage.fragments.reviews.add.ProductAddReviewLoaderFragmentInjector,
            com.seltaro.galbeza.loyaltysubscription.ui.loader.LoyaltyLoaderFragmentComponent,
            com.seltaro.galbeza.onboarding.fragments.loader.OnboardingLoaderFragmentComponent,
            fragmentinjection.AskGeolocFragmentComponent,
            com.seltaro.galbeza.onboarding.fragments.error.ConnectionErrorFragmentComponent,
            com.seltaro.galbeza.productpage.fragments.characteristics.bottomSheet.CharacteristicsBottomSheetInjector,
            com.seltaro.galbeza.productpage.fragments.characteristics.screen.ProductCharacteristicsFragmentInjector,
            com.seltaro.galbeza.productpage.fragments.documents.ProductDocumentsFragmentComponent,
            com.seltaro.galbeza.productpage.fragments.infos.tabs.questions.ProductInfosQuestionsFragmentComponent,
            com.seltaro.galbeza.productpage.fragments.offers.ecoPart.EcoPartBottomSheetInjector,
            com.seltaro.galbeza.scanner.ui.BarcodeScannerComponent,
            com.seltaro.galbeza.scanner.search.SearchLoaderFragmentInjector,
            com.seltaro.galbeza.tech.medialoader.compose.image_picker.PickPictureModalBottomSheetComponent,
            com.seltaro.galbeza.tech.medialoader.fragments.pdf.PdfMediaFragmentInjector,
            com.seltaro.galbeza.tech.notification.ui.PushNotificationPermissionFragmentInjector,
            com.seltaro.galbeza.user.fragments.signin.SignInFragmentComponent,
            com.seltaro.galbeza.user.fragments.register.SignUpFragmentInjector,
            com.seltaro.galbeza.wallet.funding.detail.FundingItemDetailFragmentComponent,
            com.seltaro.galbeza.wallet.funding.webview.FundingWebViewFragmentComponent,
            com.seltaro.galbeza.productpage.fragments.home.ProductHomeFragmentComponent,
            com.seltaro.galbeza.productpage.fragments.calculators.CalculationsModalBottomSheetInjector,
            com.seltaro.galbeza.productpage.fragments.offers.OffersDetailFragmentInjector,
            com.seltaro.galbeza.productpage.fragments.quantity.QuantitySelectBottomSheetFragmentInjector,
            com.seltaro.galbeza.productpage.fragments.scoreCard.ScoreCardDescriptionFragmentInjector,
            com.seltaro.galbeza.productpage.fragments.samples.SamplesDetailsFragmentInjector,
            com.seltaro.galbeza.calculator.fragments.home.HomeCalculatorsFragmentInjector,
            com.talrarix.android.app.fragments.user.NewUserFragmentInjector,
            com.seltaro.galbeza.card.fragments.loyalty.LoyaltyFragmentInjector,
            com.seltaro.galbeza.card.fragments.preview.CardPreviewFragmentInjector,
            com.seltaro.galbeza.messagecenter.ui.list.MessagesFragmentInjector,
            com.seltaro.galbeza.messagecenter.ui.detail.MessageFragmentComponent,
            com.talrarix.android.app.main.viewrecently.ViewRecentlyFragmentInjector,
            com.seltaro.galbeza.loyaltysubscription.ui.advantages.LoyaltyProgramAdvantagesFragmentComponent,
            com.seltaro.galbeza.loyaltysubscription.ui.programs.LoyaltyProgramsFragmentComponent,
            com.seltaro.galbeza.calculator.fragments.calculator.aerator.CalculatorAeratorFragmentInjector,
            com.seltaro.galbeza.calculator.fragments.calculator.concrete.ConcreteFragmentInjector,
            com.seltaro.galbeza.calculator.fragments.calculator.heater.HeaterFragmentInjector,
            com.seltaro.galbeza.calculator.fragments.calculator.mortar.MortarFragmentInjector,
            com.seltaro.galbeza.calculator.fragments.calculator.paint.PaintFragmentInjector,
            com.seltaro.galbeza.calculator.fragments.calculator.parquet.ParquetFragmentInjector,
            com.seltaro.galbeza.calculator.fragments.calculator.pump.WaterPumpFragmentInjector,
            com.seltaro.galbeza.calculator.fragments.calculator.terrace.TerraceFragmentInjector,
            com.seltaro.galbeza.calculator.fragments.calculator.tile.FloorTileFragmentInjector,
            com.seltaro.galbeza.calculator.fragments.calculator.wallpaper.CalculatorWallpaperFragmentInjector,
            com.seltaro.galbeza.calculator.fragments.calculator.wiremesh.CalculatorWireMeshFragmentInjector,
            tutorial.RapidscanTutorialInjector,
            com.seltaro.galbeza.brirotia.fragments.ticket.TicketFragmentInjector,
            brirotia.TechnicalErrorView,
            com.seltaro.galbeza.brirotia.fragments.cashier.meeting.CashierMeetingFragmentInjector,
            nfcinjection.NfcScannerFragmentInjector,
            com.seltaro.galbeza.scanner.search.CategorySearchFragmentInjector,
            com.seltaro.galbeza.store.fragment.StoreFragmentComponent,
            com.seltaro.galbeza.store.fragment.search.StoreSearchFragmentInjector,
            com.seltaro.galbeza.nomenclature.fragments.node.NodeFragmentInjector,
            com.seltaro.galbeza.nomenclature.fragments.loader.NomenclatureLoaderFragmentInjector,
            com.seltaro.galbeza.purchases.fragments.tabs.receipts.ReceiptsFragmentInjector,
            com.seltaro.galbeza.purchases.fragments.receipt.ReceiptDetailInjector,
            com.seltaro.galbeza.purchases.fragments.tabs.orders.OrdersFragmentInjector,
            com.seltaro.galbeza.purchases.fragments.details.brirotia.BrirotiaHistoryFragmentInjector,
            com.seltaro.galbeza.nomenclature.fragments.family.FamilyFragmentInjector,
            com.seltaro.galbeza.nomenclature.fragments.filter.PlpFilterFragmentInjector,
            com.seltaro.galbeza.loyaltysubscription.ui.subscription.LoyaltySubscriptionFragmentComponent,
            com.seltaro.galbeza.purchases.fragments.pdf.InvoicePdfMediaFragmentInjector,
            com.galbeza.lmfr.addresses.loader.AddressesLoaderFragmentInjector,
            com.seltaro.galbeza.wishlist.list.WishlistsFragmentInjector,
            com.seltaro.galbeza.wishlist.details.WishlistDetailFragmentInjector,
            com.seltaro.galbeza.tech.core.di.FragmentInjector,
            com.seltaro.galbeza.brirotia.fragments.onboarding.BrirotiaOnboardingFragmentInjector,
            com.seltaro.galbeza.brirotia.fragments.home.BrirotiaScannerFragmentInjector,
            com.seltaro.galbeza.brirotia.fragments.cart.CartFragmentInjector,
            com.seltaro.galbeza.brirotia.fragments.cart.recap.BrirotiaCartRecapFragmentInjector,
            com.seltaro.galbeza.brirotia.fragments.loyalty.BrirotiaLoyaltyFragmentInjector,
            com.seltaro.galbeza.brirotia.fragments.payment.select.SelectPaymentFragmentInjector,
            com.seltaro.galbeza.brirotia.fragments.payment.eligibility.PaymentEligibilityFragmentInjector,
            com.seltaro.galbeza.brirotia.fragments.payment.form.PaymentFormFragmentInjector,
            com.seltaro.galbeza.brirotia.fragments.cashier.barcode.CashierBarcodeFragmentInjector,
            com.seltaro.galbeza.brirotia.fragments.success.SuccessFragmentInjector,
            app.injection2.FragmentInjector,
            // --- product page sub-screens ---
            com.seltaro.galbeza.productpage.fragments.infos.ProductInfosFragmentComponent,
            com.seltaro.galbeza.productpage.fragments.infos.tabs.reviews.ProductInfosReviewsComponent,
            com.seltaro.galbeza.productpage.fragments.qna.question.moredetail.ProductQuestionMoreDetailFragmentInjector,
            com.seltaro.galbeza.productpage.fragments.reviews.add.ProductAddReviewFragmentInjector,
            com.seltaro.galbeza.productpage.fragments.qna.question.add.ProductAskQuestionFragmentInjector,
            com.seltaro.galbeza.productpage.fragments.qna.question.add.ProductAskQuestionLoaderFragmentInjector,
            com.seltaro.galbeza.productpage.fragments.qna.answer.add.ProductAddAnswerFragmentInjector,
            com.seltaro.galbeza.productpage.fragments.lot.LotFragmentInjector,
            com.seltaro.galbeza.productpage.fragments.installment.InstallmentFragmentInjector,
            // --- search: the reviews filter screen (its lists are the product list filter's) ---
            com.seltaro.galbeza.productpage.fragments.infos.tabs.reviews.filter.ProductInfosReviewsFilterComponent,
            // --- base components ---
            com.seltaro.galbeza.nomenclature.fragments.NoContextStoreFragmentInjector,
            DefaultViewModelFactories.FragmentEntryPoint,
            ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
            GeneratedComponent {
        final SingletonC singletonC;

        final ActivityRetainedC activityRetainedC;

        final ActivityC activityC;

        final Fragment fragment;

        FragmentC(SingletonC singletonC, ActivityRetainedC activityRetainedC, ActivityC activityC, Fragment fragment) {
            this.singletonC = singletonC;
            this.activityRetainedC = activityRetainedC;
            this.activityC = activityC;
            this.fragment = fragment;
        }

        // --- home (first tab) ---

        @Override
        public void inject(HomePageFragmentV2 fragment) {
            SingletonC s = singletonC;
            // The parameter is also named fragment. this.fragment therefore picks the component's
            // Fragment for the factory, while the plain name in injectPresenter and
            // injectDependency is the injected HomePageFragmentV2. Renaming either one changes
            // which object is passed. The scanner provider is built over the parent activity
            // through activityC.
            BaseFragmentMembersInjector.injectPresenter(fragment, HomePagePresenterV2Factory.provide(
                    HomePageFragmentV2Factory.provide(this.fragment),
                    com.seltaro.galbeza.scanner.ScannerProviderFactory.provide(activityC.activity, s.storeManager.get()),
                    s.environmentManager.get(), s.localDataManager.get(), s.userManager.get(),
                    s.networkMonitor.get(), s.storeManager.get()));
            BaseFragmentMembersInjector.injectDependency(fragment, s.permissionChecker.get());
        }

        // --- gdpr ---

        @Override
        public void injectFragment(GdprBannerFragment gdprBannerFragment) {
            SingletonC s = singletonC;
            // The banner and preference-center presenters take the same country-config and GDPR
            // managers, so both screens work on those two shared instances.
            BaseFragmentMembersInjector.injectPresenter(gdprBannerFragment, GdprBannerPresenterFactory.provide(
                    GdprBannerFragmentFactory.provide(fragment), s.countryConfigManager.get(), s.gdprManager.get()));
            BaseFragmentMembersInjector.injectDependency(gdprBannerFragment, s.permissionChecker.get());
        }

        @Override
        public void injectFragment(GdprPreferenceCenterFragment gdprPreferenceCenterFragment) {
            SingletonC s = singletonC;
            BaseFragmentMembersInjector.injectPresenter(gdprPreferenceCenterFragment, GdprPreferenceCenterPresenterFactory.provide(
                    GdprPreferenceCenterFragmentFactory.provide(fragment), s.countryConfigManager.get(), s.gdprManager.get()));
            BaseFragmentMembersInjector.injectDependency(gdprPreferenceCenterFragment, s.permissionChecker.get());
        }

        @Override
        public void injectFragment(GdprSdksFragment gdprSdksFragment) {
            SingletonC s = singletonC;
            // The SDK list presenter needs only its view.
            BaseFragmentMembersInjector.injectPresenter(gdprSdksFragment, GdprSdksPresenterFactory.provide(
                    GdprSdksFragmentFactory.provide(fragment)));
            BaseFragmentMembersInjector.injectDependency(gdprSdksFragment, s.permissionChecker.get());
        }

        // --- settings ---

        @Override
        public void inject(com.talrarix.android.app.main.parameter.SettingsFragment settingsFragment) {
            SingletonC s = singletonC;
            // searchHistoryManager() is called here, so each settings injection gets a new history
            // manager over the shared database. The product history manager is the shared
            // singleton.
            BaseFragmentMembersInjector.injectPresenter(settingsFragment, com.talrarix.android.app.main.parameter.SettingsPresenterProvider.create(
                    com.talrarix.android.app.main.parameter.SettingsFragmentProvider.provide(fragment), s.userManager.get(),
                    s.searchHistoryManager(),
                    s.productHistoryManager.get(), s.credentialsManager.get(), s.localDataManager.get(), s.gdprManager.get(),
                    s.configManager.get(), s.countryConfigManager.get(), s.storeManager.get()));
            BaseFragmentMembersInjector.injectDependency(settingsFragment, s.permissionChecker.get());
        }

        // --- webview ---

        @Override
        public void injectWebviewFragment(com.seltaro.galbeza.deeplinking.fragment.WebviewFragment webviewFragment) {
            SingletonC s = singletonC;
            // The web view presenter takes nine shared bindings, including deepLinkingManager,
            // gdprManager and networkMonitor.
            BaseFragmentMembersInjector.injectPresenter(webviewFragment, com.seltaro.galbeza.deeplinking.fragment.WebviewFragmentPresenterFactory.provide(
                    com.seltaro.galbeza.deeplinking.fragment.WebviewFragmentProvider.provide(fragment), s.sharedPreferencesManager.get(),
                    s.environmentManager.get(), s.configManager.get(), s.countryConfigManager.get(), s.userManager.get(),
                    s.storeManager.get(), s.deepLinkingManager.get(), s.gdprManager.get(), s.networkMonitor.get()));
            BaseFragmentMembersInjector.injectDependency(webviewFragment, s.permissionChecker.get());
        }

        // --- addresses ---

        @Override
        public void injectFragment(com.galbeza.lmfr.addresses.list.AddressesFragment addressesFragment) {
            SingletonC s = singletonC;
            com.galbeza.lmfr.addresses.list.AddressesFragmentModule m = com.galbeza.lmfr.addresses.list.AddressesFragmentModule.INSTANCE;
            com.galbeza.lmfr.addresses.list.manager.AddressManagerModule a = com.galbeza.lmfr.addresses.list.manager.AddressManagerModule.INSTANCE;
            // The address service and manager come from AddressManagerModule on each injection,
            // over the shared Retrofit.
            BaseFragmentMembersInjector.injectPresenter(addressesFragment, m.providePresenter(m.provideHost(fragment),
                    a.createAddressManager(a.createService(s.retrofit.get()))));
            BaseFragmentMembersInjector.injectDependency(addressesFragment, s.permissionChecker.get());
        }

        // --- card / wallet ---

        @Override
        public void injectCardFragment(com.seltaro.galbeza.card.fragments.card.CardFragment cardFragment) {
            SingletonC s = singletonC;
            com.seltaro.galbeza.card.fragments.card.CardFragmentModule m = com.seltaro.galbeza.card.fragments.card.CardFragmentModule.INSTANCE;
            // The card presenter reads the shared user and country-config managers.
            BaseFragmentMembersInjector.injectPresenter(cardFragment, m.createPresenter(
                    com.seltaro.galbeza.card.fragments.card.CardFragmentProvider.provide(fragment), s.userManager.get(), s.countryConfigManager.get()));
            BaseFragmentMembersInjector.injectDependency(cardFragment, s.permissionChecker.get());
        }

        @Override
        public void injectFragment(com.seltaro.galbeza.wallet.WalletFragment walletFragment) {
            SingletonC s = singletonC;
            // Receives the shared walletManager, the same instance FundingFragment gets.
            BaseFragmentMembersInjector.injectPresenter(walletFragment, com.seltaro.galbeza.wallet.WalletModule.INSTANCE.createWalletPresenter(
                    com.seltaro.galbeza.wallet.WalletModule.INSTANCE.requireWalletFragment(fragment),
                    s.walletManager.get()));
            BaseFragmentMembersInjector.injectDependency(walletFragment, s.permissionChecker.get());
        }

        // --- product page ---

        @Override
        public void inject(com.seltaro.galbeza.productpage.fragments.presentation.ProductPresentationFragment productPresentationFragment) {
            SingletonC s = singletonC;
            com.seltaro.galbeza.productpage.fragments.presentation.ProductPresentationFactory f = com.seltaro.galbeza.productpage.fragments.presentation.ProductPresentationFactory.INSTANCE;
            // The presentation presenter is built from its view alone.
            BaseFragmentMembersInjector.injectPresenter(productPresentationFragment, f.createPresenter(f.toProductPresentationFragment(fragment)));
            BaseFragmentMembersInjector.injectDependency(productPresentationFragment, s.permissionChecker.get());
        }

        @Override
        public void inject(com.seltaro.galbeza.productpage.fragments.variant.VariantDetailsFragment variantDetailsFragment) {
            SingletonC s = singletonC;
            BaseFragmentMembersInjector.injectPresenter(variantDetailsFragment, com.seltaro.galbeza.productpage.fragments.variant.VariantDetailsFragmentPresenterFactory.createPresenter(
                    com.seltaro.galbeza.productpage.fragments.variant.VariantDetailsFragmentFactory.createFragment(fragment)));
            BaseFragmentMembersInjector.injectDependency(variantDetailsFragment, s.permissionChecker.get());
        }

        @Override
        public void inject(com.seltaro.galbeza.productpage.fragments.circularEconomy.CircularEconomyFragment circularEconomyFragment) {
            SingletonC s = singletonC;
            BaseFragmentMembersInjector.injectPresenter(circularEconomyFragment, com.seltaro.galbeza.productpage.fragments.circularEconomy.CircularEconomyPresenterProvider.get(
                    com.seltaro.galbeza.productpage.fragments.circularEconomy.CircularEconomyFragmentFactory.get(fragment)));
            BaseFragmentMembersInjector.injectDependency(circularEconomyFragment, s.permissionChecker.get());
        }

        // --- wishlist ---

        @Override
        public void injectFragment(com.seltaro.galbeza.productpage.dialog.wishlist.AddToWishListBottomSheetFragment addToWishListFragment) {
            SingletonC s = singletonC;
            // Sets the presenter through setPresenter and injects no permission checker. The
            // wishlist manager here is a WishlistManagerImpl over retrofit.create(WishlistApi),
            // made on each injection, rather than the WishlistModule route the other wishlist
            // screens use.
            addToWishListFragment.setPresenter(com.seltaro.galbeza.productpage.dialog.wishlist.AddToWishListBottomSheetFragmentPresenterProvider.provide(
                    com.seltaro.galbeza.productpage.dialog.wishlist.AddToWishListModule.INSTANCE.provideWishlistView(fragment),
                    new com.seltaro.galbeza.wishlist.commons.managers.WishlistManagerImpl(s.retrofit.get().create(wishlistapi.WishlistApi.class)),
                    s.countryConfigManager.get()));
        }

        // --- scanner ---

        @Override
        public void injectFragment(com.seltaro.galbeza.scanner.noresult.ScannerNoResultFragment scannerNoResultFragment) {
            SingletonC s = singletonC;
            com.seltaro.galbeza.scanner.noresult.ScannerNoResultMvpFactory f = com.seltaro.galbeza.scanner.noresult.ScannerNoResultMvpFactory.INSTANCE;
            // The no-result presenter is built from its view alone.
            BaseFragmentMembersInjector.injectPresenter(scannerNoResultFragment, f.createPresenter(f.asScannerNoResultFragment(fragment)));
            BaseFragmentMembersInjector.injectDependency(scannerNoResultFragment, s.permissionChecker.get());
        }

        // --- settings: contact, feedbacks, account deletion ---

        @Override
        public void injectContactUsFragment(com.talrarix.android.app.main.contact.ContactUsFragment contactUsFragment) {
            SingletonC s = singletonC;
            // The contact presenter reads the shared store and user managers.
            BaseFragmentMembersInjector.injectPresenter(contactUsFragment, com.talrarix.android.app.main.contact.ContactUsPresenterProvider.provide(
                    com.talrarix.android.app.main.contact.ContactUsFragmentProvider.provide(fragment), s.storeManager.get(), s.userManager.get()));
            BaseFragmentMembersInjector.injectDependency(contactUsFragment, s.permissionChecker.get());
        }

        /** The loaders that only navigate on (NavGraphFragment) have no members to inject. */
        @Override
        public void inject(com.seltaro.galbeza.tech.core.di.NavGraphFragment navGraphFragment) {
        }

        @Override
        public void injectSwitchCountryFragment(com.seltaro.galbeza.tech.customization.commons.country.SwitchCountryFragment switchCountryFragment) {
            SingletonC s = singletonC;
            // Takes nine arguments after the view. A new search history manager, and the
            // calculator from createNullCalculator over a new calculator DAO, are made for each
            // injection, alongside the shared config, customization, country config, store, user,
            // GDPR and analytics bindings.
            BaseFragmentMembersInjector.injectPresenter(switchCountryFragment, com.seltaro.galbeza.tech.customization.commons.country.SwitchCountryPresenterFactory.INSTANCE.createPresenter(
                    com.seltaro.galbeza.tech.customization.commons.country.SwitchCountryFragmentProvider.provideFragment(fragment), s.configManager.get(),
                    s.customizationManager.get(), s.countryConfigManager.get(), s.storeManager.get(), s.searchHistoryManager(), s.userManager.get(),
                    s.gdprManager.get(), app.calculator.di.CalculatorModule.INSTANCE.createNullCalculator(s.context.get(), s.calculatorDao()),
                    s.analyticsTracker.get()));
            BaseFragmentMembersInjector.injectDependency(switchCountryFragment, s.permissionChecker.get());
        }

        @Override
        public void inject(com.talrarix.android.app.main.contact.feedbacks.FeedbacksFragment feedbacksFragment) {
            SingletonC s = singletonC;
            // The feedbacks presenter reads context plus the shared user, config, country-config
            // and store managers.
            BaseFragmentMembersInjector.injectPresenter(feedbacksFragment, com.talrarix.android.app.main.contact.feedbacks.FeedbacksPresenterFactory.provide(
                    com.talrarix.android.app.main.contact.feedbacks.FeedbacksFragmentProvider.provide(fragment), s.context.get(),
                    s.userManager.get(), s.configManager.get(), s.countryConfigManager.get(), s.storeManager.get()));
            BaseFragmentMembersInjector.injectDependency(feedbacksFragment, s.permissionChecker.get());
        }

        @Override
        public void inject(com.talrarix.android.app.main.deleteaccount.DeleteAccountFragment deleteAccountFragment) {
            SingletonC s = singletonC;
            // Needs userManager and credentialsManager, both shared with sign-in and settings.
            BaseFragmentMembersInjector.injectPresenter(deleteAccountFragment, com.talrarix.android.app.main.deleteaccount.DeleteAccountPresenterFactory.create(
                    com.talrarix.android.app.main.deleteaccount.DeleteAccountFragmentProvider.provide(fragment), s.userManager.get(), s.credentialsManager.get()));
            BaseFragmentMembersInjector.injectDependency(deleteAccountFragment, s.permissionChecker.get());
        }

        // --- card: loader and vouchers ---

        @Override
        public void injectCardLoaderFragment(com.seltaro.galbeza.card.fragments.loader.CardLoaderFragment cardLoaderFragment) {
            SingletonC s = singletonC;
            // The card loader presenter is built from its view alone.
            BaseFragmentMembersInjector.injectPresenter(cardLoaderFragment, com.seltaro.galbeza.card.fragments.loader.CardLoaderPresenterFactory.provideCardLoaderPresenter(
                    com.seltaro.galbeza.card.fragments.loader.CardLoaderFragmentFactory.provideCardLoaderFragment(fragment)));
            BaseFragmentMembersInjector.injectDependency(cardLoaderFragment, s.permissionChecker.get());
        }

        @Override
        public void inject(com.seltaro.galbeza.card.fragments.voucher.list.VoucherListFragment voucherListFragment) {
            SingletonC s = singletonC;
            // The voucher list presenter is built from its view alone.
            BaseFragmentMembersInjector.injectPresenter(voucherListFragment, com.seltaro.galbeza.card.fragments.voucher.list.VoucherListPresenterFactory.providePresenter(
                    com.seltaro.galbeza.card.fragments.voucher.list.VoucherListFragmentFactory.provideFragment(fragment)));
            BaseFragmentMembersInjector.injectDependency(voucherListFragment, s.permissionChecker.get());
        }

        // --- webview error screen ---

        @Override
        public void injectFragment(com.seltaro.galbeza.webview.errorscreen.fragments.ErrorScreenFragment errorScreenFragment) {
            SingletonC s = singletonC;
            // provideFragment converts this component's Fragment and throws a NullPointerException
            // when that conversion yields null. A failed conversion therefore stops the injection
            // before any presenter exists.
            BaseFragmentMembersInjector.injectPresenter(errorScreenFragment, com.seltaro.galbeza.webview.errorscreen.fragments.ErrorScreenPresenterProvider.providePresenter(
                    com.seltaro.galbeza.webview.errorscreen.fragments.ErrorScreenFragmentProvider_AsErrorScreenFragmentFactory.provideFragment(fragment)));
            BaseFragmentMembersInjector.injectDependency(errorScreenFragment, s.permissionChecker.get());
        }

        // --- brand page ---

        @Override
        public void inject(com.seltaro.galbeza.brandpage.fragments.pager.PagerAboutFragment pagerAboutFragment) {
            SingletonC s = singletonC;
            com.seltaro.galbeza.brandpage.fragments.pager.PagerAboutFragmentProvider f = com.seltaro.galbeza.brandpage.fragments.pager.PagerAboutFragmentProvider.INSTANCE;
            // The about-pager presenter is built from its view alone.
            BaseFragmentMembersInjector.injectPresenter(pagerAboutFragment, f.createPresenter(f.castFragment(fragment)));
            BaseFragmentMembersInjector.injectDependency(pagerAboutFragment, s.permissionChecker.get());
        }

        @Override
        public void inject(com.seltaro.galbeza.brandpage.fragments.pager.about.AboutFragment aboutFragment) {
            SingletonC s = singletonC;
            com.seltaro.galbeza.brandpage.fragments.pager.about.AboutFragmentProvider f = com.seltaro.galbeza.brandpage.fragments.pager.about.AboutFragmentProvider.INSTANCE;
            BaseFragmentMembersInjector.injectPresenter(aboutFragment, f.createPresenter(f.asAboutFragment(fragment)));
            BaseFragmentMembersInjector.injectDependency(aboutFragment, s.permissionChecker.get());
        }

        // --- card: loyalty termination; wallet: funding ---

        @Override
        public void inject(com.seltaro.galbeza.card.fragments.termination.LoyaltyTerminationFragment loyaltyTerminationFragment) {
            SingletonC s = singletonC;
            // The termination presenter reads the shared userManager.
            BaseFragmentMembersInjector.injectPresenter(loyaltyTerminationFragment, com.seltaro.galbeza.card.fragments.termination.LoyaltyTerminationPresenterFactory.providePresenter(
                    com.seltaro.galbeza.card.fragments.termination.LoyaltyTerminationFragmentFactory.provideFragment(fragment), s.userManager.get()));
            BaseFragmentMembersInjector.injectDependency(loyaltyTerminationFragment, s.permissionChecker.get());
        }

        @Override
        public void injectFragment(com.seltaro.galbeza.wallet.funding.FundingFragment fundingFragment) {
            SingletonC s = singletonC;
            // Receives the shared walletManager, the same instance WalletFragment gets.
            BaseFragmentMembersInjector.injectPresenter(fundingFragment, com.seltaro.galbeza.wallet.funding.FundingPresenterFactory.createPresenter(
                    com.seltaro.galbeza.wallet.funding.FundingFragmentFactory.fromFragment(fragment),
                    s.walletManager.get()));
            BaseFragmentMembersInjector.injectDependency(fundingFragment, s.permissionChecker.get());
        }

        // --- card: voucher modals (dialog fragments: presenter only) ---

        @Override
        public void inject(com.seltaro.galbeza.card.fragments.voucher.modal.VoucherModalFragment voucherModalFragment) {
            SingletonC s = singletonC;
            com.seltaro.galbeza.card.fragments.voucher.modal.VoucherModalFactory f = com.seltaro.galbeza.card.fragments.voucher.modal.VoucherModalFactory.INSTANCE;
            // Both voucher modals read the shared inStoreTracker. No permission checker is
            // injected into them.
            voucherModalFragment.setPresenter(f.createPresenter(f.asVoucherModal(fragment), s.inStoreTracker.get()));
        }

        @Override
        public void inject(com.seltaro.galbeza.card.fragments.voucher.detail.TargetedOfferModalFragment targetedOfferModalFragment) {
            SingletonC s = singletonC;
            com.seltaro.galbeza.card.fragments.voucher.detail.VoucherDetailModule m = com.seltaro.galbeza.card.fragments.voucher.detail.VoucherDetailModule.INSTANCE;
            targetedOfferModalFragment.setPresenter(m.providePresenter(m.provideView(fragment), s.inStoreTracker.get()));
        }

        // --- scanner choice ---

        @Override
        public void injectMembers(com.seltaro.galbeza.scanner.select.SelectScannerFragment selectScannerFragment) {
            SingletonC s = singletonC;
            // The scanner-choice presenter reads the shared environment.
            BaseFragmentMembersInjector.injectPresenter(selectScannerFragment, app.scanner.inject.ScannerFactory.provideScanner(
                    app.scanner.inject.SelectScannerFragmentFactory.provideSelectScannerFragment(fragment), s.environmentManager.get()));
            BaseFragmentMembersInjector.injectDependency(selectScannerFragment, s.permissionChecker.get());
        }

        // --- brand page: home ---

        @Override
        public void inject(com.seltaro.galbeza.brandpage.fragments.home.BrandFragment brandFragment) {
            SingletonC s = singletonC;
            com.seltaro.galbeza.brandpage.fragments.home.BrandFragmentModule m = com.seltaro.galbeza.brandpage.fragments.home.BrandFragmentModule.INSTANCE;
            app.brandpage.BrandPageModule b = app.brandpage.BrandPageModule.INSTANCE;
            // The brand repository and service come from BrandPageModule on each injection.
            // nodeRepository is the shared singleton.
            BaseFragmentMembersInjector.injectPresenter(brandFragment, m.providePresenter(m.provideFragment(fragment),
                    b.createRepository(b.createService(s.retrofit.get()), s.storeManager.get()), s.nodeRepository.get()));
            BaseFragmentMembersInjector.injectDependency(brandFragment, s.permissionChecker.get());
        }

        // --- brirotia: loader and survey ---

        @Override
        public void injectBrirotiaLoaderFragment(com.seltaro.galbeza.brirotia.fragments.loader.BrirotiaLoaderFragment brirotiaLoaderFragment) {
            SingletonC s = singletonC;
            // The loader presenter reads the shared brirotia and user managers.
            BaseFragmentMembersInjector.injectPresenter(brirotiaLoaderFragment, com.seltaro.galbeza.brirotia.fragments.loader.BrirotiaLoaderFragmentFactory.INSTANCE.createPresenter(
                    com.seltaro.galbeza.brirotia.fragments.loader.BrirotiaLoaderFragmentFactory_AsBrirotiaLoaderFragmentFactory.provideInstance(fragment), s.brirotiaManager.get(), s.userManager.get()));
            BaseFragmentMembersInjector.injectDependency(brirotiaLoaderFragment, s.permissionChecker.get());
        }

        @Override
        public void inject(com.seltaro.galbeza.brirotia.fragments.survey.BrirotiaSurveyFragment brirotiaSurveyFragment) {
            SingletonC s = singletonC;
            com.seltaro.galbeza.brirotia.fragments.survey.BrirotiaSurveyFragmentFactory f = com.seltaro.galbeza.brirotia.fragments.survey.BrirotiaSurveyFragmentFactory.INSTANCE;
            // The survey presenter reads brirotia and preferences.
            BaseFragmentMembersInjector.injectPresenter(brirotiaSurveyFragment, f.createPresenter(f.toSurveyFragment(fragment),
                    s.brirotiaManager.get(), s.sharedPreferencesManager.get()));
            BaseFragmentMembersInjector.injectDependency(brirotiaSurveyFragment, s.permissionChecker.get());
        }

        // --- card: loyalty conversion, rewarded action modal; loaders behind sign-in ---

        @Override
        public void injectLoyaltyConversionFragment(com.seltaro.galbeza.card.fragments.conversion.LoyaltyConversionFragment loyaltyConversionFragment) {
            SingletonC s = singletonC;
            BaseFragmentMembersInjector.injectPresenter(loyaltyConversionFragment, com.seltaro.galbeza.card.fragments.conversion.LoyaltyConversionFragmentModule.INSTANCE.createPresenter(
                    com.seltaro.galbeza.card.fragments.conversion.LoyaltyConversionFragmentProvider.provide(fragment), s.userManager.get()));
            BaseFragmentMembersInjector.injectDependency(loyaltyConversionFragment, s.permissionChecker.get());
        }

        @Override
        public void injectRewardedActionModalFragment(com.seltaro.galbeza.card.fragments.voucher.modal.reward.RewardedActionModalFragment rewardedActionModalFragment) {
            // Uses PresenterMembersInjector and injects no permission checker, like the other
            // bottom sheets and modals in this component.
            PresenterMembersInjector.injectPresenter(rewardedActionModalFragment, com.seltaro.galbeza.card.fragments.voucher.modal.reward.RewardedActionFactory.INSTANCE.presenter(
                    com.seltaro.galbeza.card.fragments.voucher.modal.reward.RewardedActionModalFragmentProvider.provide(fragment)));
        }

        @Override
        public void injectLoyaltyLoaderFragment(com.seltaro.galbeza.card.fragments.loyalty.loader.LoyaltyLoaderFragment loyaltyLoaderFragment) {
            // Only the permission checker is injected, through ComponentMembersInjector. The
            // fragment receives no presenter.
            ComponentMembersInjector.injectDependency(loyaltyLoaderFragment, singletonC.permissionChecker.get());
        }

        @Override
        public void inject(com.seltaro.galbeza.productpage.fragments.qna.answer.add.ProductAddAnswerLoaderFragment productAddAnswerLoaderFragment) {
            ComponentMembersInjector.injectDependency(productAddAnswerLoaderFragment, singletonC.permissionChecker.get());
        }

        @Override
        public void inject(com.seltaro.galbeza.productpage.fragments.reviews.add.ProductAddReviewLoaderFragment productAddReviewLoaderFragment) {
            ComponentMembersInjector.injectDependency(productAddReviewLoaderFragment, singletonC.permissionChecker.get());
        }

        // --- loyalty subscription: loader ---

        @Override
        public void inject(com.seltaro.galbeza.loyaltysubscription.ui.loader.LoyaltyLoaderFragment loyaltyLoaderFragment) {
            SingletonC s = singletonC;
            com.seltaro.galbeza.loyaltysubscription.ui.loader.LoyaltyLoaderModule m = com.seltaro.galbeza.loyaltysubscription.ui.loader.LoyaltyLoaderModule.INSTANCE;
            // The subscription loader reads the shared loyaltySubscriptionManager.
            BaseFragmentMembersInjector.injectPresenter(loyaltyLoaderFragment, m.createPresenter(m.create(fragment), s.loyaltySubscriptionManager.get()));
            BaseFragmentMembersInjector.injectDependency(loyaltyLoaderFragment, s.permissionChecker.get());
        }

        // --- onboarding: loader, location question, connection error ---

        @Override
        public void injectFragment(com.seltaro.galbeza.onboarding.fragments.loader.OnboardingLoaderFragment onboardingLoaderFragment) {
            SingletonC s = singletonC;
            // Nine shared bindings reach this presenter, so its first injection can build the
            // notification, GDPR, customization and deep-link graphs.
            BaseFragmentMembersInjector.injectPresenter(onboardingLoaderFragment, com.seltaro.galbeza.onboarding.fragments.loader.OnboardingLoaderFragmentPresenterProvider.provide(
                    com.seltaro.galbeza.onboarding.fragments.loader.OnboardingLoaderFragmentProvider.provide(fragment), s.airshipManager.get(),
                    s.countryConfigManager.get(), s.deepLinkingManager.get(), s.customizationManager.get(), s.userManager.get(),
                    s.gdprManager.get(), s.configManager.get(), s.localDataManager.get(), s.storeManager.get()));
            BaseFragmentMembersInjector.injectDependency(onboardingLoaderFragment, s.permissionChecker.get());
        }

        @Override
        public void injectFragment(com.seltaro.galbeza.onboarding.fragments.askgeoloc.AskGeolocFragment askGeolocFragment) {
            SingletonC s = singletonC;
            // Built directly on the injected fragment, with storeManager and geolocationManager.
            BaseFragmentMembersInjector.injectPresenter(askGeolocFragment, new askgeoloc.AskGeolocPresenter(askGeolocFragment,
                    s.storeManager.get(), s.geolocationManager.get()));
            BaseFragmentMembersInjector.injectDependency(askGeolocFragment, s.permissionChecker.get());
        }

        @Override
        public void injectFragment(com.seltaro.galbeza.onboarding.fragments.error.ConnectionErrorFragment connectionErrorFragment) {
            SingletonC s = singletonC;
            BaseFragmentMembersInjector.injectPresenter(connectionErrorFragment, com.seltaro.galbeza.onboarding.fragments.error.ConnectionErrorFragmentPresenterProvider.provide(
                    com.seltaro.galbeza.onboarding.fragments.error.ConnectionErrorFragmentProvider.provide(fragment)));
            BaseFragmentMembersInjector.injectDependency(connectionErrorFragment, s.permissionChecker.get());
        }

        // --- product page: characteristics, documents, questions, eco part ---

        @Override
        public void inject(com.seltaro.galbeza.productpage.fragments.characteristics.bottomSheet.ProductCharacteristicsNotificationBottomSheetFragment characteristicsBottomSheet) {
            // Presenter only, built on the injected sheet. No permission checker is injected.
            PresenterMembersInjector.injectPresenter(characteristicsBottomSheet,
                    new com.seltaro.galbeza.productpage.fragments.characteristics.bottomSheet.ProductCharacteristicsNotificationBottomSheetPresenter(characteristicsBottomSheet));
        }

        @Override
        public void inject(com.seltaro.galbeza.productpage.fragments.characteristics.screen.ProductCharacteristicsFragment productCharacteristicsFragment) {
            SingletonC s = singletonC;
            // Built on the injected fragment.
            BaseFragmentMembersInjector.injectPresenter(productCharacteristicsFragment,
                    new com.seltaro.galbeza.productpage.fragments.characteristics.screen.ProductCharacteristicsPresenter(productCharacteristicsFragment));
            BaseFragmentMembersInjector.injectDependency(productCharacteristicsFragment, s.permissionChecker.get());
        }

        @Override
        public void injectFragment(com.seltaro.galbeza.productpage.fragments.documents.ProductDocumentsFragment productDocumentsFragment) {
            SingletonC s = singletonC;
            com.seltaro.galbeza.productpage.fragments.documents.ProductDocumentsHelper h = com.seltaro.galbeza.productpage.fragments.documents.ProductDocumentsHelper.INSTANCE;
            // The documents presenter is built from its view alone.
            BaseFragmentMembersInjector.injectPresenter(productDocumentsFragment, h.createPresenter(h.documentsFragment(fragment)));
            BaseFragmentMembersInjector.injectDependency(productDocumentsFragment, s.permissionChecker.get());
        }

        @Override
        public void injectFragment(com.seltaro.galbeza.productpage.fragments.infos.tabs.questions.ProductInfosQuestionsFragment productInfosQuestionsFragment) {
            SingletonC s = singletonC;
            // The questions presenter reads the shared productManager.
            BaseFragmentMembersInjector.injectPresenter(productInfosQuestionsFragment, com.seltaro.galbeza.productpage.fragments.infos.tabs.questions.ProductInfosQuestionsFactory.INSTANCE.createPresenter(
                    com.seltaro.galbeza.productpage.fragments.infos.tabs.questions.ProductInfosQuestionsFragment_Factory.provideFragment(fragment), s.productManager.get()));
            BaseFragmentMembersInjector.injectDependency(productInfosQuestionsFragment, s.permissionChecker.get());
        }

        @Override
        public void inject(com.seltaro.galbeza.productpage.fragments.offers.ecoPart.EcoPartBottomSheetFragment ecoPartBottomSheetFragment) {
            // Presenter only. The eco-part sheet receives no permission checker.
            PresenterMembersInjector.injectPresenter(ecoPartBottomSheetFragment, com.seltaro.galbeza.productpage.fragments.offers.ecoPart.EcoPartBottomSheetFactory.INSTANCE.createPresenter(
                    com.seltaro.galbeza.productpage.fragments.offers.ecoPart.EcoPartBottomSheetFragmentFactory.newInstance(fragment)));
        }

        // --- scanner: barcode scanner, search loader (nothing to inject) ---

        @Override
        public void injectFragment(com.seltaro.galbeza.scanner.ui.BarcodeScannerFragment barcodeScannerFragment) {
            SingletonC s = singletonC;
            app.di.factories.BarcodeScannerUiModule m = new app.di.factories.BarcodeScannerUiModule();
            // A new BarcodeScannerUiModule is made for each injection and supplies both the
            // presenter and the fragment view. The scanner manager gets a new search history
            // manager, while storeManager goes to it and again to the presenter as the same
            // singleton.
            BaseFragmentMembersInjector.injectPresenter(barcodeScannerFragment, app.di.factories.BarcodeScannerPresenterFactory.provideBarcodeScannerPresenter(m,
                    app.di.factories.BarcodeScannerFragmentFactory.provideBarcodeScannerFragment(m, fragment),
                    app.di.factories.BarcodeScannerManagerFactory.provideBarcodeScannerManager(s.storeManager.get(),
                            s.searchHistoryManager(),
                            s.deepLinkingManager.get(), s.nomenclatureManager.get(), s.context.get()),
                    s.productManager.get(), s.storeManager.get(), s.inStoreTracker.get()));
            BaseFragmentMembersInjector.injectDependency(barcodeScannerFragment, s.permissionChecker.get());
        }

        // Nothing is injected into the search loader; the empty body only satisfies its injector
        // interface.
        @Override
        public void injectFragment(com.seltaro.galbeza.scanner.search.SearchLoaderFragment searchLoaderFragment) {
        }

        // --- tech: picture picker, PDF, push permission ---

        @Override
        public void injectPickPictureModalBottomSheet(com.seltaro.galbeza.tech.medialoader.compose.image_picker.PickPictureModalBottomSheet pickPictureModalBottomSheet) {
            // Presenter only. The picture picker receives no permission checker.
            PresenterMembersInjector.injectPresenter(pickPictureModalBottomSheet, com.seltaro.galbeza.tech.medialoader.compose.image_picker.PickPictureModalBottomSheetProvider.INSTANCE.createPresenter(
                    com.seltaro.galbeza.tech.medialoader.compose.image_picker.PickPictureModalBottomSheetProvider_AsPickPictureModalBottomSheetFactory.providePickPictureModalBottomSheet(fragment)));
        }

        @Override
        public void injectFragment(com.seltaro.galbeza.tech.medialoader.fragments.pdf.PdfMediaFragment pdfMediaFragment) {
            SingletonC s = singletonC;
            // The media service and repository come from MediaModule over the shared Retrofit on
            // each injection.
            BaseFragmentMembersInjector.injectPresenter(pdfMediaFragment, com.seltaro.galbeza.tech.medialoader.fragments.pdf.PdfMediaFragmentPresenterFactory.INSTANCE.createPresenter(
                    com.seltaro.galbeza.tech.medialoader.fragments.pdf.PdfMediaFragmentFactory.fromFragment(fragment),
                    media.di.MediaModule.INSTANCE.createMediaRepository(media.di.MediaModule.INSTANCE.createMediaService(s.retrofit.get()))));
            BaseFragmentMembersInjector.injectDependency(pdfMediaFragment, s.permissionChecker.get());
        }

        @Override
        public void injectFragment(com.seltaro.galbeza.tech.notification.ui.PushNotificationPermissionFragment pushNotificationPermissionFragment) {
            SingletonC s = singletonC;
            // The push-permission presenter reads local data and country config.
            BaseFragmentMembersInjector.injectPresenter(pushNotificationPermissionFragment, com.seltaro.galbeza.tech.notification.ui.PushNotificationPermissionFragmentFactory.INSTANCE.createPresenter(
                    com.seltaro.galbeza.tech.notification.ui.PushNotificationPermissionFragmentFactory_AsPushNotificationFragmentFactory.fromFragment(fragment),
                    s.localDataManager.get(), s.countryConfigManager.get()));
            BaseFragmentMembersInjector.injectDependency(pushNotificationPermissionFragment, s.permissionChecker.get());
        }

        // --- user: sign-in and sign-up ---

        @Override
        public void injectFragment(com.seltaro.galbeza.user.fragments.signin.SignInFragment signInFragment) {
            SingletonC s = singletonC;
            // The sign-in presenter reads the shared user, store, credentials and country-config
            // managers.
            BaseFragmentMembersInjector.injectPresenter(signInFragment, com.seltaro.galbeza.user.fragments.signin.SignInFragmentModule.INSTANCE.providePresenter(
                    com.seltaro.galbeza.user.fragments.signin.SignInFragmentFactory.fromFragment(fragment), s.userManager.get(),
                    s.storeManager.get(), s.credentialsManager.get(), s.countryConfigManager.get()));
            BaseFragmentMembersInjector.injectDependency(signInFragment, s.permissionChecker.get());
        }

        @Override
        public void injectFragment(com.seltaro.galbeza.user.fragments.register.SignUpFragment signUpFragment) {
            SingletonC s = singletonC;
            // Sign-up reads the same managers as sign-in, except credentials.
            BaseFragmentMembersInjector.injectPresenter(signUpFragment, com.seltaro.galbeza.user.fragments.register.SignUpPresenterFactory.INSTANCE.createPresenter(
                    com.seltaro.galbeza.user.fragments.register.SignUpFragmentFactory.fromFragment(fragment), s.userManager.get(),
                    s.storeManager.get(), s.countryConfigManager.get()));
            BaseFragmentMembersInjector.injectDependency(signUpFragment, s.permissionChecker.get());
        }

        // --- wallet: funding detail and web view ---

        @Override
        public void injectFragment(com.seltaro.galbeza.wallet.funding.detail.FundingItemDetailFragment fundingItemDetailFragment) {
            SingletonC s = singletonC;
            // The funding detail presenter is built from its view alone.
            BaseFragmentMembersInjector.injectPresenter(fundingItemDetailFragment, com.seltaro.galbeza.wallet.funding.detail.FundingItemDetailFactory.INSTANCE.createPresenter(
                    com.seltaro.galbeza.wallet.funding.detail.FundingItemDetailFragmentProvider.provideFragment(fragment)));
            BaseFragmentMembersInjector.injectDependency(fundingItemDetailFragment, s.permissionChecker.get());
        }

        @Override
        public void injectFragment(com.seltaro.galbeza.wallet.funding.webview.FundingWebViewFragment fundingWebViewFragment) {
            SingletonC s = singletonC;
            // The funding web view presenter is built from its view alone.
            BaseFragmentMembersInjector.injectPresenter(fundingWebViewFragment, com.seltaro.galbeza.wallet.funding.webview.FundingWebViewFactory.INSTANCE.createPresenter(
                    com.seltaro.galbeza.wallet.funding.webview.FundingWebViewFragmentProvider.provideFragment(fragment)));
            BaseFragmentMembersInjector.injectDependency(fundingWebViewFragment, s.permissionChecker.get());
        }

        // --- product page: home (first screen of the product sheet), calculations, offers, quantity, score card, samples ---

        @Override
        public void injectFragment(com.seltaro.galbeza.productpage.fragments.home.ProductHomeFragment productHomeFragment) {
            SingletonC s = singletonC;
            com.seltaro.galbeza.productpage.fragments.home.ProductHomePresenterFactory f = com.seltaro.galbeza.productpage.fragments.home.ProductHomePresenterFactory.INSTANCE;
            // Passes calculatorServices(), so every product-home injection gets a newly built map
            // of eleven services over a new DAO. The in-store repository is requested again here
            // too. These two are per injection, while the other managers are shared.
            BaseFragmentMembersInjector.injectPresenter(productHomeFragment, f.createProductHomePresenter(s.context.get(), f.asProductHomeFragment(fragment),
                    s.productManager.get(), app.di.InStoreRepositoryFactory.create(app.di.InStoreServiceFactory.create(s.retrofit.get()), s.countryConfigManager.get()),
                    s.cartManager.get(), s.storeManager.get(), s.productHistoryManager.get(), s.countryConfigManager.get(), s.inStoreTracker.get(),
                    s.configManager.get(), s.environmentManager.get(), s.calculatorServices()));
            BaseFragmentMembersInjector.injectDependency(productHomeFragment, s.permissionChecker.get());
        }

        @Override
        public void inject(com.seltaro.galbeza.productpage.fragments.calculators.CalculationsModalBottomSheet calculationsModalBottomSheet) {
            com.seltaro.galbeza.productpage.fragments.calculators.CalculationsModalBottomSheetFactory f = com.seltaro.galbeza.productpage.fragments.calculators.CalculationsModalBottomSheetFactory.INSTANCE;
            // Reads singletonC directly and builds a fresh calculator map for the sheet. No
            // permission checker is injected.
            PresenterMembersInjector.injectPresenter(calculationsModalBottomSheet, f.createPresenter(f.asSheet(fragment), singletonC.calculatorServices()));
        }

        @Override
        public void inject(com.seltaro.galbeza.productpage.fragments.offers.OffersDetailFragment offersDetailFragment) {
            SingletonC s = singletonC;
            com.seltaro.galbeza.productpage.fragments.offers.OffersDetailModule m = com.seltaro.galbeza.productpage.fragments.offers.OffersDetailModule.INSTANCE;
            // The offers presenter reads the shared cart and store managers.
            BaseFragmentMembersInjector.injectPresenter(offersDetailFragment, m.createPresenter(m.asOffersDetailFragment(fragment), s.cartManager.get(), s.storeManager.get()));
            BaseFragmentMembersInjector.injectDependency(offersDetailFragment, s.permissionChecker.get());
        }

        @Override
        public void injectQuantitySelectBottomSheetFragment(com.seltaro.galbeza.productpage.fragments.quantity.QuantitySelectBottomSheetFragment quantitySelectBottomSheetFragment) {
            com.seltaro.galbeza.productpage.fragments.quantity.QuantitySelectFragmentHelper h = com.seltaro.galbeza.productpage.fragments.quantity.QuantitySelectFragmentHelper.INSTANCE;
            // Presenter only. The quantity sheet receives no permission checker.
            PresenterMembersInjector.injectPresenter(quantitySelectBottomSheetFragment, h.createPresenter(h.asQuantitySelectFragment(fragment)));
        }

        @Override
        public void inject(com.seltaro.galbeza.productpage.fragments.scoreCard.ScoreCardDescriptionFragment scoreCardDescriptionFragment) {
            SingletonC s = singletonC;
            com.seltaro.galbeza.productpage.fragments.scoreCard.ScoreCardDescriptionFactory f = com.seltaro.galbeza.productpage.fragments.scoreCard.ScoreCardDescriptionFactory.INSTANCE;
            // The score-card presenter is built from its view alone.
            BaseFragmentMembersInjector.injectPresenter(scoreCardDescriptionFragment, f.createPresenter(f.asScoreCardFragment(fragment)));
            BaseFragmentMembersInjector.injectDependency(scoreCardDescriptionFragment, s.permissionChecker.get());
        }

        @Override
        public void inject(com.seltaro.galbeza.productpage.fragments.samples.SamplesDetailsFragment samplesDetailsFragment) {
            SingletonC s = singletonC;
            com.seltaro.galbeza.productpage.fragments.samples.SamplesDetailsFragmentFactory f = com.seltaro.galbeza.productpage.fragments.samples.SamplesDetailsFragmentFactory.INSTANCE;
            // The samples presenter reads context plus the shared cart, product and store
            // managers.
            BaseFragmentMembersInjector.injectPresenter(samplesDetailsFragment, f.createPresenter(f.asSamplesDetailsView(fragment), s.context.get(),
                    s.cartManager.get(), s.productManager.get(), s.storeManager.get()));
            BaseFragmentMembersInjector.injectDependency(samplesDetailsFragment, s.permissionChecker.get());
        }

        // --- calculators: home list ---

        @Override
        public void inject(com.seltaro.galbeza.calculator.fragments.home.HomeCalculatorsFragment homeCalculatorsFragment) {
            SingletonC s = singletonC;
            // Also receives a fresh calculatorServices() map, separate from the map any
            // product-home screen holds.
            BaseFragmentMembersInjector.injectPresenter(homeCalculatorsFragment, com.seltaro.galbeza.calculator.fragments.home.HomeFragmentFactory.INSTANCE.createPresenter(
                    com.seltaro.galbeza.calculator.fragments.home.HomeCalculatorsFragmentProvider.provide(fragment), s.calculatorServices()));
            BaseFragmentMembersInjector.injectDependency(homeCalculatorsFragment, s.permissionChecker.get());
        }


        // --- account tab, loyalty, card preview, message center, recently viewed, loyalty programs ---

        @Override
        public void injectNewUserFragment(com.talrarix.android.app.fragments.user.NewUserFragment newUserFragment) {
            SingletonC s = singletonC;
            // The account tab's presenter takes nine shared bindings after the context, among them
            // loyaltySubscriptionManager, networkMonitor and the notification manager.
            BaseFragmentMembersInjector.injectPresenter(newUserFragment, com.talrarix.android.app.fragments.user.NewUserFragmentPresenterProvider.provide(
                    com.talrarix.android.app.fragments.user.NewUserFragmentProvider.provide(fragment), s.context.get(), s.userManager.get(),
                    s.loyaltySubscriptionManager.get(), s.configManager.get(), s.environmentManager.get(), s.sharedPreferencesManager.get(),
                    s.networkMonitor.get(), s.airshipManager.get(), s.countryConfigManager.get(), s.storeManager.get()));
            BaseFragmentMembersInjector.injectDependency(newUserFragment, s.permissionChecker.get());
        }

        @Override
        public void injectLoyaltyFragment(com.seltaro.galbeza.card.fragments.loyalty.LoyaltyFragment loyaltyFragment) {
            SingletonC s = singletonC;
            // The loyalty presenter reads the shared user and country-config managers.
            BaseFragmentMembersInjector.injectPresenter(loyaltyFragment, com.seltaro.galbeza.card.fragments.loyalty.LoyaltyPresenterFactory.provideLoyaltyPresenter(
                    com.seltaro.galbeza.card.fragments.loyalty.LoyaltyFragmentFactory.provideLoyaltyFragment(fragment), s.userManager.get(), s.countryConfigManager.get()));
            BaseFragmentMembersInjector.injectDependency(loyaltyFragment, s.permissionChecker.get());
        }

        @Override
        public void injectCardPreviewFragment(com.seltaro.galbeza.card.fragments.preview.CardPreviewFragment cardPreviewFragment) {
            // Presenter only, over the shared userManager. No permission checker is injected.
            PresenterMembersInjector.injectPresenter(cardPreviewFragment, com.seltaro.galbeza.card.fragments.preview.CardPreviewFragmentPresenterFactory.provideCardPreviewFragmentPresenter(
                    com.seltaro.galbeza.card.fragments.preview.CardPreviewFragmentFactory.provideCardPreviewFragment(fragment), singletonC.userManager.get()));
        }

        @Override
        public void inject(com.seltaro.galbeza.messagecenter.ui.list.MessagesFragment messagesFragment) {
            SingletonC s = singletonC;
            com.seltaro.galbeza.messagecenter.ui.list.MessagesModule m = com.seltaro.galbeza.messagecenter.ui.list.MessagesModule.INSTANCE;
            // The message list and the message detail presenters both read the shared notification
            // manager.
            BaseFragmentMembersInjector.injectPresenter(messagesFragment, m.createPresenter(m.asMessagesFragment(fragment), s.airshipManager.get()));
            BaseFragmentMembersInjector.injectDependency(messagesFragment, s.permissionChecker.get());
        }

        @Override
        public void inject(com.seltaro.galbeza.messagecenter.ui.detail.MessageFragment messageFragment) {
            SingletonC s = singletonC;
            com.seltaro.galbeza.messagecenter.ui.detail.MessageFragmentFactory f = com.seltaro.galbeza.messagecenter.ui.detail.MessageFragmentFactory.INSTANCE;
            BaseFragmentMembersInjector.injectPresenter(messageFragment, f.createPresenter(f.asMessageFragment(fragment), s.airshipManager.get()));
            BaseFragmentMembersInjector.injectDependency(messageFragment, s.permissionChecker.get());
        }

        @Override
        public void inject(com.talrarix.android.app.main.viewrecently.ViewRecentlyFragment viewRecentlyFragment) {
            SingletonC s = singletonC;
            // The recently-viewed presenter reads product history, the same instance the home
            // carousel source holds.
            BaseFragmentMembersInjector.injectPresenter(viewRecentlyFragment, com.talrarix.android.app.main.viewrecently.ViewRecentlyPresenterFactory.INSTANCE.createPresenter(
                    com.talrarix.android.app.main.viewrecently.ViewRecentlyFragmentProvider.provide(fragment), s.countryConfigManager.get(), s.productHistoryManager.get()));
            BaseFragmentMembersInjector.injectDependency(viewRecentlyFragment, s.permissionChecker.get());
        }

        @Override
        public void inject(com.seltaro.galbeza.loyaltysubscription.ui.advantages.LoyaltyProgramAdvantagesFragment loyaltyProgramAdvantagesFragment) {
            SingletonC s = singletonC;
            // The advantages presenter is built from its view alone.
            com.seltaro.galbeza.loyaltysubscription.ui.advantages.LoyaltyProgramAdvantagesHelper h = com.seltaro.galbeza.loyaltysubscription.ui.advantages.LoyaltyProgramAdvantagesHelper.INSTANCE;
            BaseFragmentMembersInjector.injectPresenter(loyaltyProgramAdvantagesFragment, h.createPresenter(h.asAdvantagesFragment(fragment)));
            BaseFragmentMembersInjector.injectDependency(loyaltyProgramAdvantagesFragment, s.permissionChecker.get());
        }

        @Override
        public void inject(com.seltaro.galbeza.loyaltysubscription.ui.programs.LoyaltyProgramsFragment loyaltyProgramsFragment) {
            SingletonC s = singletonC;
            com.seltaro.galbeza.loyaltysubscription.ui.programs.LoyaltyProgramsModule m = com.seltaro.galbeza.loyaltysubscription.ui.programs.LoyaltyProgramsModule.INSTANCE;
            // The programs presenter reads the shared userManager.
            BaseFragmentMembersInjector.injectPresenter(loyaltyProgramsFragment, m.providePresenter(m.provideFragment(fragment), s.userManager.get()));
            BaseFragmentMembersInjector.injectDependency(loyaltyProgramsFragment, s.permissionChecker.get());
        }

        // --- calculators (each presenter over its fragment) ---

        @Override
        public void inject(com.seltaro.galbeza.calculator.fragments.calculator.aerator.CalculatorAeratorFragment aeratorFragment) {
            SingletonC s = singletonC;
            // Each calculator fragment's presenter, from here down to wire mesh, is built from its
            // view alone. None of them receives the calculatorServices() map.
            BaseFragmentMembersInjector.injectPresenter(aeratorFragment, com.seltaro.galbeza.calculator.fragments.calculator.aerator.CalculatorAeratorFactory.INSTANCE.createPresenter(
                    com.seltaro.galbeza.calculator.fragments.calculator.aerator.CalculatorAeratorFactory.INSTANCE.toCalculatorAeratorFragment(fragment)));
            BaseFragmentMembersInjector.injectDependency(aeratorFragment, s.permissionChecker.get());
        }

        @Override
        public void injectConcreteFragment(com.seltaro.galbeza.calculator.fragments.calculator.concrete.CalculatorConcreteFragment concreteFragment) {
            SingletonC s = singletonC;
            BaseFragmentMembersInjector.injectPresenter(concreteFragment, com.seltaro.galbeza.calculator.fragments.calculator.concrete.CalculatorConcreteFactory.INSTANCE.createPresenter(
                    com.seltaro.galbeza.calculator.fragments.calculator.concrete.CalculatorConcreteFactory.INSTANCE.asCalculatorConcreteFragment(fragment)));
            BaseFragmentMembersInjector.injectDependency(concreteFragment, s.permissionChecker.get());
        }

        @Override
        public void injectHeaterFragment(com.seltaro.galbeza.calculator.fragments.calculator.heater.CalculatorHeaterFragment heaterFragment) {
            SingletonC s = singletonC;
            BaseFragmentMembersInjector.injectPresenter(heaterFragment, com.seltaro.galbeza.calculator.fragments.calculator.heater.CalculatorHeaterFactory.INSTANCE.createPresenter(
                    com.seltaro.galbeza.calculator.fragments.calculator.heater.CalculatorHeaterFactory.INSTANCE.toView(fragment)));
            BaseFragmentMembersInjector.injectDependency(heaterFragment, s.permissionChecker.get());
        }

        @Override
        public void injectMortarFragment(com.seltaro.galbeza.calculator.fragments.calculator.mortar.CalculatorMortarFragment mortarFragment) {
            SingletonC s = singletonC;
            BaseFragmentMembersInjector.injectPresenter(mortarFragment, com.seltaro.galbeza.calculator.fragments.calculator.mortar.CalculatorMortarFactory.INSTANCE.createPresenter(
                    com.seltaro.galbeza.calculator.fragments.calculator.mortar.CalculatorMortarFactory.INSTANCE.asMortarFragment(fragment)));
            BaseFragmentMembersInjector.injectDependency(mortarFragment, s.permissionChecker.get());
        }

        @Override
        public void injectPaintFragment(com.seltaro.galbeza.calculator.fragments.calculator.paint.CalculatorPaintFragment paintFragment) {
            SingletonC s = singletonC;
            BaseFragmentMembersInjector.injectPresenter(paintFragment, com.seltaro.galbeza.calculator.fragments.calculator.paint.CalculatorPaintFactory.INSTANCE.createPresenter(
                    com.seltaro.galbeza.calculator.fragments.calculator.paint.CalculatorPaintFactory.INSTANCE.toCalculatorPaintFragment(fragment)));
            BaseFragmentMembersInjector.injectDependency(paintFragment, s.permissionChecker.get());
        }

        @Override
        public void injectFragment(com.seltaro.galbeza.calculator.fragments.calculator.parquet.CalculatorParquetFragment parquetFragment) {
            SingletonC s = singletonC;
            BaseFragmentMembersInjector.injectPresenter(parquetFragment, com.seltaro.galbeza.calculator.fragments.calculator.parquet.CalculatorParquetFactory.INSTANCE.createPresenter(
                    com.seltaro.galbeza.calculator.fragments.calculator.parquet.CalculatorParquetFactory.INSTANCE.asView(fragment)));
            BaseFragmentMembersInjector.injectDependency(parquetFragment, s.permissionChecker.get());
        }

        @Override
        public void injectFragment(com.seltaro.galbeza.calculator.fragments.calculator.pump.CalculatorWaterPumpFragment waterPumpFragment) {
            SingletonC s = singletonC;
            BaseFragmentMembersInjector.injectPresenter(waterPumpFragment, com.seltaro.galbeza.calculator.fragments.calculator.pump.CalculatorWaterPumpModule.INSTANCE.createPresenter(
                    com.seltaro.galbeza.calculator.fragments.calculator.pump.CalculatorWaterPumpModule.INSTANCE.toFragment(fragment)));
            BaseFragmentMembersInjector.injectDependency(waterPumpFragment, s.permissionChecker.get());
        }

        @Override
        public void injectFragment(com.seltaro.galbeza.calculator.fragments.calculator.terrace.CalculatorTerraceFragment terraceFragment) {
            SingletonC s = singletonC;
            // The component's Fragment is cast to CalculatorTerraceFragment. A Fragment of another
            // class throws a ClassCastException here.
            BaseFragmentMembersInjector.injectPresenter(terraceFragment, new com.seltaro.galbeza.calculator.fragments.calculator.terrace.CalculatorTerracePresenter(
                    (com.seltaro.galbeza.calculator.fragments.calculator.terrace.CalculatorTerraceFragment) fragment));
            BaseFragmentMembersInjector.injectDependency(terraceFragment, s.permissionChecker.get());
        }

        @Override
        public void injectFragment(com.seltaro.galbeza.calculator.fragments.calculator.tile.CalculatorFloorTileFragment floorTileFragment) {
            SingletonC s = singletonC;
            BaseFragmentMembersInjector.injectPresenter(floorTileFragment, com.seltaro.galbeza.calculator.fragments.calculator.tile.CalculatorFloorTilePresenterProvider.providePresenter(
                    com.seltaro.galbeza.calculator.fragments.calculator.tile.CalculatorFloorTileFragmentProvider.provideFragment(fragment)));
            BaseFragmentMembersInjector.injectDependency(floorTileFragment, s.permissionChecker.get());
        }

        @Override
        public void inject(com.seltaro.galbeza.calculator.fragments.calculator.wallpaper.CalculatorWallpaperFragment wallpaperFragment) {
            SingletonC s = singletonC;
            BaseFragmentMembersInjector.injectPresenter(wallpaperFragment, com.seltaro.galbeza.calculator.fragments.calculator.wallpaper.CalculatorWallpaperPresenterFactory.provide(
                    com.seltaro.galbeza.calculator.fragments.calculator.wallpaper.CalculatorWallpaperFragmentProvider.provide(fragment)));
            BaseFragmentMembersInjector.injectDependency(wallpaperFragment, s.permissionChecker.get());
        }

        @Override
        public void inject(com.seltaro.galbeza.calculator.fragments.calculator.wiremesh.CalculatorWireMeshFragment wireMeshFragment) {
            SingletonC s = singletonC;
            BaseFragmentMembersInjector.injectPresenter(wireMeshFragment, com.seltaro.galbeza.calculator.fragments.calculator.wiremesh.CalculatorWireMeshPresenterFactory.provide(
                    com.seltaro.galbeza.calculator.fragments.calculator.wiremesh.CalculatorWireMeshFragmentProvider.provide(fragment)));
            BaseFragmentMembersInjector.injectDependency(wireMeshFragment, s.permissionChecker.get());
        }

        // --- brirotia: tutorial, ticket, technical error ---

        @Override
        public void inject(com.seltaro.galbeza.brirotia.fragments.tutorial.BrirotiaTutorialFragment brirotiaTutorialFragment) {
            SingletonC s = singletonC;
            // The tutorial presenter reads the shared store, user and brirotia managers.
            BaseFragmentMembersInjector.injectPresenter(brirotiaTutorialFragment, brirotia.tutorial.TutorialModule.INSTANCE.createPresenter(
                    brirotia.tutorial.TutorialModule.INSTANCE.asTutorialFragment(fragment), s.storeManager.get(), s.userManager.get(), s.brirotiaManager.get()));
            BaseFragmentMembersInjector.injectDependency(brirotiaTutorialFragment, s.permissionChecker.get());
        }

        @Override
        public void inject(com.seltaro.galbeza.brirotia.fragments.ticket.TicketFragment ticketFragment) {
            SingletonC s = singletonC;
            com.seltaro.galbeza.brirotia.fragments.ticket.TicketFragmentFactory f = com.seltaro.galbeza.brirotia.fragments.ticket.TicketFragmentFactory.INSTANCE;
            // The ticket presenter reads the shared brirotia and store managers.
            BaseFragmentMembersInjector.injectPresenter(ticketFragment, f.createPresenter(f.asTicketFragment(fragment), s.brirotiaManager.get(), s.storeManager.get()));
            BaseFragmentMembersInjector.injectDependency(ticketFragment, s.permissionChecker.get());
        }

        @Override
        public void inject(com.seltaro.galbeza.brirotia.fragments.technical.TechnicalErrorFragment technicalErrorFragment) {
            SingletonC s = singletonC;
            // Builds the same BrirotiaPresenter type the BrirotiaActivity injector uses, here over
            // the fragment.
            BaseFragmentMembersInjector.injectPresenter(technicalErrorFragment, new app.brirotia.BrirotiaPresenter(s.brirotiaManager.get(), technicalErrorFragment));
            BaseFragmentMembersInjector.injectDependency(technicalErrorFragment, s.permissionChecker.get());
        }

        @Override
        public void inject(com.seltaro.galbeza.brirotia.fragments.cashier.meeting.CashierMeetingFragment cashierMeetingFragment) {
            SingletonC s = singletonC;
            com.seltaro.galbeza.brirotia.fragments.cashier.meeting.CashierMeetingModule m = com.seltaro.galbeza.brirotia.fragments.cashier.meeting.CashierMeetingModule.INSTANCE;
            // The cashier-meeting presenter is built from its view alone.
            BaseFragmentMembersInjector.injectPresenter(cashierMeetingFragment, m.providePresenter(m.asCashierMeetingFragment(fragment)));
            BaseFragmentMembersInjector.injectDependency(cashierMeetingFragment, s.permissionChecker.get());
        }

        // --- scanner: NFC, category search ---

        @Override
        public void injectFragment(com.seltaro.galbeza.scanner.nfc.NfcScannerFragment nfcScannerFragment) {
            SingletonC s = singletonC;
            // The NFC presenter is built from its view alone.
            BaseFragmentMembersInjector.injectPresenter(nfcScannerFragment, app.nfc.NfcPresenterFactory.INSTANCE.createPresenter(
                    app.nfc.NfcPresenterFactory.INSTANCE.asNfcScannerFragment(fragment)));
            BaseFragmentMembersInjector.injectDependency(nfcScannerFragment, s.permissionChecker.get());
        }

        @Override
        public void injectFragment(com.seltaro.galbeza.scanner.search.CategorySearchFragment categorySearchFragment) {
            SingletonC s = singletonC;
            com.seltaro.galbeza.scanner.search.CategorySearchModule m = com.seltaro.galbeza.scanner.search.CategorySearchModule.INSTANCE;
            // Mixes per-injection and shared objects. A new search history manager, and a scanner
            // provider over the parent activity, sit beside the shared nomenclature, node, store
            // and environment bindings.
            BaseFragmentMembersInjector.injectPresenter(categorySearchFragment, m.createPresenter(m.asCategorySearchFragment(fragment),
                    s.nomenclatureManager.get(), s.searchHistoryManager(), s.nodeRepository.get(), s.storeManager.get(), s.environmentManager.get(),
                    com.seltaro.galbeza.scanner.ScannerProviderFactory.provide(activityC.activity, s.storeManager.get())));
            BaseFragmentMembersInjector.injectDependency(categorySearchFragment, s.permissionChecker.get());
        }

        // --- store: store detail, store search ---

        @Override
        public void inject(com.seltaro.galbeza.store.fragment.StoreFragment storeFragment) {
            SingletonC s = singletonC;
            // The converted view is kept in a local, so the presenter and the search helper
            // receive the same object.
            com.seltaro.galbeza.store.fragment.StoreFragment view = com.seltaro.galbeza.store.fragment.StoreFragmentFactory.INSTANCE.asStoreFragment(fragment);
            BaseFragmentMembersInjector.injectPresenter(storeFragment, com.seltaro.galbeza.store.fragment.StoreFragmentPresenterFactory.provideStoreFragmentPresenter(view,
                    s.storeManager.get(),
                    com.seltaro.galbeza.store.fragment.search.SearchServiceFactory.provideSearchService(activityC.activity, s.storeManager.get(), s.geolocationManager.get()),
                    com.seltaro.galbeza.store.fragment.StoreFragmentSearchFactory.provideFragmentSearch(s.context.get(), s.storeManager.get(), s.userManager.get(),
                            s.environmentManager.get(), s.inStoreTracker.get(), view)));
            BaseFragmentMembersInjector.injectDependency(storeFragment, s.permissionChecker.get());
        }

        @Override
        public void inject(com.seltaro.galbeza.store.fragment.search.StoreSearchFragment storeSearchFragment) {
            SingletonC s = singletonC;
            // SearchServiceFactory is called with the parent activity, as in StoreFragment above.
            BaseFragmentMembersInjector.injectPresenter(storeSearchFragment, com.seltaro.galbeza.store.fragment.search.StoreSearchFragmentPresenterFactory.provideStoreSearchFragmentPresenter(
                    com.seltaro.galbeza.store.fragment.search.StoreSearchModule.INSTANCE.provideView(fragment),
                    com.seltaro.galbeza.store.fragment.search.SearchServiceFactory.provideSearchService(activityC.activity, s.storeManager.get(), s.geolocationManager.get())));
            BaseFragmentMembersInjector.injectDependency(storeSearchFragment, s.permissionChecker.get());
        }

        // --- nomenclature: node, loader ---

        @Override
        public void injectNodeFragment(com.seltaro.galbeza.nomenclature.fragments.node.NodeFragment nodeFragment) {
            SingletonC s = singletonC;
            // Built on the injected NodeFragment directly, with the shared nodeRepository.
            BaseFragmentMembersInjector.injectPresenter(nodeFragment, new com.seltaro.galbeza.nomenclature.fragments.node.NodeFragmentPresenter(
                    nodeFragment, s.nodeRepository.get()));
            BaseFragmentMembersInjector.injectDependency(nodeFragment, s.permissionChecker.get());
        }

        @Override
        public void injectNomenclatureLoaderFragment(com.seltaro.galbeza.nomenclature.fragments.loader.NomenclatureLoaderFragment nomenclatureLoaderFragment) {
            SingletonC s = singletonC;
            // Built on the injected loader directly, with the shared nodeRepository.
            BaseFragmentMembersInjector.injectPresenter(nomenclatureLoaderFragment, com.seltaro.galbeza.nomenclature.fragments.loader.NomenclatureLoaderFragmentPresenter_Factory.newInstance(
                    nomenclatureLoaderFragment, s.nodeRepository.get()));
            BaseFragmentMembersInjector.injectDependency(nomenclatureLoaderFragment, s.permissionChecker.get());
        }

        // --- search: product list (family), its filter screen ---

        @Override
        public void inject(com.seltaro.galbeza.nomenclature.fragments.family.FamilyFragment familyFragment) {
            SingletonC s = singletonC;
            // provideNomenclatureRepository is called on the component's NomenclatureModule for
            // each injection, over config, preferences and storeManager.
            BaseFragmentMembersInjector.injectPresenter(familyFragment, com.seltaro.galbeza.nomenclature.fragments.family.FamilyFragmentPresenterFactory.provide(
                    com.seltaro.galbeza.nomenclature.fragments.family.FamilyFragmentFactory.provide(fragment),
                    s.nomenclatureManager.get(), s.nodeRepository.get(), s.storeManager.get(),
                    s.nomenclatureModule.provideNomenclatureRepository(s.configManager.get(), s.sharedPreferencesManager.get(), s.storeManager.get())));
            BaseFragmentMembersInjector.injectDependency(familyFragment, s.permissionChecker.get());
        }

        @Override
        public void injectPlpFilterFragment(com.seltaro.galbeza.nomenclature.fragments.filter.PlpFilterFragment plpFilterFragment) {
            SingletonC s = singletonC;
            // The filter presenter reads the shared node repository and store manager.
            BaseFragmentMembersInjector.injectPresenter(plpFilterFragment, com.seltaro.galbeza.nomenclature.fragments.filter.PlpFilterPresenter_Factory.newInstance(
                    com.seltaro.galbeza.nomenclature.fragments.filter.PlpFilterFragment_Factory.newInstance(fragment),
                    s.nodeRepository.get(), s.storeManager.get()));
            BaseFragmentMembersInjector.injectDependency(plpFilterFragment, s.permissionChecker.get());
        }

        @Override
        public void inject(com.seltaro.galbeza.productpage.fragments.infos.tabs.reviews.filter.ProductInfosReviewsFilterFragment productInfosReviewsFilterFragment) {
            SingletonC s = singletonC;
            // Three steps, in order: the store manager is set as a field on the fragment, then the
            // presenter, then the permission checker.
            com.seltaro.galbeza.productpage.fragments.infos.tabs.reviews.filter.ProductInfosReviewsFilterFragmentMembersInjector.injectStoreManager(productInfosReviewsFilterFragment, s.storeManager.get());
            BaseFragmentMembersInjector.injectPresenter(productInfosReviewsFilterFragment, com.seltaro.galbeza.productpage.fragments.infos.tabs.reviews.filter.ProductInfosReviewsFilterPresenterProvider.providePresenter(
                    com.seltaro.galbeza.productpage.fragments.infos.tabs.reviews.filter.ProductInfosReviewsFilterFragmentProvider.provideFragment(fragment),
                    s.productManager.get(), s.storeManager.get()));
            BaseFragmentMembersInjector.injectDependency(productInfosReviewsFilterFragment, s.permissionChecker.get());
        }

        // --- purchases: receipts, receipt detail, orders, brirotia history ---

        @Override
        public void injectFragment(com.seltaro.galbeza.purchases.fragments.tabs.receipts.ReceiptsFragment receiptsFragment) {
            SingletonC s = singletonC;
            com.seltaro.galbeza.purchases.fragments.tabs.receipts.ReceiptsModule m = com.seltaro.galbeza.purchases.fragments.tabs.receipts.ReceiptsModule.INSTANCE;
            // receiptsManager() is called once here, giving this fragment a manager of its own,
            // beside the shared user and brirotia managers.
            BaseFragmentMembersInjector.injectPresenter(receiptsFragment, m.providePresenter(m.asReceiptsFragment(fragment), s.userManager.get(),
                    s.receiptsManager(), s.brirotiaManager.get()));
            BaseFragmentMembersInjector.injectDependency(receiptsFragment, s.permissionChecker.get());
        }

        @Override
        public void injectFragment(com.seltaro.galbeza.purchases.fragments.receipt.ReceiptDetailFragment receiptDetailFragment) {
            SingletonC s = singletonC;
            // Built on the injected fragment directly, with its own new receipts manager from
            // receiptsManager().
            BaseFragmentMembersInjector.injectPresenter(receiptDetailFragment, new com.seltaro.galbeza.purchases.fragments.receipt.ReceiptDetailPresenter(
                    receiptDetailFragment, s.receiptsManager(),
                    s.productManager.get(), s.storeManager.get(), s.countryConfigManager.get()));
            BaseFragmentMembersInjector.injectDependency(receiptDetailFragment, s.permissionChecker.get());
        }

        @Override
        public void injectFragment(com.seltaro.galbeza.purchases.fragments.tabs.orders.OrdersFragment ordersFragment) {
            SingletonC s = singletonC;
            com.seltaro.galbeza.purchases.fragments.tabs.orders.OrdersModule m = com.seltaro.galbeza.purchases.fragments.tabs.orders.OrdersModule.INSTANCE;
            // OrdersModule.providePresenter takes userManager first and the fragment view second.
            BaseFragmentMembersInjector.injectPresenter(ordersFragment, m.providePresenter(s.userManager.get(), m.provideFragment(fragment)));
            BaseFragmentMembersInjector.injectDependency(ordersFragment, s.permissionChecker.get());
        }

        @Override
        public void inject(com.seltaro.galbeza.purchases.fragments.details.brirotia.BrirotiaHistoryFragment brirotiaHistoryFragment) {
            SingletonC s = singletonC;
            com.seltaro.galbeza.purchases.fragments.details.brirotia.BrirotiaHistoryFactory f = com.seltaro.galbeza.purchases.fragments.details.brirotia.BrirotiaHistoryFactory.INSTANCE;
            // The history presenter reads the shared brirotiaManager.
            BaseFragmentMembersInjector.injectPresenter(brirotiaHistoryFragment, f.createPresenter(f.toHistoryFragment(fragment), s.brirotiaManager.get()));
            BaseFragmentMembersInjector.injectDependency(brirotiaHistoryFragment, s.permissionChecker.get());
        }

        // --- account: loyalty subscription, invoice PDF, addresses loader ---

        @Override
        public void inject(com.seltaro.galbeza.loyaltysubscription.ui.subscription.LoyaltySubscriptionFragment loyaltySubscriptionFragment) {
            SingletonC s = singletonC;
            com.seltaro.galbeza.loyaltysubscription.ui.subscription.LoyaltySubscriptionFactory f = com.seltaro.galbeza.loyaltysubscription.ui.subscription.LoyaltySubscriptionFactory.INSTANCE;
            // The subscription presenter reads the shared loyalty and user managers.
            BaseFragmentMembersInjector.injectPresenter(loyaltySubscriptionFragment, f.createPresenter(
                    f.asLoyaltySubscriptionFragment(fragment), s.loyaltySubscriptionManager.get(), s.userManager.get()));
            BaseFragmentMembersInjector.injectDependency(loyaltySubscriptionFragment, s.permissionChecker.get());
        }

        @Override
        public void inject(com.seltaro.galbeza.purchases.fragments.pdf.InvoicePdfMediaFragment invoicePdfMediaFragment) {
            SingletonC s = singletonC;
            com.seltaro.galbeza.purchases.fragments.pdf.InvoicePdfPresenterFactory f = com.seltaro.galbeza.purchases.fragments.pdf.InvoicePdfPresenterFactory.INSTANCE;
            // Reads customerService directly, the same Retrofit API that userManager holds,
            // together with the environment.
            BaseFragmentMembersInjector.injectPresenter(invoicePdfMediaFragment, f.createPresenter(
                    f.asPdfFragment(fragment), s.customerService.get(), s.environmentManager.get()));
            BaseFragmentMembersInjector.injectDependency(invoicePdfMediaFragment, s.permissionChecker.get());
        }

        @Override
        public void injectFragment(com.galbeza.lmfr.addresses.loader.AddressesLoaderFragment addressesLoaderFragment) {
            // Only the permission checker is injected, as for the other loaders that take no
            // presenter.
            ComponentMembersInjector.injectDependency(addressesLoaderFragment, singletonC.permissionChecker.get());
        }
        // --- wishlist: the favourites tab's sign-in gate, the lists, a list's detail ---

        @Override
        public void inject(com.seltaro.galbeza.tech.core.di.AuthGateFragment authGateFragment) {
            // Only the permission checker is injected. The fully qualified name refers to the same
            // ComponentMembersInjector that the import brings in.
            com.seltaro.galbeza.tech.core.di.ComponentMembersInjector.injectDependency(authGateFragment, singletonC.permissionChecker.get());
        }

        @Override
        public void injectFragment(com.seltaro.galbeza.wishlist.list.WishlistsFragment wishlistsFragment) {
            SingletonC s = singletonC;
            app.resources3.WishlistModule w = new app.resources3.WishlistModule();
            // Each injection builds its own wishlist manager through a new WishlistModule.
            BaseFragmentMembersInjector.injectPresenter(wishlistsFragment, com.seltaro.galbeza.wishlist.list.WishlistsPresenterFactory.providePresenter(
                    com.seltaro.galbeza.wishlist.list.WishlistsFragmentProvider.provideFragment(fragment),
                    app.resources3.WishlistManagerFactory.provideWishlistManager(w, app.resources3.WishlistApiFactory.provideWishlistApi(w, s.retrofit.get())),
                    s.countryConfigManager.get()));
            BaseFragmentMembersInjector.injectDependency(wishlistsFragment, s.permissionChecker.get());
        }

        @Override
        public void injectDetailFragment(com.seltaro.galbeza.wishlist.details.WishlistDetailFragment wishlistDetailFragment) {
            SingletonC s = singletonC;
            app.resources3.WishlistModule w = new app.resources3.WishlistModule();
            app.di.StoreModule store = app.di.StoreModule.INSTANCE;
            // A new WishlistModule and wishlist manager are made for each injection. The in-store
            // repository comes from app.di.StoreModule.INSTANCE rather than
            // InStoreRepositoryFactory. The remaining inputs are shared singletons.
            BaseFragmentMembersInjector.injectPresenter(wishlistDetailFragment, app.wishlist.di.WishlistDetailFragmentPresenterFactory.providePresenter(
                    app.wishlist.di.WishlistDetailFragmentFactory.provideWishlistDetailFragment(fragment), s.context.get(),
                    app.resources3.WishlistManagerFactory.provideWishlistManager(w, app.resources3.WishlistApiFactory.provideWishlistApi(w, s.retrofit.get())),
                    s.storeManager.get(), s.cartManager.get(), s.countryConfigManager.get(),
                    store.provideInStoreRepository(store.provideInStoreService(s.retrofit.get()), s.countryConfigManager.get())));
            BaseFragmentMembersInjector.injectDependency(wishlistDetailFragment, s.permissionChecker.get());
        }

        // --- product page sub-screens: reviews and questions tabs, forms, question detail, product set ---

        @Override
        public void injectFragment(com.seltaro.galbeza.productpage.fragments.infos.ProductInfosFragment productInfosFragment) {
            SingletonC s = singletonC;
            com.seltaro.galbeza.productpage.fragments.infos.ProductInfosFactory f = com.seltaro.galbeza.productpage.fragments.infos.ProductInfosFactory.INSTANCE;
            // The infos presenter reads the shared country config.
            BaseFragmentMembersInjector.injectPresenter(productInfosFragment, f.createPresenter(f.asProductInfosFragment(fragment), s.countryConfigManager.get()));
            BaseFragmentMembersInjector.injectDependency(productInfosFragment, s.permissionChecker.get());
        }

        @Override
        public void inject(com.seltaro.galbeza.productpage.fragments.infos.tabs.reviews.ProductInfosReviewsFragment productInfosReviewsFragment) {
            SingletonC s = singletonC;
            com.seltaro.galbeza.productpage.fragments.infos.tabs.reviews.ProductInfosReviewsPresenterFactory f = com.seltaro.galbeza.productpage.fragments.infos.tabs.reviews.ProductInfosReviewsPresenterFactory.INSTANCE;
            // The reviews presenter reads the shared product, user, environment and country-config
            // managers.
            BaseFragmentMembersInjector.injectPresenter(productInfosReviewsFragment, f.createPresenter(f.asReviewsFragment(fragment),
                    s.productManager.get(), s.userManager.get(), s.environmentManager.get(), s.countryConfigManager.get()));
            BaseFragmentMembersInjector.injectDependency(productInfosReviewsFragment, s.permissionChecker.get());
        }

        @Override
        public void injectProductQuestionMoreDetailFragment(com.seltaro.galbeza.productpage.fragments.qna.question.moredetail.ProductQuestionMoreDetailFragment productQuestionMoreDetailFragment) {
            SingletonC s = singletonC;
            com.seltaro.galbeza.productpage.fragments.qna.question.moredetail.ProductQuestionMoreDetailModule m = com.seltaro.galbeza.productpage.fragments.qna.question.moredetail.ProductQuestionMoreDetailModule.INSTANCE;
            // The question-detail presenter is built from its view alone.
            BaseFragmentMembersInjector.injectPresenter(productQuestionMoreDetailFragment, m.providePresenter(m.castToFragment(fragment)));
            BaseFragmentMembersInjector.injectDependency(productQuestionMoreDetailFragment, s.permissionChecker.get());
        }

        @Override
        public void inject(com.seltaro.galbeza.productpage.fragments.reviews.add.ProductAddReviewFragment productAddReviewFragment) {
            SingletonC s = singletonC;
            com.seltaro.galbeza.productpage.fragments.reviews.add.ProductAddReviewModule m = com.seltaro.galbeza.productpage.fragments.reviews.add.ProductAddReviewModule.INSTANCE;
            // The review form reads the shared product, user and config managers.
            BaseFragmentMembersInjector.injectPresenter(productAddReviewFragment, m.providePresenter(m.toProductAddReviewFragment(fragment),
                    s.productManager.get(), s.userManager.get(), s.configManager.get()));
            BaseFragmentMembersInjector.injectDependency(productAddReviewFragment, s.permissionChecker.get());
        }

        @Override
        public void injectProductAskQuestionFragment(com.seltaro.galbeza.productpage.fragments.qna.question.add.ProductAskQuestionFragment productAskQuestionFragment) {
            SingletonC s = singletonC;
            com.seltaro.galbeza.productpage.fragments.qna.question.add.ProductAskQuestionModule m = com.seltaro.galbeza.productpage.fragments.qna.question.add.ProductAskQuestionModule.INSTANCE;
            // The question and answer forms both take authManager in addition to the product, user
            // and config managers.
            BaseFragmentMembersInjector.injectPresenter(productAskQuestionFragment, m.providePresenter(m.castToFragment(fragment),
                    s.productManager.get(), s.userManager.get(), s.configManager.get(), s.authManager.get()));
            BaseFragmentMembersInjector.injectDependency(productAskQuestionFragment, s.permissionChecker.get());
        }

        @Override
        public void injectProductAskQuestionLoaderFragment(com.seltaro.galbeza.productpage.fragments.qna.question.add.ProductAskQuestionLoaderFragment productAskQuestionLoaderFragment) {
            // Only the permission checker is injected.
            ComponentMembersInjector.injectDependency(productAskQuestionLoaderFragment, singletonC.permissionChecker.get());
        }

        @Override
        public void inject(com.seltaro.galbeza.productpage.fragments.qna.answer.add.ProductAddAnswerFragment productAddAnswerFragment) {
            SingletonC s = singletonC;
            com.seltaro.galbeza.productpage.fragments.qna.answer.add.ProductAddAnswerModule m = com.seltaro.galbeza.productpage.fragments.qna.answer.add.ProductAddAnswerModule.INSTANCE;
            BaseFragmentMembersInjector.injectPresenter(productAddAnswerFragment, m.createPresenter(m.castFragment(fragment),
                    s.productManager.get(), s.userManager.get(), s.configManager.get(), s.authManager.get()));
            BaseFragmentMembersInjector.injectDependency(productAddAnswerFragment, s.permissionChecker.get());
        }

        @Override
        public void inject(com.seltaro.galbeza.productpage.fragments.lot.ProductSetFragment productSetFragment) {
            SingletonC s = singletonC;
            com.seltaro.galbeza.productpage.fragments.lot.ProductSetFactory f = com.seltaro.galbeza.productpage.fragments.lot.ProductSetFactory.INSTANCE;
            // The product-set presenter reads context plus the shared cart, product and store
            // managers.
            BaseFragmentMembersInjector.injectPresenter(productSetFragment, f.createPresenter(s.context.get(), f.asProductSetFragment(fragment),
                    s.cartManager.get(), s.productManager.get(), s.storeManager.get()));
            BaseFragmentMembersInjector.injectDependency(productSetFragment, s.permissionChecker.get());
        }

        @Override
        public void inject(com.seltaro.galbeza.productpage.fragments.installment.InstallmentWebViewFragment installmentWebViewFragment) {
            SingletonC s = singletonC;
            com.seltaro.galbeza.productpage.fragments.installment.InstallmentFragmentHelper h = com.seltaro.galbeza.productpage.fragments.installment.InstallmentFragmentHelper.INSTANCE;
            // The installment presenter is built from its view alone.
            BaseFragmentMembersInjector.injectPresenter(installmentWebViewFragment, h.createPresenter(h.asInstallmentFragment(fragment)));
            BaseFragmentMembersInjector.injectDependency(installmentWebViewFragment, s.permissionChecker.get());
        }

        // --- entry points ---

        @Override
        public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
            // Delegates to the parent ActivityC, so a fragment and its activity use the same
            // view-model keys and a ViewModelCBuilder over the same retained component.
            return activityC.getHiltInternalFactoryFactory();
        }

        @Override
        public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
            // Returns a new builder on each call, linked to this fragment component and its
            // parents.
            return new ViewWithFragmentCBuilder(singletonC, activityRetainedC, activityC, this);
        }

        // --- brirotia: onboarding, scanner, cart, recap, loyalty, payment, cashier barcode, success, exit confirmation ---

        @Override
        public void injectBrirotiaOnboardingFragment(com.seltaro.galbeza.brirotia.fragments.onboarding.BrirotiaOnboardingFragment brirotiaOnboardingFragment) {
            SingletonC s = singletonC;
            com.seltaro.galbeza.brirotia.fragments.onboarding.BrirotiaOnboardingModule m = com.seltaro.galbeza.brirotia.fragments.onboarding.BrirotiaOnboardingModule.INSTANCE;
            // A StoreSearchGeoHandler is constructed here for each injection, over the parent
            // activity and the shared store and geolocation managers.
            BaseFragmentMembersInjector.injectPresenter(brirotiaOnboardingFragment, m.createPresenter(m.toBrirotiaOnboardingFragment(fragment),
                    s.inStoreTracker.get(), s.geolocationManager.get(), s.brirotiaManager.get(), s.storeManager.get(),
                    new com.seltaro.galbeza.store.search.StoreSearchGeoHandler(activityC.activity, s.storeManager.get(), s.geolocationManager.get())));
            BaseFragmentMembersInjector.injectDependency(brirotiaOnboardingFragment, s.permissionChecker.get());
        }

        @Override
        public void inject(com.seltaro.galbeza.brirotia.fragments.home.BrirotiaScannerFragment brirotiaScannerFragment) {
            SingletonC s = singletonC;
            com.seltaro.galbeza.brirotia.fragments.home.BrirotiaScannerModule m = com.seltaro.galbeza.brirotia.fragments.home.BrirotiaScannerModule.INSTANCE;
            // Passes the parent activity as the second argument, alongside four shared bindings.
            BaseFragmentMembersInjector.injectPresenter(brirotiaScannerFragment, m.providePresenter(m.asScannerFragment(fragment), activityC.activity,
                    s.environmentManager.get(), s.brirotiaManager.get(), s.inStoreTracker.get(), s.storeManager.get()));
            BaseFragmentMembersInjector.injectDependency(brirotiaScannerFragment, s.permissionChecker.get());
        }

        @Override
        public void inject(com.seltaro.galbeza.brirotia.fragments.cart.BrirotiaCartFragment brirotiaCartFragment) {
            SingletonC s = singletonC;
            com.seltaro.galbeza.brirotia.fragments.cart.BrirotiaCartModule m = com.seltaro.galbeza.brirotia.fragments.cart.BrirotiaCartModule.INSTANCE;
            // The cart presenter reads the shared brirotia and store managers.
            BaseFragmentMembersInjector.injectPresenter(brirotiaCartFragment, m.providePresenter(m.provideCartFragment(fragment), s.brirotiaManager.get(), s.storeManager.get()));
            BaseFragmentMembersInjector.injectDependency(brirotiaCartFragment, s.permissionChecker.get());
        }

        @Override
        public void inject(com.seltaro.galbeza.brirotia.fragments.cart.recap.BrirotiaCartRecapFragment brirotiaCartRecapFragment) {
            SingletonC s = singletonC;
            com.seltaro.galbeza.brirotia.fragments.cart.recap.BrirotiaCartRecapFactory f = com.seltaro.galbeza.brirotia.fragments.cart.recap.BrirotiaCartRecapFactory.INSTANCE;
            // The recap presenter reads the shared brirotiaManager.
            BaseFragmentMembersInjector.injectPresenter(brirotiaCartRecapFragment, f.createPresenter(f.asRecapFragment(fragment), s.brirotiaManager.get()));
            BaseFragmentMembersInjector.injectDependency(brirotiaCartRecapFragment, s.permissionChecker.get());
        }

        @Override
        public void injectBrirotiaLoyaltyFragment(com.seltaro.galbeza.brirotia.fragments.loyalty.BrirotiaLoyaltyFragment brirotiaLoyaltyFragment) {
            SingletonC s = singletonC;
            com.seltaro.galbeza.brirotia.fragments.loyalty.BrirotiaLoyaltyFactory f = com.seltaro.galbeza.brirotia.fragments.loyalty.BrirotiaLoyaltyFactory.INSTANCE;
            // The loyalty presenter reads the shared brirotia and user managers.
            BaseFragmentMembersInjector.injectPresenter(brirotiaLoyaltyFragment, f.createPresenter(f.asLoyaltyFragment(fragment), s.brirotiaManager.get(), s.userManager.get()));
            BaseFragmentMembersInjector.injectDependency(brirotiaLoyaltyFragment, s.permissionChecker.get());
        }

        @Override
        public void inject(com.seltaro.galbeza.brirotia.fragments.payment.select.SelectPaymentFragment selectPaymentFragment) {
            SingletonC s = singletonC;
            com.seltaro.galbeza.brirotia.fragments.payment.select.SelectPaymentModule m = com.seltaro.galbeza.brirotia.fragments.payment.select.SelectPaymentModule.INSTANCE;
            // The payment-selection presenter reads context plus six shared bindings, among them
            // the in-store tracker and geolocation.
            BaseFragmentMembersInjector.injectPresenter(selectPaymentFragment, m.providePresenter(m.castToSelectPaymentFragment(fragment), s.context.get(),
                    s.brirotiaManager.get(), s.storeManager.get(), s.userManager.get(), s.inStoreTracker.get(), s.geolocationManager.get()));
            BaseFragmentMembersInjector.injectDependency(selectPaymentFragment, s.permissionChecker.get());
        }

        @Override
        public void injectPaymentEligibilityFragment(com.seltaro.galbeza.brirotia.fragments.payment.eligibility.PaymentEligibilityFragment paymentEligibilityFragment) {
            SingletonC s = singletonC;
            com.seltaro.galbeza.brirotia.fragments.payment.eligibility.PaymentEligibilityModule m = com.seltaro.galbeza.brirotia.fragments.payment.eligibility.PaymentEligibilityModule.INSTANCE;
            // The eligibility presenter reads context and the shared brirotiaManager.
            BaseFragmentMembersInjector.injectPresenter(paymentEligibilityFragment, m.createPresenter(m.asEligibilityFragment(fragment), s.context.get(), s.brirotiaManager.get()));
            BaseFragmentMembersInjector.injectDependency(paymentEligibilityFragment, s.permissionChecker.get());
        }

        @Override
        public void inject(com.seltaro.galbeza.brirotia.fragments.payment.form.PaymentFormFragment paymentFormFragment) {
            SingletonC s = singletonC;
            com.seltaro.galbeza.brirotia.fragments.payment.form.PaymentFormModule m = com.seltaro.galbeza.brirotia.fragments.payment.form.PaymentFormModule.INSTANCE;
            // The payment-form presenter reads the shared brirotia and config managers.
            BaseFragmentMembersInjector.injectPresenter(paymentFormFragment, m.providePresenter(m.asPaymentFormFragment(fragment), s.brirotiaManager.get(), s.configManager.get()));
            BaseFragmentMembersInjector.injectDependency(paymentFormFragment, s.permissionChecker.get());
        }

        @Override
        public void inject(com.seltaro.galbeza.brirotia.fragments.cashier.barcode.CashierBarcodeFragment cashierBarcodeFragment) {
            SingletonC s = singletonC;
            com.seltaro.galbeza.brirotia.fragments.cashier.barcode.CashierBarcodeModule m = com.seltaro.galbeza.brirotia.fragments.cashier.barcode.CashierBarcodeModule.INSTANCE;
            // Also receives the parent activity, plus five shared bindings including the
            // notification manager.
            BaseFragmentMembersInjector.injectPresenter(cashierBarcodeFragment, m.providePresenter(m.asCashierBarcodeFragment(fragment), activityC.activity,
                    s.configManager.get(), s.brirotiaManager.get(), s.userManager.get(), s.storeManager.get(), s.airshipManager.get()));
            BaseFragmentMembersInjector.injectDependency(cashierBarcodeFragment, s.permissionChecker.get());
        }

        @Override
        public void inject(com.seltaro.galbeza.brirotia.fragments.success.SuccessFragment successFragment) {
            SingletonC s = singletonC;
            com.seltaro.galbeza.brirotia.fragments.success.SuccessFragmentModule m = com.seltaro.galbeza.brirotia.fragments.success.SuccessFragmentModule.INSTANCE;
            // The success presenter reads the shared brirotia, store and notification managers.
            BaseFragmentMembersInjector.injectPresenter(successFragment, m.providePresenter(m.provideSuccessFragment(fragment), s.brirotiaManager.get(), s.storeManager.get(), s.airshipManager.get()));
            BaseFragmentMembersInjector.injectDependency(successFragment, s.permissionChecker.get());
        }

        @Override
        public void inject(app.injection2.BrirotiaFragment brirotiaFragment) {
            // Presenter only, through PresenterMembersInjector. No permission checker is injected.
            PresenterMembersInjector.injectPresenter(brirotiaFragment, app.injection2.PresenterFactory.INSTANCE.createPresenter(
                    app.injection2.PresenterFactory.INSTANCE.asBrirotiaFragment(fragment)));
        }

        // --- base components ---

        @Override
        public void inject(com.seltaro.galbeza.nomenclature.fragments.NoContextStoreFragment noContextStoreFragment) {
            SingletonC s = singletonC;
            com.seltaro.galbeza.nomenclature.fragments.node.NodeFragmentProviders m = com.seltaro.galbeza.nomenclature.fragments.node.NodeFragmentProviders.INSTANCE;
            // The presenter reads only the shared storeManager.
            BaseFragmentMembersInjector.injectPresenter(noContextStoreFragment, m.provideNoContextStoreFragmentPresenter(
                    m.asNoContextStoreFragment(fragment), s.storeManager.get()));
            BaseFragmentMembersInjector.injectDependency(noContextStoreFragment, s.permissionChecker.get());
        }

        // --- di ---

        /** The loaders that BaseFragmentComponent names have no members to inject (see NavGraphFragment). */
        @Override
        public void injectLoyaltyConversionLoaderFragment(com.seltaro.galbeza.card.fragments.conversion.loader.LoyaltyConversionLoaderFragment loyaltyConversionLoaderFragment) {
        }

        // Empty, like the conversion loader above: this loader receives nothing.
        @Override
        public void injectOrdersLoaderFragment(com.seltaro.galbeza.purchases.fragments.loader.orders.OrdersLoaderFragment ordersLoaderFragment) {
        }

        // Empty as well; the receipts loader receives nothing.
        @Override
        public void injectReceiptsLoaderFragment(com.seltaro.galbeza.purchases.fragments.loader.receipts.ReceiptsLoaderFragment receiptsLoaderFragment) {
        }

        // Empty as well; the wallet loader receives nothing.
        @Override
        public void injectWalletLoaderFragment(com.seltaro.galbeza.wallet.loader.WalletLoaderFragment walletLoaderFragment) {
        }
    }

    /**
     * A non-null View is required before build(). Each build() makes a new ViewWithFragmentC under
     * this fragment component.
     */
    static final class ViewWithFragmentCBuilder implements ViewWithFragmentComponentBuilder {
        private final SingletonC singletonC;

        private final ActivityRetainedC activityRetainedC;

        private final ActivityC activityC;

        private final FragmentC fragmentC;

        private View view;

        ViewWithFragmentCBuilder(SingletonC singletonC, ActivityRetainedC activityRetainedC, ActivityC activityC,
                FragmentC fragmentC) {
            this.singletonC = singletonC;
            this.activityRetainedC = activityRetainedC;
            this.activityC = activityC;
            this.fragmentC = fragmentC;
        }

        @Override
        public ViewWithFragmentCBuilder view(View view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public ViewWithFragmentComponent build() {
            // Throws IllegalStateException when view(...) was not called.
            Preconditions.checkBuilderRequirement(view, View.class);
            return new ViewWithFragmentC(singletonC, activityRetainedC, activityC, fragmentC, view);
        }
    }

    /**
     * One per view in a fragment: no view injectors are written yet.
     */
    static final class ViewWithFragmentC implements ViewWithFragmentComponent, GeneratedComponent {
        final SingletonC singletonC;

        final ActivityRetainedC activityRetainedC;

        final ActivityC activityC;

        final FragmentC fragmentC;

        final View view;

        ViewWithFragmentC(SingletonC singletonC, ActivityRetainedC activityRetainedC, ActivityC activityC,
                FragmentC fragmentC, View view) {
            this.singletonC = singletonC;
            this.activityRetainedC = activityRetainedC;
            this.activityC = activityC;
            this.fragmentC = fragmentC;
            this.view = view;
        }
    }

    /**
     * Both setters must be called before build(); the order in which they are called does not
     * matter.
     */
    static final class ViewModelCBuilder implements ViewModelComponentBuilder {
        private final SingletonC singletonC;

        private final ActivityRetainedC activityRetainedC;

        private SavedStateHandle savedStateHandle;

        private ViewModelLifecycle viewModelLifecycle;

        ViewModelCBuilder(SingletonC singletonC, ActivityRetainedC activityRetainedC) {
            this.singletonC = singletonC;
            this.activityRetainedC = activityRetainedC;
        }

        @Override
        public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
            this.savedStateHandle = Preconditions.checkNotNull(handle);
            return this;
        }

        @Override
        public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
            this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
            return this;
        }

        @Override
        public ViewModelComponent build() {
            // savedStateHandle is checked first, so when both are missing the
            // IllegalStateException names SavedStateHandle.
            Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
            Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
            return new ViewModelC(singletonC, activityRetainedC, savedStateHandle, viewModelLifecycle);
        }
    }

    /**
     * One per view model: the view models Hilt creates, keyed by class name.
     */
    static final class ViewModelC extends BaseMediaComponent {
        final SingletonC singletonC;

        final ActivityRetainedC activityRetainedC;

        final SavedStateHandle savedStateHandle;

        final ViewModelLifecycle viewModelLifecycle;

        /**
         * The handle and the lifecycle are kept per view model. The providers below build their
         * view models from singletons only.
         */
        ViewModelC(SingletonC singletonC, ActivityRetainedC activityRetainedC,
                SavedStateHandle savedStateHandle, ViewModelLifecycle viewModelLifecycle) {
            this.singletonC = singletonC;
            this.activityRetainedC = activityRetainedC;
            this.savedStateHandle = savedStateHandle;
            this.viewModelLifecycle = viewModelLifecycle;
        }

        /**
         * The view model classes that Hilt creates (each part adds its *ViewModelName keys).
         */
        static Map<Class<?>, Boolean> viewModelKeys() {
            // Keys are class-name strings, and LazyClassKeyMap.of lets the map be read by Class
            // without resolving those names here. The twelve keys must match the twelve entries of
            // getHiltViewModelMap one for one; a class listed here without an entry there would
            // find no provider.
            Map<String, Boolean> keys = new LinkedHashMap<>();
            // --- home (first tab) ---
            keys.put(HomePageViewModelName.getName(), true);
            keys.put(WidgetEventBannerViewModelName.getName(), true);
            keys.put(WidgetFeatureCardsViewModelName.getName(), true);
            keys.put(WidgetGreatDealViewModelName.getName(), true);
            keys.put(WidgetHighlightViewModelName.getName(), true);
            keys.put(WidgetInStoreViewModelName.getName(), true);
            keys.put(WidgetInstantOffersViewModelName.getName(), true);
            keys.put(WidgetRecentlyViewedViewModelName.getName(), true);
            keys.put(WidgetSecondaryOpeComViewModelName.getName(), true);
            keys.put(WidgetShortcutsViewModelName.getName(), true);
            // --- scanner, product page ---
            keys.put(com.seltaro.galbeza.scanner.ui.BarcodeScannerViewModelName.getClassName(), true);
            keys.put(com.seltaro.galbeza.productpage.fragments.home.compose.ProductHomeViewModelName.viewModelClassName(), true);
            return LazyClassKeyMap.of(keys);
        }

        @Override
        public Map<Class<?>, Provider<ViewModel>> getHiltViewModelMap() {
            SingletonC s = singletonC;
            // Each map value is a lambda, so each get() builds a new view model while the sources
            // behind it stay shared. A new map is built on each call.
            Map<String, Provider<ViewModel>> viewModels = new LinkedHashMap<>();
            // --- home (first tab) ---
            viewModels.put(HomePageViewModelName.getName(), () -> new HomePageViewModel(s.networkMonitor.get(),
                    s.homePageWidgetRepository.get(), HomePageLocalProviderFactory.provide(), s.homePageRefreshManager.get()));
            // adviceAndBannerSource is shared by the event-banner and in-store widget models, and
            // homeContentSource by the highlight, instant-offers and secondary widget models, so
            // each group reads one source instance.
            viewModels.put(WidgetEventBannerViewModelName.getName(), () -> new WidgetEventBannerViewModel(s.deepLinkingManager.get(),
                    s.adviceAndBannerSource.get()));
            viewModels.put(WidgetFeatureCardsViewModelName.getName(), () -> new WidgetFeatureCardsViewModel(s.homeBannerSource.get(),
                    s.environmentManager.get(), s.userManager.get(), s.nodeRepository.get()));
            viewModels.put(WidgetGreatDealViewModelName.getName(), () -> new WidgetGreatDealViewModel(s.productCarouselSource.get()));
            viewModels.put(WidgetHighlightViewModelName.getName(), () -> new WidgetHighlightViewModel(s.homeContentSource.get()));
            viewModels.put(WidgetInStoreViewModelName.getName(), () -> new WidgetInStoreViewModel(s.adviceAndBannerSource.get()));
            viewModels.put(WidgetInstantOffersViewModelName.getName(), () -> new WidgetInstantOffersViewModel(s.homeContentSource.get(),
                    s.environmentManager.get(), s.userManager.get(), s.nodeRepository.get()));
            viewModels.put(WidgetRecentlyViewedViewModelName.getName(), () -> new WidgetRecentlyViewedViewModel(s.homeCarouselSource.get()));
            viewModels.put(WidgetSecondaryOpeComViewModelName.getName(), () -> new WidgetSecondaryOpeComViewModel(s.homeContentSource.get(),
                    s.nodeRepository.get()));
            viewModels.put(WidgetShortcutsViewModelName.getName(), () -> new WidgetShortcutsViewModel(s.countryConfigManager.get()));
            // --- scanner, product page ---
            viewModels.put(com.seltaro.galbeza.scanner.ui.BarcodeScannerViewModelName.getClassName(),
                    () -> new com.seltaro.galbeza.scanner.ui.BarcodeScannerViewModel(s.environmentManager.get()));
            viewModels.put(com.seltaro.galbeza.productpage.fragments.home.compose.ProductHomeViewModelName.viewModelClassName(),
                    () -> new com.seltaro.galbeza.productpage.fragments.home.compose.ProductHomeViewModel());
            return LazyClassKeyMap.of(viewModels);
        }

        @Override
        public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
            // Returns an empty map, so no view model here is created through assisted injection.
            return Collections.emptyMap();
        }
    }
}
