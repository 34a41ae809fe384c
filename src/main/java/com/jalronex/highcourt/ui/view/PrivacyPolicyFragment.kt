/*
 * Loads the privacy policy URL from a string resource into a WebView with JavaScript enabled,
 * keeps a progress bar visible until a page finishes, and hands the back arrow to the activity's
 * back handling.
 */
package com.jalronex.highcourt.ui.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.fragment.app.Fragment

import com.jalronex.core.log.VConsolLogger
import com.jalronex.highcourt.R
import com.jalronex.highcourt.databinding.FragmentPrivacyPolicyBinding

class PrivacyPolicyFragment : Fragment() {
    companion object {
        private const val TAG = "PrivacyPolicyFragment"
    }

    private var binding: FragmentPrivacyPolicyBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        VConsolLogger.print(TAG, "onCreateView")
        binding = FragmentPrivacyPolicyBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setInitialUI()
        initClickListener()
    }

    private fun setInitialUI() {
        binding!!.webview.settings.javaScriptEnabled = true
        // initClickListener replaces this plain client right after, so the loader-hiding client
        // below is the one that receives page events.
        binding!!.webview.webViewClient = WebViewClient()
        val url = getString(R.string.privacy_policy_url)
        binding!!.webview.loadUrl(url)
        binding!!.progressBar.visibility = View.VISIBLE
    }

    private fun initClickListener() {
        // activity!! requires the fragment to still be attached when the arrow is tapped.
        binding!!.navBack.setOnClickListener { activity!!.onBackPressed() }
        binding!!.webview.webViewClient = object : WebViewClient() {
            // Fires for each finished page, including links followed inside the WebView, so it may
            // run more than once; every run just hides the bar and shows the WebView.
            override fun onPageFinished(view: WebView, url: String) {
                binding!!.progressBar.visibility = View.GONE
                binding!!.webview.visibility = View.VISIBLE
            }
        }
    }
}
