/*
 * Drives the OTP step of sign-in and registration: it loads the server config and then the
 * sub-roles into a role spinner, checks the typed OTP and details, and sends one of four verify
 * requests through the view model. onActivityCreated sets up the spinner, the submit click and an
 * info dialog once the view exists. Validate runs on each submit and picks the request from
 * selectedUserType and the newUser navigation argument, so selectedUserType is the state the
 * spinner listener and Validate share. On a successful reply with an accepted role, the token and
 * profile go into the UserDetails shared preferences and navigation moves on to the court list.
 */
package com.jalronex.highcourt.ui.view

import android.app.Dialog
import android.content.Context.MODE_PRIVATE
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import com.jalronex.highcourt.R
import com.jalronex.highcourt.api.apiRequestBody.verifyOPTNewUser.VerifyOtpNewUserReqBody
import com.jalronex.highcourt.api.apiRequestBody.verifyOTPMediaNewUser.VerifyOtpMediaNewUser
import com.jalronex.highcourt.databinding.FragmentLoginotpPageBinding
import com.jalronex.highcourt.entity.VerifyViaOTPLoginRequestBody
import com.jalronex.highcourt.entity.VerifyViaOTPLoginadv
import com.jalronex.highcourt.entity.apiResponse.GetSubRoles.RolesItem
import com.jalronex.highcourt.ui.viewmodel.LoginotpSubmissionPageViewModel
import java.util.regex.Matcher
import java.util.regex.Pattern

/**
 * binding is set in onCreateView and used by every later method, so nothing here may touch the
 * views before that callback has run.
 */
class LoginotpSubmissionPageFragment : Fragment() {
    private lateinit var mViewModel: LoginotpSubmissionPageViewModel
    /**
     * Created and shown by initPopup, then dismissed and cleared in onDestroyView.
     */
    var otpDialog: Dialog? = null
    /**
     * Role items in spinner order, with the placeholder at index 0; onItemSelected indexes into it
     * by spinner position, so it must stay aligned with rolesArrayString.
     */
    var rolesArrayList: MutableList<RolesItem> = ArrayList()
    /**
     * Backing list of the spinner adapter; being a val, the same list is cleared and refilled on
     * each roles reply.
     */
    val rolesArrayString: MutableList<String> = ArrayList()
    /**
     * Copied from the newUser navigation argument; when true, the name and role fields are shown
     * and required, and the new-user requests are used.
     */
    private var isNewUser = false
    lateinit var binding: FragmentLoginotpPageBinding
    /**
     * Formatted name of the role last picked in the spinner, read by Validate to choose the
     * request; it keeps its initial value until the spinner reports a selection.
     */
    var selectedUserType: String = ""

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // Inflate the layout for this fragment
        binding = FragmentLoginotpPageBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Runs after the view exists, so binding and viewLifecycleOwner are ready for the observers
     * registered here.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        mViewModel = ViewModelProvider(this).get(LoginotpSubmissionPageViewModel::class.java)
        isNewUser = LoginotpSubmissionPageFragmentArgs.fromBundle(requireArguments()).newUser

        // Sub-roles are requested only after a successful config reply because the PUBLIC filter
        // below reads configResponse.isPublicEnabled; a failed config leaves the spinner without
        // items.
        mViewModel.GetConfigAPICall().observe(viewLifecycleOwner, Observer { configResponse ->
            if (configResponse.isSuccess) {
                mViewModel.GetAllSubRolesAPICall().observe(viewLifecycleOwner, Observer {
                    // An unsuccessful or empty roles reply leaves the spinner and both lists
                    // unchanged.
                    if (it.isSuccess && it.roles.size > 0) {
                        // rolesArrayList is replaced a few lines down, so clearing it only empties
                        // the previous list; clearing rolesArrayString matters because the adapter
                        // is built on it.
                        rolesArrayList.clear()
                        rolesArrayString.clear()
                        // Placeholder whose formattedName Validate compares against to reject a
                        // missing role choice.
                        val rolesItemDefault = RolesItem("Select Role", "Select Role", false,false)
                        // A copy of the response list becomes rolesArrayList. The placeholder and
                        // the removals below are applied to that copy.
                        rolesArrayList = ArrayList(it.roles)
                        // Inserted before filtering; its name is neither PUBLIC nor PROSECUTOR, so
                        // it survives removeAll and stays at index 0. Example: a reply of
                        // ADVOCATE, PUBLIC, PROSECUTOR, MEDIA with PUBLIC disabled gives Select
                        // Role, ADVOCATE, MEDIA.
                        rolesArrayList.add(0, rolesItemDefault)
                        // Drop PUBLIC when it is disabled in the config, and always drop PROSECUTOR
                        rolesArrayList.removeAll { role ->
                            (!configResponse.isPublicEnabled && role.formattedName == "PUBLIC") ||
                                    role.formattedName == "PROSECUTOR"
                        }

                        // Labels are added in list order, which keeps spinner position n pointing
                        // at rolesArrayList[n].
                        for (roleItems in rolesArrayList) {
                            rolesArrayString.add(roleItems.formattedName)
                        }


                        val roletypeAdapter = ArrayAdapter(
                            requireContext(),
                            android.R.layout.simple_spinner_item, rolesArrayString
                        )
                        roletypeAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)

                        binding.registerOtpContainerInclude.userTypeSp.setAdapter(roletypeAdapter)
                        binding.registerOtpContainerInclude.userTypeSp.onItemSelectedListener =
                            object : AdapterView.OnItemSelectedListener {
                                override fun onItemSelected(
                                    parent: AdapterView<*>?,
                                    view: View?,
                                    pos: Int,
                                    id: Long
                                ) {

                                    // pos is a spinner index used directly on rolesArrayList,
                                    // relying on the alignment built above.
                                    selectedUserType = rolesArrayList.get(pos).formattedName
                                    // The enrollment number field is shown only for the two roles
                                    // that Validate sends through the enrollment request.
                                    if (selectedUserType == "ADVOCATE" || selectedUserType == "PROSECUTOR") {
                                        binding.registerOtpContainerInclude.enrollmentNoCl.visibility =
                                            View.VISIBLE
                                    } else {
                                        binding.registerOtpContainerInclude.enrollmentNoCl.visibility =
                                            View.GONE
                                    }
                                    Toast.makeText(
                                        context,
                                        "$selectedUserType",
                                        Toast.LENGTH_SHORT
                                    ).show()

                                }

                                override fun onNothingSelected(parent: AdapterView<*>?) {
                                }
                            }
                    }
                })
            }
        })

        // Only new users get the name and role fields made visible here; otherwise their
        // visibility is whatever the layout sets.
        if (isNewUser) {
            binding.registerOtpContainerInclude.usernameCl.visibility = View.VISIBLE
            binding.registerOtpContainerInclude.userTypeCl.visibility = View.VISIBLE
        }

        // Runs on every pass through onActivityCreated, so the OTP info dialog appears each time
        // the view is created.
        initClickEvents()
        initPopup()
    }

    /**
     * Builds the OTP info dialog with a close icon and shows it at once; since it is made
     * cancelable, a back press also closes it.
     */
    private fun initPopup() {

        otpDialog = Dialog(requireContext(), R.style.DialogAnimation)
        // Alpha 100 out of 255 gives a partly see-through black backdrop behind the popup content.
        otpDialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.argb(100, 0, 0, 0)))
        otpDialog!!.setContentView(R.layout.pop_up_otp_info)
        otpDialog!!.findViewById<ImageView>(R.id.popup_close_iv).setOnClickListener(View.OnClickListener {
            otpDialog!!.dismiss()
        })
        otpDialog!!.show()
        otpDialog!!.setCancelable(true)
    }

    /**
     * Dismissing and nulling here keeps the dialog from staying open after the view is gone;
     * initPopup makes a new one when the view is created again.
     */
    override fun onDestroyView() {
        otpDialog?.dismiss()
        otpDialog = null
        super.onDestroyView()
    }

    /**
     * Submit only calls Validate, which does every check and starts the request.
     */
    private fun initClickEvents() {
        binding.registerOtpContainerInclude.submitBn.setOnClickListener {
            Validate()
        }
    }

    /**
     * Matches only when the whole string has at least 4 non-whitespace characters including a
     * digit, a lower-case letter, an upper-case letter and one of *@#$%^&+=. Example: aB3@
     * matches, while abc1 fails for lacking upper case and a special character.
     */
    fun isValidPassword(password: String?): Boolean {
        val pattern: Pattern
        val matcher: Matcher
        // Each lookahead is tested from the start without consuming input, so every condition
        // applies to the same whole string before .{4,} counts its length.
        val PASSWORD_PATTERN = "^" +
                "(?=.*[0-9])" +  //at least 1 digit
                "(?=.*[a-z])" +  //at least 1 lower case letter
                "(?=.*[A-Z])" +  //at least 1 upper case letter
                "(?=.*[*@#$%^&+=])" +  //at least 1 special character
                "(?=\\S+$)" +  //no white spaces
                ".{4,}" +  //at least 4 characters
                "$"
        pattern = Pattern.compile(PASSWORD_PATTERN)
        matcher = pattern.matcher(password)
        return matcher.matches()
    }

    /**
     * Shows the progress view and disables submit while a request is pending, so one tap sends one
     * request; hiding uses INVISIBLE, which keeps the view's layout space.
     */
    private fun networkRequestingProgress(show: Boolean) {
        if (show) {
            binding.progress.visibility = View.VISIBLE
        } else {
            binding.progress.visibility = View.INVISIBLE
        }
        binding.registerOtpContainerInclude.submitBn.isEnabled = !show
    }



    /**
     * Checks run in a fixed order and the first failure shows a toast and returns: OTP length,
     * then name and role for new users, then the enrollment number. The request is then chosen by
     * role first and newUser second, so an ADVOCATE or PROSECUTOR pick always takes the enrollment
     * request whatever newUser is.
     */
    fun Validate() {
        val otp = binding.registerOtpContainerInclude.otpEt.text.toString()
        val userName = binding.registerOtpContainerInclude.firstNameEt.text.toString()
        // Phone and session ID come from the navigation arguments that opened this screen and go
        // into every request kind.
        val mobileno = LoginotpSubmissionPageFragmentArgs.fromBundle(requireArguments()).phone
        val sessionId = LoginotpSubmissionPageFragmentArgs.fromBundle(requireArguments()).sessionID

        // Any OTP shorter than 6 characters is rejected and longer input passes. Example: 12345 is
        // stopped here, 123456 goes on.
        if (otp.length == 0 || (otp.length < 6)) {
            Toast.makeText(context, R.string.otp_validation_message, Toast.LENGTH_SHORT).show()
            return
        } else {
            // Name and role checks apply only to new users; the role check compares against the
            // placeholder label inserted into the roles list.
            if (userName.length < 1 && isNewUser) {
                Toast.makeText(context, R.string.enter_username, Toast.LENGTH_SHORT).show()
                return
            } else if (selectedUserType == "Select Role" && isNewUser) {
                Toast.makeText(context, R.string.select_role, Toast.LENGTH_SHORT).show()
                return
            }
        }

        if (selectedUserType == "ADVOCATE" || selectedUserType == "PROSECUTOR") {

            val eno = binding.registerOtpContainerInclude.advocateEnrollmentNoEt.text.toString()
            binding.registerOtpContainerInclude.advocateSecretNoEt.text.toString()
            // At least 2 characters are required; an empty field fails the same test.
            if (eno.isEmpty() || eno.length < 2) {
                Toast.makeText(context, R.string.enrollment_no_length, Toast.LENGTH_SHORT).show()
                return
            }
            // Progress starts only after every check passes, so a failed check leaves submit
            // enabled.
            networkRequestingProgress(true)
            // Unlike the other requests, this one carries the enrollment number as its last
            // argument.
            val verifyAdvVoc = VerifyViaOTPLoginadv(mobileno, userName, sessionId, selectedUserType, otp, eno)
            mViewModel.LoginViaOTPNewUserAdvAPICall(verifyAdvVoc)
                .observe(viewLifecycleOwner, Observer {
                    // On success only an ADVOCATE or PROSECUTOR role in the reply leads to a
                    // stored session and navigation; any other role gets a toast and nothing is
                    // saved.
                    if (it.isSuccess) {

                        //Navigate to homepage and save token to shared preferences
                        if (it.role == "ADVOCATE") {
                            //save data
                            val token = "Bearer " + it.token
                            val firstName = it.firstName
                            val lastName = it.lastName
                            val subrole = it.subRole
                            val role = it.role
                            // The UserDetails preferences hold the session: the token with the
                            // Bearer prefix already added, both names, subRole, role and the
                            // isLogged flag.
                            val sharedPref =
                                requireContext().getSharedPreferences("UserDetails", MODE_PRIVATE)
                            val editor = sharedPref.edit()
                            editor.putString("token", token)
                            editor.putString("firstName", firstName)
                            editor.putString("lastName", lastName)
                            editor.putString("subRole", subrole)
                            editor.putString("role", role)
                            editor.putBoolean(
                                "isLogged",
                                true
                            ) //save login success
                            // apply updates the preferences in memory at once and writes to disk
                            // in the background, so the navigation that follows does not wait for
                            // the write.
                            editor.apply()
                            RedirectToHomePage()
                        } else if (it.role == "PROSECUTOR") {
                            //save data
                            val token = "Bearer " + it.token
                            val firstName = it.firstName
                            val lastName = it.lastName
                            // For PROSECUTOR the stored subRole is the role itself rather than the
                            // reply's subRole.
                            val subrole = it.role
                            val role = it.role
                            val sharedPref =
                                requireContext().getSharedPreferences("UserDetails", MODE_PRIVATE)
                            val editor = sharedPref.edit()
                            editor.putString("token", token)
                            editor.putString("firstName", firstName)
                            editor.putString("lastName", lastName)
                            editor.putString("subRole", subrole)
                            editor.putString("role", role)
                            editor.putBoolean(
                                "isLogged",
                                true
                            ) //save login success
                            editor.apply()
                            RedirectToHomePage()
                        } else {
                            Toast.makeText(
                                context,
                                "Mobile app is only for the login of advocates/parties",
                                Toast.LENGTH_SHORT
                            ).show()
                            networkRequestingProgress(false)
                        }

                    } else {
                        // A failed reply shows the server's status message and leaves the user on
                        // this screen to try again.
                        Toast.makeText(
                            context, it.statusMessage,
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                    // Runs after every reply, so submit is enabled again whether or not login went
                    // ahead.
                    networkRequestingProgress(false)
                })
        } else {
            // Reached for any selected value other than ADVOCATE or PROSECUTOR.
            if (isNewUser) {
                //verify for new user
                networkRequestingProgress(true)
                // MEDIA has its own request and, unlike the other paths, stores the session on
                // success whatever role the reply carries.
                if (selectedUserType == "MEDIA") {
                    // The selected role is passed twice, in the fourth and the sixth positions.
                    val newuser = VerifyOtpMediaNewUser(
                        mobileno,
                        userName,
                        sessionId,
                        selectedUserType,
                        otp,
                        selectedUserType
                    )
                    mViewModel.LoginViaOTPMediaNewUserAPICall(newuser)
                        .observe(viewLifecycleOwner, Observer {
                            if (it.isSuccess) {

                                //Navigate to homepage and save token to shared preferences
                                //save data
                                val token = "Bearer " + it.token
                                val firstName = it.firstName
                                val lastName = it.lastName
                                val subrole = it.subRole
                                val role = it.role
                                val sharedPref = requireContext().getSharedPreferences(
                                    "UserDetails",
                                    MODE_PRIVATE
                                )
                                val editor = sharedPref.edit()
                                editor.putString("token", token)
                                editor.putString("firstName", firstName)
                                editor.putString("lastName", lastName)
                                editor.putString("subRole", subrole)
                                editor.putString("role", role)
                                editor.putBoolean(
                                    "isLogged",
                                    true
                                ) //save login success
                                editor.apply()
                                RedirectToHomePage()
                            } else {
                                Toast.makeText(
                                    context, it.statusMessage,
                                    Toast.LENGTH_SHORT
                                ).show()
                            }
                            networkRequestingProgress(false)
                        })

                } else {
                    // Used for every new-user role other than MEDIA, ADVOCATE and PROSECUTOR; no
                    // enrollment number is sent.
                    val newuser = VerifyOtpNewUserReqBody(
                        mobileno,
                        userName,
                        sessionId,
                        selectedUserType,
                        otp
                    )
                    mViewModel.LoginViaOTPNewUserAPICall(newuser)
                        .observe(viewLifecycleOwner, Observer {
                            if (it.isSuccess) {

                                // Although the role sent is neither ADVOCATE nor PROSECUTOR, the
                                // session is stored only when the reply's role is one of those
                                // two.
                                if (it.role == "ADVOCATE") {
                                    //save data
                                    val token = "Bearer " + it.token
                                    val firstName = it.firstName
                                    val lastName = it.lastName
                                    val subrole = it.subRole
                                    val role = it.role
                                    val sharedPref =
                                        requireContext().getSharedPreferences(
                                            "UserDetails",
                                            MODE_PRIVATE
                                        )
                                    val editor = sharedPref.edit()
                                    editor.putString("token", token)
                                    editor.putString("firstName", firstName)
                                    editor.putString("lastName", lastName)
                                    editor.putString("subRole", subrole)
                                    editor.putString("role", role)
                                    editor.putBoolean(
                                        "isLogged",
                                        true
                                    ) //save login success
                                    editor.apply()
                                    RedirectToHomePage()
                                } else if (it.role == "PROSECUTOR") {
                                    //save data
                                    val token = "Bearer " + it.token
                                    val firstName = it.firstName
                                    val lastName = it.lastName
                                    val subrole = it.role
                                    val role = it.role
                                    val sharedPref =
                                        requireContext().getSharedPreferences(
                                            "UserDetails",
                                            MODE_PRIVATE
                                        )
                                    val editor = sharedPref.edit()
                                    editor.putString("token", token)
                                    editor.putString("firstName", firstName)
                                    editor.putString("lastName", lastName)
                                    editor.putString("subRole", subrole)
                                    editor.putString("role", role)
                                    editor.putBoolean(
                                        "isLogged",
                                        true
                                    ) //save login success
                                    editor.apply()
                                    RedirectToHomePage()
                                } else {

                                    Toast.makeText(
                                        context,
                                        "Mobile app is only for the login of advocates/parties",
                                        Toast.LENGTH_SHORT
                                    ).show()
                                    networkRequestingProgress(false)
                                }

                            } else {
                                    Toast.makeText(
                                        context, it.statusMessage,
                                        Toast.LENGTH_SHORT
                                    ).show()
                                }
                            networkRequestingProgress(false)
                        })
                }
            } else {
                // Existing users send only phone, session ID and OTP; no name or role from the
                // screen goes into the request.
                networkRequestingProgress(true)
                //verify OTP/login via OTP for existing User
                val verify = VerifyViaOTPLoginRequestBody(mobileno, sessionId, otp)
                mViewModel.LoginViaOTPAPICall(verify).observe(viewLifecycleOwner, Observer {
                    if (it.isSuccess) {
                        // ADVOCATE and PROSECUTOR are compared exactly, but MEDIA is matched
                        // ignoring case, so a reply role of media or Media is accepted too; this
                        // is the only path that accepts MEDIA from the reply.
                        if (it.role == "ADVOCATE") {
                            //save data
                            val token = "Bearer " + it.token
                            val firstName = it.firstName
                            val lastName = it.lastName
                            val subrole = it.subRole
                            val role = it.role
                            val sharedPref =
                                requireContext().getSharedPreferences("UserDetails", MODE_PRIVATE)
                            val editor = sharedPref.edit()
                            editor.putString("token", token)
                            editor.putString("firstName", firstName)
                            editor.putString("lastName", lastName)
                            editor.putString("subRole", subrole)
                            editor.putString("role", role)
                            editor.putBoolean(
                                "isLogged",
                                true
                            ) //save login success for existing user
                            editor.apply()
                            RedirectToHomePage()
                        } else if (it.role == "PROSECUTOR") {
                            //save data
                            val token = "Bearer " + it.token
                            val firstName = it.firstName
                            val lastName = it.lastName
                            val subrole = it.role
                            val role = it.role
                            val sharedPref =
                                requireContext().getSharedPreferences("UserDetails", MODE_PRIVATE)
                            val editor = sharedPref.edit()
                            editor.putString("token", token)
                            editor.putString("firstName", firstName)
                            editor.putString("lastName", lastName)
                            editor.putString("subRole", subrole)
                            editor.putString("role", role)
                            editor.putBoolean(
                                "isLogged",
                                true
                            ) //save login success for existing user
                            editor.apply()
                            RedirectToHomePage()
                        } else if (it.role.equals("MEDIA",true)) {
                        //save data
                        val token = "Bearer " + it.token
                        val firstName = it.firstName
                        val lastName = it.lastName
                        // As with PROSECUTOR, the stored subRole is the role itself.
                        val subrole = it.role
                        val role = it.role
                        val sharedPref =
                            requireContext().getSharedPreferences("UserDetails", MODE_PRIVATE)
                        val editor = sharedPref.edit()
                        editor.putString("token", token)
                        editor.putString("firstName", firstName)
                        editor.putString("lastName", lastName)
                        editor.putString("subRole", subrole)
                        editor.putString("role", role)
                        editor.putBoolean(
                            "isLogged",
                            true
                        ) //save login success for existing user
                        editor.apply()
                        RedirectToHomePage()
                    }else {
                            // Any other role is turned away with a fixed message and no
                            // preferences are written.
                            Toast.makeText(
                                context,
                                "Mobile app is only for the login of advocates/parties",
                                Toast.LENGTH_SHORT
                            ).show()
                            networkRequestingProgress(false)
                        }

                    } else {
                        Toast.makeText(
                            context, it.statusMessage,
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                    networkRequestingProgress(false)
                })
            }
        }
    }

    /**
     * Navigates to the court list destination through the generated directions; every call site
     * has already saved the session.
     */
    fun RedirectToHomePage() {
        //Redirect user to Home Page
        val action =
            LoginotpSubmissionPageFragmentDirections.actionLoginotpSubmissionPageFragmentToCourtListFragment()
        // findNavController(this) looks up the controller hosting this fragment, so this must run
        // while the fragment is still attached.
        NavHostFragment.findNavController(this).navigate(action)
    }


}
