/*
 * Registration screen that collects a name, a ten-digit phone number and a role, then sends one of
 * four registration requests and navigates to the OTP screen with the returned session id. When
 * the view is created it requests the config, and the sub-role list is requested only if that
 * succeeds. The role spinner is filled from the sub-role list, and PUBLIC is dropped when the
 * config disables it. The chosen role is stored in selectedUserType, which shows or hides the
 * advocate and party form sections and also picks the branch checkValidation takes. Each
 * registration request shows the progress bar and disables the register button until its response
 * is observed.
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
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment

import com.jalronex.highcourt.R
import com.jalronex.highcourt.api.apiRequestBody.PartyUserRequest.PartyUserRegistrationRequest
import com.jalronex.highcourt.api.apiRequestBody.PublicUserRegister.PublicUserRegisterRequest
import com.jalronex.highcourt.api.apiRequestBody.mediaRequestBody.MediaRequestBody
import com.jalronex.highcourt.api.apiRequestBody.register.RegisterRequestBody
import com.jalronex.highcourt.databinding.RegisterFragmentBinding
import com.jalronex.highcourt.entity.RegisterInterPayLoad
import com.jalronex.highcourt.entity.apiResponse.ConfigResponse.ConfigResponse
import com.jalronex.highcourt.entity.apiResponse.GetSubRoles.RolesItem
import com.jalronex.highcourt.entity.apiResponse.GetSubRoles.SubRolesResponse
import com.jalronex.highcourt.entity.apiResponse.PartyUserRegisterResponse.PartyUserRegistrationResponse
import com.jalronex.highcourt.entity.apiResponse.PublicUserRegisterResponse.PublicUserRegisterResponse
import com.jalronex.highcourt.entity.apiResponse.register.RegisterResponse
import com.jalronex.highcourt.ui.viewmodel.RegisterViewModel
import com.jalronex.highcourt.utilities.DiamensionManager
import com.jalronex.highcourt.utilities.Utilities

/**
 * Holds the view binding, the view model and the current spinner selections. binding is assigned
 * in onCreateView and dereferenced with !! in every method, so each method expects the view to
 * exist.
 */
class RegisterFragment : Fragment() {
    /**
     * Assigned in onCreateView and read through !! in every other method.
     */
    var binding: RegisterFragmentBinding? = null
    private var mViewModel: RegisterViewModel? = null
    var widthWithMargin = 0
    /**
     * Role spinner positions map one to one onto this list; after the sub-roles load, index 0
     * holds the placeholder item.
     */
    var rolesArrayList: MutableList<RolesItem> = ArrayList()
    /**
     * Display strings built from rolesArrayList in the same order, so spinner position p names
     * rolesArrayList[p].
     */
    var rolesArrayString: MutableList<String> = ArrayList()
    /**
     * The four ID types in a fixed order; an ID-type spinner position i is read back as
     * idTypesArrayList[i].
     */
    private val idTypesArrayList: MutableList<String> = ArrayList()
    /**
     * Empty until the role spinner reports a selection; any value other than the five role names
     * checkValidation handles, the empty start included, ends in its final select_a_role toast.
     */
    private var selectedUserType = ""
    /**
     * Written only by the ID-type spinner listeners and sent only with party-in-person
     * registrations.
     */
    private var selectedIdType = ""
    var customerSupportDialog: Dialog? = null
    /**
     * Read from shared preferences in checkSupportDetails; the empty-string default there means it
     * is non-null afterwards.
     */
    private var supportNumber: String? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned root view to the
        // container itself.
        binding = RegisterFragmentBinding.inflate(inflater, container, false)

        // Screen width used as the minimum width of spinner drop-down items
        widthWithMargin = DiamensionManager.getInstance().getWidthWithMargin(activity, 150)
        // The advocate registration-number block starts hidden, and this class never makes it
        // visible again.
        binding!!.registerContainerInclude.advocateRegNoCl.visibility = View.GONE
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // ViewModelProvider(this) scopes the view model to this fragment rather than to the
        // activity.
        mViewModel = ViewModelProvider(this).get(RegisterViewModel::class.java)
        // The call may return null; in that case no observer is added, and the role spinner gets
        // no entries.
        var response = mViewModel!!.GetConfigAPICall()
        if (response != null) {
            // Observing with viewLifecycleOwner ties the observer to the view, so it is removed
            // when the view is destroyed.
            response.observe(viewLifecycleOwner, object : Observer<ConfigResponse> {
                override fun onChanged(configResponse: ConfigResponse) {
                    if (configResponse.isSuccess) {
                        // The sub-roles request is nested inside the config callback so that
                        // configResponse.isPublicEnabled is in scope when the roles are filtered.
                        // Each successful config emission registers another sub-roles observer.
                        mViewModel!!.GetAllSubRolesAPICall().observe(
                            viewLifecycleOwner,
                            object : Observer<SubRolesResponse> {
                                override fun onChanged(subRolesResponse: SubRolesResponse) {
                                    if (subRolesResponse.isSuccess) {
                                        // A failed or empty role response leaves both spinners as
                                        // they were.
                                        if (subRolesResponse.roles.size > 0) {
                                            rolesArrayList?.clear()
                                            // Placeholder entry shown first in the role spinner
                                            var selectRoleItem =
                                                RolesItem("Select Role", "Select Role", false, false)
                                            // The response's own list replaces the field, and the
                                            // placeholder is inserted into it. Example: roles
                                            // [ADVOCATE, PUBLIC, MEDIA] become [placeholder,
                                            // ADVOCATE, PUBLIC, MEDIA], and with public disabled
                                            // the result is [placeholder, ADVOCATE, MEDIA].
                                            rolesArrayList = subRolesResponse.roles
                                            rolesArrayList?.add(0, selectRoleItem)
                                            if (!configResponse.isPublicEnabled) {
                                                // Walk backwards so removals don't shift the indices still to be visited
                                                for (i in rolesArrayList!!.size - 1 downTo 0) {
                                                    // An exact, case-sensitive match on formattedName
                                                    // decides the removal.
                                                    if (rolesArrayList!![i].formattedName == "PUBLIC") {
                                                        rolesArrayList!!.removeAt(i)
                                                    }
                                                }
                                            }

                                            // Rebinds the ID-type spinner the same way
                                            // initializeSpinnerskotlin does. toList() hands the
                                            // adapter a copy of the entries as they stand at this
                                            // point.
                                            val publicIdTypeSp =
                                                binding!!.registerContainerInclude.publicIdTypeSp
                                            val context: Context = requireContext()
                                            val adapter = ArrayAdapter(
                                                context,
                                                android.R.layout.simple_spinner_item,
                                               idTypesArrayList.toList()
                                            )
                                            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
                                            publicIdTypeSp.setAdapter(adapter)
                                            publicIdTypeSp.setOnItemSelectedListener(object :
                                                AdapterView.OnItemSelectedListener {
                                                override fun onItemSelected(
                                                    adapterView: AdapterView<*>?,
                                                    view: View,
                                                    i: Int,
                                                    l: Long
                                                ) {
                                                    // Valid only while idTypesArrayList keeps the order
                                                    // the adapter was built from.
                                                    selectedIdType = idTypesArrayList[i]
                                                }

                                                override fun onNothingSelected(
                                                    adapterView: AdapterView<*>?
                                                ) {
                                                }
                                            })

                                            var userTypeSp =
                                                binding!!.registerContainerInclude.userTypeSp
                                            // Rebuilt after filtering, so the displayed strings
                                            // stay index-aligned with rolesArrayList and no
                                            // removed role remains.
                                            rolesArrayString.clear()
                                            rolesArrayList?.forEach {
                                                rolesArrayString.add(it.formattedName)
                                            }
                                            val usertypeAdapter = ArrayAdapter(
                                                context,
                                                android.R.layout.simple_spinner_item,
                                                rolesArrayString
                                            )
                                            usertypeAdapter.setDropDownViewResource(
                                                android.R.layout.simple_spinner_dropdown_item
                                            )
                                            userTypeSp.setAdapter(usertypeAdapter)

                                            binding!!.registerContainerInclude.userTypeSp.onItemSelectedListener =
                                                object : AdapterView.OnItemSelectedListener {
                                                    override fun onItemSelected(
                                                        parent: AdapterView<*>?,
                                                        view: View,
                                                        position: Int,
                                                        id: Long
                                                    ) {
                                                        // position indexes rolesArrayList, which is valid
                                                        // because the adapter was built from
                                                        // rolesArrayString in the same order. Example:
                                                        // position 0 selects the placeholder, and the final
                                                        // else hides both sections.
                                                        selectedUserType =
                                                            rolesArrayList?.get(position)!!.formattedName
                                                        // ADVOCATE and PROSECUTOR share the section holding
                                                        // the enrollment and secret fields, PARTY IN PERSON
                                                        // gets the party ID section, and every other role
                                                        // shows neither.
                                                        if (selectedUserType == "ADVOCATE"
                                                            || selectedUserType == "PROSECUTOR"
                                                        ) {
                                                            binding!!.registerContainerInclude.userTypeAdvocate.visibility =
                                                                View.VISIBLE
                                                            binding!!.registerContainerInclude.userTypeParty.visibility =
                                                                View.GONE
                                                        } else if (selectedUserType == "PARTY IN PERSON") {
                                                            binding!!.registerContainerInclude.userTypeAdvocate.visibility =
                                                                View.GONE
                                                            binding!!.registerContainerInclude.userTypeParty.visibility =
                                                                View.VISIBLE
                                                        } else {
                                                            binding!!.registerContainerInclude.userTypeAdvocate.visibility =
                                                                View.GONE
                                                            binding!!.registerContainerInclude.userTypeParty.visibility =
                                                                View.GONE
                                                        }
                                                    }

                                                    override fun onNothingSelected(parent: AdapterView<*>?) {}
                                                }
                                        }
                                    }

                                }
                            })
                    }

                }
            })
        }

        // Pan mode is switched on here and switched back to resize in onDestroy.
        Utilities.enableAdjustPan(activity)
        // Each of these three calls reads binding, so they have to run after onCreateView has
        // assigned it.
        initializeSpinnerskotlin()
        checkSupportDetails()
        initClickEvents()
    }

    /**
     * Fills the ID types and binds the plain ID-type spinner. Each call refills idTypesArrayList
     * with the four entries.
     */
    private fun initializeSpinnerskotlin() {

        // Clearing first keeps the list at exactly four entries however many times this runs.
        idTypesArrayList.clear()
        idTypesArrayList?.add(getString(R.string.aadhaar))
        idTypesArrayList?.add(getString(R.string.passport))
        idTypesArrayList?.add(getString(R.string.voterid))
        idTypesArrayList?.add(getString(R.string.license))

        val publicIdTypeSp =
            binding!!.registerContainerInclude.publicIdTypeSp
        val context: Context = requireContext()
        // The adapter receives a copy, so it shows only the four entries added just above.
        val adapter = ArrayAdapter(
            context,
            android.R.layout.simple_spinner_item,
            idTypesArrayList.toList()
        )
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        publicIdTypeSp.setAdapter(adapter)
        publicIdTypeSp.setOnItemSelectedListener(object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                adapterView: AdapterView<*>?,
                view: View,
                i: Int,
                l: Long
            ) {
                // Reads the same list the adapter was copied from, so index i names the item the
                // user picked.
                selectedIdType = idTypesArrayList[i]
            }

            override fun onNothingSelected(
                adapterView: AdapterView<*>?
            ) {
            }
        })

    }

    private fun showSupportDialog() {
        // Builds a new Dialog on every call and stores it in customerSupportDialog, which the
        // click handlers below dismiss.
        customerSupportDialog = Dialog(requireContext(), R.style.DialogAnimation)
        // Sets a black window background with alpha 100 out of 255, so the screen behind stays
        // partly visible.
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
        val popupCloseIv: ImageView =
            customerSupportDialog!!.findViewById(R.id.popup_close_iv)
        // Closing only dismisses the dialog; nothing else changes.
        popupCloseIv.setOnClickListener { customerSupportDialog!!.dismiss() }
        val callNowTv: Button =
            customerSupportDialog!!.findViewById(R.id.call_now_tv)
        callNowTv.setOnClickListener {
            customerSupportDialog!!.dismiss()
            // ACTION_DIAL opens the dialer with the number filled in and leaves placing the call
            // to the user.
            val intent = Intent(Intent.ACTION_DIAL)
            // Builds a tel: URI from supportNumber as read in checkSupportDetails.
            intent.data = Uri.parse("tel:$supportNumber")
            startActivity(intent)
        }

        customerSupportDialog!!.show()
        // Makes the dialog cancelable, so the back key can also dismiss it.
        customerSupportDialog!!.setCancelable(true)
    }

    private fun checkSupportDetails() {
        // Reads the private "UserDetails" preferences file; a missing customerSupportNo key gives
        // the empty-string default.
        val sharedPreferences =
            requireContext().getSharedPreferences("UserDetails", Context.MODE_PRIVATE)
        supportNumber = sharedPreferences.getString("customerSupportNo", "")

        // INVISIBLE keeps the support link's space in the layout, whereas GONE would remove it.
        if (supportNumber!!.isEmpty()) {
            binding!!.callSupportTv.visibility = View.INVISIBLE
        } else {
            binding!!.callSupportTv.visibility = View.VISIBLE
        }

    }


    /**
     * Adds the four ID types without clearing the list first, unlike initializeSpinnerskotlin. It
     * then binds an adapter that draws the spinner with R.layout.custom_spinner and widens its
     * drop-down rows.
     */
    private fun initializeSpinners() {

        idTypesArrayList?.add(getString(R.string.aadhaar))
        idTypesArrayList?.add(getString(R.string.passport))
        idTypesArrayList?.add(getString(R.string.voterid))
        idTypesArrayList?.add(getString(R.string.license))

        val aa2: ArrayAdapter<Any?> =
            object : ArrayAdapter<Any?>(requireContext(), android.R.layout.simple_spinner_item, idTypesArrayList as List<Any?>) {
                // Inflates a fresh custom_spinner layout on every call instead of reusing the view
                // argument, then writes item i's text into ID_spinner_text.
                override fun getView(i: Int, view: View?, viewgroup: ViewGroup): View {
                    val myLayout: View =
                        layoutInflater.inflate(R.layout.custom_spinner, viewgroup, false)
                    val selectedItemName = idTypesArrayList[i]
                    val yourTextView =
                        myLayout.findViewById<View>(R.id.ID_spinner_text) as TextView
                    yourTextView.text = selectedItemName
                    return myLayout
                }

                // Reuses convertView and gives it the minimum width stored in widthWithMargin
                // during onCreateView.
                override fun getDropDownView(
                    position: Int,
                    convertView: View,
                    parent: ViewGroup
                ): View {
                    val selectedItemName = idTypesArrayList[position]
                    val yourTextView = convertView.findViewById<View>(R.id.ID_spinner_text) as TextView
                    yourTextView.text = selectedItemName
                    convertView.minimumWidth = widthWithMargin
                    return convertView
                }
            }
        binding!!.registerContainerInclude.publicIdTypeSp.adapter = aa2

        binding!!.registerContainerInclude.publicIdTypeSp.onItemSelectedListener = object :
            AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View, position: Int, id: Long) {

                selectedIdType = idTypesArrayList[position]
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
    }


    /**
     * Wires the three actions on this screen: back to login, submit, and the support dialog.
     */
    private fun initClickEvents() {
        binding!!.registerContainerInclude.backToLoginTv.setOnClickListener {
            // The generated directions class carries the navigation action declared for going from
            // this fragment to LoginFragment.
            val action =
                RegisterFragmentDirections.actionRegisterFragmentToLoginFragment()
            NavHostFragment.findNavController(this@RegisterFragment)
                .navigate(action)
        }
        binding!!.registerContainerInclude.registerBn.setOnClickListener { checkValidation() }
        binding!!.callSupportTv.setOnClickListener { showSupportDialog() }
    }

    fun checkValidation() {
        val firstName = binding!!.registerContainerInclude.firstNameEt.text.toString()
        val lastName = binding!!.registerContainerInclude.lastNameEt.text.toString()
        val phoneno = binding!!.registerContainerInclude.phoneNoEt.text.toString()
        // The checks run in order, and the first one that fails shows its toast and stops.
        // Example: first "A", last "B", phone "98765" pass the first three checks, then fail the
        // length check (5 ≠ 10) with invalid_phone. Nothing is trimmed, so a name made only of
        // spaces passes.
        if (firstName.length < 1) {
            Toast.makeText(context, R.string.invalid_first_name, Toast.LENGTH_SHORT).show()
        } else if (lastName.isEmpty()) {
            Toast.makeText(context, R.string.invalid_last_name, Toast.LENGTH_SHORT).show()
        } else if (phoneno.length < 1) {
            Toast.makeText(context, R.string.enter_phone, Toast.LENGTH_SHORT).show()
        } else if (phoneno.length != 10) {
            Toast.makeText(context, R.string.invalid_phone, Toast.LENGTH_SHORT).show()
        } else if (selectedUserType == "ADVOCATE" || selectedUserType == "PROSECUTOR") {
            // These fields are read only in this branch, which matches the section that the role
            // listener shows for these two roles.
            val advocateEnrollmentNo =
                binding!!.registerContainerInclude.advocateEnrollmentNoEt.text.toString()
            val advocateSecretNo =
                binding!!.registerContainerInclude.advocateSecretNoEt.text.toString()
            // An enrollment number needs at least 2 characters; "7" is rejected and "71" is
            // accepted.
            if (advocateEnrollmentNo.isEmpty() || advocateEnrollmentNo.length < 2) {
                Toast.makeText(context, R.string.enrollment_no_length, Toast.LENGTH_SHORT)
                    .show()
            } else {
                // Turned off again only inside the response observer.
                networkRequestingProgress(true)
                // The enrollment number goes first, and the role name is passed as selected, e.g.
                // "PROSECUTOR".
                val registerRequestBody =
                    RegisterRequestBody(
                        advocateEnrollmentNo,
                        firstName,
                        lastName,
                        phoneno, selectedUserType,
                        advocateSecretNo
                    )
                // If the view model returns null, nothing is observed.
                val response =
                    mViewModel!!.postRegister(registerRequestBody)
                if (response != null) {
                    response.observe(
                        viewLifecycleOwner,
                        object : Observer<RegisterResponse> {
                            // Runs for each emission while the view exists; each success navigates
                            // to the OTP screen.
                            override fun onChanged(registerResponse: RegisterResponse) {
                                networkRequestingProgress(false)
                                if (registerResponse.isSuccess) {
                                    // The advocate payload fills the enrollment and secret slots
                                    // and leaves the two party slots as empty strings. It carries
                                    // the entered details to the OTP screen.
                                    val registerInterPayLoad =
                                        RegisterInterPayLoad(
                                            firstName,
                                            lastName,
                                            phoneno,
                                            selectedUserType,
                                            advocateEnrollmentNo,
                                            "",
                                            advocateSecretNo,
                                            ""
                                        )
                                    // The response's details value is passed on as the OTP session
                                    // id.
                                    RedirectToOTPPage(
                                        registerInterPayLoad,
                                        registerResponse.details
                                    )
                                } else {
                                    Toast.makeText(
                                        context,
                                        registerResponse.statusMessage,
                                        Toast.LENGTH_SHORT
                                    ).show()
                                }
                            }
                        })

                }
            }
        } else if (selectedUserType == "PARTY IN PERSON") {
            val partyIdNo = binding!!.registerContainerInclude.partyIdNoEt.text.toString()
            val secretNo = binding!!.registerContainerInclude.partySecretNoEt.text.toString()

            // A party ID needs at least 6 characters, e.g. "12345" fails and "123456" passes.
            if (partyIdNo.isEmpty() || partyIdNo.length < 6) {
                Toast.makeText(context, R.string.id_invalid_no_length, Toast.LENGTH_SHORT).show()
            } else {
                networkRequestingProgress(true)

                // The role is sent as "PARTY_IN_PERSON" with underscores, although the spinner
                // value compared above has spaces.
                var partyUserRegistrationRequest = PartyUserRegistrationRequest(
                    firstName,
                    lastName,
                    phoneno,
                    "PARTY_IN_PERSON",
                    partyIdNo,
                        selectedIdType

                )

                // The party request goes through its own view-model call with its own response
                // type.
                var partyUserResponse =
                    mViewModel!!.PartyUserRegisterAPICall(partyUserRegistrationRequest)
                if (partyUserResponse != null) {
                    partyUserResponse.observe(
                        viewLifecycleOwner,
                        object : Observer<PartyUserRegistrationResponse> {
                            override fun onChanged(partyUserRegistrationResponse: PartyUserRegistrationResponse) {
                                networkRequestingProgress(false)
                                if (partyUserRegistrationResponse.isSuccess) {
                                    // Mirrors the advocate payload: here the enrollment and secret
                                    // slots are empty strings, and the party ID and ID type are
                                    // filled in.
                                    val registerInterPayLoad =
                                        RegisterInterPayLoad(
                                            firstName,
                                            lastName,
                                            phoneno,
                                            "PARTY_IN_PERSON",
                                            "",
                                            partyIdNo,
                                            "",
                                            selectedIdType

                                        )
                                    RedirectToOTPPage(
                                        registerInterPayLoad,
                                        partyUserRegistrationResponse.details
                                    )
                                } else {
                                    Toast.makeText(
                                        context,
                                        partyUserRegistrationResponse.statusMessage,
                                        Toast.LENGTH_SHORT
                                    ).show()
                                }
                            }
                        })

                }


            }
        } else if (selectedUserType == "PUBLIC") {
            // PUBLIC needs no fields beyond name and phone, so the request is sent without further
            // checks.
            networkRequestingProgress(true)

            var publicUserRegisterRequest = PublicUserRegisterRequest(
                firstName,
                lastName,
                phoneno,
                selectedUserType

            )

            var partyUserResponse = mViewModel!!.PublicUserRegisterAPICall(publicUserRegisterRequest)
            if (partyUserResponse != null){
                partyUserResponse.observe(viewLifecycleOwner, object : Observer<PublicUserRegisterResponse> {
                    override fun onChanged(publicUserRegisterResponse: PublicUserRegisterResponse) {
                        networkRequestingProgress(false)
                        if (publicUserRegisterResponse.isSuccess){
                            // Unlike the advocate and party payloads, this one puts null, not
                            // empty strings, in all four role-specific slots.
                            val registerInterPayLoad = RegisterInterPayLoad(
                                firstName,
                                lastName,
                                phoneno,
                                selectedUserType,
                                null,
                                null,
                                null,
                                null,

                            )
                            RedirectToOTPPage(
                                registerInterPayLoad,
                                publicUserRegisterResponse.details
                            )

                        }else{
                            Toast.makeText(
                                context,
                                publicUserRegisterResponse.statusMessage,
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    }
                })
            }


        } else if (selectedUserType == "MEDIA") {
            // MEDIA follows the same flow as PUBLIC, with its own request body and view-model
            // call.
            networkRequestingProgress(true)

            var mediaRequestBody = MediaRequestBody(
                firstName,
                lastName,
                phoneno,
                selectedUserType

            )

            // The media call's LiveData holds a nullable PublicUserRegisterResponse, the same
            // response type as the public path.
            var partyUserResponse = mViewModel!!.PublicMediaRegisterAPICall(mediaRequestBody)
            if (partyUserResponse != null){
                partyUserResponse.observe(viewLifecycleOwner, object : Observer<PublicUserRegisterResponse?> {
                    override fun onChanged(publicUserRegisterResponse: PublicUserRegisterResponse?) {
                        networkRequestingProgress(false)
                        // The nullable response is dereferenced with !! before isSuccess is read.
                        if (publicUserRegisterResponse!!.isSuccess){
                            val registerInterPayLoad = RegisterInterPayLoad(
                                firstName,
                                lastName,
                                phoneno,
                                selectedUserType,
                                null,
                                null,
                                null,
                                null,

                            )
                            RedirectToOTPPage(
                                registerInterPayLoad,
                                publicUserRegisterResponse.details
                            )

                        }else{
                            Toast.makeText(
                                context,
                                publicUserRegisterResponse.statusMessage,
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    }
                })
            }


        } else Toast.makeText(context, R.string.select_a_role, Toast.LENGTH_SHORT).show()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Restores the resize mode switched off by enableAdjustPan in onViewCreated.
        Utilities.enableAdjustResize(activity)
    }

    /**
     * Disabling the register button while a request is pending blocks a second submission;
     * INVISIBLE hides the spinner but keeps its space in the layout.
     */
    private fun networkRequestingProgress(requesting: Boolean) {
        if (requesting) {
            binding!!.progress.visibility = View.VISIBLE
        } else {
            binding!!.progress.visibility = View.INVISIBLE
        }
        binding!!.registerContainerInclude.registerBn.isEnabled = !requesting
    }

    /**
     * Passes the payload as the action's required argument and the session id through
     * setSessionID, then navigates from this fragment's NavController.
     */
    private fun RedirectToOTPPage(
        registerInterPayLoad: RegisterInterPayLoad,
        sessionId: String
    ) {
        val action =
            RegisterFragmentDirections.actionRegisterFragmentToRegisterOTPFragment(
                registerInterPayLoad
            ).setSessionID(sessionId)

        NavHostFragment.findNavController(this@RegisterFragment).navigate(action)
    }
}
