/*
 * Handles the result of adding a multi-court case. On success it toasts, reloads the fragment's
 * added cases and closes the multi-case pop-up. On code 403 it wipes the stored session and sends
 * the user to login, and on other failures it shows the status message. The spinner is cleared on
 * every emission.
 */
package com.jalronex.highcourt.ui.view

import android.content.Context
import android.content.SharedPreferences
import android.widget.Toast

import androidx.lifecycle.Observer

import com.jalronex.highcourt.entity.apiResponse.MultiCourtCaseAddResponse.MultiCourtAddResponse

class MultiCourtAddCaseObserver(private val fragment: MultiCourtFragment) : Observer<MultiCourtAddResponse> {
    override fun onChanged(response: MultiCourtAddResponse) {
        if (response != null) {
            if (response.isSuccess) {
                Toast.makeText(fragment.context, response.message, Toast.LENGTH_SHORT).show()
                fragment.GetMultiCourtAddedCassAndSubmission()
                fragment.multiCasePopUp!!.dismiss()
            } else if (response.code == 403) {
                Toast.makeText(fragment.context, response.statusMessage, Toast.LENGTH_SHORT).show()
                val sharedPreferences: SharedPreferences = fragment.requireContext().getSharedPreferences("UserDetails", Context.MODE_PRIVATE)
                val editor = sharedPreferences.edit()
                editor.putBoolean("isLogged", false)
                // On apply, the editor runs clear() before any puts, whatever the call order, so
                // UserDetails ends up empty apart from isLogged set to false.
                editor.clear()
                editor.apply()

                fragment.redirectToLoginFragment()
            } else {
                Toast.makeText(fragment.context, response.statusMessage, Toast.LENGTH_SHORT).show()
            }
        }
        fragment.networkRequestingProgress(false)
    }
}
