/*
 * Contract for observing connectivity change events and reading current online or offline state.
 */
package network

import com.seltaro.galbeza.tech.httpclient.model.NetworkStateEvent
import io.reactivex.Observable

interface NetworkMonitor {

    fun observeEvents(): Observable<NetworkStateEvent>

    val isOffline: Boolean

    val isConnected: Boolean


}
