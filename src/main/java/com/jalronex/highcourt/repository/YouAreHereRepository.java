/*
 * Wraps three server calls, posting a submission for a case number, joining a meeting by its
 * identifier and fetching a slot list, so that each returns a LiveData instead of a Retrofit
 * callback. The submission and meeting methods read the session token from the "UserDetails"
 * shared preferences and send it with the request; the slot list request sends only a fixed time
 * offset. Each method enqueues its request and returns its LiveData at once. When the call ends,
 * the callback posts one response object whose success flag, status message and code describe a
 * success, an expired session (HTTP 403), another server error with the JSON error body's
 * "message", or a network failure with code 0.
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
import com.jalronex.highcourt.api.apiRequestBody.AddCase.AddCasePostNewRequest;
import com.jalronex.highcourt.entity.apiResponse.JoinMeeting.JoinMeetingResponse;
import com.jalronex.highcourt.entity.apiResponse.SlotListResponse.SlotListResponse;
import com.jalronex.highcourt.entity.apiResponse.addSubmission.AddSubmissionResponse;

import kotlin.io.TextStreamsKt;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class YouAreHereRepository {

    /**
     * Only its application context is used, to open shared preferences and to show toasts from the
     * callbacks.
     */
    Application application;

    public YouAreHereRepository(Application application) {

        this.application = application;

    }

    /**
     * Posts the given request body for the case number cnrNo and returns a LiveData that later
     * receives one AddSubmissionResponse.
     */
    public LiveData<AddSubmissionResponse> PostAddSubmissionsAPICall(AddCasePostNewRequest addCasePostNewRequest, String cnrNo) {

        MutableLiveData<AddSubmissionResponse> mutableLiveData = new MutableLiveData<>();
        SharedPreferences sharedPreferences = application.getApplicationContext().getSharedPreferences("UserDetails", Context.MODE_PRIVATE);
        String auth_token = sharedPreferences.getString("token", "");

        // The first argument passed to PostSubmissions is the literal content type
        // "application/json", followed by the token, the request body and the case number.
        ApiClient.getClient()
                .create(PostLoginAPIs.class)
                .PostSubmissions("application/json",auth_token, addCasePostNewRequest , cnrNo)
                .enqueue(new Callback<AddSubmissionResponse>() {

                    // Each call builds a new anonymous callback, so this holder belongs to one
                    // request only.
                    AddSubmissionResponse addSubmissionResponse = null;

                    @Override
                    public void onResponse(Call<AddSubmissionResponse> call, Response<AddSubmissionResponse> response) {

                        // On success the server body is reused and its success flag, message and
                        // code are overwritten with true, "Successful" and the HTTP code.
                        if (response.isSuccessful()) {

                            addSubmissionResponse = response.body();
                            addSubmissionResponse.setSuccess(true);
                            addSubmissionResponse.setStatusMessage("Successful");
                            addSubmissionResponse.setCode(response.code());

                            mutableLiveData.postValue(addSubmissionResponse);
                        } else {

                            // A 403 yields the fixed session-expired text without the error body
                            // being read.
                            if(response.code() == 403){

                                addSubmissionResponse = new AddSubmissionResponse("Session Has Expired Please Login Again !", response.code(), false);
                                mutableLiveData.postValue(addSubmissionResponse);

                            } else {

                                // Reuses an object already held by the LiveData if there is one;
                                // otherwise a new one is built below from the parsed message.
                                addSubmissionResponse = mutableLiveData.getValue();

                                JSONObject jsonObject = null;
                                try {
                                    // Reads the whole error body as text and parses it as JSON;
                                    // invalid JSON leaves jsonObject null after the exception is
                                    // printed.
                                    jsonObject = new JSONObject(TextStreamsKt.readText(response.errorBody().charStream()));
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }

                                // This default survives both an unparseable body and a JSON body
                                // without "message", since getString throws in the second case
                                // before assigning.
                                String apiresponse = "No message from Remote";
                                try {
                                    apiresponse = jsonObject != null ? jsonObject.getString("message") : "No message from Remote";
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }

                                if (addSubmissionResponse != null) {
                                    addSubmissionResponse.setSuccess(false);
                                    addSubmissionResponse.setStatusMessage(apiresponse);
                                    addSubmissionResponse.setCode(response.code());
                                } else {
                                    addSubmissionResponse = new AddSubmissionResponse(apiresponse, response.code(), false);
                                }

                                // For example, an error body of {"message":"Case not found"} with
                                // HTTP 404 posts "Case not found", 404 and success=false.
                                mutableLiveData.postValue(addSubmissionResponse);

                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<AddSubmissionResponse> call, Throwable t) {

                        Toast.makeText(application.getApplicationContext(), "There is a problem with your network, Please try after some time", Toast.LENGTH_SHORT).show();
                        // Code 0 marks a failure where no HTTP response was received.
                        mutableLiveData.postValue(new AddSubmissionResponse("There is a problem with your network, Please try after some time",0,false));

                    }
                });

        // Returned before the request completes; the value arrives later through postValue, which
        // may be called from any thread.
        return mutableLiveData;
    }

    /**
     * Requests meeting details for the given identifier with the stored token and returns a
     * LiveData that later receives one JoinMeetingResponse.
     */
    public LiveData<JoinMeetingResponse> GetJoinMeetingAPICall(String ThirdPartyWebMeetingID) {

        MutableLiveData<JoinMeetingResponse> mutableLiveData =new MutableLiveData<>();

        SharedPreferences sharedPreferences = application.getApplicationContext().getSharedPreferences("UserDetails", Context.MODE_PRIVATE);
        String auth_token = sharedPreferences.getString("token", "");

        ApiClient.getClient()
                .create(PostLoginAPIs.class)
                .GetJoinPassiveMeeting(auth_token, ThirdPartyWebMeetingID)
                .enqueue(new Callback<JoinMeetingResponse>() {

                    JoinMeetingResponse joinMeetingResponse = null;

                    @Override
                    public void onResponse(Call<JoinMeetingResponse> call, Response<JoinMeetingResponse> response) {

                        // Success, 403 and other error codes are handled as in the submission
                        // call: body fields overwritten, fixed expired-session text, or the JSON
                        // "message".
                        if (response.isSuccessful()){

                            joinMeetingResponse = response.body();

                            joinMeetingResponse.setSuccess(true);
                            joinMeetingResponse.setStatusMessage("Successful");
                            joinMeetingResponse.setCode(response.code());

                            mutableLiveData.postValue(joinMeetingResponse);

                        } else {

                            if(response.code() == 403){

                                joinMeetingResponse = new JoinMeetingResponse("Session Has Expired Please Login Again !", response.code(), false);
                                mutableLiveData.postValue(joinMeetingResponse);

                            } else {

                                // Reuses an existing LiveData value if present; otherwise the
                                // response is built from the parsed message and the HTTP code.
                                joinMeetingResponse = mutableLiveData.getValue();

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

                                if (joinMeetingResponse != null) {
                                    joinMeetingResponse.setSuccess(false);
                                    joinMeetingResponse.setStatusMessage(apiresponse);
                                    joinMeetingResponse.setCode(response.code());
                                } else {
                                    joinMeetingResponse = new JoinMeetingResponse(apiresponse, response.code(), false);
                                }

                                mutableLiveData.postValue(joinMeetingResponse);

                            }
                        }

                    }

                    @Override
                    public void onFailure(Call<JoinMeetingResponse> call, Throwable t) {

                        Toast.makeText(application.getApplicationContext(), "There is a problem with your network, Please try after some time", Toast.LENGTH_SHORT).show();
                        // Posted alongside the toast so observers still get a value with
                        // success=false when the network call fails.
                        mutableLiveData.postValue(new JoinMeetingResponse("There is a problem with your network, Please try after some time",0,false));

                    }
                });

        return mutableLiveData;
    }

    /**
     * Requests the slot list and returns a LiveData that later receives one SlotListResponse,
     * handled the same way as the other two calls.
     */
    public LiveData<SlotListResponse> GetSlotListAPICall() {

        MutableLiveData<SlotListResponse> mutableLiveData =new MutableLiveData<>();

        SharedPreferences sharedPreferences = application.getApplicationContext().getSharedPreferences("UserDetails", Context.MODE_PRIVATE);
        // The token is read from preferences, but only the time offset is passed to GetSlotList.
        String auth_token = sharedPreferences.getString("token", "");

        // A fixed UTC offset string sent as it stands; it is not derived from the device's time
        // zone.
        String timeOffset = "+0530";

        ApiClient.getClient()
                .create(PostLoginAPIs.class)
                .GetSlotList(timeOffset)
                .enqueue(new Callback<SlotListResponse>() {

                    SlotListResponse slotListResponse = null;

                    @Override
                    public void onResponse(Call<SlotListResponse> call, Response<SlotListResponse> response) {

                        if (response.isSuccessful()){

                            slotListResponse = response.body();

                            slotListResponse.setSuccess(true);
                            slotListResponse.setStatusMessage("Successful");
                            slotListResponse.setCode(response.code());

                            mutableLiveData.postValue(slotListResponse);

                        } else {

                            if(response.code() == 403){

                                slotListResponse = new SlotListResponse("Session Has Expired Please Login Again !", response.code(), false);
                                mutableLiveData.postValue(slotListResponse);

                            } else {

                                // Reuses an existing LiveData value if present; otherwise a new
                                // response is built from the error body's "message" and the HTTP
                                // code.
                                slotListResponse = mutableLiveData.getValue();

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

                                if (slotListResponse != null) {
                                    slotListResponse.setSuccess(false);
                                    slotListResponse.setStatusMessage(apiresponse);
                                    slotListResponse.setCode(response.code());
                                } else {
                                    slotListResponse = new SlotListResponse(apiresponse, response.code(), false);
                                }

                                mutableLiveData.postValue(slotListResponse);

                            }
                        }

                    }

                    @Override
                    public void onFailure(Call<SlotListResponse> call, Throwable t) {

                        Toast.makeText(application.getApplicationContext(), "There is a problem with your network, Please try after some time", Toast.LENGTH_SHORT).show();
                        // Uses code 0 and success=false so observers can tell a network failure
                        // apart from an HTTP error.
                        mutableLiveData.postValue(new SlotListResponse("There is a problem with your network, Please try after some time",0,false));

                    }
                });

        // Observers must watch this LiveData to get the result, which is posted once the request
        // completes or fails.
        return mutableLiveData;
    }

}
