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
import com.talrarix.android.app.activities.main.MainPresenterFactory2;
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
import app.di.ProductPageRepositoryFactory;
import app.di.ProductServiceFactory;
import app.inject.NomenclatureSyncManagerFactory;
import app.inject.NomenclatureModule;
import app.inject.NomenclatureStoreManagerFactory;
import app.inject.RetrofitServiceFactory;
import app.resources6.RepositoryFactory;
import com.seltaro.galbeza.nomenclature.commons.managers.NodeRepository;
import com.seltaro.galbeza.nomenclature.commons.managers.NomenclatureManager;
import com.seltaro.galbeza.productpage.commons.managers.ProductManager;
import com.seltaro.galbeza.tech.database.AppDatabase;
import com.seltaro.galbeza.tech.database.manager.ProductHistoryManager;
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
import app.customization.CustomizationDaoFactory;
import app.customization.CustomizationManagerFactory;
import app.customization.CustomizationModule;
import app.deeplinking.DeeplinkingApi;
import app.di.factories.ScanManagerModule;
import app.di.factories.ScannerManagerFactory;
import app.di2.ApiClientFactory;
import app.di2.AuthManagerFactory;
import app.di2.AuthenticatedHttpClientFactory;
import app.di2.CookieManagerFactory;
import app.di2.EnvironmentInterceptorFactory;
import app.di2.EnvironmentManagerFactory;
import app.di2.EnvironmentModule;
import app.di2.ForceUpdateInterceptorFactory;
import app.di2.HttpClientFactory;
import app.di2.HttpInterceptorFactory;
import app.di2.MaintenanceModeInterceptorFactory;
import app.di2.NetworkModule;
import app.di2.OAuthAuthenticatorFactory;
import app.di2.RetrofitBuilderFactory;
import app.di2.RetrofitFactory;
import app.di2.SessionManagerFactory;
import app.inject2.ApiProviderFactory;
import app.inject2.ClientProviderFactory;
import app.inject2.ManagerProviderFactory;
import app.inject2.StoreModule;
import app.inject2.StoreProviderFactory;
import app.sdk.CustomerSdkStarter;
import app.sdk.provider.CustomerSdkModule;
import app.store.api.StoreApi;
import app.injection.BaseHiltComponent;
import app.injection.BaseMediaComponent;
import app.injection.BaseProviderComponent;
import app.injection.DefaultApplicationInjector;
import config.provider.ConfigManagerFactory;
import core.Banner2;
import core.CoreContextManagerFactory;
import core.CoreManagerFactory;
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
 * ActivityC and FragmentC list the injectors written so far; they extend BaseHostComponent and
 * BaseFragmentComponent once every injector those classes name is written here.
 */
public final class DaggerAppComponent {
    private DaggerAppComponent() {
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Providers built once and shared afterwards, as Dagger does for scoped bindings.
     */
    static <T> Provider<T> single(Provider<T> provider) {
        return DoubleCheck.provider(provider);
    }

    public static final class Builder {
        private ApplicationContextModule applicationContextModule;

        private Builder() {
        }

        public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
            this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
            return this;
        }

        public SingletonC build() {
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

        final Provider<Context> context;

        // --- core (core/, config/): preferences, local data, remote config ---
        final Banner2 coreModule = new Banner2();

        final Provider<SharedPreferencesManager> sharedPreferencesManager;

        final Provider<LocalDataManager> localDataManager;

        final Provider<ConfigManager> configManager;

        // --- customization (app/customization): country configuration ---
        final CustomizationModule customizationModule = new CustomizationModule();

        final Provider<CountryConfigDao> countryConfigDao;

        final Provider<CountryConfigManager> countryConfigManager;

        // --- network (app/di2, network/): environment, interceptors, HTTP clients, Retrofit ---
        final EnvironmentModule environmentModule = new EnvironmentModule();

        final NetworkModule networkModule = new NetworkModule();

        final HttpModule httpModule = new HttpModule();

        final ApiModule apiModule = new ApiModule();

        final Provider<EnvironmentManager> environmentManager;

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

        final Provider<oauth.OAuthService> oAuthService;

        final Provider<oauth.OAuthCustomerService> oAuthCustomerService;

        final Provider<AuthManager> authManager;

        final Provider<OAuthInterceptor> oAuthInterceptor;

        final Provider<OAuthAuthenticator> oAuthAuthenticator;

        final Provider<OkHttpClient> authenticatedHttpClient;

        final Provider<NetworkMonitor> networkMonitor;

        final Provider<Retrofit.Builder> retrofitBuilder;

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

        final Provider<PermissionChecker> permissionChecker;

        // --- scanner (app/di/factories) ---
        final ScanManagerModule scanManagerModule = new ScanManagerModule();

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
        final Provider<com.seltaro.galbeza.wallet.manager.WalletManager> walletManager;

        final Provider<ProductManager> productManager;

        // --- home (fragments/homeV2): the first tab's data, shared by its view models ---
        final HighlightModule highlightModule = new HighlightModule();

        final Provider<HighlightRepository> highlightRepository;

        final Provider<HomePageService> homePageService;

        final Provider<HomePageDatasource> homePageDatasource;

        final Provider<CoreWidgetRefreshManager<RefreshInstance>> homePageRefreshManager;

        final Provider<HomePageWidgetRepository> homePageWidgetRepository;

        final Provider<HomeBannerSource> homeBannerSource;

        final Provider<ProductCarouselSource> productCarouselSource;

        final Provider<AdviceAndBannerSource> adviceAndBannerSource;

        final Provider<HomeContentSource> homeContentSource;

        final Provider<HomeCarouselSource> homeCarouselSource;

        SingletonC(ApplicationContextModule applicationContextModule) {
            this.applicationContextModule = applicationContextModule;
            this.context = () -> ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule);

            this.sharedPreferencesManager = single(() -> CoreContextManagerFactory.provideCoreContextManager(coreModule, context.get()));
            this.localDataManager = single(() -> CoreManagerFactory.provideCoreManager(coreModule, sharedPreferencesManager.get()));
            this.configManager = single(() -> ConfigManagerFactory.INSTANCE.createConfigManager(sharedPreferencesManager.get(), context.get()));

            this.countryConfigDao = single(() -> CustomizationDaoFactory.provideCustomizationDao(customizationModule, sharedPreferencesManager.get()));
            this.countryConfigManager = single(() -> CustomizationManagerFactory.provideCustomizationManager(customizationModule, context.get(), countryConfigDao.get(), configManager.get()));

            this.environmentManager = single(() -> EnvironmentManagerFactory.provideEnvironmentManager(environmentModule, context.get(), configManager.get(), countryConfigManager.get()));
            this.cookieManager = single(() -> CookieManagerFactory.provideCookieManager(networkModule));
            this.customerContextInterceptor = single(() -> HttpInterceptorFactory.provideHttpInterceptor(networkModule));
            this.forceUpdateInterceptor = single(() -> ForceUpdateInterceptorFactory.provideForceUpdateInterceptor(networkModule, context.get()));
            this.maintenanceModeInterceptor = single(() -> MaintenanceModeInterceptorFactory.provideMaintenanceModeInterceptor(networkModule, context.get()));
            this.cookiesInterceptor = single(() -> apiModule.provideCookiesInterceptor(sharedPreferencesManager.get()));
            this.baseHeaderInterceptor = single(() -> httpModule.createCountryInterceptor(countryConfigManager.get(), applicationInfos(context.get())));
            this.httpClient = single(httpModule::createHttpClient);
            this.oAuthService = single(() -> ApiClientFactory.provideApiClient(networkModule, httpClient.get(), environmentManager.get(), countryConfigManager.get()));
            this.oAuthCustomerService = single(() -> HttpClientFactory.provideHttpClient(networkModule, httpClient.get(), environmentManager.get(), baseHeaderInterceptor.get(), cookiesInterceptor.get(), maintenanceModeInterceptor.get(), forceUpdateInterceptor.get()));
            this.authManager = single(() -> SessionManagerFactory.provideSessionManager(networkModule, sharedPreferencesManager.get(), localDataManager.get(), oAuthService.get(), oAuthCustomerService.get(), environmentManager.get(), cookieManager.get()));
            this.oAuthInterceptor = single(() -> EnvironmentInterceptorFactory.provideEnvironmentInterceptor(networkModule, authManager.get()));
            this.oAuthAuthenticator = single(() -> OAuthAuthenticatorFactory.provideOAuthAuthenticator(networkModule, authManager.get()));
            this.authenticatedHttpClient = single(() -> AuthenticatedHttpClientFactory.provideAuthenticatedHttpClient(networkModule, httpClient.get(), oAuthInterceptor.get(), oAuthAuthenticator.get(), environmentManager.get(), baseHeaderInterceptor.get(), cookiesInterceptor.get(), maintenanceModeInterceptor.get(), forceUpdateInterceptor.get(), customerContextInterceptor.get()));
            this.networkMonitor = single(() -> apiModule.provideStorage(context.get()));
            this.retrofitBuilder = single(() -> RetrofitBuilderFactory.provideRetrofitBuilder(networkModule, authenticatedHttpClient.get(), networkMonitor.get()));
            this.retrofit = single(() -> RetrofitFactory.provideRetrofit(networkModule, retrofitBuilder.get(), environmentManager.get()));
            this.appLogger = single(() -> AuthManagerFactory.provideAuthManager(networkModule, context.get(), environmentManager.get()));

            this.storeApi = single(() -> ApiProviderFactory.provideApi(storeModule, retrofit.get()));
            this.geolocationManager = single(() -> ManagerProviderFactory.provideManager(storeModule, configManager.get(), context.get()));
            this.storeManager = single(() -> ClientProviderFactory.provideClient(storeModule, storeApi.get(), geolocationManager.get(), configManager.get(), sharedPreferencesManager.get(), countryConfigManager.get(), environmentManager.get(), cookieManager.get(), customerContextInterceptor.get()));
            this.inStoreTracker = single(() -> StoreProviderFactory.provideStore(storeModule, context.get(), storeManager.get(), configManager.get(), geolocationManager.get(), sharedPreferencesManager.get(), countryConfigManager.get()));

            this.customerService = single(() -> user.ApiClientFactory.provideApiClient(userModule, retrofit.get()));
            this.cartService = single(() -> user.ApiServiceFactory.provideApiService(userModule, retrofit.get()));
            this.shortcutsManager = single(() -> user.SessionStoreFactory.provideSessionStore(userModule, context.get()));
            this.userManager = single(() -> user.SessionManagerFactory.provideSessionManager(userModule, context.get(), customerService.get(), environmentManager.get(), authManager.get(), sharedPreferencesManager.get(), shortcutsManager.get(), cookieManager.get()));
            this.cartManager = single(() -> user.UserCookieManagerFactory.provideUserCookieManager(userModule, environmentManager.get(), userManager.get(), storeManager.get(), cartService.get(), sharedPreferencesManager.get(), cookieManager.get()));
            this.credentialsManager = single(() -> user.UserManagerFactory.provideUserManager(userModule, context.get(), sharedPreferencesManager.get()));
            this.permissionChecker = single(() -> user.UserSessionFactory.provideUserSession(userModule, userManager.get()));

            this.scanManager = single(() -> ScannerManagerFactory.provideScannerManager(scanManagerModule, storeManager.get(), countryConfigManager.get(), authenticatedHttpClient.get(), inStoreTracker.get(), environmentManager.get()));

            this.ratingPrompt = single(() -> new RatingPromptManager(sharedPreferencesManager.get()));
            this.forceUpdateManager = single(() -> new ForceUpdateManagerImpl(context.get(), retrofit.get().create(CustomizationService.class)));

            this.gdprManager = single(() -> GdprManagerProvider.INSTANCE.createGdprManager(context.get(), sharedPreferencesManager.get(), cookieManager.get(), localDataManager.get()));
            this.analyticsTracker = single(() -> AnalyticsModule.INSTANCE.provideAnalyticsManager(context.get(), countryConfigManager.get(), environmentManager.get(), cookieManager.get()));

            this.airshipManager = single(() -> new AirshipManagerImpl(ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule), storeManager.get(), userManager.get(), countryConfigManager.get(), gdprManager.get()));
            this.deepLinkingManager = single(() -> new DeepLinkingManagerImpl(retrofit.get().create(DeeplinkingApi.class), storeManager.get(), context.get()));

            this.customerSdkStarter = single(() -> CustomerSdkModule.INSTANCE.provideConfig(
                    CustomerSdkModule.INSTANCE.provideAnalytics(analyticsTracker.get()),
                    CustomerSdkModule.INSTANCE.provideUserData(storeManager.get(), countryConfigManager.get(),
                            environmentManager.get(), userManager.get(), geolocationManager.get(), inStoreTracker.get(),
                            gdprManager.get(), localDataManager.get(), deepLinkingManager.get()),
                    CustomerSdkModule.INSTANCE.provideLogs(appLogger.get()),
                    CustomerSdkModule.INSTANCE.provideCalculators(new CalculatorManagerImpl(sharedPreferencesManager.get()))));

            this.nodeRepository = single(() -> NomenclatureStoreManagerFactory.create(nomenclatureModule, RetrofitServiceFactory.create(nomenclatureModule, retrofit.get()), storeManager.get(), configManager.get()));
            this.nomenclatureManager = single(() -> NomenclatureSyncManagerFactory.create(nomenclatureModule, RepositoryFactory.provideSearchService(apiModule, retrofit.get())));

            this.appDatabase = single(() -> AppDatabaseFactory.create(databaseModule, context.get()));
            this.productHistoryManager = single(() -> ProductHistoryManagerFactory.create(databaseModule, ProductHistoryDaoFactory.create(databaseModule, appDatabase.get()), sharedPreferencesManager.get()));
            this.walletManager = single(() -> com.seltaro.galbeza.wallet.manager.WalletManagerModule.INSTANCE.createWalletManager(
                    com.seltaro.galbeza.wallet.manager.WalletManagerModule.INSTANCE.createWalletService(retrofit.get())));
            this.productManager = single(() -> ProductPageRepositoryFactory.create(ProductServiceFactory.create(retrofit.get()), configManager.get()));

            this.highlightRepository = single(() -> highlightModule.provideHighlightRepository(highlightModule.provideHighlightService(retrofit.get()), context.get()));
            this.homePageService = single(() -> HomePageRemoteServiceFactory.provide(retrofit.get()));
            this.homePageDatasource = single(() -> HomePageLocalDataSourceFactory.provide(context.get(), homePageService.get()));
            this.homePageRefreshManager = single(() -> HomePageWidgetProviderFactory.provide(countryConfigManager.get(), storeManager.get()));
            this.homePageWidgetRepository = single(() -> HomePageWidgetRepositoryFactory.provide(homePageRefreshManager.get(), homePageDatasource.get()));
            this.homeBannerSource = single(() -> HomePageConfigRepositoryFactory.provide(countryConfigManager.get(), environmentManager.get(), configManager.get(), context.get(), homePageRefreshManager.get()));
            this.productCarouselSource = single(() -> HomePageNomenclatureRepositoryFactory.provide(context.get(), nodeRepository.get(), homePageRefreshManager.get()));
            this.adviceAndBannerSource = single(() -> HomePageStoreRepositoryFactory.provide(context.get(), inStoreTracker.get(), storeManager.get(), userManager.get(), homePageRefreshManager.get()));
            this.homeContentSource = single(() -> HomePageProductRepositoryFactory.provide(context.get(), highlightRepository.get(), nodeRepository.get(), homePageRefreshManager.get()));
            this.homeCarouselSource = single(() -> HomePageDatabaseRepositoryFactory.provide(productHistoryManager.get(), productManager.get(), storeManager.get(), context.get(), homePageRefreshManager.get()));
        }

        /**
         * The installed version, as the HTTP headers report it.
         */
        static ApplicationInfos applicationInfos(Context context) {
            try {
                PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
                return new ApplicationInfos(info.versionName, info.versionCode, context.getPackageName());
            } catch (PackageManager.NameNotFoundException e) {
                throw new IllegalStateException(e);
            }
        }

        // --- injectors and entry points ---

        @Override
        public void injectApplication(CMAApplication application) {
            DefaultApplicationInjector.injectCustomizationManager(application, countryConfigManager.get());
            DefaultApplicationInjector.injectGdprManager(application, gdprManager.get());
            DefaultApplicationInjector.injectNotificationManager(application, airshipManager.get());
            DefaultApplicationInjector.injectCustomerSdkStarter(application, customerSdkStarter.get());
        }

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

        @Override
        public InStoreTracker getInStore() {
            return inStoreTracker.get();
        }

        @Override
        public CountryConfigManager getConfigManager() {
            return countryConfigManager.get();
        }

        @Override
        public Set<Boolean> getDisableFragmentGetContextFix() {
            return Collections.emptySet();
        }

        @Override
        public ActivityRetainedComponentBuilder retainedComponentBuilder() {
            return new ActivityRetainedCBuilder(this);
        }
    }

    static final class ActivityRetainedCBuilder implements ActivityRetainedComponentBuilder {
        private final SingletonC singletonC;

        private SavedStateHandleHolder savedStateHandleHolder;

        ActivityRetainedCBuilder(SingletonC singletonC) {
            this.singletonC = singletonC;
        }

        @Override
        public ActivityRetainedCBuilder savedStateHandleHolder(SavedStateHandleHolder savedStateHandleHolder) {
            this.savedStateHandleHolder = Preconditions.checkNotNull(savedStateHandleHolder);
            return this;
        }

        @Override
        public ActivityRetainedComponent build() {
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

        final Provider<ActivityRetainedLifecycle> activityRetainedLifecycle =
                single(ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory::provideActivityRetainedLifecycle);

        ActivityRetainedC(SingletonC singletonC, SavedStateHandleHolder savedStateHandleHolder) {
            this.singletonC = singletonC;
            this.savedStateHandleHolder = savedStateHandleHolder;
        }

        @Override
        public ActivityComponentBuilder activityComponentBuilder() {
            return new ActivityCBuilder(singletonC, this);
        }

        @Override
        public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
            return activityRetainedLifecycle.get();
        }
    }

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
            this.activity = Preconditions.checkNotNull(activity);
            return this;
        }

        @Override
        public ActivityComponent build() {
            Preconditions.checkBuilderRequirement(activity, Activity.class);
            return new ActivityC(singletonC, activityRetainedC, activity);
        }
    }

    /**
     * One per activity instance: the activity injectors.
     */
    static final class ActivityC implements ActivityComponent,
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
            SingletonC s = singletonC;
            BaseActivityMembersInjector.injectPresenter(mainProdActivity, MainPresenterFactory2.providePresenter(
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
            BaseActivityMembersInjector.injectPresenter(gdprActivity, GdprActivityPresenterFactory.provide(
                    GdprActivityFactory.provide(activity), s.gdprManager.get()));
            BaseActivityMembersInjector.injectDependency(gdprActivity, s.permissionChecker.get());
        }

        // --- scanner ---

        @Override
        public void inject(com.seltaro.galbeza.scanner.ScannerActivity scannerActivity) {
            SingletonC s = singletonC;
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
            BaseActivityMembersInjector.injectPresenter(addressesActivity, m.providePresenter(m.provideHost(activity)));
            BaseActivityMembersInjector.injectDependency(addressesActivity, s.permissionChecker.get());
        }

        // --- store / product search ---

        @Override
        public void inject(com.seltaro.galbeza.store.activities.productsearch.ProductSearchActivity productSearchActivity) {
            SingletonC s = singletonC;
            com.seltaro.galbeza.store.activities.productsearch.ProductSearchFactory f = com.seltaro.galbeza.store.activities.productsearch.ProductSearchFactory.INSTANCE;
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
            BaseActivityMembersInjector.injectPresenter(cardActivity, com.seltaro.galbeza.card.activities.CardPresenterFactory.INSTANCE.createPresenter(
                    com.seltaro.galbeza.card.activities.CardActivityProvider.provide(activity), s.userManager.get()));
            BaseActivityMembersInjector.injectDependency(cardActivity, s.permissionChecker.get());
        }

        // --- webview and product sheet (plain presenters over the activity) ---

        @Override
        public void injectWebviewActivity(com.talrarix.android.app.activities.webview.WebviewActivity webviewActivity) {
            SingletonC s = singletonC;
            BaseActivityMembersInjector.injectPresenter(webviewActivity, new contract.WebviewPresenter(webviewActivity));
            BaseActivityMembersInjector.injectDependency(webviewActivity, s.permissionChecker.get());
        }

        @Override
        public void injectProductSheetActivity(com.talrarix.android.app.activities.pdp.ProductSheetActivity productSheetActivity) {
            SingletonC s = singletonC;
            BaseActivityMembersInjector.injectPresenter(productSheetActivity, new productsheet.ProductSheetPresenter(productSheetActivity));
            BaseActivityMembersInjector.injectDependency(productSheetActivity, s.permissionChecker.get());
        }

        // --- store: geolocation diagnostic ---

        @Override
        public void injectActivity(com.seltaro.galbeza.store.activities.geoloc_diagnostic.GeolocDiagnosticActivity geolocDiagnosticActivity) {
            SingletonC s = singletonC;
            com.seltaro.galbeza.store.activities.geoloc_diagnostic.GeolocDiagnosticFactory f = com.seltaro.galbeza.store.activities.geoloc_diagnostic.GeolocDiagnosticFactory.INSTANCE;
            BaseActivityMembersInjector.injectPresenter(geolocDiagnosticActivity, f.createPresenter(f.castActivity(activity),
                    s.geolocationManager.get(), s.storeManager.get(), s.inStoreTracker.get()));
            BaseActivityMembersInjector.injectDependency(geolocDiagnosticActivity, s.permissionChecker.get());
        }

        // --- tech: maintenance mode, media ---

        @Override
        public void injectMaintenanceModeActivity(com.seltaro.galbeza.tech.maintenancemode.ui.MaintenanceModeActivity maintenanceModeActivity) {
            SingletonC s = singletonC;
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
            BaseActivityMembersInjector.injectPresenter(loyaltyConversionActivity, com.seltaro.galbeza.card.fragments.conversion.LoyaltyConversionViewModelProvider.provide(
                    com.seltaro.galbeza.card.fragments.conversion.LoyaltyConversionActivityProvider.provide(activity)));
            BaseActivityMembersInjector.injectDependency(loyaltyConversionActivity, s.permissionChecker.get());
        }

        // --- webview error screen (plain presenter over the activity) ---

        @Override
        public void injectActivity(com.seltaro.galbeza.webview.errorscreen.activities.ErrorScreenActivity errorScreenActivity) {
            SingletonC s = singletonC;
            BaseActivityMembersInjector.injectPresenter(errorScreenActivity, new presentation.ErrorScreenActivityPresenter(errorScreenActivity));
            BaseActivityMembersInjector.injectDependency(errorScreenActivity, s.permissionChecker.get());
        }

        // --- scanner help ---

        @Override
        public void inject(com.seltaro.galbeza.scanner.help.ScannerHelpActivity scannerHelpActivity) {
            SingletonC s = singletonC;
            BaseActivityMembersInjector.injectPresenter(scannerHelpActivity, app.scanner.di.ScannerHelpPresenterFactory.provideScannerHelpPresenter(
                    app.scanner.di.ScannerHelpActivityFactory.provideScannerHelpActivity(activity),
                    com.seltaro.galbeza.scanner.ScannerProviderFactory.provide(activity, s.storeManager.get()), s.environmentManager.get()));
            BaseActivityMembersInjector.injectDependency(scannerHelpActivity, s.permissionChecker.get());
        }

        // --- entry points ---

        @Override
        public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
            return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(
                    ViewModelC.viewModelKeys(), new ViewModelCBuilder(singletonC, activityRetainedC));
        }

        @Override
        public FragmentComponentBuilder fragmentComponentBuilder() {
            return new FragmentCBuilder(singletonC, activityRetainedC, this);
        }

        @Override
        public Map<Class<?>, Boolean> getViewModelKeys() {
            return ViewModelC.viewModelKeys();
        }

        @Override
        public ViewModelComponentBuilder getViewModelComponentBuilder() {
            return new ViewModelCBuilder(singletonC, activityRetainedC);
        }

        @Override
        public ViewComponentBuilder viewComponentBuilder() {
            return new ViewCBuilder(singletonC, activityRetainedC, this);
        }
    }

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
            Preconditions.checkBuilderRequirement(fragment, Fragment.class);
            return new FragmentC(singletonC, activityRetainedC, activityC, fragment);
        }
    }

    /**
     * One per fragment instance: the fragment injectors.
     */
    static final class FragmentC implements FragmentComponent,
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
            BaseFragmentMembersInjector.injectPresenter(fragment, HomePagePresenterV2Factory.provide(
                    HomePageFragmentV2Factory.provide(this.fragment),
                    com.seltaro.galbeza.scanner.ScannerProviderFactory.provide(s.context.get(), s.storeManager.get()),
                    s.environmentManager.get(), s.localDataManager.get(), s.userManager.get(),
                    s.networkMonitor.get(), s.storeManager.get()));
            BaseFragmentMembersInjector.injectDependency(fragment, s.permissionChecker.get());
        }

        // --- gdpr ---

        @Override
        public void injectFragment(GdprBannerFragment gdprBannerFragment) {
            SingletonC s = singletonC;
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
            BaseFragmentMembersInjector.injectPresenter(gdprSdksFragment, GdprSdksPresenterFactory.provide(
                    GdprSdksFragmentFactory.provide(fragment)));
            BaseFragmentMembersInjector.injectDependency(gdprSdksFragment, s.permissionChecker.get());
        }

        // --- settings ---

        @Override
        public void inject(com.talrarix.android.app.main.parameter.SettingsFragment settingsFragment) {
            SingletonC s = singletonC;
            BaseFragmentMembersInjector.injectPresenter(settingsFragment, com.talrarix.android.app.main.parameter.SettingsPresenterFactory2.create(
                    com.talrarix.android.app.main.parameter.SettingsFragmentProvider.provide(fragment), s.userManager.get(),
                    SearchHistoryManagerFactory.create(s.databaseModule, SearchHistoryDaoFactory.create(s.databaseModule, s.appDatabase.get()), s.sharedPreferencesManager.get()),
                    s.productHistoryManager.get(), s.credentialsManager.get(), s.localDataManager.get(), s.gdprManager.get(),
                    s.configManager.get(), s.countryConfigManager.get(), s.storeManager.get()));
            BaseFragmentMembersInjector.injectDependency(settingsFragment, s.permissionChecker.get());
        }

        // --- webview ---

        @Override
        public void injectWebviewFragment(com.seltaro.galbeza.deeplinking.fragment.WebviewFragment webviewFragment) {
            SingletonC s = singletonC;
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
            BaseFragmentMembersInjector.injectPresenter(addressesFragment, m.providePresenter(m.provideHost(fragment),
                    a.createAddressManager(a.createService(s.retrofit.get()))));
            BaseFragmentMembersInjector.injectDependency(addressesFragment, s.permissionChecker.get());
        }

        // --- card / wallet ---

        @Override
        public void injectCardFragment(com.seltaro.galbeza.card.fragments.card.CardFragment cardFragment) {
            SingletonC s = singletonC;
            com.seltaro.galbeza.card.fragments.card.CardFragmentModule m = com.seltaro.galbeza.card.fragments.card.CardFragmentModule.INSTANCE;
            BaseFragmentMembersInjector.injectPresenter(cardFragment, m.createPresenter(
                    com.seltaro.galbeza.card.fragments.card.CardFragmentProvider.provide(fragment), s.userManager.get(), s.countryConfigManager.get()));
            BaseFragmentMembersInjector.injectDependency(cardFragment, s.permissionChecker.get());
        }

        @Override
        public void injectFragment(com.seltaro.galbeza.wallet.WalletFragment walletFragment) {
            SingletonC s = singletonC;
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
            BaseFragmentMembersInjector.injectPresenter(circularEconomyFragment, com.seltaro.galbeza.productpage.fragments.circularEconomy.CircularEconomyPresenterFactory2.get(
                    (com.seltaro.galbeza.productpage.fragments.circularEconomy.CircularEconomyFragment) fragment));
            BaseFragmentMembersInjector.injectDependency(circularEconomyFragment, s.permissionChecker.get());
        }

        // --- wishlist ---

        @Override
        public void injectFragment(com.seltaro.galbeza.productpage.dialog.wishlist.AddToWishListBottomSheetFragment addToWishListFragment) {
            SingletonC s = singletonC;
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
            BaseFragmentMembersInjector.injectPresenter(scannerNoResultFragment, f.createPresenter(f.asScannerNoResultFragment(fragment)));
            BaseFragmentMembersInjector.injectDependency(scannerNoResultFragment, s.permissionChecker.get());
        }

        // --- settings: contact, feedbacks, account deletion ---

        @Override
        public void injectContactUsFragment(com.talrarix.android.app.main.contact.ContactUsFragment contactUsFragment) {
            SingletonC s = singletonC;
            BaseFragmentMembersInjector.injectPresenter(contactUsFragment, com.talrarix.android.app.main.contact.ContactUsPresenterProvider.provide(
                    com.talrarix.android.app.main.contact.ContactUsFragmentProvider.provide(fragment), s.storeManager.get(), s.userManager.get()));
            BaseFragmentMembersInjector.injectDependency(contactUsFragment, s.permissionChecker.get());
        }

        @Override
        public void inject(com.talrarix.android.app.main.contact.feedbacks.FeedbacksFragment feedbacksFragment) {
            SingletonC s = singletonC;
            BaseFragmentMembersInjector.injectPresenter(feedbacksFragment, com.talrarix.android.app.main.contact.feedbacks.FeedbacksPresenterFactory.provide(
                    com.talrarix.android.app.main.contact.feedbacks.FeedbacksFragmentProvider.provide(fragment), s.context.get(),
                    s.userManager.get(), s.configManager.get(), s.countryConfigManager.get(), s.storeManager.get()));
            BaseFragmentMembersInjector.injectDependency(feedbacksFragment, s.permissionChecker.get());
        }

        @Override
        public void inject(com.talrarix.android.app.main.deleteaccount.DeleteAccountFragment deleteAccountFragment) {
            SingletonC s = singletonC;
            BaseFragmentMembersInjector.injectPresenter(deleteAccountFragment, com.talrarix.android.app.main.deleteaccount.DeleteAccountPresenterFactory.create(
                    com.talrarix.android.app.main.deleteaccount.DeleteAccountFragmentProvider.provide(fragment), s.userManager.get(), s.credentialsManager.get()));
            BaseFragmentMembersInjector.injectDependency(deleteAccountFragment, s.permissionChecker.get());
        }

        // --- card: loader and vouchers ---

        @Override
        public void injectCardLoaderFragment(com.seltaro.galbeza.card.fragments.loader.CardLoaderFragment cardLoaderFragment) {
            SingletonC s = singletonC;
            BaseFragmentMembersInjector.injectPresenter(cardLoaderFragment, com.seltaro.galbeza.card.fragments.loader.CardLoaderPresenterFactory.provideCardLoaderPresenter(
                    com.seltaro.galbeza.card.fragments.loader.CardLoaderFragmentFactory.provideCardLoaderFragment(fragment)));
            BaseFragmentMembersInjector.injectDependency(cardLoaderFragment, s.permissionChecker.get());
        }

        @Override
        public void inject(com.seltaro.galbeza.card.fragments.voucher.list.VoucherListFragment voucherListFragment) {
            SingletonC s = singletonC;
            BaseFragmentMembersInjector.injectPresenter(voucherListFragment, com.seltaro.galbeza.card.fragments.voucher.list.VoucherListPresenterFactory.providePresenter(
                    com.seltaro.galbeza.card.fragments.voucher.list.VoucherListFragmentFactory.provideFragment(fragment)));
            BaseFragmentMembersInjector.injectDependency(voucherListFragment, s.permissionChecker.get());
        }

        // --- webview error screen ---

        @Override
        public void injectFragment(com.seltaro.galbeza.webview.errorscreen.fragments.ErrorScreenFragment errorScreenFragment) {
            SingletonC s = singletonC;
            BaseFragmentMembersInjector.injectPresenter(errorScreenFragment, com.seltaro.galbeza.webview.errorscreen.fragments.ErrorScreenPresenterProvider.providePresenter(
                    com.seltaro.galbeza.webview.errorscreen.fragments.ErrorScreenFragmentProvider2.provideFragment(fragment)));
            BaseFragmentMembersInjector.injectDependency(errorScreenFragment, s.permissionChecker.get());
        }

        // --- brand page ---

        @Override
        public void inject(com.seltaro.galbeza.brandpage.fragments.pager.PagerAboutFragment pagerAboutFragment) {
            SingletonC s = singletonC;
            com.seltaro.galbeza.brandpage.fragments.pager.PagerAboutFragmentProvider f = com.seltaro.galbeza.brandpage.fragments.pager.PagerAboutFragmentProvider.INSTANCE;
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
            BaseFragmentMembersInjector.injectPresenter(loyaltyTerminationFragment, com.seltaro.galbeza.card.fragments.termination.LoyaltyTerminationPresenterFactory.providePresenter(
                    com.seltaro.galbeza.card.fragments.termination.LoyaltyTerminationFragmentFactory.provideFragment(fragment), s.userManager.get()));
            BaseFragmentMembersInjector.injectDependency(loyaltyTerminationFragment, s.permissionChecker.get());
        }

        @Override
        public void injectFragment(com.seltaro.galbeza.wallet.funding.FundingFragment fundingFragment) {
            SingletonC s = singletonC;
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
            BaseFragmentMembersInjector.injectPresenter(selectScannerFragment, app.scanner.inject.ScannerFactory.provideScanner(
                    app.scanner.inject.SelectScannerFragmentFactory.provideSelectScannerFragment(fragment), s.environmentManager.get()));
            BaseFragmentMembersInjector.injectDependency(selectScannerFragment, s.permissionChecker.get());
        }

        // --- entry points ---

        @Override
        public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
            return activityC.getHiltInternalFactoryFactory();
        }

        @Override
        public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
            return new ViewWithFragmentCBuilder(singletonC, activityRetainedC, activityC, this);
        }
    }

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
            return LazyClassKeyMap.of(keys);
        }

        @Override
        public Map<Class<?>, Provider<ViewModel>> getHiltViewModelMap() {
            SingletonC s = singletonC;
            Map<String, Provider<ViewModel>> viewModels = new LinkedHashMap<>();
            // --- home (first tab) ---
            viewModels.put(HomePageViewModelName.getName(), () -> new HomePageViewModel(s.networkMonitor.get(),
                    s.homePageWidgetRepository.get(), HomePageLocalProviderFactory.provide(), s.homePageRefreshManager.get()));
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
            return LazyClassKeyMap.of(viewModels);
        }

        @Override
        public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
            return Collections.emptyMap();
        }
    }
}
