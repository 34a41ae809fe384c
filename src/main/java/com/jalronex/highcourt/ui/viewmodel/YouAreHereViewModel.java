/*
 * Gives the UI three server calls: adding a submission, joining a meeting by code and fetching the
 * slot list. Each is forwarded to a YouAreHereRepository made from the application, and its
 * LiveData is returned as is. The class also holds a Boolean LiveData for whether a case is
 * available today; nothing in this class writes it, so its value comes from whoever holds the
 * object the getters return.
 */
package com.jalronex.highcourt.ui.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.jalronex.highcourt.api.apiRequestBody.AddCase.AddCasePostNewRequest;
import com.jalronex.highcourt.entity.apiResponse.JoinMeeting.JoinMeetingResponse;
import com.jalronex.highcourt.entity.apiResponse.SlotListResponse.SlotListResponse;
import com.jalronex.highcourt.entity.apiResponse.addSubmission.AddSubmissionResponse;
import com.jalronex.highcourt.repository.YouAreHereRepository;

public class YouAreHereViewModel extends AndroidViewModel {

    YouAreHereRepository youAreHereRepository;
    /**
     * Both getters return this same object, and it has no value until something sets it.
     */
    MutableLiveData<Boolean> isTodayCaseAvailableLiveData = new MutableLiveData<>();


    public YouAreHereViewModel(@NonNull Application application) {
        super(application);
        youAreHereRepository = new YouAreHereRepository(application);
    }

    public MutableLiveData<Boolean> getIsTodayCaseAvailableLiveData() {
        return isTodayCaseAvailableLiveData;
    }

    public MutableLiveData<Boolean> listenIsTodayCaseAvailableLiveData() {
        return isTodayCaseAvailableLiveData;
    }

    /**
     * userRole is passed to the repository with the request, unchanged.
     */
    public LiveData<AddSubmissionResponse> PostAddSubmissions(AddCasePostNewRequest addCasePostNewRequest, String userRole) {
        return youAreHereRepository.PostAddSubmissionsAPICall(addCasePostNewRequest, userRole);
    }

    public LiveData<JoinMeetingResponse> GetJoinMeeting(String code) {
        return youAreHereRepository.GetJoinMeetingAPICall(code);
    }

    public LiveData<SlotListResponse> GetSlotList() {
        return youAreHereRepository.GetSlotListAPICall();
    }

}
