/*
 * Collects a mobile number, asks the server to start a password reset, and on success opens the
 * OTP screen with the number and the session id from the reply. The click listener is attached in
 * onCreateView, but mViewModel is only created in onActivityCreated, so a tap relies on that
 * having run. networkRequestingProgress wraps each request: it shows the progress view and
 * disables submit before the call, then undoes both once a reply arrives.
 */
package com.jalronex.highcourt.ui.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.jalronex.highcourt.R
import com.jalronex.highcourt.api.apiRequestBody.forgotPassword.ForgotPasswordRequestBody
import com.jalronex.highcourt.api.apiRequestBody.register.RegisterRequestBody
import com.jalronex.highcourt.databinding.ForgetPasswordFragmentBinding
import com.jalronex.highcourt.entity.RegisterInterPayLoad
import com.jalronex.highcourt.ui.viewmodel.ForgotPasswordViewModel

class ForgotPasswordFragment : Fragment() {

    /**
     * Inflated in onCreateView; every later use unwraps it with !!.
     */
    private var binding: ForgetPasswordFragmentBinding? = null

    companion object {
        fun newInstance() = ForgotPasswordFragment()
    }

    private var mViewModel: ForgotPasswordViewModel? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding =
            ForgetPasswordFragmentBinding.inflate(
                inflater,
                container,
                false)

        initClickEvents()


        return binding!!.root
    }



    private fun initClickEvents() {

        binding!!.forgotContainerInclude.submitBn.setOnClickListener{
            Validate()
        }

    }

    private fun Validate() {
        val phoneNumber = binding!!.forgotContainerInclude.phoneNoEt.text.toString()

        // Only the length is checked: any input of exactly 10 characters goes through, and 9 or 11
        // show the registration prompt.
        if (phoneNumber.length!=10) {
            Toast.makeText(context, R.string.please_enter_reg_mob_no, Toast.LENGTH_SHORT)
                .show()
        } else {
            networkRequestingProgress(true)

            val body = ForgotPasswordRequestBody(phoneNumber)
            mViewModel!!.ForgetPasswordAPICall(body)
                .observe(viewLifecycleOwner, Observer { response ->
                    if (response != null) {
                        if (response.isSuccess()) {
                            val registerModel= RegisterRequestBody("", "", "", phoneNumber, "", "")
                            // The payload carries only the phone number, in its third slot, and
                            // leaves every other field empty for the OTP screen to work with.
                            val interPayload= RegisterInterPayLoad("", "", phoneNumber, "", "", "", "", "")
                            RedirectToRegisterOTPPage(interPayload,response.getDetails())
                        } else {
                            Toast.makeText(context, response.getStatusMessage(), Toast.LENGTH_SHORT)
                                .show()
                        }
                    }
                    // Runs for every reply, success or failure, so the submit button is enabled
                    // again after each one.
                    networkRequestingProgress(false)

                })

        }
    }
    internal fun RedirectToRegisterOTPPage(
        registerInterPayLoad: RegisterInterPayLoad,
        sessionId: String
    ) {
        // The payload is the action's required argument, while the session id is set afterwards on
        // the generated directions object.
        val action =
            ForgotPasswordFragmentDirections.actionForgetPasswordFragmentToRegisterOTPFragment(
                registerInterPayLoad
            )
                .setSessionID(sessionId)
        findNavController().navigate(action)
    }

    private fun RedirectToLoginPage() {
        val action =
            ForgotPasswordFragmentDirections.actionForgetPasswordFragmentToLoginFragment()
        findNavController().navigate(action)
    }

    internal fun networkRequestingProgress(requesting: Boolean) {
        if (requesting) {
            binding!!.progress.visibility = View.VISIBLE
        } else {
            // INVISIBLE rather than GONE keeps the progress view's space, so the form does not
            // shift each time it toggles.
            binding!!.progress.visibility = View.INVISIBLE
        }
        // Disabling submit while a request is out stops repeated taps from sending the same reset
        // again.
        binding!!.forgotContainerInclude.submitBn.isEnabled =
            !requesting
    }




    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Scoped to this fragment, so the same view model survives configuration changes while the
        // fragment lives.
        mViewModel = ViewModelProvider(this).get(ForgotPasswordViewModel::class.java)

    }

}
