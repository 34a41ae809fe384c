/*
 * Handles the result of adding a case from the chip pop-up. Success toasts, reloads the fragment's
 * added cases and dismisses chipCasePopUp. Code 403 empties the stored session and redirects to
 * login, and any other failure toasts the status message. The spinner is cleared on every
 * emission.
 */
package com.jalronex.highcourt.ui.view

import android.content.Context
import android.content.SharedPreferences
import android.widget.Toast

import androidx.lifecycle.Observer

import com.jalronex.highcourt.entity.apiResponse.MultiCourtCaseAddResponse.MultiCourtAddResponse

class MultiCourtChipCaseObserver(private val fragment: MultiCourtFragment) : Observer<MultiCourtAddResponse> {
    override fun onChanged(response: MultiCourtAddResponse) {
        if (response != null) {
            if (response.isSuccess) {
                Toast.makeText(fragment.context, response.message, Toast.LENGTH_SHORT).show()
                fragment.GetMultiCourtAddedCassAndSubmission()
                fragment.chipCasePopUp!!.dismiss()
            } else if (response.code == 403) {
                Toast.makeText(fragment.context, response.statusMessage, Toast.LENGTH_SHORT).show()
                val sharedPreferences: SharedPreferences = fragment.requireContext().getSharedPreferences("UserDetails", Context.MODE_PRIVATE)
                val editor = sharedPreferences.edit()
                editor.putBoolean("isLogged", false)
                // The editor applies clear() first regardless of order, so the put above survives
                // and the saved session is reduced to isLogged being false.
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
