/*
 * Tracks whether a usable network exists and mirrors it into the shared Network.networkAvailable
 * flag and, once a view model is set, into that view model's network status LiveData. The
 * constructor fetches ConnectivityManager. One of the two register methods then installs a
 * callback that flips the flag as networks appear and disappear, and unregisterCallBack removes
 * it. Call setActivityViewModel before registering: while the view model is null, callbacks still
 * update the flag but skip the LiveData post.
 */
package com.jalronex.highcourt.utilities;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;
import android.os.Build;

import com.jalronex.core.log.VConsolLogger;
import com.jalronex.highcourt.ui.viewmodel.ApplicationViewModel;

public class NetworkChecker {

    /**
     * Stays null until setActivityViewModel is called, and every post below checks it first.
     */
    private ApplicationViewModel viewModel = null;

    private static final String TAG = "NetworkChecker";

    final ConnectivityManager connectivityManager;
    /**
     * Holds whichever callback was registered last; each register method overwrites it, and
     * unregisterCallBack can remove only that one.
     */
    ConnectivityManager.NetworkCallback networkCallback;

    public NetworkChecker(Context context) {
        VConsolLogger.print(TAG, "Created network checker");
        connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
    }


    public void setActivityViewModel(ApplicationViewModel applicationActivityViewModel) {
        viewModel = applicationActivityViewModel;
    }

    public void registerHigherVersion() {
        try {
            // Runs right before registering, on every API level, so the status starts as
            // unavailable until a callback reports a network.
            Network.networkAvailable = false;
            if (viewModel != null) {
                viewModel.getNetworkStatusLiveData().postValue(Network.networkAvailable);
                VConsolLogger.print(TAG, "Updated network status");
            }
            VConsolLogger.printe(TAG, "No Internet");
            // Below API N nothing is registered here, so this method leaves the flag false.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                networkCallback = new ConnectivityManager.NetworkCallback() {
                    @Override
                    public void onAvailable(android.net.Network network) {
                        super.onAvailable(network);
                        // Posts on every onAvailable even when the flag was already true, unlike
                        // the posts in registerLowerVersion, which happen only on a change of
                        // state.
                        Network.networkAvailable = true;
                        if (viewModel != null) {
                            // postValue rather than setValue, because it may be called from the
                            // callback's thread as well as from the main thread.
                            viewModel.getNetworkStatusLiveData().postValue(Network.networkAvailable);
                            VConsolLogger.print(TAG, "Updated network status");
                        }
                        VConsolLogger.print(TAG, "Network connected");
                    }

                    @Override
                    public void onLost(android.net.Network network) {
                        super.onLost(network);
                        Network.networkAvailable = false;
                        if (viewModel != null) {
                            viewModel.getNetworkStatusLiveData().postValue(Network.networkAvailable);
                            VConsolLogger.print(TAG, "Updated network status");
                        }
                        VConsolLogger.printe(TAG, "No Internet");
                    }
                };
                // Follows only the system default network, so onLost here means the current
                // default network went away.
                connectivityManager.registerDefaultNetworkCallback(networkCallback);
                VConsolLogger.print(TAG, "registering network callback!");
            }
        } catch (Exception e) {
            // If registration throws, the flag is forced back to false, and the post happens only
            // when Network.isNetworkAvailable() currently reports true.
            if (Network.isNetworkAvailable()) {
                Network.networkAvailable = false;
                if (viewModel != null) {
                    viewModel.getNetworkStatusLiveData().postValue(Network.networkAvailable);
                    VConsolLogger.print(TAG, "Updated network status");
                }
                VConsolLogger.printe(TAG, "No Internet");
            }
        }
    }

    public void registerLowerVersion() {
        // Transport types are alternatives, so any Wi-Fi, cellular or VPN network matches as long
        // as it also declares internet capability.
        NetworkRequest request = new NetworkRequest.Builder()
                .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)             //for WiFi
                .addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)         //for Mobile data
                .addTransportType(NetworkCapabilities.TRANSPORT_VPN)              //for VPN
                .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                .build();

        networkCallback = new ConnectivityManager.NetworkCallback() {
            // Holds the distinct matching networks seen so far, so losing one of several does not
            // report offline. With Wi-Fi and cellular both up the set holds two; losing Wi-Fi
            // leaves one, and the flag stays true.
            private final java.util.Set<android.net.Network> networks = new java.util.HashSet<>();

            @Override
            public void onAvailable(android.net.Network network) {
                super.onAvailable(network);
                networks.add(network);
                // Posts only on the change from unavailable to available, so extra networks
                // joining send nothing.
                if (!Network.isNetworkAvailable()) {
                    Network.networkAvailable = true;
                    if (viewModel != null) {
                        viewModel.getNetworkStatusLiveData().postValue(Network.networkAvailable);
                        VConsolLogger.print(TAG, "Updated network status");
                    }
                    VConsolLogger.print(TAG, "Network connected");
                }
            }

            @Override
            public void onLost(android.net.Network network) {
                super.onLost(network);
                networks.remove(network);
                // Also posts only on a change of state. The flag goes false only once no matching
                // network remains.
                if (networks.isEmpty() && Network.isNetworkAvailable()) {
                    Network.networkAvailable = false;
                    if (viewModel != null) {
                        viewModel.getNetworkStatusLiveData().postValue(Network.networkAvailable);
                        VConsolLogger.print(TAG, "Updated network status");
                    }
                    VConsolLogger.printe(TAG, "No Internet");
                }
            }
        };

        connectivityManager.registerNetworkCallback(request, networkCallback);
        VConsolLogger.print(TAG, "registering network callback!");
    }

    public void unregisterCallBack() {
        // Does nothing when no register method has created a callback yet.
        if (connectivityManager != null && networkCallback != null) {
            connectivityManager.unregisterNetworkCallback(networkCallback);
            VConsolLogger.print(TAG, "Unregistering network callback!");
        }
    }
}
