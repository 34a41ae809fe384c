/*
 * Lets a signed-in user change their password and offers a profile spinner for going home or
 * logging out. Validate checks the three fields locally before asking ChangePasswordViewModel to
 * send the change. Logout and the change request both return LiveData that is observed with
 * viewLifecycleOwner, so observation ends when the view is destroyed. Both handle a 403 the same
 * way: they wipe the "UserDetails" preferences and navigate to login. The view model is only set
 * in onActivityCreated, which runs after onCreateView has registered the spinner listener.
 */
package com.jalronex.highcourt.ui.view

import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.jalronex.highcourt.R
import com.jalronex.highcourt.api.apiRequestBody.ChangePassword.ChangePasswordRequestBody
import com.jalronex.highcourt.databinding.FragmentChangePasswordBinding
import com.jalronex.highcourt.ui.viewmodel.ChangePasswordViewModel

class ChangePasswordFragment : Fragment() {
    /**
     * Null until onActivityCreated; every call unwraps it with !!, so the listeners depend on that
     * step having run.
     */
    var viewModel: ChangePasswordViewModel? = null
    /**
     * Set in onCreateView and used by all listeners and by Validate to reach the form fields.
     */
    var binding: FragmentChangePasswordBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentChangePasswordBinding.inflate(inflater, container, false)

        // Profile menu: entry 0 is the header, 1 goes home, any other entry logs out
        binding!!.profileSpinner.onItemSelectedListener = object :
            AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View, position: Int, id: Long) {
                when (position) {
                    0 -> {
                        // Position 0 is also what the spinner reports when it is first laid out,
                        // so this branch takes no action and only keeps the header shown.
                        binding!!.profileSpinner.setSelection(0, false)


                    }
                    1 -> {
                        // Resetting to the header without animation lets the user pick the same
                        // entry again later, because the spinner only reports a selection when it
                        // changes.
                        binding!!.profileSpinner.setSelection(0, false)
                        redirectToHomeFragment()
                    }
                    else -> {
                        binding!!.profileSpinner.setSelection(0, false)
                        // Every position from 2 upward lands here and starts logout.
                        CallLogoutAPI()
                    }

                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        }

        return binding!!.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        viewModel = ViewModelProvider(this).get(
            ChangePasswordViewModel::class.java
        )
        initClickEvents()
    }

    private fun initClickEvents() {


        binding!!.changePasswordContainerInclude.updateBn.setOnClickListener {

            Validate()

        }



    }

    private fun CallLogoutAPI() {

        viewModel!!.PostLogoutAPICall()
            .observe(viewLifecycleOwner, Observer { response ->
                if (response != null) {
                    // On success, clear() in the same edit removes every stored key, so the saved
                    // user details are gone once apply() writes them in the background; then the
                    // user is sent to login.
                    if (response.isSuccess()) {
                        val sharedPreferencesPrefs: SharedPreferences =
                            this.requireContext().getSharedPreferences("UserDetails", Context.MODE_PRIVATE)
                        val sharedPrefEditor = sharedPreferencesPrefs.edit()

                        sharedPrefEditor.putBoolean("isLogged", false)
                        sharedPrefEditor.putString("subRole", "")
                        sharedPrefEditor.clear()
                        sharedPrefEditor.apply()
                        redirectToLoginFragment()
                    }
                    else if (response.getCode() == 403) {
                        Toast.makeText(context,response.getStatusMessage(),Toast.LENGTH_SHORT).show()
                        val sharedPreferencesPrefs: SharedPreferences =
                            this.requireContext().getSharedPreferences("UserDetails", Context.MODE_PRIVATE)
                        val sharedPrefEditor = sharedPreferencesPrefs.edit()
                        sharedPrefEditor.putBoolean("isLogged", false)
                        sharedPrefEditor.clear()
                        sharedPrefEditor.apply()

                        redirectToLoginFragment()
                    }
                    else {
                        Toast.makeText(context,response.getStatusMessage(),Toast.LENGTH_SHORT).show()

                    }
                }

            })

    }


    /**
     * Checks run in order, and the first failure shows one toast and stops. The checks are:
     * current password shorter than 5 characters, new password containing a space, new password
     * shorter than 8, and the two new entries differing. For example, current "abcde" with new
     * "pass word1" fails the space check even though it is 10 characters long. Only when all pass
     * is the request sent with all three strings.
     */
    fun Validate() {

        val currentpassword : String  = binding!!.changePasswordContainerInclude.currentPasswordEt.text.toString()
        val password1 : String  = binding!!.changePasswordContainerInclude.newPassword1Et.text.toString()
        val password2 : String  = binding!!.changePasswordContainerInclude.newPassword2Et.text.toString()
        // An empty field and a 4-character one both fall under the length check and get the same
        // message.
        if(currentpassword.length==0||currentpassword.length<5){
            Toast.makeText(context, R.string.current_password_invalid, Toast.LENGTH_SHORT)
                .show()
            return
        }

        if(password1.contains(" ")){
            Toast.makeText(context, R.string.password_space, Toast.LENGTH_SHORT)
                .show()
        }
        else if(password1.length<8){
            Toast.makeText(context, R.string.password_minimum_size, Toast.LENGTH_SHORT)
                .show()
        }
        else if(password1 != password2){
            Toast.makeText(context, R.string.password_identical, Toast.LENGTH_SHORT)
                .show()
        }else{
            val body = ChangePasswordRequestBody(currentpassword, password1, password2)
            viewModel!!.ChangePasswordAPICall(body)
                .observe(viewLifecycleOwner, Observer { response ->
                    if (response != null) {
                        // On success the user is moved to the court list and the server's own
                        // message is shown.
                        if (response.isSuccess()) {
                            redirectToHomeFragment()
                            Toast.makeText(context, response.getMessage(), Toast.LENGTH_SHORT)
                                .show()
                        }
                        else if (response.getCode() == 403) {
                            Toast.makeText(context,response.getStatusMessage(),Toast.LENGTH_SHORT).show()
                            val sharedPreferencesPrefs: SharedPreferences =
                                this.requireContext().getSharedPreferences("UserDetails", Context.MODE_PRIVATE)
                            val sharedPrefEditor = sharedPreferencesPrefs.edit()
                            sharedPrefEditor.putBoolean("isLogged", false)
                            sharedPrefEditor.clear()
                            sharedPrefEditor.apply()

                            redirectToLoginFragment()
                        }
                        else {
                            Toast.makeText(context,response.getStatusMessage(),Toast.LENGTH_SHORT).show()

                        }
                    }

                })


        }
      }

    /**
     * Both redirects use generated Navigation directions; navigate throws if the current
     * destination does not own the action, so they only work while this fragment is on top.
     */
    private fun redirectToLoginFragment() {
        val action =
            ChangePasswordFragmentDirections.actionChangePasswordFragmentToLoginFragment()
        findNavController().navigate(action)
    }

    private fun redirectToHomeFragment() {
        val action =
            ChangePasswordFragmentDirections.actionChangePasswordFragmentToCourtListFragment()
        findNavController().navigate(action)
    }

    private fun RedirectToPreviousPage() {
        requireActivity().onBackPressed()
    }


}
