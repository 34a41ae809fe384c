/*
 * Wraps three authenticated server calls (logout, fetching the user's profile and updating it) so
 * that each returns a LiveData instead of a Retrofit callback. Each method reads the session token
 * from the "UserDetails" shared preferences, enqueues the request and returns its LiveData at
 * once, before any answer arrives. The two profile methods also read the stored role, lower-case
 * it into the shared userType field and send it with the request. When the call ends, its callback
 * posts a response object whose success flag, status message and code describe a success, an
 * expired session (HTTP 403), another server error or a network failure.
 */
package com.jalronex.highcourt.repository;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.widget.Toast;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.jalronex.highcourt.api.ApiClient;
import com.jalronex.highcourt.api.PostLoginAPIs;
import com.jalronex.highcourt.api.apiRequestBody.UpdateProfile.UpdateProfileRequest;
import com.jalronex.highcourt.entity.apiResponse.GetProfileDetails.ProfileDetailsResponse;
import com.jalronex.highcourt.entity.apiResponse.UpdateProfileDetails.UpdateProfileDetailsResponse;
import com.jalronex.highcourt.entity.apiResponse.logoutResponse.LogoutResponse;

import kotlin.io.TextStreamsKt;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ProfileRepository {

    /**
     * Lower-cased role sent with the profile requests; both profile methods overwrite it before
     * enqueuing, so on a shared instance it holds the role read by whichever of them ran last.
     */
    String userType;
    /**
     * Only its application context is used, to open shared preferences and to show toasts from the
     * callbacks.
     */
    Application application;

    public ProfileRepository(Application application) {

        this.application=application;

    }

    /**
     * Sends the logout request with the stored token and returns a LiveData that later receives
     * one LogoutResponse. Success gets success=true, "Successful" and the HTTP code; 403 gets a
     * fixed session-expired message; any other error code gets the "message" field of the JSON
     * error body; a network failure gets code 0 and a network message.
     */
    public LiveData<LogoutResponse> LogoutAPICall(){

        MutableLiveData<LogoutResponse> mutableLiveData =new MutableLiveData<>();
        SharedPreferences sharedPreferences = application.getApplicationContext().getSharedPreferences("UserDetails", Context.MODE_PRIVATE);
        // Falls back to an empty string when no token has been saved, and the request is still
        // sent with that value.
        String auth_token = sharedPreferences.getString("token", "");

        ApiClient.getClient()
                .create(PostLoginAPIs.class)
                .PostLogout(auth_token)
                .enqueue(new Callback<LogoutResponse>() {

                    // Each call builds a new anonymous callback, so this holder belongs to a
                    // single request and is never shared between calls.
                    LogoutResponse logoutResponse = null;

                    @Override
                    public void onResponse(Call<LogoutResponse> call, Response<LogoutResponse> response) {

                        if (response.isSuccessful()){

                            logoutResponse = response.body();
                            // Retrofit gives a null body when a successful response has no
                            // content, for example a 204; a new object is built so observers still
                            // receive a value.
                            if (logoutResponse == null) {
                                logoutResponse = new LogoutResponse("Successful", response.code(), true);
                            }
                            // Overwrites whatever success, message and code the server body
                            // carried, so observers see the same three values on every successful
                            // logout.
                            logoutResponse.setSuccess(true);
                            logoutResponse.setStatusMessage("Successful");
                            logoutResponse.setCode(response.code());

                            mutableLiveData.postValue(logoutResponse);

                        } else {

                            // A 403 is handled before the error body is read and always yields the
                            // fixed session-expired text, whatever the server sent.
                            if (response.code() == 403){

                                logoutResponse = new LogoutResponse("Session Has Expired Please Login Again !", response.code(), false);
                                mutableLiveData.postValue(logoutResponse);

                            } else {

                                // Reuses an object already held by the LiveData if there is one;
                                // otherwise a new object is built further down from the parsed
                                // message.
                                logoutResponse = mutableLiveData.getValue();

                                JSONObject jsonObject = null;
                                try {
                                    // Reads the whole error body into a string and parses it as
                                    // JSON; if it is not valid JSON the exception is printed and
                                    // jsonObject stays null.
                                    jsonObject = new JSONObject(TextStreamsKt.readText(response.errorBody().charStream()));
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }

                                // Stays empty only when the body parses as JSON but has no
                                // "message" key, since getString then throws and leaves this value
                                // untouched.
                                String apiresponse = "";
                                try {
                                    // For example, an error body of {"message":"Invalid request"}
                                    // with HTTP 400 ends as a response carrying "Invalid request",
                                    // 400 and success=false.
                                    apiresponse = jsonObject != null ? jsonObject.getString("message") : "No message from Remote";
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }

                                if (logoutResponse != null) {
                                    logoutResponse.setSuccess(false);
                                    logoutResponse.setStatusMessage(apiresponse);
                                    logoutResponse.setCode(response.code());
                                } else {
                                    logoutResponse = new LogoutResponse(apiresponse, response.code(), false);
                                }

                                mutableLiveData.postValue(logoutResponse);
                            }
                        }

                    }

                    @Override
                    public void onFailure(Call<LogoutResponse> call, Throwable t) {

                        // Code 0 is posted because no HTTP status exists when the request fails
                        // before a response arrives, which lets observers tell this case apart
                        // from server errors.
                        Toast.makeText(application.getApplicationContext(), "There is a problem with your network, Please try after some time", Toast.LENGTH_SHORT).show();
                        mutableLiveData.postValue(new LogoutResponse("There is a problem with your network, Please try after some time",0,false));

                    }
                });

        // Returned before the request completes; observers get the result only when the callback
        // posts it.
        return mutableLiveData;
    }

    /**
     * Fetches the profile for the stored token and role and returns a LiveData that later receives
     * one ProfileDetailsResponse, using the same success, 403, error-body and network-failure
     * handling as the logout call.
     */
    public LiveData<ProfileDetailsResponse> GetProfileDetailsAPICall() {

        MutableLiveData<ProfileDetailsResponse> mutableLiveData = new MutableLiveData<>();
        SharedPreferences sharedPreferences = application.getApplicationContext().getSharedPreferences("UserDetails", Context.MODE_PRIVATE);
        String auth_token = sharedPreferences.getString("token", "");

        // Locale.ROOT keeps the lower-casing independent of the device language; for example a
        // stored "ABC" is always sent as "abc".
        userType = sharedPreferences.getString("role", "").toLowerCase(Locale.ROOT);

        ApiClient.getClient()
                .create(PostLoginAPIs.class)
                .GetProfileDetails(auth_token,userType)
                .enqueue(new Callback<ProfileDetailsResponse>() {

                    ProfileDetailsResponse profileDetailsResponse = null;

                    @Override
                    public void onResponse(Call<ProfileDetailsResponse> call, Response<ProfileDetailsResponse> response) {

                        if (response.isSuccessful()) {

                            profileDetailsResponse = response.body();
                            // The success flag, message and code set here replace any values
                            // parsed from the server body.
                            profileDetailsResponse.setSuccess(true);
                            profileDetailsResponse.setStatusMessage("Successful");
                            profileDetailsResponse.setCode(response.code());

                            mutableLiveData.postValue(profileDetailsResponse);

                        } else {

                            if (response.code() == 403) {
                                profileDetailsResponse = new ProfileDetailsResponse("Session Has Expired Please Login Again !", response.code(), false);
                                mutableLiveData.postValue(profileDetailsResponse);

                            }else {

                                profileDetailsResponse = mutableLiveData.getValue();

                                JSONObject jsonObject = null;
                                try {
                                    jsonObject = new JSONObject(TextStreamsKt.readText(response.errorBody().charStream()));
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }

                                // Unlike the logout call, this default is kept when the JSON error
                                // body has no "message" key, so observers get "No message from
                                // Remote" in both the unparseable-body and missing-key cases.
                                String apiresponse = "No message from Remote";
                                try {
                                    apiresponse = jsonObject != null ? jsonObject.getString("message") : "No message from Remote";
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }

                                if (profileDetailsResponse != null) {
                                    profileDetailsResponse.setSuccess(false);
                                    profileDetailsResponse.setStatusMessage(apiresponse);
                                    profileDetailsResponse.setCode(response.code());
                                } else {
                                    profileDetailsResponse = new ProfileDetailsResponse(apiresponse, response.code(), false);
                                }

                                mutableLiveData.postValue(profileDetailsResponse);
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<ProfileDetailsResponse> call, Throwable t) {

                        Toast.makeText(application.getApplicationContext(), "There is a problem with your network, Please try after some time", Toast.LENGTH_SHORT).show();
                        mutableLiveData.postValue(new ProfileDetailsResponse("There is a problem with your network, Please try after some time",0,false));

                    }
                });

        return mutableLiveData;
    }

    /**
     * Sends the given update request with the stored token and role and returns a LiveData that
     * later receives one UpdateProfileDetailsResponse. It splits error codes into 403, 401 and the
     * rest, and reports network failures with code 0.
     */
    public LiveData<UpdateProfileDetailsResponse> PostProfileDetailsAPICall(UpdateProfileRequest updateProfileRequest) {

        MutableLiveData<UpdateProfileDetailsResponse> mutableLiveData = new MutableLiveData<>();
        SharedPreferences sharedPreferences = application.getApplicationContext().getSharedPreferences("UserDetails", Context.MODE_PRIVATE);
        String auth_token = sharedPreferences.getString("token", "");
        userType = sharedPreferences.getString("role", "").toLowerCase(Locale.ROOT);

        ApiClient.getClient()
                .create(PostLoginAPIs.class)
                .PostProfileDetails(auth_token,updateProfileRequest,userType)
                .enqueue(new Callback<UpdateProfileDetailsResponse>() {

                    UpdateProfileDetailsResponse updateProfileDetailsResponse = null;

                    @Override
                    public void onResponse(Call<UpdateProfileDetailsResponse> call, Response<UpdateProfileDetailsResponse> response) {

                        if (response.isSuccessful()) {

                            updateProfileDetailsResponse = response.body();
                            updateProfileDetailsResponse.setSuccess(true);
                            updateProfileDetailsResponse.setStatusMessage("Successful");
                            updateProfileDetailsResponse.setCode(response.code());


                            mutableLiveData.postValue(updateProfileDetailsResponse);

                        } else {

                            if (response.code() == 403) {
                                updateProfileDetailsResponse = new UpdateProfileDetailsResponse("Session Has Expired Please Login Again !", response.code(), false);
                                mutableLiveData.postValue(updateProfileDetailsResponse);

                            } else if (response.code() == 401) {

                                // Handles 401 the same way as other error codes, except that a
                                // JSON body without "message" leaves "No message from Remote" as
                                // the status message.
                                updateProfileDetailsResponse = mutableLiveData.getValue();

                                JSONObject jsonObject = null;
                                try {
                                    jsonObject = new JSONObject(TextStreamsKt.readText(response.errorBody().charStream()));
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }

                                String apiresponse = "No message from Remote";
                                try {
                                    apiresponse = jsonObject != null ? jsonObject.getString("message") : "No message from Remote";
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }

                                if (updateProfileDetailsResponse != null) {
                                    updateProfileDetailsResponse.setSuccess(false);
                                    updateProfileDetailsResponse.setStatusMessage(apiresponse);
                                    updateProfileDetailsResponse.setCode(response.code());
                                } else {
                                    updateProfileDetailsResponse = new UpdateProfileDetailsResponse(apiresponse, response.code(), false);
                                }

                                mutableLiveData.postValue(updateProfileDetailsResponse);

                            }else {

                                updateProfileDetailsResponse = mutableLiveData.getValue();

                                JSONObject jsonObject = null;
                                try {
                                    jsonObject = new JSONObject(TextStreamsKt.readText(response.errorBody().charStream()));
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }

                                // For error codes other than 401 and 403, a JSON body without a
                                // "message" key leaves the status message empty; a body that is
                                // not JSON still gives "No message from Remote".
                                String apiresponse = "";
                                try {
                                    apiresponse = jsonObject != null ? jsonObject.getString("message") : "No message from Remote";
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }

                                if (updateProfileDetailsResponse != null) {
                                    updateProfileDetailsResponse.setSuccess(false);
                                    updateProfileDetailsResponse.setStatusMessage(apiresponse);
                                    updateProfileDetailsResponse.setCode(response.code());
                                } else {
                                    updateProfileDetailsResponse = new UpdateProfileDetailsResponse(apiresponse, response.code(), false);
                                }

                                mutableLiveData.postValue(updateProfileDetailsResponse);
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<UpdateProfileDetailsResponse> call, Throwable t) {

                        Toast.makeText(application.getApplicationContext(), "There is a problem with your network, Please try after some time", Toast.LENGTH_SHORT).show();
                        // The toast is shown as soon as the failure is reported, whether or not
                        // anything is observing the returned LiveData.
                        mutableLiveData.postValue(new UpdateProfileDetailsResponse("There is a problem with your network, Please try after some time",0,false));

                    }
                });

        return mutableLiveData;
    }
}
