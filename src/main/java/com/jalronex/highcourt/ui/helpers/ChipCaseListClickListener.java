/*
 * Single-method callback whose onClick receives one ChipCaseDataClass object.
 */
package com.jalronex.highcourt.ui.helpers;

import com.jalronex.highcourt.entity.ChipCaseDataClass;

public interface ChipCaseListClickListener {

    public void onClick(ChipCaseDataClass text);
}
