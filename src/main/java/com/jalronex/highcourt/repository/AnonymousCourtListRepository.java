/*
 * Fetches the anonymous court list and joins a passive meeting through Retrofit, without sending a
 * token. Both calls return a fresh LiveData at once and fill it later from the enqueued callback.
 * Both methods handle results the same way: a 2xx body is tagged as successful; a 403 becomes a
 * session-expired message; any other HTTP error carries the server's JSON "message"; a network
 * failure shows a toast and posts code 0. Callers must observe the LiveData rather than expect a
 * value on return.
 */
package com.jalronex.highcourt.repository;

import android.app.Application;
import android.widget.Toast;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.jalronex.highcourt.api.ApiClient;
import com.jalronex.highcourt.api.PostLoginAPIs;
import com.jalronex.highcourt.entity.apiResponse.AnonymousCourtList.AnonymousCourtListResponse;
import com.jalronex.highcourt.entity.apiResponse.JoinMeeting.JoinMeetingResponse;

import kotlin.io.TextStreamsKt;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AnonymousCourtListRepository {
    /**
     * Kept so the network callbacks can reach an application context for their toasts.
     */
    Application application;

    public AnonymousCourtListRepository(Application application) {
        this.application = application;
    }
    /**
     * No token is sent with this request. On network failure a toast is shown and a failure
     * response is posted.
     */
    public LiveData<AnonymousCourtListResponse> AnonymousCourtListAPICall(){
        // The LiveData starts empty and is handed back before the request finishes; its only value
        // comes from the callback's postValue.
        MutableLiveData<AnonymousCourtListResponse> apiResponse=new MutableLiveData<>();
        PostLoginAPIs postLoginAPIs= ApiClient.getClient().create(PostLoginAPIs.class);
        Call<AnonymousCourtListResponse> call= postLoginAPIs.GetAnonymousCourtList();
        call.enqueue(new Callback<AnonymousCourtListResponse>() {
            // Callback field reused by every branch of onResponse to hold the object that gets
            // posted.
            AnonymousCourtListResponse anonymousCourtListResponse=null;
            @Override
            public void onResponse(Call<AnonymousCourtListResponse> call, Response<AnonymousCourtListResponse> response) {
                // isSuccessful means a 2xx code; the parsed body's own status fields are then
                // overwritten with success, "Successful" and the real code, e.g. 200.
                if (response.isSuccessful()) {
                    anonymousCourtListResponse=response.body();
                    anonymousCourtListResponse.setSuccess(true);
                    anonymousCourtListResponse.setStatusMessage("Successful");
                    anonymousCourtListResponse.setCode(response.code());
                    apiResponse.postValue(anonymousCourtListResponse);
                } else {
                    // A 403 is turned into a session-expired response without reading the error
                    // body.
                    if(response.code()==403){
                        anonymousCourtListResponse=new AnonymousCourtListResponse("Session Has Expired Please Login Again !",response.code(),false);
                        apiResponse.postValue(anonymousCourtListResponse);
                    }
                    else {
                        // Nothing has been posted to this new LiveData before this point, so
                        // getValue returns null here and a new response is built below.
                        anonymousCourtListResponse = apiResponse.getValue();
                        JSONObject jObjError = null;
                        try {
                            // The error body is read as text and parsed as JSON. A body that is
                            // not JSON only logs the exception and leaves jObjError null.
                            jObjError = new JSONObject(TextStreamsKt.readText(response.errorBody().charStream()));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        String msg = "";
                        try {
                            // Unparsable JSON gives "No message from Remote". If the JSON has no
                            // "message" key, getString throws and msg stays empty. For example, a
                            // 500 with {"message":"Down"} posts success false, message Down, code
                            // 500.
                            msg = (jObjError != null ? jObjError.getString("message") : "No message from Remote");
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        if (anonymousCourtListResponse != null) {
                            anonymousCourtListResponse.setSuccess(false);
                            anonymousCourtListResponse.setStatusMessage(msg);
                            anonymousCourtListResponse.setCode(response.code());
                        } else {
                            anonymousCourtListResponse = new AnonymousCourtListResponse(msg, response.code(), false);
                        }
                        apiResponse.postValue(anonymousCourtListResponse);
                    }
                }
            }

            @Override
            public void onFailure(Call<AnonymousCourtListResponse> call, Throwable t) {
                // Code 0 in the posted response marks a failure that produced no HTTP status.
                Toast.makeText(application.getApplicationContext(),"There is a problem with your network, Please try after some time",Toast.LENGTH_SHORT).show();
                apiResponse.postValue(new AnonymousCourtListResponse("There is a problem with your network, Please try after some time",0,false));
            }
        });
        return apiResponse;
    }

    /**
     * Asks the anonymous passive-join endpoint for meetingId with peopleType passed through
     * unchanged; results are handled as in the court-list call.
     */
    public LiveData<JoinMeetingResponse> GetJoinMeetingAPICall(String meetingId,String peopleType){
        MutableLiveData<JoinMeetingResponse> apiResponse=new MutableLiveData<>();
        PostLoginAPIs postLoginAPIs= ApiClient.getClient().create(PostLoginAPIs.class);
        Call<JoinMeetingResponse> call= postLoginAPIs.GetAnonymousJoinPassiveMeeting(meetingId,peopleType);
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
                        joinMeetingResponse=new JoinMeetingResponse("Session Has Expired Please Login Again !",response.code(),false);
                        apiResponse.postValue(joinMeetingResponse);
                    }
                    else {
                        joinMeetingResponse = apiResponse.getValue();
                        JSONObject jObjError = null;
                        try {
                            jObjError = new JSONObject(TextStreamsKt.readText(response.errorBody().charStream()));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        // Here msg starts as "No message from Remote". JSON that lacks "message"
                        // therefore still yields that text rather than an empty string.
                        String msg = "No message from Remote";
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
                // Network failure shows a toast and posts a failure response with code 0.
                Toast.makeText(application.getApplicationContext(),"There is a problem with your network, Please try after some time",Toast.LENGTH_SHORT).show();
                apiResponse.postValue(new JoinMeetingResponse("There is a problem with your network, Please try after some time",0,false));
            }
        });
        return apiResponse;
    }
}
