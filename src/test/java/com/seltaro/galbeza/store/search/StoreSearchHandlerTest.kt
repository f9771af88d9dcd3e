/*
 * Drives StoreSearchFragmentPresenter with a StoreSearchGeoHandler whose store and geolocation
 * managers are built by viewOf from name-keyed answer tables. Store manager calls land in calls,
 * and the tests count getNearbyStores entries by their first argument. Main-thread and IO work
 * runs inline on the trampoline, while computation work waits on a TestScheduler, so timed steps
 * run only when a test advances the clock. The store context subject and the location subject are
 * the two inputs the tests push into, each push followed by a one-second advance.
 */
package com.seltaro.galbeza.store.search

import com.garleno.core.di.CustomerMobileSDK
import com.seltaro.galbeza.store.commons.managers.GeolocationEvent
import com.seltaro.galbeza.store.commons.managers.GeolocationManager
import com.seltaro.galbeza.store.commons.managers.StoreLookupResult
import com.seltaro.galbeza.store.commons.managers.StoreManager
import com.seltaro.galbeza.store.fragment.search.StoreSearchFragmentPresenter
import com.seltaro.galbeza.store.model.Address
import com.seltaro.galbeza.store.model.City
import com.seltaro.galbeza.store.model.Coordinates
import com.seltaro.galbeza.store.model.PagedResponse
import com.seltaro.galbeza.store.model.Store
import com.seltaro.galbeza.store.model.StoreInfo
import com.talrarix.android.gdpr.ui.viewOf
import io.reactivex.Single
import io.reactivex.android.plugins.RxAndroidPlugins
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import io.reactivex.schedulers.TestScheduler
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import user.session.UserSession

/**
 * The store search of the onboarding's store step (StoreSearchFragment's presenter) over stand-ins for the store and
 * location managers (the app-driven tests answer the onboarding's store step without its search): one search for each move of
 * the search location, and nothing left running once the screen's view is gone.
 */
@RunWith(RobolectricTestRunner::class)
class StoreSearchHandlerTest {
    /**
     * This is virtual time for computation-scheduler work, and it moves only on advanceTimeBy,
     * which is why every push below is followed by an advance.
     */
    private val clock = TestScheduler()
    /**
     * Each store manager call is recorded as its method name and argument list, and searchesAt
     * reads it.
     */
    private val calls = mutableListOf<Pair<String, List<Any?>>>()
    private val paris = Store(id = "101", name = "Paris Nord", storeInfo = StoreInfo(address = Address(coordinates = Coordinates(48.9, 2.35))))
    /**
     * A BehaviorSubject replays its current context to each new subscriber, so the presenter
     * receives this store's context as soon as it subscribes.
     */
    private val storeContext = BehaviorSubject.createDefault<StoreLookupResult>(StoreLookupResult.ValidStore(paris, null, null))
    /**
     * A PublishSubject emits only what a test pushes, and hasObservers shows whether the presenter
     * still listens.
     */
    private val locations = PublishSubject.create<GeolocationEvent>()
    private lateinit var presenter: StoreSearchFragmentPresenter

    /**
     * This counts nearby-store searches whose first argument equals the latitude, for example
     * 50.63 for the picked city or 48.9 for the store's coordinates.
     */
    private fun searchesAt(latitude: Double) = calls.count { (name, args) -> name == "getNearbyStores" && args[0] == latitude }

    @Before
    fun openTheScreen() {
        // The SDK is initialised before the presenter is built, with a user session that answers
        // true for isLoggedIn and null for every other member.
        CustomerMobileSDK.init(viewOf(mutableListOf()), viewOf(mutableListOf()),
            viewOf<UserSession>(mutableListOf()) { if (it == "isLoggedIn") true else null }, viewOf(mutableListOf()))
        // Main-thread and IO work runs inline on the calling thread, while computation work goes
        // to the test clock.
        RxAndroidPlugins.setMainThreadSchedulerHandler { Schedulers.trampoline() }
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        RxJavaPlugins.setComputationSchedulerHandler { clock }
        // Answers are keyed by method name, and unlisted methods return null.
        val stores = viewOf<StoreManager>(calls) {
            when (it) {
                "observeStoreContext" -> storeContext
                "getCurrentStore" -> paris
                "getStoresByContext", "searchCities" -> Single.just(emptyList<Any>())
                "getNearbyStores" -> Single.just(PagedResponse<Store>())
                else -> null
            }
        }
        val geolocation = viewOf<GeolocationManager>(mutableListOf()) {
            when (it) {
                "isGeolocationEnabled" -> Single.just(true)
                "observeLocationUpdates" -> locations
                else -> null
            }
        }
        // The handler gets the application context and both managers, and the presenter's view is
        // an empty recorder.
        presenter = StoreSearchFragmentPresenter(viewOf(mutableListOf()), StoreSearchGeoHandler(RuntimeEnvironment.getApplication(), stores, geolocation))
        // Opening the view subscribes to the context and location streams, and the one-second
        // advance lets any pending timed step finish before each test starts.
        presenter.onViewCreated()
        clock.advanceTimeBy(1, TimeUnit.SECONDS)
    }

    @After
    fun reset() {
        // Restores the default scheduler hooks so that later tests in the same JVM do not inherit
        // the trampoline or the test clock.
        RxAndroidPlugins.reset()
        RxJavaPlugins.reset()
    }

    @Test
    fun aStoreContextGivenAgainStillSearchesOnceForAPickedCity() {
        // An equal context arrives again before the city is picked, and the test still requires
        // exactly one search at the city's latitude rather than an extra one per context emission.
        storeContext.onNext(StoreLookupResult.ValidStore(paris, null, null))
        clock.advanceTimeBy(1, TimeUnit.SECONDS)
        // The city's latitude, 50.63, is what searchesAt looks for below.
        presenter.storeSearchHandler.onCitySelected(City(city = "Lille", cityName = "Lille", postalCode = "59000", latitude = 50.63, longitude = 3.06))
        clock.advanceTimeBy(1, TimeUnit.SECONDS)
        assertEquals("searches around the picked city", 1, searchesAt(50.63))
    }

    @Test
    fun locationUpdatesAndSearchesStopWithTheScreensView() {
        // onViewCreated subscribed to the location subject.
        assertTrue("location updates while the screen shows", locations.hasObservers())
        presenter.onDestroyView()
        assertFalse("location updates once the screen is gone", locations.hasObservers())
        // The app's store context comes again afterwards: the screen that is gone searches nothing.
        val searches = searchesAt(48.9)
        storeContext.onNext(StoreLookupResult.ValidStore(paris, null, null))
        clock.advanceTimeBy(1, TimeUnit.SECONDS)
        assertEquals("searches once the screen is gone", searches, searchesAt(48.9))
    }
}
