/*
 * Copies the spinner's chosen category text and value into MultiCourtFragment, then either hides
 * the case list behind the empty-state text or shows the list and has the fragment load that
 * category's cases.
 */
package com.jalronex.highcourt.ui.view

import android.view.View
import android.widget.AdapterView

import com.jalronex.highcourt.utilities.Constants

class CategorySelectionListener(private val fragment: MultiCourtFragment) : AdapterView.OnItemSelectedListener {
    override fun onItemSelected(parent: AdapterView<*>?, view: View, position: Int, id: Long) {
        // The spinner position indexes chipAllowedCategoriesArrayList directly, so the adapter's
        // items must stay in that list's order.
        fragment.selectedCategoryTypeText = fragment.chipAllowedCategoriesArrayList[position].text
        fragment.selectedCategoryTypeValue = fragment.chipAllowedCategoriesArrayList[position].value
        if (fragment.selectedCategoryTypeValue == Constants.no_selectedCategory) {
            fragment.caseListRv!!.visibility = View.INVISIBLE
            fragment.noCaseTv!!.visibility = View.VISIBLE
        } else {
            fragment.caseListRv!!.visibility = View.VISIBLE
            fragment.noCaseTv!!.visibility = View.INVISIBLE
            fragment.getCurrentCategoryCases()
        }
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {}
}
