/*
 * Publishes a two-item list of booleans telling observers whether any network with internet is up
 * and whether a VPN seems active. Networks are tracked only while the live data has observers.
 * onActive registers a ConnectivityCallback, which edits activeNetworks and calls updateState, and
 * onInactive unregisters it.
 */
package app.ui.common2

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.os.Build
import android.util.Log
import androidx.lifecycle.LiveData
import java.net.NetworkInterface
import java.util.ArrayList
import java.util.Collections
import java.util.HashSet

class ConnectivityLiveData(context: Context) : LiveData<List<Boolean>>() {

    val connectivityManager =
        context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    /**
     * A new callback is assigned on each onActive, and onInactive unregisters that same instance.
     */
    lateinit var networkCallback: ConnectivityManager.NetworkCallback

    /**
     * Because this is a set, a network reported twice is counted once, and its size decides the
     * first flag.
     */
    val activeNetworks: MutableSet<Network> = HashSet()
    val states: ArrayList<Boolean> = ArrayList()

    companion object {
        const val KEY = "ConnectivityLiveData"

        // Index 0: a network with internet is available, index 1: a VPN is in use
        @JvmStatic
        fun updateState(liveData: ConnectivityLiveData, vpnState: Boolean) {
            // Example: with [true, false] stored and a new state of (false, true), the list
            // becomes [false, true, true, false] before trimming and [false, true] after.
            liveData.states.add(0, liveData.activeNetworks.size > 0)
            liveData.states.add(1, vpnState)
            // The older entries are dropped; the list never gets shorter than the two that are read.
            while (liveData.states.size > 2) liveData.states.removeAt(2)
            // postValue lets this run on the callback's thread, which need not be the main thread.
            // The same list instance is posted each time.
            liveData.postValue(liveData.states)
        }

        // A VPN is assumed while the "tun0" interface is up
        @JvmStatic
        @Suppress("FINITE_BOUNDS_VIOLATION_IN_JAVA")
        fun isVpnUsing(liveData: ConnectivityLiveData): Boolean {
            val networkList = ArrayList<String>()
            try {
                val listOfInt = Collections.list(NetworkInterface.getNetworkInterfaces())
                for (networkInterface in listOfInt) if (networkInterface.isUp) networkList.add(
                    networkInterface.name
                )
            } catch (e: Exception) {
                // On failure the interface list stays empty, so the check reports no VPN.
                Log.d(KEY, "checkVpn: isVpnUsing Network List didn't received")
            }
            return networkList.contains("tun0")
        }
    }

    override fun onActive() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            networkCallback = ConnectivityCallback(this)
            val networkRequest: NetworkRequest =
                NetworkRequest.Builder().addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                    .build()
            connectivityManager.registerNetworkCallback(networkRequest, networkCallback)
        }
    }

    override fun onInactive() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            connectivityManager.unregisterNetworkCallback(networkCallback)
        }
    }
}
