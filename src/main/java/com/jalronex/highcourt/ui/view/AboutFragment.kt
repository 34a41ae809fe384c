/*
 * Shows an about screen with a version label and three tappable views: back, a privacy policy link
 * and an app info link. The view binding is created in onCreateView and must exist before
 * onViewCreated wires the listeners, because every access unwraps it with !!.
 */
package com.jalronex.highcourt.ui.view

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.jalronex.core.log.VConsolLogger
import com.jalronex.highcourt.databinding.FragmentAboutBinding

class AboutFragment : Fragment() {

    /**
     * Holds the inflated layout from onCreateView until the fragment is gone; every listener
     * reaches its views through it.
     */
    private var binding: FragmentAboutBinding? = null

    companion object {
        private const val TAG = "AboutFragment"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        VConsolLogger.print(TAG, "onCreateView")
        binding = FragmentAboutBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The version label is a fixed literal set each time the view is created, not read from
        // package info.
        binding!!.txtVersion.text = "production.v.24.0802.1819"
        initClickListener()
    }


    private fun initClickListener() {
        binding!!.navBack.setOnClickListener {
            // Back goes through the host activity, so it pops the back stack the same way the
            // system back button does.
            activity!!.onBackPressed()
        }

        binding!!.txtPrivacyPolicy.setOnClickListener {
            val action =
                AboutFragmentDirections.actionAboutFragmentToPrivacyPolicyFragment()
            findNavController().navigate(action)
        }

        // Opens the system settings page of this app
        binding!!.txtAppInfo.setOnClickListener {
            val intent = Intent()
            intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
            // The "package" scheme URI carries this app's own package name, which picks whose
            // details screen the settings intent opens.
            val uri = Uri.fromParts("package", activity!!.packageName, null)
            intent.data = uri
            context!!.startActivity(intent)
        }


    }

}
