/*
 * Gives the UI profile fetch, profile update and logout by passing each call straight to a
 * ProfileRepository built from the application. Each method returns the repository's LiveData
 * unchanged, so callers observe that object, and the view model keeps no response state of its
 * own.
 */
package com.jalronex.highcourt.ui.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.jalronex.highcourt.api.apiRequestBody.UpdateProfile.UpdateProfileRequest;
import com.jalronex.highcourt.entity.apiResponse.GetProfileDetails.ProfileDetailsResponse;
import com.jalronex.highcourt.entity.apiResponse.UpdateProfileDetails.UpdateProfileDetailsResponse;
import com.jalronex.highcourt.entity.apiResponse.logoutResponse.LogoutResponse;
import com.jalronex.highcourt.repository.ProfileRepository;

public class ProfileFragmentViewModel extends AndroidViewModel {

    /**
     * Created once in the constructor, so all three calls go through the same repository.
     */
    ProfileRepository profileRepository;

    public ProfileFragmentViewModel(@NonNull Application application) {
        super(application);
        profileRepository = new ProfileRepository(application);
    }

    public LiveData<UpdateProfileDetailsResponse> UpdateProfileDetailsAPICall(UpdateProfileRequest updateProfileRequest) {
        return profileRepository.PostProfileDetailsAPICall(updateProfileRequest);
    }

    public LiveData<ProfileDetailsResponse> GetProfileDetailsAPICall() {
        return profileRepository.GetProfileDetailsAPICall();
    }

    public LiveData<LogoutResponse> PostLogoutAPICall() {
        return profileRepository.LogoutAPICall();
    }


}
