/*
 * Runs the login screen. On start it reads a shared-preferences store named UserDetails and either
 * navigates straight to the court list, when a logged-in flag is set, or attaches the screen's
 * click handlers. A config request from the application view model supplies a support phone
 * number. That number is saved to the same store and then decides whether the call link is shown
 * and what the support dialog dials. Pressing login checks a 10-character username and a non-empty
 * password, then sends them through the login view model together with a random UUID. On success
 * for one of three accepted roles it stores the token, names and roles and navigates away; any
 * other outcome re-enables the button and shows a toast.
 */
package com.jalronex.highcourt.ui.view

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.location.LocationManager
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
import androidx.navigation.fragment.NavHostFragment
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.jalronex.highcourt.R
import com.jalronex.highcourt.api.apiRequestBody.login.LoginRequestBody
import com.jalronex.highcourt.databinding.LoginFragmentBinding
import com.jalronex.highcourt.entity.apiResponse.ConfigResponse.ConfigResponse
import com.jalronex.highcourt.entity.apiResponse.login.LoginResponse
import com.jalronex.highcourt.ui.viewmodel.ApplicationViewModel
import com.jalronex.highcourt.ui.viewmodel.LoginViewModel
import com.jalronex.highcourt.utilities.Utilities
import java.util.UUID

class LoginFragment : Fragment() {
    private var mViewModel: LoginViewModel? = null
    private var applicationViewModel: ApplicationViewModel? = null
    /**
     * A new dialog replaces this one each time showSupportDialog runs.
     */
    var customerSupportDialog: Dialog? = null
    /**
     * Filled by checkSupportDetails from the UserDetails store. An empty string means no number is
     * saved and the call link stays hidden.
     */
    private var supportNumber: String? = null

    //locations
    private var locationRequest: LocationRequest? = null
    private var locationCallback: LocationCallback? = null
    private var fusedLocationClient: FusedLocationProviderClient? = null
    private var locationManager: LocationManager? = null

    /**
     * Set in onCreateView. Every later access asserts it is non-null, so the handlers must only
     * run while the view exists.
     */
    private var binding: LoginFragmentBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager attaches the returned root view
        // itself.
        binding = LoginFragmentBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Both view models are obtained with this fragment as owner, so they are scoped to the
        // fragment rather than the activity.
        mViewModel = ViewModelProvider(this).get(LoginViewModel::class.java)
        applicationViewModel = ViewModelProvider(this).get(ApplicationViewModel::class.java)
        val mySH =
            requireContext().getSharedPreferences("UserDetails", Context.MODE_PRIVATE)
        // When the flag is set, navigation is requested, but initViewModel and checkSupportDetails
        // below still run on this view.
        if (mySH.getBoolean("isLogged", false)) {
            redirectToHomePage()
        } else {
            // Click listeners are attached only on the not-logged-in path.
            initClickEvents()
        }
        initViewModel()
        checkSupportDetails()
    }

    private fun checkSupportDetails() {
        val mySH =
            requireContext().getSharedPreferences("UserDetails", Context.MODE_PRIVATE)
        supportNumber = mySH.getString("customerSupportNo", "")
        // A missing key yields the default "", which hides the link. INVISIBLE keeps the link's
        // layout space.
        if (supportNumber!!.isEmpty()) {
            `binding`!!.callLoginTv.visibility = View.INVISIBLE
        } else {
            `binding`!!.callLoginTv.visibility = View.VISIBLE
        }
    }

    private fun initViewModel() {
        // The observer is tied to viewLifecycleOwner, so callbacks stop once the fragment's view
        // is destroyed.
        applicationViewModel!!.GetConfigAPICall().observe(
            viewLifecycleOwner,
            object : Observer<ConfigResponse?> {
                override fun onChanged(configResponse: ConfigResponse?) {
                    // A null response or missing contact details leaves any previously saved
                    // number untouched.
                    if (configResponse == null || configResponse.contactDetails == null) return
                    val phone: String? = configResponse.contactDetails!!.phone
                    // An empty phone is ignored as well, so an earlier stored number survives.
                    if (phone != null && phone.length != 0) {
                        val mySH = requireContext().getSharedPreferences(
                            "UserDetails",
                            Context.MODE_PRIVATE
                        )
                        val myEdits = mySH.edit()
                        myEdits.putString("customerSupportNo", phone)
                        // apply updates the in-memory preferences at once, so the
                        // checkSupportDetails call that follows reads the new number.
                        myEdits.apply()
                        checkSupportDetails()
                    }
                }
            })
    }

    private fun initClickEvents() {
        // Hides the keyboard from the tapped view before validation and the request start.
        `binding`!!.loginContainerInclude.loginBn.setOnClickListener { v ->
            Utilities.hideKeyboardFrom(context, v)
            login()
        }
        `binding`!!.callLoginTv.setOnClickListener { showSupportDialog() }
        `binding`!!.loginContainerInclude.loginWithOTPCl.setOnClickListener {
            val action = LoginFragmentDirections.actionLoginFragmentToLoginWithOTPFragment()
            NavHostFragment.findNavController(this@LoginFragment).navigate(action)
        }
        `binding`!!.loginContainerInclude.registerTv.setOnClickListener { v ->
            Utilities.hideKeyboardFrom(context, v)
            val action = LoginFragmentDirections.actionLoginFragmentToRegisterFragment()
            NavHostFragment.findNavController(this@LoginFragment).navigate(action)
        }
        `binding`!!.loginContainerInclude.forgotPasswordTv.setOnClickListener {
            val action = LoginFragmentDirections.actionLoginFragmentToForgetPasswordFragment()
            NavHostFragment.findNavController(this@LoginFragment).navigate(action)
        }
        `binding`!!.loginContainerInclude.privacyHolderCl.setOnClickListener {
            val action = LoginFragmentDirections.actionLoginFragmentToAboutFragment()
            NavHostFragment.findNavController(this@LoginFragment).navigate(action)
        }
    }

    private fun showSupportDialog() {
        // The window background is black with alpha 100 of 255, a partly transparent dim behind
        // the popup.
        customerSupportDialog = Dialog(requireContext(), R.style.DialogAnimation)
        customerSupportDialog!!.window!!.setBackgroundDrawable(
            ColorDrawable(
                Color.argb(
                    100,
                    0,
                    0,
                    0
                )
            )
        )
        customerSupportDialog!!.setContentView(R.layout.pop_up_support_info)
        val popupCloseIV = customerSupportDialog!!.findViewById<ImageView>(R.id.popup_close_iv)
        popupCloseIV.setOnClickListener { customerSupportDialog!!.dismiss() }
        val callNowTV = customerSupportDialog!!.findViewById<Button>(R.id.call_now_tv)
        callNowTV.setOnClickListener {
            customerSupportDialog!!.dismiss()
            // ACTION_DIAL opens the dialer with the number filled in rather than placing the call.
            val intent = Intent(Intent.ACTION_DIAL)
            // Uses the cached supportNumber, for example "tel:" followed by the configured phone.
            intent.data = Uri.parse("tel:$supportNumber")
            startActivity(intent)
        }
        customerSupportDialog!!.show()
        // Lets back presses and outside touches dismiss the dialog, alongside the close icon.
        customerSupportDialog!!.setCancelable(true)
    }

    private fun login() {
        // The predicate trims every character up to and including space, which covers control
        // characters as well as blanks.
        val username = `binding`!!.loginContainerInclude.usernameEt.text.toString().trim { it <= ' ' }
        val password = `binding`!!.loginContainerInclude.passwordEt.text.toString().trim { it <= ' ' }
        // Only the length is checked. " 9876543210 " passes after trimming, while a 9- or
        // 11-character entry sets the field error and stops.
        if (username.length != 10) {
            `binding`!!.loginContainerInclude.usernameEt.error = getString(R.string.please_enter_reg_mob_no)
            return
        }
        if (password.isEmpty()) {
            `binding`!!.loginContainerInclude.passwordEt.error = getString(R.string.invalid_password)
            return
        }
        // Shows progress and disables the button. Each failure branch below turns these back; the
        // success branches leave them as they are because navigation leaves the screen.
        networkRequestingProgress(true)
        val loginRequestBody =
            LoginRequestBody(
                password,
                username
            )
        // A fresh random UUID is generated for each attempt and passed alongside the body.
        val nn = UUID.randomUUID().toString()
        // Each login tap starts a new observation of a new call result.
        mViewModel!!.LoginAPICall(loginRequestBody, nn).observe(
            viewLifecycleOwner,
            object : Observer<LoginResponse> {
                override fun onChanged(loginResponse: LoginResponse) {
                    val token: String
                    val firstName: String?
                    val lastName: String?
                    val subRole: String?
                    val role: String?
                    if (loginResponse.isSuccess) {
                        // Matched case-sensitively. Only this branch stores the response's own
                        // subRole.
                        if (loginResponse.role == "ADVOCATE") {
                            // The stored token carries the "Bearer " scheme prefix, e.g. "Bearer
                            // abc".
                            token = "Bearer " + loginResponse.token
                            firstName = loginResponse.firstName
                            lastName = loginResponse.lastName
                            subRole = loginResponse.subRole
                            role = loginResponse.role
                            val mySH = requireContext().getSharedPreferences(
                                "UserDetails",
                                Context.MODE_PRIVATE
                            )
                            val myEdits = mySH.edit()
                            myEdits.putString("token", token)
                            myEdits.putString("firstName", firstName)
                            myEdits.putString("lastName", lastName)
                            myEdits.putString("subRole", subRole)
                            myEdits.putString("role", role)
                            // Setting isLogged is what makes the next onActivityCreated skip
                            // straight to the court list.
                            myEdits.putBoolean("isLogged", true)
                            myEdits.apply()
                            redirectToHomePage()
                        } else if (loginResponse.role == "PROSECUTOR") {
                            token = "Bearer " + loginResponse.token
                            firstName = loginResponse.firstName
                            lastName = loginResponse.lastName
                            subRole = loginResponse.role
                            role = loginResponse.role
                            val mySH = requireContext().getSharedPreferences(
                                "UserDetails",
                                Context.MODE_PRIVATE
                            )
                            val myEdits = mySH.edit()
                            myEdits.putString("token", token)
                            myEdits.putString("firstName", firstName)
                            myEdits.putString("lastName", lastName)
                            myEdits.putString("subRole", subRole)
                            myEdits.putString("role", role)
                            myEdits.putBoolean("isLogged", true)
                            myEdits.apply()
                            redirectToHomePage()
                        } else if (loginResponse.role
                                .equals("MEDIA", ignoreCase = true)
                        ) {
                            // MEDIA is matched ignoring case, so "media" or "Media" also land
                            // here. Role again fills subRole.
                            token = "Bearer " + loginResponse.token
                            firstName = loginResponse.firstName
                            lastName = loginResponse.lastName
                            subRole = loginResponse.role
                            role = loginResponse.role
                            val mySH = requireContext().getSharedPreferences(
                                "UserDetails",
                                Context.MODE_PRIVATE
                            )
                            val myEdits = mySH.edit()
                            myEdits.putString("token", token)
                            myEdits.putString("firstName", firstName)
                            myEdits.putString("lastName", lastName)
                            myEdits.putString("subRole", subRole)
                            myEdits.putString("role", role)
                            myEdits.putBoolean("isLogged", true)
                            myEdits.apply()
                            redirectToHomePage()
                        } else {
                            // A successful response with any other role stores nothing and keeps
                            // the user on this screen.
                            Toast.makeText(
                                context,
                                "Mobile app is only for the login of advocates/parties",
                                Toast.LENGTH_SHORT
                            ).show()
                            networkRequestingProgress(false)
                        }
                    } else {
                        // On a failed login the server's statusMessage is shown as the toast text.
                        networkRequestingProgress(false)
                        Toast.makeText(context, loginResponse.statusMessage, Toast.LENGTH_SHORT)
                            .show()
                    }
                }
            })
    }

    /**
     * Toggles the spinner and the login button together. Disabling the button while requesting
     * prevents a second submission.
     */
    private fun networkRequestingProgress(requesting: Boolean) {
        if (requesting) {
            `binding`!!.progress.visibility = View.VISIBLE
        } else {
            `binding`!!.progress.visibility = View.INVISIBLE
        }
        `binding`!!.loginContainerInclude.loginBn.isEnabled = !requesting
    }

    /**
     * Used both for an already-logged-in user at startup and after a successful login.
     */
    private fun redirectToHomePage() {
        val action = LoginFragmentDirections.actionLoginFragmentToCourtListFragment()
        NavHostFragment.findNavController(this@LoginFragment).navigate(action)
    }

    companion object {
        private const val MIN_DISTANCE_CHANGE_FOR_UPDATES: Long = 10
        private const val MIN_TIME_BW_UPDATES = 1000 * 10.toLong()
        /**
         * Returns a fragment with no arguments set.
         */
        fun newInstance(): LoginFragment {
            return LoginFragment()
        }
    }
}
