/*
 * Watches device connectivity through ConnectivityManager and publishes online or offline
 * NetworkStateEvent values to subscribers. isConnected checks the active network on each read,
 * while a callback registered half a second after construction pushes events as networks come and
 * go. Both use one transport test, so losing a network emits offline only when no usable network
 * remains.
 */
package network

import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.os.Handler
import android.os.Looper
import android.util.Log
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.seltaro.galbeza.tech.core.extensions.logTag
import com.seltaro.galbeza.tech.httpclient.model.NetworkStateEvent
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

class ConnectivityMonitor(
    private val connectivityManager: ConnectivityManager
) : NetworkMonitor {

    /**
     * BehaviorSubject replays the latest event to each new subscriber; it starts empty, so early
     * subscribers get nothing until the first callback fires.
     */
    private val eventSubject = BehaviorSubject.create<NetworkStateEvent>()

    init {
        // Uses the constructing thread's looper when it has one, otherwise the main looper, so
        // construction also works on threads without a looper.
        val looper = Looper.myLooper() ?: Looper.getMainLooper()
        Handler(looper).postDelayed(::registerCallback, 500L)
    }

    override val isOffline: Boolean
        get() = !isConnected

    override val isConnected: Boolean
        get() = connectivityManager
            .getNetworkCapabilities(connectivityManager.activeNetwork)
            // No active network or no capabilities gives false.
            ?.countsAsOnline() == true

    // Only cellular, Wi-Fi and Ethernet count here, not Bluetooth.
    private fun NetworkCapabilities.countsAsOnline() =
        hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)

    private fun registerCallback() {
        val networkRequest = NetworkRequest.Builder()
            .addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
            .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
            .addTransportType(NetworkCapabilities.TRANSPORT_ETHERNET)
            .addTransportType(NetworkCapabilities.TRANSPORT_BLUETOOTH)
            .build()
        try {
            // The request also admits Bluetooth, which is why onAvailable filters again; a
            // SecurityException is recorded rather than thrown, leaving the subject without
            // events.
            connectivityManager.registerNetworkCallback(networkRequest, ConnectivityCallback())
        } catch (e: SecurityException) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    override fun observeEvents(): Observable<NetworkStateEvent> = eventSubject

    inner class ConnectivityCallback : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) {
            // A network that only offers Bluetooth does not count as online, matching isConnected.
            if (connectivityManager.getNetworkCapabilities(network)?.countsAsOnline() == false) return
            Log.d(logTag(), "Network is -> { ONLINE }")
            // 1 = online
            eventSubject.onNext(NetworkStateEvent(1))
        }

        override fun onLost(network: Network) {
            // Losing one network while another usable one is active, for example Wi-Fi dropping
            // with cellular still up, keeps the state online and emits nothing.
            if (isConnected) {
                Log.d(connectivityManager.logTag(), "Network is -> { STILL ONLINE }")
                return
            }
            Log.d(connectivityManager.logTag(), "Network is -> { OFFLINE }")
            // 0 = offline
            eventSubject.onNext(NetworkStateEvent(0))
        }
    }
}
