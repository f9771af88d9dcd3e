/*
 * Abstract type with an empty body that joins many per-screen injector and component interfaces
 * with Hilt's ActivityComponent and two entry points: one for default view-model factories and one
 * for building fragment components. Because a single type implements them all, one concrete
 * subclass must supply every abstract method they declare. Any code that casts this component to
 * one of these interfaces relies on that interface being listed here. If two listed interfaces
 * declared the same method signature with incompatible return types, this declaration would not
 * compile.
 */
package app.injection;

/**
 * The per-screen interfaces come first and the four dagger types last. Reordering them changes
 * nothing at runtime. Removing one makes its methods unreachable through this type.
 */
public abstract class BaseHostComponent implements com.talrarix.android.app.activities.main.MainProdActivityInjector,
        productsheet.ProductSheetActivityInjector,
        com.talrarix.android.app.activities.survey.SurveyActivityInjector,
        webview.WebviewActivityInjector,
        com.talrarix.android.gdpr.ui.GdprActivityInjector,
        com.galbeza.lmfr.addresses.autocomplete.AddressAutocompleteInjector,
        com.galbeza.lmfr.addresses.list.AddressesActivityInjector,
        app.calculator.di2.CalculatorActivityInjector,
        com.seltaro.galbeza.card.activities.CardActivityInjector,
        com.seltaro.galbeza.card.fragments.conversion.LoyaltyConversionActivityInjector,
        com.seltaro.galbeza.cart.activities.CartActivityInjector,
        com.seltaro.galbeza.dynamic_form.DynamicFormActivityComponent,
        injection.LoyaltyProgramsActivityComponent,
        di.NomenclatureActivityInjector,
        activityinjection.OnBoardingActivityComponent,
        app.inject.receipts.ReceiptsActivityInjector,
        di.BrirotiaActivityInjector,
        com.seltaro.galbeza.brirotia.activities.onboarding.OnboardingActivityInjector,
        com.seltaro.galbeza.brirotia.activities.tutorial.TutorialActivityInjector,
        com.seltaro.galbeza.brirotia.activities.user_info.UserInformationActivityInjector,
        com.seltaro.galbeza.scanner.ScannerActivityInjector,
        app.scanner.di.ScannerHelpActivityComponent,
        com.seltaro.galbeza.store.activities.geoloc_diagnostic.GeolocDiagnosticComponent,
        com.seltaro.galbeza.store.activities.productonmap.ProductOnMapComponent,
        com.seltaro.galbeza.store.activities.productsearch.ProductSearchActivityComponent,
        com.seltaro.galbeza.store.activities.search.StoreSearchActivityComponent,
        di.StoreActivityComponent,
        injection.ForceUpdateActivityComponent,
        com.seltaro.galbeza.tech.maintenancemode.ui.MaintenanceModeActivityComponent,
        com.seltaro.galbeza.tech.medialoader.activities.gallery.GalleryMediaActivityComponent,
        com.seltaro.galbeza.tech.medialoader.activities.video.FullscreenVideoActivityComponent,
        injectors.SignInActivityInjector,
        injection.ErrorScreenActivityComponent,
        com.seltaro.galbeza.wishlist.list.WishlistsActivityInjector,
        dagger.hilt.android.components.ActivityComponent,
        dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.ActivityEntryPoint,
        dagger.hilt.android.internal.managers.FragmentComponentManager.FragmentComponentBuilderEntryPoint,
        dagger.hilt.internal.GeneratedComponent {
}
