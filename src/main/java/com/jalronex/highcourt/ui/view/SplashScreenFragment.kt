/*
 * Shows the splash layout, locks the screen orientation by device type, and after a two-second
 * delay navigates to the login screen. A java.util.Timer fires on its own background thread, so
 * its task posts the navigation through a Handler made on the main thread. onDestroy cancels the
 * timer and clears pending handler messages, so navigation does not run after the fragment is
 * gone.
 */
package com.jalronex.highcourt.ui.view

import android.app.Activity
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import com.jalronex.highcourt.R
import com.jalronex.highcourt.ui.viewmodel.SplashScreenViewModel
import com.jalronex.highcourt.utilities.Constants
import java.util.Timer
import java.util.TimerTask

class SplashScreenFragment : Fragment() {

    private var mViewModel: SplashScreenViewModel? = null

    /**
     * Replaced in onActivityCreated; the no-argument Handler binds to the looper of the thread
     * that creates it, here the main thread.
     */
    private var mWaitHandler = Handler()

    private var mTimer: Timer? = null


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Tablets are locked to sensor landscape and others to sensor portrait; both still allow
        // turning the device 180 degrees.
        if (Constants.tablet(activity as Activity?)) {
            requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
        } else {
            requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
        }
        return inflater.inflate(R.layout.splash_screen_fragment, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        mViewModel = ViewModelProvider(this).get(SplashScreenViewModel::class.java)

        // Wait 2 seconds, then move on to the login page

        mWaitHandler = Handler()
        // Timer(false) runs a non-daemon worker thread; the 2 * 1000 ms below gives the two-second
        // delay.
        mTimer = Timer(false)
        mTimer?.schedule(object : TimerTask() {
            override fun run() {
                mWaitHandler.post(Runnable {
                    movetoLoginPage()
                })
            }
        }, (2 * 1000).toLong())


    }

    private fun movetoLoginPage() {
        // Exceptions are only printed, so a failed navigation, for instance when this fragment is
        // no longer the current destination, leaves the splash screen shown.
        try {
            val action = SplashScreenFragmentDirections.actionSplashScreenFragmentToLoginFragment()
            NavHostFragment.findNavController(this).navigate(action)
        }
        catch (e: Exception) {
            e.printStackTrace()
        }

    }

    private fun movetoLoginViaOTPPage() {
        try {
            val action =
                SplashScreenFragmentDirections.actionSplashScreenFragmentToLoginWithOTPFragment()
            NavHostFragment.findNavController(this).navigate(action)
        }
        catch (e: Exception) {
            e.printStackTrace()
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        mTimer?.cancel()
        // Passing null removes every pending callback and message on this handler.
        mWaitHandler.removeCallbacksAndMessages(null)
    }
}
