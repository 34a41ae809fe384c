/*
 * Callback whose onClick receives a SubmissionDatesDataClass and a boxed Boolean, which may be
 * null.
 */
package com.jalronex.highcourt.ui.helpers;

import com.jalronex.highcourt.entity.SubmissionDatesDataClass;

public interface  SubmissionDateClickListener {
    void onClick(SubmissionDatesDataClass submissionDatesDataClass, Boolean isOnClick);
}
