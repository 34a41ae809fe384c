/*
 * Callback pairing onClick for a CaseListDataClass item with onDeleteClick, which also gets its
 * position.
 */
package com.jalronex.highcourt.ui.helpers;

import com.jalronex.highcourt.entity.CaseListDataClass;

public interface CaseListClickListener {
    void onClick(CaseListDataClass caseListDataClass);
    void onDeleteClick(CaseListDataClass caseListDataClass, int position);
}
