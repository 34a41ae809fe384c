/*
 * Wraps each meeting-related server request in a LiveData that a caller can observe. Every public
 * method follows the same path: it builds the PostLoginAPIs service from ApiClient, reads the
 * session values it needs from the "UserDetails" preferences, enqueues the Retrofit call, and
 * returns the still-empty LiveData at once. The callback later posts one response object into it.
 * Success, a 403, any other HTTP error and a transport failure all end up in that same response
 * type, through its success flag, status message and code, so observers branch on those fields and
 * never catch an exception. The only state kept between calls is the lower-cased role in userType.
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
import com.jalronex.highcourt.entity.apiResponse.DeleteApproval.DeleteApprovalResponse;
import com.jalronex.highcourt.entity.apiResponse.JoinMeeting.JoinMeetingResponse;
import com.jalronex.highcourt.entity.apiResponse.LiveCourtList.LiveCourtListResponse;
import com.jalronex.highcourt.entity.apiResponse.SlotListResponse.SlotListResponse;
import com.jalronex.highcourt.entity.apiResponse.flashMessageResponse.FlashMessageResponse;

import kotlin.io.TextStreamsKt;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Holds the Application rather than an Activity, so preference reads and toasts use the
 * application context. That context stays valid even if the calling screen is gone before a
 * callback runs.
 */
public class MeetingRepository {

    /**
     * Set once in the constructor. Every request method reads preferences through it, and every
     * failure toast uses its context.
     */
    Application application;
    /**
     * Overwritten with the stored role, lower-cased, by the four methods that send a role: join,
     * secret room, delete approval and flash message. Each of them reads it right after writing
     * it, so the role sent is always the one just loaded, but the field keeps the value from the
     * latest of those calls.
     */
    String userType;

    public MeetingRepository(Application application) {
        this.application = application;
    }

    /**
     * Fetches the list of live courts without any argument. It returns at once, and the value
     * arrives only when the request finishes, so observers must handle a LiveData that has no
     * value yet.
     */
    public LiveData<LiveCourtListResponse> GetLiveCourtListAPICall() {
        // A new LiveData for each call, so two calls never share results and an observer sees only
        // the outcome of the request it subscribed to.
        MutableLiveData<LiveCourtListResponse> apiResponse = new MutableLiveData<>();
        // The service proxy is created again on every call from whatever client ApiClient returns;
        // nothing is cached in this class.
        PostLoginAPIs apIs = ApiClient.getClient().create(PostLoginAPIs.class);

        // Session values live in private preferences under the name "UserDetails". A missing key
        // gives the supplied default instead of null.
        SharedPreferences sp = application.getApplicationContext().getSharedPreferences("UserDetails", Context.MODE_PRIVATE);
        String token = sp.getString("token","");

        Call<LiveCourtListResponse> call = apIs.GetLiveCourtList();

        call.enqueue(new Callback<LiveCourtListResponse>() {  //async call is being made using enqueue
            // Kept as a field of the anonymous callback so each branch below can assign the object
            // that it then posts.
            LiveCourtListResponse liveCourtListResponse = null;
            @Override
            public void onResponse(Call<LiveCourtListResponse> call, Response<LiveCourtListResponse> response) {
                // isSuccessful is true only for codes 200 through 299. The parsed body is then
                // stamped with success true, the fixed text "Successful" and the actual code, for
                // example 200, so every outcome can be read through the same three fields.
                if (response.isSuccessful()) {
                    liveCourtListResponse = response.body();
                    liveCourtListResponse.setSuccess(true);
                    liveCourtListResponse.setStatusMessage("Successful");
                    liveCourtListResponse.setCode(response.code());
                    // postValue can be called from any thread and delivers to observers on the
                    // main thread. This lets the callback publish without knowing which thread it
                    // runs on.
                    apiResponse.postValue(liveCourtListResponse);
                } else
                {
                    // A 403 is treated as an expired session. The error body is not read, and a
                    // new object carries the fixed re-login message, code 403 and success false,
                    // so the screen can send the user back to login.
                    if (response.code() == 403)
                    {
                        liveCourtListResponse = new LiveCourtListResponse("Session Has Expired Please Login Again !", response.code(), false);
                        apiResponse.postValue(liveCourtListResponse);
                    }
                    else
                        {
                            // Takes whatever response object the LiveData already holds, so that
                            // its other fields are kept, and builds a new one further down only
                            // when there is none.
                            liveCourtListResponse = apiResponse.getValue();
                            JSONObject jObjError = null;
                            try {
                                // readText drains the whole error stream into one string before
                                // parsing. A body that is not a JSON object throws JSONException,
                                // which is caught here and leaves jObjError null.
                                jObjError = new JSONObject(TextStreamsKt.readText(response.errorBody().charStream()));
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            // This fallback text survives when the body is not JSON, and also when
                            // it is JSON without a "message" key, because getString throws in that
                            // case too. Example: a 500 with body {"error":"x"} is posted with this
                            // text, code 500 and success false.
                            String errorMsg = "No message from Remote";
                            if (jObjError != null) {
                                try {
                                    errorMsg = jObjError.getString("message");
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                            // In both branches the posted object carries success false, the server
                            // message or fallback, and the real HTTP code.
                            if (liveCourtListResponse != null) {
                                liveCourtListResponse.setSuccess(false);
                                liveCourtListResponse.setStatusMessage(errorMsg);
                                liveCourtListResponse.setCode(response.code());
                            } else {
                                liveCourtListResponse = new LiveCourtListResponse(errorMsg, response.code(), false);
                            }
                            apiResponse.postValue(liveCourtListResponse);
                        }
                }
            }

            // Runs when no HTTP response arrived at all, for instance when there is no connection
            // or the request times out. The user gets a short toast, and code 0 in the posted
            // object marks that there is no server status to report.
            @Override
            public void onFailure(Call<LiveCourtListResponse> call, Throwable t) {
                Toast.makeText(application.getApplicationContext(), "There is a problem with your network, Please try after some time" , Toast.LENGTH_SHORT).show();
                apiResponse.postValue(new LiveCourtListResponse("There is a problem with your network, Please try after some time",0,false));
            }
        });
        return apiResponse;
    }

    /**
     * Requests join details for one meeting, sending the session token, the meeting id and the
     * lower-cased role in that order. Responses are handled the same way as for the live court
     * list.
     */
    public LiveData<JoinMeetingResponse> GetJoinMeetingAPICall(String meetingId) {
        MutableLiveData<JoinMeetingResponse> apiResponse = new MutableLiveData<>();
        PostLoginAPIs apIs = ApiClient.getClient().create(PostLoginAPIs.class);

        SharedPreferences sp = application.getApplicationContext().getSharedPreferences("UserDetails", Context.MODE_PRIVATE);
        String token = sp.getString("token","");
        // Locale.ROOT makes lower-casing independent of the device language, so "ADVOCATE" always
        // becomes "advocate". If no role was saved, an empty string is sent.
        userType = sp.getString("role", "").toLowerCase(Locale.ROOT);
        Call<JoinMeetingResponse> call = apIs.GetJoinMeeting(token, meetingId, userType);

        call.enqueue(new Callback<JoinMeetingResponse>() {  //async call is being made using enqueue
            // Holds the join result that one of the branches below posts.
            JoinMeetingResponse joinMeetingResponse = null;
            @Override
            public void onResponse(Call<JoinMeetingResponse> call, Response<JoinMeetingResponse> response) {
                if (response.isSuccessful()) {
                    joinMeetingResponse = response.body();
                    joinMeetingResponse.setSuccess(true);
                    joinMeetingResponse.setStatusMessage("Successful");
                    joinMeetingResponse.setCode(response.code());
                    apiResponse.postValue(joinMeetingResponse);
                } else
                {
                    // Same session-expired rule as the other calls. Only 403 triggers it, so a 401
                    // goes through the error-body path instead.
                    if (response.code() == 403)
                    {
                        joinMeetingResponse = new JoinMeetingResponse("Session Has Expired Please Login Again !", response.code(), false);
                        apiResponse.postValue(joinMeetingResponse);
                    }
                    else
                        {
                            // Reuses the held value if there is one, and otherwise a new
                            // JoinMeetingResponse is built below from the parsed message and code.
                            joinMeetingResponse = apiResponse.getValue();
                            JSONObject jObjError = null;
                            try {
                                jObjError = new JSONObject(TextStreamsKt.readText(response.errorBody().charStream()));
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            // Stays in place unless the error body parses and contains a "message"
                            // string.
                            String errorMsg = "No message from Remote";
                            if (jObjError != null) {
                                try {
                                    errorMsg = jObjError.getString("message");
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                            if (joinMeetingResponse != null) {
                                joinMeetingResponse.setSuccess(false);
                                joinMeetingResponse.setStatusMessage(errorMsg);
                                joinMeetingResponse.setCode(response.code());
                            } else {
                                joinMeetingResponse = new JoinMeetingResponse(errorMsg, response.code(), false);
                            }
                            apiResponse.postValue(joinMeetingResponse);
                        }
                }
            }

            // A transport failure produces the same toast and a code 0 response as every other
            // method here.
            @Override
            public void onFailure(Call<JoinMeetingResponse> call, Throwable t) {
                Toast.makeText(application.getApplicationContext(), "There is a problem with your network, Please try after some time" , Toast.LENGTH_SHORT).show();
                apiResponse.postValue(new JoinMeetingResponse("There is a problem with your network, Please try after some time",0,false));
            }
        });
        return apiResponse;
    }

    /**
     * Passive join uses the same response type as the active join but sends only the token and the
     * meeting id. The role is neither read nor written here, so userType keeps whatever an earlier
     * call left in it.
     */
    public LiveData<JoinMeetingResponse> GetJoinPassiveMeetingAPICall(String meetingId) {
        MutableLiveData<JoinMeetingResponse> apiResponse = new MutableLiveData<>();
        PostLoginAPIs apIs = ApiClient.getClient().create(PostLoginAPIs.class);

        SharedPreferences sp = application.getApplicationContext().getSharedPreferences("UserDetails", Context.MODE_PRIVATE);
        String token = sp.getString("token","");
        // Two positional arguments, token first; their order must match the PostLoginAPIs
        // declaration.
        Call<JoinMeetingResponse> call = apIs.GetJoinPassiveMeeting(token, meetingId);

        call.enqueue(new Callback<JoinMeetingResponse>() {  //async call is being made using enqueue
            JoinMeetingResponse joinMeetingResponse = null;

            @Override
            public void onResponse(Call<JoinMeetingResponse> call, Response<JoinMeetingResponse> response) {
                if (response.isSuccessful()) {
                    joinMeetingResponse = response.body();
                    joinMeetingResponse.setSuccess(true);
                    joinMeetingResponse.setStatusMessage("Successful");
                    joinMeetingResponse.setCode(response.code());
                    apiResponse.postValue(joinMeetingResponse);
                } else
                {
                    // A 403 here also posts the session-expired text and skips reading the body.
                    if (response.code() == 403)
                    {
                        joinMeetingResponse = new JoinMeetingResponse("Session Has Expired Please Login Again !", response.code(), false);
                        apiResponse.postValue(joinMeetingResponse);
                    }
                    else
                    {
                        // Reuses the held object if there is one, so only the status fields change
                        // on error.
                        joinMeetingResponse = apiResponse.getValue();
                        JSONObject jObjError = null;
                        try {
                            jObjError = new JSONObject(TextStreamsKt.readText(response.errorBody().charStream()));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        String errorMsg = "No message from Remote";
                        if (jObjError != null) {
                            try {
                                errorMsg = jObjError.getString("message");
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                        // Either the reused or the new object leaves this step with success false
                        // and the real code.
                        if (joinMeetingResponse != null) {
                            joinMeetingResponse.setSuccess(false);
                            joinMeetingResponse.setStatusMessage(errorMsg);
                            joinMeetingResponse.setCode(response.code());
                        } else {
                            joinMeetingResponse = new JoinMeetingResponse(errorMsg, response.code(), false);
                        }
                        apiResponse.postValue(joinMeetingResponse);
                    }
                }
            }

            // No HTTP status exists here, so code 0 tells observers that the network failed and
            // the server did not refuse.
            @Override
            public void onFailure(Call<JoinMeetingResponse> call, Throwable t) {
                Toast.makeText(application.getApplicationContext(), "There is a problem with your network, Please try after some time" , Toast.LENGTH_SHORT).show();
                apiResponse.postValue(new JoinMeetingResponse("There is a problem with your network, Please try after some time",0,false));
            }
        });
        return apiResponse;
    }

    /**
     * Requests the secret room parameters for a meeting and reports them as a JoinMeetingResponse.
     * It sends token, meeting id and role in that order, and the flash message call uses a
     * different order.
     */
    public LiveData<JoinMeetingResponse> GetSecretRoomMeetingAPICall(String meetingId) {
        MutableLiveData<JoinMeetingResponse> apiResponse = new MutableLiveData<>();
        PostLoginAPIs apIs = ApiClient.getClient().create(PostLoginAPIs.class);

        SharedPreferences sp = application.getApplicationContext().getSharedPreferences("UserDetails", Context.MODE_PRIVATE);
        String token = sp.getString("token","");
        // Refreshes userType from preferences right before use, so a role changed since an earlier
        // call is picked up.
        userType = sp.getString("role", "").toLowerCase(Locale.ROOT);
        Call<JoinMeetingResponse> call = apIs.PostSecretRoomParams(token, meetingId, userType);

        call.enqueue(new Callback<JoinMeetingResponse>() {  //async call is being made using enqueue
            // Named for the room parameters, but its type is the join response, so observers read
            // it like any join result.
            JoinMeetingResponse secretRoomParams = null;
            @Override
            public void onResponse(Call<JoinMeetingResponse> call, Response<JoinMeetingResponse> response) {
                if (response.isSuccessful()) {
                    secretRoomParams = response.body();
                    secretRoomParams.setSuccess(true);
                    secretRoomParams.setStatusMessage("Successful");
                    secretRoomParams.setCode(response.code());
                    apiResponse.postValue(secretRoomParams);
                } else
                {
                    // An expired session is reported before the body is looked at, with the same
                    // fixed message as the join calls.
                    if (response.code() == 403)
                    {
                        secretRoomParams = new JoinMeetingResponse("Session Has Expired Please Login Again !", response.code(), false);
                        apiResponse.postValue(secretRoomParams);
                    }
                    else
                        {
                            // The same pattern of reusing the held object or building a new one as
                            // in the other handlers.
                            secretRoomParams = apiResponse.getValue();
                            JSONObject jObjError = null;
                            try {
                                jObjError = new JSONObject(TextStreamsKt.readText(response.errorBody().charStream()));
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            String errorMsg = "No message from Remote";
                            if (jObjError != null) {
                                try {
                                    errorMsg = jObjError.getString("message");
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                            if (secretRoomParams != null) {
                                secretRoomParams.setSuccess(false);
                                secretRoomParams.setStatusMessage(errorMsg);
                                secretRoomParams.setCode(response.code());
                            } else {
                                secretRoomParams = new JoinMeetingResponse(errorMsg, response.code(), false);
                            }
                            apiResponse.postValue(secretRoomParams);
                        }
                }
            }

            // The toast and the posted object use identical text, so a screen that also shows the
            // status message repeats what the toast already said.
            @Override
            public void onFailure(Call<JoinMeetingResponse> call, Throwable t) {
                Toast.makeText(application.getApplicationContext(), "There is a problem with your network, Please try after some time" , Toast.LENGTH_SHORT).show();
                apiResponse.postValue(new JoinMeetingResponse("There is a problem with your network, Please try after some time",0,false));
            }
        });
        return apiResponse;
    }

    /**
     * Fetches the booking slots. Only a time-zone offset is sent; the token read below is not
     * among the call's arguments.
     */
    public LiveData<SlotListResponse> GetSlotListAPICall() {
        MutableLiveData<SlotListResponse> apiResponse = new MutableLiveData<>();
        PostLoginAPIs apIs = ApiClient.getClient().create(PostLoginAPIs.class);

        SharedPreferences sp = application.getApplicationContext().getSharedPreferences("UserDetails", Context.MODE_PRIVATE);
        String token = sp.getString("token","");

        // A fixed offset in sign-hours-minutes form, five hours thirty minutes ahead of UTC. It is
        // not taken from the device's zone, so the same offset is sent wherever the device is.
        String currentTimeZone = "+0530";
        Call<SlotListResponse> call = apIs.GetSlotList(currentTimeZone);


        call.enqueue(new Callback<SlotListResponse>() {  //async call is being made using enqueue
            SlotListResponse slotListResponse = null;
            @Override
            public void onResponse(Call<SlotListResponse> call, Response<SlotListResponse> response) {
                if (response.isSuccessful()) {
                    slotListResponse = response.body();
                    slotListResponse.setSuccess(true);
                    slotListResponse.setStatusMessage("Successful");
                    slotListResponse.setCode(response.code());
                    apiResponse.postValue(slotListResponse);
                } else
                {
                    // A 403 gives a SlotListResponse that carries only the message, code and flag,
                    // so observers should check success before reading any slot data.
                    if (response.code() == 403)
                    {
                        slotListResponse = new SlotListResponse("Session Has Expired Please Login Again !", response.code(), false);
                        apiResponse.postValue(slotListResponse);
                    }
                    else
                        {
                            // Reuses the held value if there is one; otherwise a new object is
                            // built below.
                            slotListResponse = apiResponse.getValue();
                            JSONObject jObjError = null;
                            try {
                                jObjError = new JSONObject(TextStreamsKt.readText(response.errorBody().charStream()));
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            String errorMsg = "No message from Remote";
                            if (jObjError != null) {
                                try {
                                    errorMsg = jObjError.getString("message");
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                            // Either way the result carries success false with the real code, for
                            // example 404 with the server's message.
                            if (slotListResponse != null) {
                                slotListResponse.setSuccess(false);
                                slotListResponse.setStatusMessage(errorMsg);
                                slotListResponse.setCode(response.code());
                            } else {
                                slotListResponse = new SlotListResponse(errorMsg, response.code(), false);
                            }
                            apiResponse.postValue(slotListResponse);
                        }
                }
            }

            // Network failure: a toast, plus a response with code 0 and success false.
            @Override
            public void onFailure(Call<SlotListResponse> call, Throwable t) {
                Toast.makeText(application.getApplicationContext(), "There is a problem with your network, Please try after some time" , Toast.LENGTH_SHORT).show();
                apiResponse.postValue(new SlotListResponse("There is a problem with your network, Please try after some time",0,false));
            }
        });
        return apiResponse;
    }

    /**
     * Deletes a court approval by its id, sending token, approval id and role in that order. The
     * returned LiveData reports the outcome with the same success, message and code fields as the
     * other calls.
     */
    public LiveData<DeleteApprovalResponse> DeleteCourtApproval(String approvalId) {
        MutableLiveData<DeleteApprovalResponse> apiResponse = new MutableLiveData<>();
        PostLoginAPIs apIs = ApiClient.getClient().create(PostLoginAPIs.class);

        SharedPreferences sp = application.getApplicationContext().getSharedPreferences("UserDetails", Context.MODE_PRIVATE);
        String token = sp.getString("token","");
        // The role is loaded and lower-cased just before the call, as in the other role-sending
        // methods.
        userType = sp.getString("role", "").toLowerCase(Locale.ROOT);
        Call<DeleteApprovalResponse> call = apIs.DeleteCourtApproval(
                token,
                approvalId,
                userType
                );


        call.enqueue(new Callback<DeleteApprovalResponse>() {  //async call is being made using enqueue
            DeleteApprovalResponse deleteApprovalResponse = null;
            @Override
            public void onResponse(Call<DeleteApprovalResponse> call, Response<DeleteApprovalResponse> response) {
                if (response.isSuccessful()) {
                    deleteApprovalResponse = response.body();
                    deleteApprovalResponse.setSuccess(true);
                    deleteApprovalResponse.setStatusMessage("Successful");
                    deleteApprovalResponse.setCode(response.code());
                    apiResponse.postValue(deleteApprovalResponse);
                } else
                {
                    if (response.code() == 403)
                    {
                        // Same session-expired handling: a fixed message, code 403 and success
                        // false.
                        deleteApprovalResponse = new DeleteApprovalResponse("Session Has Expired Please Login Again !", response.code(), false);
                        apiResponse.postValue(deleteApprovalResponse);
                    }
                    else
                        {
                            // Reuses the held object if there is one, so only its status fields
                            // are overwritten below.
                            deleteApprovalResponse = apiResponse.getValue();
                            JSONObject jObjError = null;
                            try {
                                jObjError = new JSONObject(TextStreamsKt.readText(response.errorBody().charStream()));
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            // Here the fallback is set only when the body failed to parse. If the
                            // body parses but has no "message" key, getString throws before any
                            // assignment, and the posted status message stays empty. Example: a
                            // 400 with body {"error":"x"} is posted with "" and code 400, where
                            // the other methods would post "No message from Remote".
                            String errorMsg = "";
                            try {
                                if (jObjError != null) {
                                    errorMsg = jObjError.getString("message");
                                } else errorMsg = "No message from Remote";
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            // The object leaves this step with success false and the real HTTP
                            // code.
                            if (deleteApprovalResponse != null) {
                                deleteApprovalResponse.setSuccess(false);
                                deleteApprovalResponse.setStatusMessage(errorMsg);
                                deleteApprovalResponse.setCode(response.code());
                            } else {
                                deleteApprovalResponse = new DeleteApprovalResponse(errorMsg, response.code(), false);
                            }
                            apiResponse.postValue(deleteApprovalResponse);
                        }
                }
            }

            // The same network-failure handling as the other methods: a toast, plus code 0 and
            // success false.
            @Override
            public void onFailure(Call<DeleteApprovalResponse> call, Throwable t) {
                Toast.makeText(application.getApplicationContext(), "There is a problem with your network, Please try after some time" , Toast.LENGTH_SHORT).show();
                apiResponse.postValue(new DeleteApprovalResponse("There is a problem with your network, Please try after some time",0,false));
            }
        });
        return apiResponse;
    }

    /**
     * Joins a meeting without a session: no token or role is sent, only the meeting id and the
     * stored first name. If no name was saved, the name is sent as an empty string. A 403 still
     * produces the session-expired text, although no session was sent.
     */
    public LiveData<JoinMeetingResponse> GetAnonymousJoinMeetingAPICall(String meetingId) {
        MutableLiveData<JoinMeetingResponse> apiResponse = new MutableLiveData<>();
        PostLoginAPIs apIs = ApiClient.getClient().create(PostLoginAPIs.class);

        SharedPreferences sp = application.getApplicationContext().getSharedPreferences("UserDetails", Context.MODE_PRIVATE);
        // The only preference read in this method; the token and role are left untouched.
        String firstName = sp.getString("firstName", "");
        Call<JoinMeetingResponse> call = apIs.GetAnonymousJoinPassiveMeeting(
                meetingId,
                firstName
        );

        // The callback handles results exactly like the passive join, including the reuse of a
        // held value.
        call.enqueue(new Callback<JoinMeetingResponse>() {  //async call is being made using enqueue
            JoinMeetingResponse joinMeetingResponse = null;

            @Override
            public void onResponse(Call<JoinMeetingResponse> call, Response<JoinMeetingResponse> response) {
                if (response.isSuccessful()) {
                    joinMeetingResponse = response.body();
                    joinMeetingResponse.setSuccess(true);
                    joinMeetingResponse.setStatusMessage("Successful");
                    joinMeetingResponse.setCode(response.code());
                    apiResponse.postValue(joinMeetingResponse);
                } else
                {
                    // The re-login message is posted for any 403, whatever the server's own reason
                    // was.
                    if (response.code() == 403)
                    {
                        joinMeetingResponse = new JoinMeetingResponse("Session Has Expired Please Login Again !", response.code(), false);
                        apiResponse.postValue(joinMeetingResponse);
                    }
                    else
                        {
                            joinMeetingResponse = apiResponse.getValue();
                            JSONObject jObjError = null;
                            try {
                                jObjError = new JSONObject(TextStreamsKt.readText(response.errorBody().charStream()));
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            // The fallback stays unless the error body is a JSON object with a
                            // "message" string.
                            String errorMsg = "No message from Remote";
                            if (jObjError != null) {
                                try {
                                    errorMsg = jObjError.getString("message");
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                            if (joinMeetingResponse != null) {
                                joinMeetingResponse.setSuccess(false);
                                joinMeetingResponse.setStatusMessage(errorMsg);
                                joinMeetingResponse.setCode(response.code());
                            } else {
                                joinMeetingResponse = new JoinMeetingResponse(errorMsg, response.code(), false);
                            }
                            apiResponse.postValue(joinMeetingResponse);
                        }
                }
            }

            // Network failure: a toast, plus a response with code 0 and success false.
            @Override
            public void onFailure(Call<JoinMeetingResponse> call, Throwable t) {
                Toast.makeText(application.getApplicationContext(), "There is a problem with your network, Please try after some time" , Toast.LENGTH_SHORT).show();
                apiResponse.postValue(new JoinMeetingResponse("There is a problem with your network, Please try after some time",0,false));
            }
        });
        return apiResponse;
    }


    /**
     * Sends a flash message request for a meeting. The service takes token, role, then meeting id,
     * while the join, secret room and delete calls put the role last.
     */
    public LiveData<FlashMessageResponse> PostFlashMessageAPICall(String meetingId) {
        MutableLiveData<FlashMessageResponse> apiResponse = new MutableLiveData<>();
        PostLoginAPIs apIs = ApiClient.getClient().create(PostLoginAPIs.class);

        SharedPreferences sp = application.getApplicationContext().getSharedPreferences("UserDetails", Context.MODE_PRIVATE);
        String token = sp.getString("token","");
        userType = sp.getString("role", "").toLowerCase(Locale.ROOT);
        // The arguments are positional, so this order must match the PostLoginAPIs declaration or
        // the role and meeting id are swapped on the wire.
        Call<FlashMessageResponse> call = apIs.PostFlashMessage(
                token,
                userType,
                meetingId
        );


        call.enqueue(new Callback<FlashMessageResponse>() {  //async call is being made using enqueue
            // Holds whichever flash message result the branches below decide to post.
            FlashMessageResponse flashMessageResponse = null;

            @Override
            public void onResponse(Call<FlashMessageResponse> call, Response<FlashMessageResponse> response) {
                if (response.isSuccessful()) {
                    flashMessageResponse = response.body();
                    flashMessageResponse.setSuccess(true);
                    flashMessageResponse.setStatusMessage("Successful");
                    flashMessageResponse.setCode(response.code());
                    apiResponse.postValue(flashMessageResponse);
                } else
                {
                    if (response.code() == 403)
                    {
                        // On 403 a new object replaces any body, so observers see only the
                        // message, the code and success false.
                        flashMessageResponse = new FlashMessageResponse("Session Has Expired Please Login Again !", response.code(), false);
                        apiResponse.postValue(flashMessageResponse);
                    }
                    else
                        {
                            // Reuses the held object if there is one; otherwise a new
                            // FlashMessageResponse is built below from the parsed message.
                            flashMessageResponse = apiResponse.getValue();
                            JSONObject jObjError = null;
                            try {
                                jObjError = new JSONObject(TextStreamsKt.readText(response.errorBody().charStream()));
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            String errorMsg = "No message from Remote";
                            if (jObjError != null) {
                                try {
                                    errorMsg = jObjError.getString("message");
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                            // Status fields are overwritten in place when an object was already
                            // held.
                            if (flashMessageResponse != null) {
                                flashMessageResponse.setSuccess(false);
                                flashMessageResponse.setStatusMessage(errorMsg);
                                flashMessageResponse.setCode(response.code());
                            } else {
                                flashMessageResponse = new FlashMessageResponse(errorMsg, response.code(), false);
                            }
                            apiResponse.postValue(flashMessageResponse);
                        }
                }
            }

            // Network failure: a toast, plus a response with code 0 and success false.
            @Override
            public void onFailure(Call<FlashMessageResponse> call, Throwable t) {
                Toast.makeText(application.getApplicationContext(), "There is a problem with your network, Please try after some time" , Toast.LENGTH_SHORT).show();
                apiResponse.postValue(new FlashMessageResponse("There is a problem with your network, Please try after some time",0,false));
            }
        });
        // Returned before the request completes, like every method here. Callers must observe it
        // instead of reading its value right away.
        return apiResponse;
    }
}
