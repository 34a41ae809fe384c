/*
 * Keeps one process-wide flag for network availability, read and written through static methods;
 * volatile makes a write on one thread visible to readers on others. The flag starts true, so code
 * that asks before any update sees the network as available.
 */
package com.jalronex.highcourt.utilities;

public class Network {

    public static volatile boolean networkAvailable = true;

    public interface OnNetworkListner{
        void networkAvailable(boolean available);
    }

    public static void setNetworkAvailable(boolean status){
        networkAvailable = status;
    }

    public static boolean isNetworkAvailable() {
        return networkAvailable;
    }
}
