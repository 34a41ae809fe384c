/*
 * Declares fields typed as the case and court list repositories; its constructor only passes the
 * Application to AndroidViewModel and sets nothing else.
 */
package com.jalronex.highcourt.ui.viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import com.jalronex.highcourt.repository.CaseListRepository;
import com.jalronex.highcourt.repository.CourtListRepository;

public class ChipCaseListViewModel extends AndroidViewModel {

    CaseListRepository caseListRepository;
    CourtListRepository courtListRepository;



    public ChipCaseListViewModel(Application application) {
        super(application);

    }

}
