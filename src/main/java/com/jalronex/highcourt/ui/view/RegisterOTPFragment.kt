/*
 * Collects a one-time code and a new password pair, checks them locally, and sends a verification
 * request built from the navigation arguments of the previous screen. The binding is made in
 * onCreateView; onActivityCreated then gets the view model, wires the submit button to Validate
 * and shows an info popup at once. Validate reads the phone, sub-role and session ID from the
 * arguments, shapes a User by role, sends the body through the view model and observes the
 * returned LiveData, going to login on success. The progress view and a disabled submit button
 * mark a request in flight until the response arrives.
 */
package com.jalronex.highcourt.ui.view

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import com.jalronex.highcourt.R
import com.jalronex.highcourt.api.apiRequestBody.verifyOTP.User
import com.jalronex.highcourt.api.apiRequestBody.verifyOTP.VerifyOtpRequestBody
import com.jalronex.highcourt.databinding.RegisterOtpFragmentBinding
import com.jalronex.highcourt.entity.apiResponse.verifyOTP.VerifyResponse
import com.jalronex.highcourt.ui.viewmodel.RegisterOTPViewModel
import java.util.regex.Pattern

class RegisterOTPFragment : Fragment() {

    /**
     * Set in onActivityCreated; Validate dereferences it with !!, so that call must have run
     * before submit is pressed.
     */
    private var mViewModel: RegisterOTPViewModel? = null
    /**
     * Created in initPopup and cleared in onDestroyView, so the dialog does not outlive the
     * fragment's view.
     */
    var otpDialog: Dialog? = null
    /**
     * Set in onCreateView; every !! use in this class assumes the view still exists.
     */
    private var binding: RegisterOtpFragmentBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        binding = RegisterOtpFragmentBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The view model and click listener are set up before the popup, so submit works as soon
        // as the popup is closed.
        mViewModel = ViewModelProvider(this).get(RegisterOTPViewModel::class.java)
        initClickEvents()
        initPopup()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onDestroyView() {
        // Dismissing first keeps a showing dialog from staying attached to a window that is being
        // torn down.
        otpDialog?.dismiss()
        otpDialog = null
        super.onDestroyView()
    }

    private fun initPopup() {
        otpDialog = Dialog(requireContext(), R.style.DialogAnimation)
        // Black with alpha 100 of 255, so the area behind the popup is dimmed by about 39%.
        otpDialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.argb(100, 0, 0, 0)))
        otpDialog!!.setContentView(R.layout.pop_up_otp_info)
        otpDialog!!.findViewById<ImageView>(R.id.popup_close_iv)
            .setOnClickListener { v: View? -> otpDialog!!.dismiss() }
        otpDialog!!.show()
        // Cancelable lets the back key close the popup as well as the close icon.
        otpDialog!!.setCancelable(true)
    }

    private fun initClickEvents() {
        binding!!.registerOtpContainerInclude.submitBn.setOnClickListener { v: View? ->
            Validate()
        }
    }

    // Checks a password against the digit, case, special character and no-whitespace rules.
    fun isValidPassword(password: String): Boolean {

        // Regular expression to match passwords
        val regex = "^(?=.*[0-9])" +
                "(?=.*[a-z])(?=.*[A-Z])" +
                "(?=.*[*@#$%^&+=])" +
                "(?=\\S+$).{4,}$"

        // Compile the regular expression
        val p = Pattern.compile(regex)

        // Use the compiled pattern to match the password
        val m = p.matcher(password)

        // Return true if the password matches the pattern, false otherwise
        return m.matches()
    }

    private fun networkRequestingProgress(requesting: Boolean) {
        // INVISIBLE rather than GONE keeps the progress view's space, so the layout does not
        // shift; disabling submit stops a second request while one is pending.
        if (requesting) binding!!.progress.visibility = View.VISIBLE else binding!!.progress.visibility =
            View.INVISIBLE
        binding!!.registerOtpContainerInclude.submitBn.isEnabled = !requesting
    }

    // Validates the OTP and passwords, then sends the verification request
    fun Validate() {
        val registerOtp: String = binding!!.registerOtpContainerInclude.otpEt.text.toString()
        val password1: String = binding!!.registerOtpContainerInclude.password1Et.text.toString()
        val password2: String = binding!!.registerOtpContainerInclude.password2Et.text.toString()
        val mobileNumber: String =
            RegisterOTPFragmentArgs.fromBundle(requireArguments()).registerCredentials.phone
        val role: String =
            RegisterOTPFragmentArgs.fromBundle(requireArguments()).registerCredentials.subRole
        val sessionId: String = RegisterOTPFragmentArgs.fromBundle(requireArguments()).sessionID
        // Only length is checked: "12345" is rejected, while any text of six or more characters
        // passes.
        if (registerOtp.isEmpty() || registerOtp.length < 6) {
            Toast.makeText(context, R.string.otp_validation_message, Toast.LENGTH_SHORT)
                .show()
            return
        }
        // Only the first password is checked for spaces and length; the second must equal it, so
        // the same rules hold for both.
        if (password1.contains(" ")) {
            Toast.makeText(context, R.string.password_space, Toast.LENGTH_SHORT).show()
            return
        }
        // For example, "abc1234" has 7 characters and is rejected here, while "abc12345" passes.
        if (password1.length < 8) {
            Toast.makeText(context, R.string.password_minimum_size, Toast.LENGTH_SHORT).show()
            return
        }
        // On a mismatch only a toast is shown; no request is sent and the progress view stays off.
        if (password1 != password2) {
            Toast.makeText(context, R.string.password_identical, Toast.LENGTH_SHORT)
                .show()
        } else {
            networkRequestingProgress(true)
            val user: User?

            if (role == ""){
                // An empty sub-role gives a User built with no arguments, so no profile details
                // are sent.
                user = User()
            }else {
                // Each field is read again from the arguments bundle; any of them may be null and
                // is passed on unchanged.
                val firstName: String? = RegisterOTPFragmentArgs.fromBundle(requireArguments()).registerCredentials.firstName
                val lastName: String? = RegisterOTPFragmentArgs.fromBundle(requireArguments()).registerCredentials.lastName
                val idType: String? = RegisterOTPFragmentArgs.fromBundle(requireArguments()).registerCredentials.idType
                val enrollNo: String? = RegisterOTPFragmentArgs.fromBundle(requireArguments()).registerCredentials.enrollmentNo
                val idNo: String? = RegisterOTPFragmentArgs.fromBundle(requireArguments()).registerCredentials.idNo
                val registerCode: String? = RegisterOTPFragmentArgs.fromBundle(requireArguments()).registerCredentials.registerCode

                //       For Public
                if (role == "PUBLIC") {

                    // PUBLIC uses the five-argument form with the string "ADVOCATE" and the role
                    // itself.
                    user = User(
                        firstName,
                        lastName,
                        mobileNumber,
                        "ADVOCATE",
                        role
                    )
                }

//      For Media
                else if (role == "MEDIA") {
                    // MEDIA passes "MEDIA" and null where the other roles pass the sub-role.
                    user = User(
                        firstName, lastName, mobileNumber, "MEDIA", null
                    )
                }

//      For Party in Person
                else if (role == "PARTY_IN_PERSON") {
                    // PARTY_IN_PERSON adds ID type and ID number, but no enrollment number or
                    // register code.
                    user = User(
                        firstName,
                        lastName,
                        idType,
                        mobileNumber,
                        "ADVOCATE",
                        role,
                        idNo
                    )
                } else {
                    // Any other non-empty role sends every collected field, including enrollment
                    // number and register code.
                    user = User(
                        firstName, lastName, idType, mobileNumber, "ADVOCATE", role, enrollNo, idNo, registerCode)
                }
            }
            // Both passwords go with the phone, the session ID from the previous step and the
            // entered code.
            val resetPasswordBody = VerifyOtpRequestBody(
                password1, mobileNumber, password2, sessionId, registerOtp, user
            )
            // The result may be null; the ?. call then registers no observer.
            val responseLiveData = mViewModel!!.RegisterOTPAPICall(resetPasswordBody)
            // Tied to viewLifecycleOwner, the observer stops when the view is destroyed.
            responseLiveData?.observe(viewLifecycleOwner
            ) { verifyResponse: VerifyResponse ->
                if (verifyResponse.isSuccess) {
                    RedirectToLoginPage() //opening on clicking submit
                    Toast.makeText(
                        context,
                        verifyResponse.message,
                        Toast.LENGTH_LONG
                    ).show()
                } else {
                    // Failure shows statusMessage, while success shows message, both taken from
                    // the response.
                    Toast.makeText(
                        context,
                        verifyResponse.statusMessage,
                        Toast.LENGTH_LONG
                    )
                        .show()
                }
                // Runs for both outcomes, hiding progress and enabling submit again.
                networkRequestingProgress(false)
            }
        }
    }

    private fun RedirectToLoginPage() {
        // Uses the generated navigation direction to the login screen.
        val action = RegisterOTPFragmentDirections.actionRegisterOTPFragmentToLoginFragment()
        NavHostFragment.findNavController(this).navigate(action)
    }
}
