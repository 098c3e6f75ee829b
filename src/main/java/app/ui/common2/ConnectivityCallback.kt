/*
 * Receives system network events for one ConnectivityLiveData and keeps its activeNetworks set in
 * step. A network is added when it appears with the internet capability and removed when it is
 * lost. After each event the VPN flag is recomputed and the live data posts a fresh state.
 */
package app.ui.common2

import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.util.Log

class ConnectivityCallback(val liveData: ConnectivityLiveData) :
    ConnectivityManager.NetworkCallback() {

    override fun onAvailable(network: Network) {
        Log.d(ConnectivityLiveData.KEY, "onAvailable: $network")
        val networkCapabilities = liveData.connectivityManager.getNetworkCapabilities(network)
        val hasInternetCapability = networkCapabilities?.hasCapability(
            NetworkCapabilities.NET_CAPABILITY_INTERNET
        )
        Log.d(ConnectivityLiveData.KEY, "onAvailable: $network, $hasInternetCapability")
        // A null capabilities result counts as no internet, so the network is not tracked, yet the
        // state is still posted below.
        if (hasInternetCapability == true) {
            liveData.activeNetworks.add(network)
        }
        ConnectivityLiveData.updateState(liveData, ConnectivityLiveData.isVpnUsing(liveData))
        Log.d(ConnectivityLiveData.KEY, "onAvailable: ${ConnectivityLiveData.isVpnUsing(liveData)}")
    }

    override fun onLost(network: Network) {
        Log.d(ConnectivityLiveData.KEY, "onLost: $network")
        Log.d(ConnectivityLiveData.KEY, "onLost: ${ConnectivityLiveData.isVpnUsing(liveData)}")
        liveData.activeNetworks.remove(network)
        ConnectivityLiveData.updateState(liveData, ConnectivityLiveData.isVpnUsing(liveData))
    }
}
