/*
 * Single-method callback that reports only an int position, with no item object.
 */
package com.jalronex.highcourt.ui.helpers;

public interface MultiCourtClickListener {
    void onCourtClick(int position);
}
