/*
 * Thin ViewModel that forwards anonymous court list and join meeting requests to an
 * AnonymousCourtListRepository built from the Application in the constructor. Each method returns
 * the repository's LiveData unchanged.
 */
package com.jalronex.highcourt.ui.viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.jalronex.highcourt.entity.apiResponse.AnonymousCourtList.AnonymousCourtListResponse;
import com.jalronex.highcourt.entity.apiResponse.JoinMeeting.JoinMeetingResponse;
import com.jalronex.highcourt.repository.AnonymousCourtListRepository;

public class AnonymousCourtListViewModel extends AndroidViewModel {

    AnonymousCourtListRepository anonymousCourtListRepository;

    public AnonymousCourtListViewModel(Application application) {
        super(application);
        anonymousCourtListRepository  = new AnonymousCourtListRepository(application);
    }

    public LiveData<AnonymousCourtListResponse> GetAnonymousCourtList() {
        return anonymousCourtListRepository.AnonymousCourtListAPICall();
    }

    /**
     * Passes the token and link through as given; any checking of them happens in the repository.
     */
    public LiveData<JoinMeetingResponse> GetJoinMeetingAPICall(String token, String link) {

        return anonymousCourtListRepository.GetJoinMeetingAPICall(token, link);
    }

}
