/*
 * Makes authenticated Retrofit calls on PostLoginAPIs to add cases to a meeting, list the cases
 * added for a court, and join a meeting. Each method reads the stored token from the "UserDetails"
 * shared preferences, enqueues its request, and returns a new LiveData that the callback fills
 * later. Successful bodies are tagged as successful with the message "Successful". A 403 becomes a
 * session-expired message, and other HTTP errors carry the server's JSON "message". Network
 * failures show a toast and post code 0. The join call also reads the stored role, lowercases it,
 * and keeps it in the userType field.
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
import com.jalronex.highcourt.entity.apiResponse.AddCase.AddCaseResponse;
import com.jalronex.highcourt.entity.apiResponse.AddedCaseList.AddedCaseListResponse;
import com.jalronex.highcourt.entity.apiResponse.JoinMeeting.JoinMeetingResponse;

import kotlin.io.TextStreamsKt;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CaseListRepository {
    Application application;
    /**
     * Lowercased role set by GetJoinMeetingAPICall; it stays null until that method has run.
     */
    String userType;
    public CaseListRepository(Application application) {
        this.application = application;
    }

    /**
     * Sends the given case request as the body for meetingID, authenticated with the stored token.
     */
    public LiveData<AddCaseResponse> PostAddCasesAPICall(AddCasePostNewRequest addSubmissionPostRequest, String meetingID){
        MutableLiveData<AddCaseResponse> apiResponse=new MutableLiveData<>();
        SharedPreferences sp= application.getApplicationContext().getSharedPreferences("UserDetails",Context.MODE_PRIVATE);
        // With no saved token, getString returns the empty string, and that is sent; the request
        // is not stopped locally.
        String token=sp.getString("token","");
        PostLoginAPIs postLoginAPIs= ApiClient.getClient().create(PostLoginAPIs.class);
        Call<AddCaseResponse> call= postLoginAPIs.PostAddCases(token,meetingID,addSubmissionPostRequest);
        call.enqueue(new Callback<AddCaseResponse>() {
            // Callback field holding whichever response object the current branch posts.
            AddCaseResponse addSubmissionResponse=null;
            @Override
            public void onResponse(Call<AddCaseResponse> call, Response<AddCaseResponse> response) {
                // Any 2xx counts as success. The body's own success, message and code fields are
                // overwritten, so a 201 is posted with code 201.
                if (response.isSuccessful()) {
                    addSubmissionResponse=response.body();
                    addSubmissionResponse.setSuccess(true);
                    addSubmissionResponse.setStatusMessage("Successful");
                    addSubmissionResponse.setCode(response.code());
                    apiResponse.postValue(addSubmissionResponse);
                } else {
                    // A 403 skips error-body parsing and posts the session-expired response.
                    if(response.code()==403){
                        addSubmissionResponse=new AddCaseResponse("Session Has Expired Please Login Again !",response.code(),false);
                        apiResponse.postValue(addSubmissionResponse);
                    }
                    else {
                        // No value has been posted to this LiveData yet, so this is null and the
                        // branch below creates a new AddCaseResponse.
                        addSubmissionResponse = apiResponse.getValue();
                        JSONObject jObjError = null;
                        try {
                            // An error body that is not JSON only logs the exception and leaves
                            // jObjError null.
                            jObjError = new JSONObject(TextStreamsKt.readText(response.errorBody().charStream()));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        // msg starts empty here. JSON without a "message" key therefore posts an
                        // empty status message; only an unparsable body gives "No message from
                        // Remote".
                        String msg = "";
                        try {
                            msg = (jObjError != null ? jObjError.getString("message") : "No message from Remote");
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        if (addSubmissionResponse != null) {
                            addSubmissionResponse.setSuccess(false);
                            addSubmissionResponse.setStatusMessage(msg);
                            addSubmissionResponse.setCode(response.code());
                        } else {
                            addSubmissionResponse = new AddCaseResponse(msg, response.code(), false);
                        }
                        apiResponse.postValue(addSubmissionResponse);
                    }
                }
            }

            @Override
            public void onFailure(Call<AddCaseResponse> call, Throwable t) {
                // On network failure a toast is shown and a failure response with code 0 is posted.
                Toast.makeText(application.getApplicationContext(),"There is a problem with your network, Please try after some time",Toast.LENGTH_SHORT).show();
                apiResponse.postValue(new AddCaseResponse("There is a problem with your network, Please try after some time", 0, false));
            }
        });
        return apiResponse;
    }

    /**
     * Lists the cases already added for courtID, sending the stored token.
     */
    public LiveData<AddedCaseListResponse> GetAddedCaseListAPICall(String courtID){
        MutableLiveData<AddedCaseListResponse> apiResponse=new MutableLiveData<>();
        SharedPreferences sp= application.getApplicationContext().getSharedPreferences("UserDetails",Context.MODE_PRIVATE);
        // A missing token is sent as an empty string.
        String token=sp.getString("token","");
        PostLoginAPIs postLoginAPIs= ApiClient.getClient().create(PostLoginAPIs.class);
        Call<AddedCaseListResponse> call= postLoginAPIs.GetAddedCaseList(token,courtID);
        call.enqueue(new Callback<AddedCaseListResponse>() {
            AddedCaseListResponse addedCaseListResponse=null;
            @Override
            public void onResponse(Call<AddedCaseListResponse> call, Response<AddedCaseListResponse> response) {
                if (response.isSuccessful()) {
                    addedCaseListResponse=response.body();
                    addedCaseListResponse.setSuccess(true);
                    addedCaseListResponse.setStatusMessage("Successful");
                    addedCaseListResponse.setCode(response.code());
                    apiResponse.postValue(addedCaseListResponse);
                } else {
                    // A 403 maps to the session-expired message regardless of the body.
                    if(response.code()==403){
                        addedCaseListResponse=new AddedCaseListResponse("Session Has Expired Please Login Again !",response.code(),false);
                        apiResponse.postValue(addedCaseListResponse);
                    }
                    else {
                        // getValue is null here because nothing was posted earlier, so a fresh
                        // AddedCaseListResponse is built.
                        addedCaseListResponse = apiResponse.getValue();
                        JSONObject jObjError = null;
                        try {
                            jObjError = new JSONObject(TextStreamsKt.readText(response.errorBody().charStream()));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        // Starts empty, so a JSON error body lacking "message" yields "". For
                        // example, a 404 with {"message":"Not found"} posts success false, message
                        // Not found, code 404.
                        String msg = "";
                        try {
                            msg = (jObjError != null ? jObjError.getString("message") : "No message from Remote");
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        if (addedCaseListResponse != null) {
                            addedCaseListResponse.setSuccess(false);
                            addedCaseListResponse.setStatusMessage(msg);
                            addedCaseListResponse.setCode(response.code());
                        } else {
                            addedCaseListResponse = new AddedCaseListResponse(msg, response.code(), false);
                        }
                        apiResponse.postValue(addedCaseListResponse);
                    }
                }
            }

            @Override
            public void onFailure(Call<AddedCaseListResponse> call, Throwable t) {
                Toast.makeText(application.getApplicationContext(),"There is a problem with your network, Please try after some time",Toast.LENGTH_SHORT).show();
                apiResponse.postValue(new AddedCaseListResponse("There is a problem with your network, Please try after some time", 0, false));
            }
        });
        return apiResponse;
    }

    /**
     * Joins meetingID as the stored role, using the stored token.
     */
    public LiveData<JoinMeetingResponse> GetJoinMeetingAPICall(String meetingID){
        MutableLiveData<JoinMeetingResponse> apiResponse=new MutableLiveData<>();
        SharedPreferences sp= application.getApplicationContext().getSharedPreferences("UserDetails",Context.MODE_PRIVATE);
        String token=sp.getString("token","");
        // A missing role becomes "". Locale.ROOT keeps the lowercasing independent of the device
        // locale; for example, a stored "ADMIN" is always sent as "admin", even where a Turkish
        // locale would map "I" differently.
        userType=sp.getString("role","").toLowerCase(Locale.ROOT);
        PostLoginAPIs postLoginAPIs= ApiClient.getClient().create(PostLoginAPIs.class);
        // The role is sent with the token and meeting id, and it also stays in the userType field
        // after this call.
        Call<JoinMeetingResponse> call= postLoginAPIs.GetJoinMeeting(token,meetingID,userType);
        call.enqueue(new Callback<JoinMeetingResponse>() {
            JoinMeetingResponse joinMeetingResponse=null;
            @Override
            public void onResponse(Call<JoinMeetingResponse> call, Response<JoinMeetingResponse> response) {
                if (response.isSuccessful()) {
                    joinMeetingResponse=response.body();
                    joinMeetingResponse.setSuccess(true);
                    joinMeetingResponse.setStatusMessage("Successful");
                    joinMeetingResponse.setCode(response.code());
                    apiResponse.postValue(joinMeetingResponse);
                } else {
                    if(response.code()==403){
                        // A 403 becomes the session-expired response without reading the error
                        // body.
                        joinMeetingResponse=new JoinMeetingResponse("Session Has Expired Please Login Again !",response.code(),false);
                        apiResponse.postValue(joinMeetingResponse);
                    }
                    else {
                        // Nothing has been posted to this LiveData before now, so this is null and
                        // a new JoinMeetingResponse is created below.
                        joinMeetingResponse = apiResponse.getValue();
                        JSONObject jObjError = null;
                        try {
                            jObjError = new JSONObject(TextStreamsKt.readText(response.errorBody().charStream()));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        // Empty by default: JSON lacking "message" posts an empty status message,
                        // while unparsable JSON gives "No message from Remote".
                        String msg = "";
                        try {
                            msg = (jObjError != null ? jObjError.getString("message") : "No message from Remote");
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        if (joinMeetingResponse != null) {
                            joinMeetingResponse.setSuccess(false);
                            joinMeetingResponse.setStatusMessage(msg);
                            joinMeetingResponse.setCode(response.code());
                        } else {
                            joinMeetingResponse = new JoinMeetingResponse(msg, response.code(), false);
                        }
                        apiResponse.postValue(joinMeetingResponse);
                    }
                }
            }

            @Override
            public void onFailure(Call<JoinMeetingResponse> call, Throwable t) {
                Toast.makeText(application.getApplicationContext(),"There is a problem with your network, Please try after some time",Toast.LENGTH_SHORT).show();
                // Posts an unsuccessful response with code 0 after showing the network toast.
                apiResponse.postValue(new JoinMeetingResponse("There is a problem with your network, Please try after some time", 0, false));
            }
        });
        return apiResponse;
    }
}
