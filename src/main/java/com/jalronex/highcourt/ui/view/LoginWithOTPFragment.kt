/*
 * Entry screen for phone-number login: if the stored session flag says the user is logged in, it
 * navigates straight to the court list, otherwise it wires the submit, password-login and
 * call-support actions. Submitting a 10-character number calls the view model and observes the
 * returned LiveData. On success it passes the response's session id, the phone and the new-user
 * flag to the OTP submission screen. The spinner is shown and submit disabled while a request is
 * pending, and every emission clears both.
 */
package com.jalronex.highcourt.ui.view

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.Toast

import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController

import com.jalronex.highcourt.R
import com.jalronex.highcourt.api.apiRequestBody.forgotPassword.ForgotPasswordRequestBody
import com.jalronex.highcourt.api.apiRequestBody.register.RegisterRequestBody
import com.jalronex.highcourt.databinding.FragmentLoginWithOtpBinding
import com.jalronex.highcourt.entity.RegisterInterPayLoad
import com.jalronex.highcourt.entity.apiResponse.forgotPassword.ForgotPasswordResponse
import com.jalronex.highcourt.ui.viewmodel.LoginWithOTViewModel

class LoginWithOTPFragment : Fragment() {

    //region Declarations
    private var mViewModel: LoginWithOTViewModel? = null
    /**
     * Set in onCreateView and dereferenced with !! everywhere, so these methods must only run
     * while the view exists.
     */
    var binding: FragmentLoginWithOtpBinding? = null
    var customerSupportDialog: Dialog? = null
    private var supportNumber: String? = null
    //endregion

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentLoginWithOtpBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        mViewModel = ViewModelProvider(this)[LoginWithOTViewModel::class.java]

        // isLogged defaults to false, so a missing or cleared UserDetails file leads to the login
        // UI rather than the redirect.
        val sharedPreferences = requireContext().getSharedPreferences("UserDetails", Context.MODE_PRIVATE)
        val isLogged = sharedPreferences.getBoolean("isLogged", false)
        if (isLogged) {
            redirectToHomePage()
        } else {
            checkSupportDetails()
            initClickEvents()
        }
    }

    private fun checkSupportDetails() {
        val sharedPreferences = requireContext().getSharedPreferences("UserDetails", Context.MODE_PRIVATE)
        // With no stored number the empty default is returned, and the support link is hidden.
        supportNumber = sharedPreferences.getString("customerSupportNo", "")
        if (supportNumber!!.isEmpty()) {
            binding!!.callSupportTv.visibility = View.INVISIBLE
        } else {
            binding!!.callSupportTv.visibility = View.VISIBLE
        }
    }

    private fun redirectToHomePage() {
        val direction =
            LoginWithOTPFragmentDirections.actionLoginWithOTPFragmentToCourtListFragment()
        findNavController().navigate(direction)
    }

    private fun initClickEvents() {
        binding!!.forgotContainerInclude.submitBn.setOnClickListener {
            Validate()
        }
        binding!!.forgotContainerInclude.loginWithPasswordCl.setOnClickListener {
            val direction = LoginWithOTPFragmentDirections.actionLoginWithOTPFragmentToLoginFragment()
            findNavController().navigate(direction)
        }
        binding!!.callSupportTv.setOnClickListener {
            showSupportDialog()
        }
    }

    private fun showSupportDialog() {
        // A new Dialog is built on each tap and replaces the previous reference; its window gets a
        // translucent black backdrop with alpha 100 of 255.
        customerSupportDialog = Dialog(requireContext(), R.style.DialogAnimation)
        customerSupportDialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.argb(100, 0, 0, 0)))
        customerSupportDialog!!.setContentView(R.layout.pop_up_support_info)

        customerSupportDialog!!.findViewById<ImageView>(R.id.popup_close_iv).setOnClickListener {
            customerSupportDialog!!.dismiss()
        }

        customerSupportDialog!!.findViewById<Button>(R.id.call_now_tv).setOnClickListener {
            customerSupportDialog!!.dismiss()
            // ACTION_DIAL opens the dialer with the number filled in; it does not place the call
            // itself.
            val intent = Intent(Intent.ACTION_DIAL)
            intent.data = Uri.parse("tel:${supportNumber}")
            startActivity(intent)
        }

        customerSupportDialog!!.show()
        customerSupportDialog!!.setCancelable(true)
    }

    /**
     * The only check is that the text is exactly 10 characters long; a shorter or longer entry
     * shows a toast and sends nothing.
     */
    private fun Validate() {
        val phoneNo = binding!!.forgotContainerInclude.phoneNoEt.text.toString()
        if (phoneNo.length != 10) {
            Toast.makeText(context, R.string.enter_phone_otp, Toast.LENGTH_SHORT).show()
        } else {
            // Disabling submit here means the button cannot be pressed again until the observer
            // below re-enables it.
            networkRequestingProgress(true)
            val forgotPasswordRequestBody = ForgotPasswordRequestBody(phoneNo)
            // Each submit observes a fresh LiveData from the view model, tied to the view's
            // lifecycle so observation stops when the view is destroyed.
            mViewModel!!.LoginWithOTPAPICall(forgotPasswordRequestBody)
                .observe(viewLifecycleOwner, object : Observer<ForgotPasswordResponse?> {
                    override fun onChanged(response: ForgotPasswordResponse?) {
                        if (response != null) {
                            if (response.isSuccess) {
                                val registerRequestBody =
                                    RegisterRequestBody("", "", "", phoneNo, "", "");
                                val registerInterPayLoad: RegisterInterPayLoad =
                                    RegisterInterPayLoad("", "", phoneNo, "", "", "", "", "")
                                // response.details is sent as the session id; the payload only
                                // carries the phone, which is the one field the redirect reads
                                // from it.
                                RedirectToRegisterOTPPage(
                                    registerInterPayLoad,
                                    response.details,
                                    response.isNewUser
                                )
                            } else {
                                Toast.makeText(context, response.statusMessage, Toast.LENGTH_SHORT)
                                    .show()
                            }
                        }
                        // Runs on every emission, whether success, failure or null, so the submit
                        // button is re-enabled in each case.
                        networkRequestingProgress(false)
                    }
                })
        }
    }

    /**
     * Builds generated navigation directions carrying the session id, phone and new-user flag to
     * the OTP submission screen.
     */
    internal fun RedirectToRegisterOTPPage(
        registerInterPayLoad: RegisterInterPayLoad,
        sessionId: String,
        newUser: Boolean
    ) {
        val direction =
            LoginWithOTPFragmentDirections.actionLoginWithOTPFragmentToLoginotpSubmissionPageFragment()
                .setSessionID(sessionId)
                .setPhone(registerInterPayLoad.phone)
                .setNewUser(newUser)
        findNavController().navigate(direction)
    }

    /**
     * INVISIBLE rather than GONE keeps the spinner's layout space, so the form does not shift when
     * it toggles.
     */
    internal fun networkRequestingProgress(requesting: Boolean) {
        if (requesting) {
            binding!!.progress.visibility = View.VISIBLE
        } else {
            binding!!.progress.visibility = View.INVISIBLE
        }
        binding!!.forgotContainerInclude.submitBn.isEnabled = !requesting
    }
}
