/*
 * Groups case and court list calls for a case list screen. Case submission, the added case list
 * and joining go through CaseListRepository, and the court list goes through CourtListRepository;
 * both are built in the constructor. Each call returns the repository's LiveData unchanged. The
 * selected court is held in a MutableLiveData created eagerly and shared by its getter and
 * listener.
 */
package com.jalronex.highcourt.ui.viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.jalronex.highcourt.api.apiRequestBody.AddCase.AddCasePostNewRequest;
import com.jalronex.highcourt.entity.apiResponse.AddCase.AddCaseResponse;
import com.jalronex.highcourt.entity.apiResponse.AddedCaseList.AddedCaseListResponse;
import com.jalronex.highcourt.entity.apiResponse.JoinMeeting.JoinMeetingResponse;
import com.jalronex.highcourt.entity.apiResponse.getAllCourtList.CourtListItem;
import com.jalronex.highcourt.entity.apiResponse.getAllCourtList.GetAllCourtListResponse;
import com.jalronex.highcourt.repository.CaseListRepository;
import com.jalronex.highcourt.repository.CourtListRepository;

public class CaseListViewModel extends AndroidViewModel {

    CaseListRepository caseListRepository;
    CourtListRepository courtListRepository;

    /**
     * Created at construction, so both accessors return the same non-null instance; it stays empty
     * until a caller sets a value.
     */
    private MutableLiveData<CourtListItem> currentCourtDetailsMutableLiveData = new MutableLiveData<>();

    public CaseListViewModel(Application application) {
        super(application);
        caseListRepository = new CaseListRepository(application);
        courtListRepository = new CourtListRepository(application);
    }


    /**
     * The request body and token go to PostAddCasesAPICall unchanged.
     */
    public LiveData<AddCaseResponse> PostAddSubmissions(AddCasePostNewRequest submissionNew, String tokenValue) {
        return caseListRepository.PostAddCasesAPICall(submissionNew, tokenValue);
    }

    public LiveData<AddedCaseListResponse> GetAddedCaseList(String tokenValue) {
        return caseListRepository.GetAddedCaseListAPICall(tokenValue);
    }

    public LiveData<JoinMeetingResponse> GetJoinMeeting(String token) {
        return caseListRepository.GetJoinMeetingAPICall(token);
    }



    public LiveData<GetAllCourtListResponse> GetAllCourtListAPICall() {
        return courtListRepository.GetCourtListAPICall();
    }

    public MutableLiveData<CourtListItem> getCurrentCourtDetailsMutableLiveData() {
        return currentCourtDetailsMutableLiveData;
    }

    /**
     * Returns the same object as getCurrentCourtDetailsMutableLiveData, so observers and writers
     * share one holder.
     */
    public MutableLiveData<CourtListItem> listenCurrentCourtDetails() {

        return currentCourtDetailsMutableLiveData;
    }

}
