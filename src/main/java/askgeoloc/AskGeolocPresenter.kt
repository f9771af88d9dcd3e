package askgeoloc

import android.util.Log
import com.google.android.gms.maps.model.LatLng
import com.seltaro.galbeza.store.commons.managers.GeolocationManager
import com.seltaro.galbeza.store.commons.managers.StoreManager
import com.seltaro.galbeza.store.model.Store
import com.seltaro.galbeza.tech.core.di.BasePresenter
import com.seltaro.galbeza.tech.core.extensions.logTag
import io.reactivex.rxkotlin.addTo

/**
 * The user either lets the app locate them or picks a store. A picked store becomes the store
 * context (with the zip code and position it was found by) once validated.
 */
class AskGeolocPresenter(
    view: AskGeolocView,
    private val storeManager: StoreManager,
    private val geolocationManager: GeolocationManager,
) : BasePresenter<AskGeolocView>(view) {
    private var selectedStore: Store? = null
    private var zipCode: String? = null
    private var position: LatLng? = null

    fun setSelectedStore(store: Store, zipCode: String?, position: LatLng?) {
        selectedStore = store
        this.zipCode = zipCode
        this.position = position
    }

    /** Without a picked store nothing happens. */
    fun validateStoreSelection() {
        selectedStore?.let { store ->
            storeManager.updateStoreContext(store, zipCode, position)
            view?.navigateBackWithResult()
        }
    }

    /** Asks to turn location on; the screen is left once it is on, and stays if the user refuses. */
    fun onGeolocClick() {
        geolocationManager.suggestEnableGeolocation(true)
            .subscribe(
                { view?.navigateBackWithResult() },
                { Log.w(logTag(), "Geolocation not enabled", it) },
            )
            .addTo(disposables)
    }
}
