/*
 * Serves a court list screen: the court list, several meeting join variants, approval, logout and
 * profile details. It delegates to CourtListRepository and ProfileRepository, both created in the
 * constructor with the Application. Each method returns the repository's LiveData unchanged, so
 * whether each call starts a new request is decided by the repository.
 */
package com.jalronex.highcourt.ui.viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.jalronex.highcourt.entity.apiResponse.GetProfileDetails.ProfileDetailsResponse;
import com.jalronex.highcourt.entity.apiResponse.JoinMeeting.JoinMeetingResponse;
import com.jalronex.highcourt.entity.apiResponse.PublicApprovalResponse.PublicApprovalResponse;
import com.jalronex.highcourt.entity.apiResponse.getAllCourtList.GetAllCourtListResponse;
import com.jalronex.highcourt.entity.apiResponse.logoutResponse.LogoutResponse;
import com.jalronex.highcourt.repository.CourtListRepository;
import com.jalronex.highcourt.repository.ProfileRepository;

public class CourtListViewModel extends AndroidViewModel {


    CourtListRepository courtListRepository;
    ProfileRepository profileRepository;

    public CourtListViewModel(Application application) {
        super(application);
        courtListRepository = new CourtListRepository(application);
        profileRepository = new ProfileRepository(application);
    }

    public LiveData<GetAllCourtListResponse> GetAllCourtListAPICall() {
        return courtListRepository.GetCourtListAPICall();
    }

    /**
     * The four join calls all return JoinMeetingResponse: secret and media take a court list item
     * id, while active and passive take a room id, each passed through unchanged.
     */
    public LiveData<JoinMeetingResponse> GetSecretRoomAPICall(String courtListItemId) {
        return courtListRepository.GetSecretRoomMeetingAPICall(courtListItemId);
    }

    public LiveData<JoinMeetingResponse> GetActiveJoinMeetingAPICall(String roomId) {
        return courtListRepository.GetActiveJoinMeetingAPICall(roomId);
    }

    public LiveData<JoinMeetingResponse> GetMediaJoinMeetingAPICall(String courtListItemId) {
        return courtListRepository.GetMediaJoinMeetingAPICall(courtListItemId);
    }

    public LiveData<JoinMeetingResponse> GetJoinPassiveMeetingAPICall(String roomId) {
        return courtListRepository.GetJoinPassiveMeetingAPICall(roomId);
    }

    /**
     * Passes the token through unchanged.
     */
    public LiveData<PublicApprovalResponse> PostApprovalAPICall(String token) {
        return courtListRepository.PostApprovalAPICall(token);
    }

    /**
     * Takes no token; any credential it needs is obtained inside the repository.
     */
    public LiveData<LogoutResponse> PostLogoutAPICall() {
        return courtListRepository.PostLogoutAPICall();
    }

    public LiveData<ProfileDetailsResponse> GetProfileDetailsAPICall() {
        return profileRepository.GetProfileDetailsAPICall();
    }

}
