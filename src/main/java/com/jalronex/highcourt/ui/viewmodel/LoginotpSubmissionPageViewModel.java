/*
 * Forwards OTP login variants and registration lookups to repositories. Each of the five login
 * methods passes its request body to a matching LoginViaOTPRepository method, with the empty
 * string as the second argument. Config and sub roles come from RegisterRepository. Both
 * repositories are built in the constructor with the Application, and every method returns the
 * repository's LiveData unchanged.
 */
package com.jalronex.highcourt.ui.viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.jalronex.highcourt.api.apiRequestBody.verifyOPTNewUser.VerifyOtpNewUserReqBody;
import com.jalronex.highcourt.api.apiRequestBody.verifyOTPMediaNewUser.VerifyOtpMediaNewUser;
import com.jalronex.highcourt.entity.VerifyViaOTPLoginRequestBody;
import com.jalronex.highcourt.entity.VerifyViaOTPLoginadv;
import com.jalronex.highcourt.entity.apiResponse.ConfigResponse.ConfigResponse;
import com.jalronex.highcourt.entity.apiResponse.GetSubRoles.SubRolesResponse;
import com.jalronex.highcourt.entity.apiResponse.login.LoginResponse;
import com.jalronex.highcourt.entity.customEvents.VerifyViaOTPLoginAdvWithSecret;
import com.jalronex.highcourt.repository.LoginViaOTPRepository;
import com.jalronex.highcourt.repository.RegisterRepository;

public class LoginotpSubmissionPageViewModel extends AndroidViewModel {
    LoginViaOTPRepository repository;
    RegisterRepository registerRepository;

    public LoginotpSubmissionPageViewModel(Application application) {
        super(application);
        repository = new LoginViaOTPRepository(application);
        registerRepository = new RegisterRepository(application);
    }

    /**
     * Every login call here passes "" as the second argument; how that argument is used is decided
     * inside LoginViaOTPRepository.
     */
    public LiveData<LoginResponse> LoginViaOTPAPICall(VerifyViaOTPLoginRequestBody verifyViaOTPLoginRequestBody) {
        return repository.PostLoginViaAPICall(verifyViaOTPLoginRequestBody,"");
    }

    public LiveData<LoginResponse> LoginViaOTPNewUserAPICall(VerifyOtpNewUserReqBody verifyOtpNewUserRequestBody) {
        return repository.PostLoginViaOtpNewUserAPICall(verifyOtpNewUserRequestBody,"");
    }


    public LiveData<LoginResponse> LoginViaOTPNewUserAdvAPICall(VerifyViaOTPLoginadv verifyViaOTPLoginAdvBody) {
        return repository.PostLoginViaOtpNewUserAdvAPICall(verifyViaOTPLoginAdvBody,"");
    }

    public LiveData<LoginResponse> LoginViaOTPNewUserAdvSecretAPICall(VerifyViaOTPLoginAdvWithSecret verifyViaOTPLoginAdvWithSecretBody) {
        return repository.PostLoginViaOtpNewUserAdvSecretAPICall(verifyViaOTPLoginAdvWithSecretBody,"");
    }

    public LiveData<LoginResponse> LoginViaOTPMediaNewUserAPICall(VerifyOtpMediaNewUser verifyOtpMediaNewUser) {
        return repository.PostLoginViaOtpMediaNewUserAPICall(verifyOtpMediaNewUser,"");
    }

    /**
     * Config is fetched through RegisterRepository here, while ApplicationViewModel fetches it
     * through ApplicationActivityRepository.
     */
    public LiveData<ConfigResponse> GetConfigAPICall() {
        return registerRepository.GetConfigAPICall();
    }

    /**
     * Takes no arguments and returns the repository's sub roles LiveData.
     */
    public LiveData<SubRolesResponse> GetAllSubRolesAPICall() {
        return registerRepository.GetSubRolesAPICall();
    }
}
