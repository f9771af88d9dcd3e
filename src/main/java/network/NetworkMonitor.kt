package network

import com.seltaro.galbeza.tech.httpclient.model.NetworkStateEvent
import eq.CustomerLoyaltyRepository

interface NetworkMonitor {

    /**
     * Events carry 1 for online and 0 for offline.
     */
    fun observeEvents(): CustomerLoyaltyRepository<NetworkStateEvent>

    val isOffline: Boolean

    val isConnected: Boolean


}
