/*
 * Wraps the app's signed-in backend calls: fetching the court list, joining a court's meeting in
 * several ways, posting a court approval and logging out. Each public method reads the saved
 * token, and for most calls the saved role, from the private "UserDetails" SharedPreferences. It
 * then enqueues one Retrofit call through ApiClient and PostLoginAPIs and returns a new LiveData
 * that the callback fills once. The posted value is one of four outcomes: the body marked
 * successful, a session-expired response for 403, an error built from the JSON error body's
 * "message", or a network-failure response with code 0 plus a toast. The Application and the
 * userType field are the only state shared between the methods.
 */
package com.jalronex.highcourt.repository;

import static android.content.Context.MODE_PRIVATE;

import android.app.Application;
import android.content.SharedPreferences;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.jalronex.highcourt.api.ApiClient;
import com.jalronex.highcourt.api.PostLoginAPIs;
import com.jalronex.highcourt.entity.apiResponse.JoinMeeting.JoinMeetingResponse;
import com.jalronex.highcourt.entity.apiResponse.PublicApprovalResponse.PublicApprovalResponse;
import com.jalronex.highcourt.entity.apiResponse.getAllCourtList.GetAllCourtListResponse;
import com.jalronex.highcourt.entity.apiResponse.logoutResponse.LogoutResponse;

import kotlin.io.TextStreamsKt;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CourtListRepository {
    /**
     * Application context source for both the SharedPreferences lookups and the toasts shown from
     * onFailure.
     */
    Application application;
    /**
     * Shared by all methods and overwritten at the start of each one that uses it, then read right
     * away in the same method before the call is enqueued, so each request carries the role read
     * for that request.
     */
    String userType;
    /**
     * Keeps only the Application; no request starts here, so each API method must be called
     * explicitly and is independent of the others.
     */
    public CourtListRepository(Application application){
        this.application=application;
    }


    /**
     * Fetches all courts for the signed-in user, sending the token and the lowercased role, and
     * returns a LiveData that receives exactly one GetAllCourtListResponse once the request
     * finishes.
     */
    public LiveData<GetAllCourtListResponse> GetCourtListAPICall(){

        // A fresh LiveData per call, so observers of one request never see values from another
        // request.
        MutableLiveData<GetAllCourtListResponse> apiResponse = new MutableLiveData<>();
        SharedPreferences sharedPref = application.getApplicationContext().getSharedPreferences("UserDetails", MODE_PRIVATE);

        // A missing token is read as an empty string and is sent as is; the server's reply, for
        // example a 403, then decides the outcome.
        String token=sharedPref.getString("token","");
        userType=sharedPref.getString("role","");
        // Locale.ROOT keeps the lowercasing independent of the device language; under a Turkish
        // locale, for example, "ADMIN" would otherwise become "admın" with a dotless i and no
        // longer match.
        userType= userType.toLowerCase(Locale.ROOT);

        // enqueue runs the request off the calling thread and returns at once; the outcome arrives
        // later in onResponse or onFailure, and only one of the two runs for a call.
        ApiClient.getClient().create(PostLoginAPIs.class).GetAllCourtList(token,userType).enqueue(new Callback<GetAllCourtListResponse>() {
            // Holder for the response being built inside this callback; it belongs to this one
            // request only.
            GetAllCourtListResponse getAllCourtListResponse = null;
            @Override
            public void onResponse(@NonNull Call<GetAllCourtListResponse> call, @NonNull Response<GetAllCourtListResponse> response) {
                // isSuccessful covers HTTP 200 to 299; the parsed body is then taken as the
                // result.
                if(response.isSuccessful()) {
                    getAllCourtListResponse = response.body();
                    // The success flag, status text and HTTP code are set on the client side,
                    // because callers read these fields to choose between the success and error
                    // paths.
                    getAllCourtListResponse.setSuccess(true);
                    getAllCourtListResponse.setStatusMessage("Successful");
                    getAllCourtListResponse.setCode(response.code());
                    // postValue may be called from any thread and delivers the value to observers
                    // on the main thread.
                    apiResponse.postValue(getAllCourtListResponse);
                }
                else if(response.code()==403){
                    // The three-argument constructor takes message, code and success flag,
                    // matching the network-failure case below but with the real HTTP code.
                    getAllCourtListResponse=new GetAllCourtListResponse("Session Has Expired Please Login Again !",response.code(),false);
                    apiResponse.postValue(getAllCourtListResponse);
                }
                else{
                    // The LiveData was created for this call and nothing has been posted to it yet
                    // in this callback, so unless a value is already present this is null and the
                    // else branch below builds a fresh response.
                    getAllCourtListResponse= apiResponse.getValue();
                    JSONObject jObjError = null;
                    try {
                        // The whole error body is read as text and parsed as JSON; a body that is
                        // not JSON, such as an HTML gateway page, throws JSONException and leaves
                        // jObjError null.
                        jObjError = new JSONObject(TextStreamsKt.readText(response.errorBody().charStream()));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    // When the JSON parses but has no "message" key, getString throws and the
                    // message stays empty here. For example, {"error":"x"} yields "" in this
                    // method, while a non-JSON body yields "No message from Remote".
                    String message = "";
                    try {
                        if (jObjError != null) {
                            message = jObjError.getString("message");
                        }
                        else{
                            message = "No message from Remote";
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // Either updates an existing value in place or creates a new error response;
                    // in both cases success is false and the code is the HTTP status, for example
                    // 500.
                    if(getAllCourtListResponse!=null){
                        getAllCourtListResponse.setSuccess(false);
                        getAllCourtListResponse.setStatusMessage(message);
                        getAllCourtListResponse.setCode(response.code());
                    }
                    else{
                        getAllCourtListResponse= new GetAllCourtListResponse(message,
                                response.code(),
                                false);
                    }
                    // Exactly one value is posted on this path, as on the success and 403 paths.
                    apiResponse.postValue(getAllCourtListResponse);
                }

            }

            // On a transport failure an error response with code 0 and success false is posted,
            // and the user also sees a toast.
            @Override
            public void onFailure(@NonNull Call<GetAllCourtListResponse> call, @NonNull Throwable t) {
                Toast.makeText(application.getApplicationContext(), "There is a problem with your network, Please try after some time", Toast.LENGTH_SHORT).show();
                apiResponse.postValue(new GetAllCourtListResponse("There is a problem with your network, Please try after some time",0,false));
            }
        });
        // Returned before the request completes. It stays empty until a callback posts a value.
        return apiResponse;
    }


    /**
     * Requests the secret-room meeting parameters for one court, sending the token, the court id
     * and the lowercased role. Results are posted in the same four shapes as the court-list call.
     */
    public LiveData<JoinMeetingResponse> GetSecretRoomMeetingAPICall(String courtId){

        MutableLiveData<JoinMeetingResponse> apiResponse = new MutableLiveData<>();
        SharedPreferences sharedPref = application.getApplicationContext().getSharedPreferences("UserDetails", MODE_PRIVATE);

        // Token and role are read fresh on each call, so a new login saved to preferences is
        // picked up without rebuilding the repository.
        String token=sharedPref.getString("token","");
        userType=sharedPref.getString("role","");
        userType= userType.toLowerCase(Locale.ROOT);

        // The call is enqueued asynchronously; the LiveData returned below is empty until one of
        // the callbacks posts.
        ApiClient.getClient().create(PostLoginAPIs.class).PostSecretRoomParams(token,courtId,userType).enqueue(new Callback<JoinMeetingResponse>() {
            JoinMeetingResponse secretRoomParams = null;
            @Override
            public void onResponse(@NonNull Call<JoinMeetingResponse> call, @NonNull Response<JoinMeetingResponse> response) {
                // A 2xx reply uses the parsed body and marks it successful with status
                // "Successful" and the HTTP code.
                if(response.isSuccessful()) {
                    secretRoomParams = response.body();
                    secretRoomParams.setSuccess(true);
                    secretRoomParams.setStatusMessage("Successful");
                    secretRoomParams.setCode(response.code());
                    apiResponse.postValue(secretRoomParams);
                }
                else if(response.code()==403){
                    secretRoomParams=new JoinMeetingResponse("Session Has Expired Please Login Again !",response.code(),false);
                    apiResponse.postValue(secretRoomParams);
                }
                else{
                    // Starts from whatever the LiveData already holds; for a fresh call this is
                    // null and a new response is built further down.
                    secretRoomParams= apiResponse.getValue();
                    JSONObject jObjError = null;
                    try {
                        // Non-JSON error text makes the constructor throw, which is caught,
                        // leaving jObjError null.
                        jObjError = new JSONObject(TextStreamsKt.readText(response.errorBody().charStream()));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    // Here the default is "No message from Remote" before parsing, so a JSON error
                    // body without a "message" key keeps this text rather than an empty string.
                    String message = "No message from Remote";
                    try {
                        if (jObjError != null) {
                            message = jObjError.getString("message");
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    if(secretRoomParams!=null){
                        secretRoomParams.setSuccess(false);
                        secretRoomParams.setStatusMessage(message);
                        secretRoomParams.setCode(response.code());
                    }
                    else{
                        secretRoomParams= new JoinMeetingResponse(message,
                                response.code(),
                                false);
                    }
                    // The error result always has success false and the HTTP status as its code.
                    apiResponse.postValue(secretRoomParams);
                }
            }

            @Override
            public void onFailure(@NonNull Call<JoinMeetingResponse> call, @NonNull Throwable t) {
                Toast.makeText(application.getApplicationContext(), "There is a problem with your network, Please try after some time", Toast.LENGTH_SHORT).show();
                // Code 0 marks a failure with no HTTP reply at all, which callers can tell apart
                // from any real status code.
                apiResponse.postValue(new JoinMeetingResponse("There is a problem with your network, Please try after some time",0,false));
            }
        });
        return apiResponse;
    }


    /**
     * Joins a court's meeting through the media endpoint, sending only the token and the court id;
     * the role stored in preferences is not read here.
     */
    public LiveData<JoinMeetingResponse> GetMediaJoinMeetingAPICall(String courtId){

        MutableLiveData<JoinMeetingResponse> apiResponse = new MutableLiveData<>();
        SharedPreferences sharedPref = application.getApplicationContext().getSharedPreferences("UserDetails", MODE_PRIVATE);

        String token=sharedPref.getString("token","");
        userType ="media";

        // Same callback handling as the other join calls: 2xx, 403, other HTTP errors, and network
        // failure each post one JoinMeetingResponse.
        ApiClient.getClient().create(PostLoginAPIs.class).GetJoinPassiveMeetingAsMedia(token,courtId).enqueue(new Callback<JoinMeetingResponse>() {
            JoinMeetingResponse joinMeetingResponse = null;
            @Override
            public void onResponse(@NonNull Call<JoinMeetingResponse> call, @NonNull Response<JoinMeetingResponse> response) {
                // On 2xx the body is stamped with success true, "Successful" and the HTTP code
                // before posting.
                if(response.isSuccessful()) {
                    joinMeetingResponse = response.body();
                    joinMeetingResponse.setSuccess(true);
                    joinMeetingResponse.setStatusMessage("Successful");
                    joinMeetingResponse.setCode(response.code());

                    apiResponse.postValue(joinMeetingResponse);
                }
                else if(response.code()==403){
                    joinMeetingResponse=new JoinMeetingResponse("Session Has Expired Please Login Again !",response.code(),false);
                    apiResponse.postValue(joinMeetingResponse);
                }
                else{
                    // Null for a fresh LiveData, so the else branch below creates the error
                    // response.
                    joinMeetingResponse= apiResponse.getValue();
                    JSONObject jObjError = null;
                    try {
                        jObjError = new JSONObject(TextStreamsKt.readText(response.errorBody().charStream()));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    // Starts empty, so a JSON error body without a "message" key produces an empty
                    // status message in this method.
                    String message = "";
                    try {
                        if (jObjError != null) {
                            message = jObjError.getString("message");
                        }
                        else{
                            message = "No message from Remote";
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    if(joinMeetingResponse!=null){
                        joinMeetingResponse.setSuccess(false);
                        joinMeetingResponse.setStatusMessage(message);
                        joinMeetingResponse.setCode(response.code());
                    }
                    else{
                        joinMeetingResponse= new JoinMeetingResponse(message,
                                response.code(),
                                false);
                    }
                    // One error value is posted, with success false and the HTTP code.
                    apiResponse.postValue(joinMeetingResponse);
                }
            }

            @Override
            public void onFailure(@NonNull Call<JoinMeetingResponse> call, @NonNull Throwable t) {
                Toast.makeText(application.getApplicationContext(), "There is a problem with your network, Please try after some time", Toast.LENGTH_SHORT).show();
                // Network failure: the toast and a response with code 0 and success false.
                apiResponse.postValue(new JoinMeetingResponse("There is a problem with your network, Please try after some time",0,false));
            }
        });
        return apiResponse;
    }

    /**
     * Joins a court's meeting as an active participant, sending the token, the court id and the
     * lowercased role from preferences.
     */
    public LiveData<JoinMeetingResponse> GetActiveJoinMeetingAPICall(String courtId){

        MutableLiveData<JoinMeetingResponse> apiResponse = new MutableLiveData<>();
        SharedPreferences sharedPref = application.getApplicationContext().getSharedPreferences("UserDetails", MODE_PRIVATE);

        String token=sharedPref.getString("token","");
        userType=sharedPref.getString("role","");
        userType= userType.toLowerCase(Locale.ROOT);

        // Reply handling matches the media join; only the endpoint and the extra role argument
        // differ.
        ApiClient.getClient().create(PostLoginAPIs.class).GetJoinMeeting(token,courtId,userType).enqueue(new Callback<JoinMeetingResponse>() {
            JoinMeetingResponse joinMeetingResponse = null;
            @Override
            public void onResponse(@NonNull Call<JoinMeetingResponse> call, @NonNull Response<JoinMeetingResponse> response) {
                // A 2xx reply marks the parsed body successful and copies the HTTP code onto it.
                if(response.isSuccessful()) {
                    joinMeetingResponse = response.body();
                    joinMeetingResponse.setSuccess(true);
                    joinMeetingResponse.setStatusMessage("Successful");
                    joinMeetingResponse.setCode(response.code());

                    apiResponse.postValue(joinMeetingResponse);
                }
                else if(response.code()==403){
                    joinMeetingResponse=new JoinMeetingResponse("Session Has Expired Please Login Again !",response.code(),false);
                    apiResponse.postValue(joinMeetingResponse);
                }
                else{
                    joinMeetingResponse= apiResponse.getValue();
                    JSONObject jObjError = null;
                    try {
                        // The error body is parsed as JSON; parse failures are caught and leave
                        // jObjError null.
                        jObjError = new JSONObject(TextStreamsKt.readText(response.errorBody().charStream()));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    // Empty default: a parsed body lacking "message" leaves the status message
                    // empty, while an unparsable body gives "No message from Remote".
                    String message = "";
                    try {
                        if (jObjError != null) {
                            message = jObjError.getString("message");
                        }
                        else{
                            message = "No message from Remote";
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    if(joinMeetingResponse!=null){
                        joinMeetingResponse.setSuccess(false);
                        joinMeetingResponse.setStatusMessage(message);
                        joinMeetingResponse.setCode(response.code());
                    }
                    else{
                        joinMeetingResponse= new JoinMeetingResponse(message,
                                response.code(),
                                false);
                    }
                    // Posts the single error result for this request.
                    apiResponse.postValue(joinMeetingResponse);
                }
            }

            @Override
            public void onFailure(@NonNull Call<JoinMeetingResponse> call, @NonNull Throwable t) {
                Toast.makeText(application.getApplicationContext(), "There is a problem with your network, Please try after some time", Toast.LENGTH_SHORT).show();
                // Transport failure posts code 0 and success false after the toast.
                apiResponse.postValue(new JoinMeetingResponse("There is a problem with your network, Please try after some time",0,false));
            }
        });
        return apiResponse;
    }


    /**
     * Joins a court's meeting passively with only the token and the court id; neither the role nor
     * the userType field is touched.
     */
    public LiveData<JoinMeetingResponse> GetJoinPassiveMeetingAPICall(String courtId){

        MutableLiveData<JoinMeetingResponse> apiResponse = new MutableLiveData<>();
        SharedPreferences sharedPref = application.getApplicationContext().getSharedPreferences("UserDetails", MODE_PRIVATE);

        String token=sharedPref.getString("token","");

        // Enqueued asynchronously; the same four outcomes are posted as for the other join calls.
        ApiClient.getClient().create(PostLoginAPIs.class).GetJoinPassiveMeeting(token,courtId).enqueue(new Callback<JoinMeetingResponse>() {
            JoinMeetingResponse joinMeetingResponse = null;
            @Override
            public void onResponse(@NonNull Call<JoinMeetingResponse> call, @NonNull Response<JoinMeetingResponse> response) {
                // 2xx replies take the parsed body and mark it successful.
                if(response.isSuccessful()) {
                    joinMeetingResponse = response.body();
                    joinMeetingResponse.setSuccess(true);
                    joinMeetingResponse.setStatusMessage("Successful");
                    joinMeetingResponse.setCode(response.code());

                    apiResponse.postValue(joinMeetingResponse);
                }
                else if(response.code()==403){
                    // Session-expired response for 403, built without reading the error body.
                    joinMeetingResponse=new JoinMeetingResponse("Session Has Expired Please Login Again !",response.code(),false);
                    apiResponse.postValue(joinMeetingResponse);
                }
                else{
                    joinMeetingResponse= apiResponse.getValue();
                    JSONObject jObjError = null;
                    try {
                        jObjError = new JSONObject(TextStreamsKt.readText(response.errorBody().charStream()));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    // Defaults to "No message from Remote", so both a non-JSON body and JSON
                    // without "message" give this text.
                    String message = "No message from Remote";
                    try {
                        if (jObjError != null) {
                            message = jObjError.getString("message");
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    if(joinMeetingResponse!=null){
                        joinMeetingResponse.setSuccess(false);
                        joinMeetingResponse.setStatusMessage(message);
                        joinMeetingResponse.setCode(response.code());
                    }
                    else{
                        joinMeetingResponse= new JoinMeetingResponse(message,
                                response.code(),
                                false);
                    }
                    // The error response is posted once, with success false and the HTTP code.
                    apiResponse.postValue(joinMeetingResponse);
                }
            }

            @Override
            public void onFailure(@NonNull Call<JoinMeetingResponse> call, @NonNull Throwable t) {
                Toast.makeText(application.getApplicationContext(), "There is a problem with your network, Please try after some time", Toast.LENGTH_SHORT).show();
                apiResponse.postValue(new JoinMeetingResponse("There is a problem with your network, Please try after some time",0,false));
            }
        });
        return apiResponse;
    }

    /**
     * Posts an approval request for one court with the token, the court id and the lowercased
     * role, and returns a LiveData for the PublicApprovalResponse.
     */
    public LiveData<PublicApprovalResponse> PostApprovalAPICall(String courtId){

        MutableLiveData<PublicApprovalResponse> apiResponse = new MutableLiveData<>();
        SharedPreferences sharedPref = application.getApplicationContext().getSharedPreferences("UserDetails", MODE_PRIVATE);

        String token=sharedPref.getString("token","");
        userType=sharedPref.getString("role","");
        userType= userType.toLowerCase(Locale.ROOT);
        // Reply handling follows the court-list call: 2xx, 403, other HTTP errors, and network
        // failure each post one PublicApprovalResponse.
        ApiClient.getClient().create(PostLoginAPIs.class).PostCourtApproval(token,courtId,userType).enqueue(new Callback<PublicApprovalResponse>() {
            // Holds the PublicApprovalResponse built for this request despite its name.
            PublicApprovalResponse getAllCourtListResponse = null;
            @Override
            public void onResponse(@NonNull Call<PublicApprovalResponse> call, @NonNull Response<PublicApprovalResponse> response) {
                // On 2xx the body gets success true, "Successful" and the HTTP code before being
                // posted.
                if(response.isSuccessful()) {
                    getAllCourtListResponse = response.body();
                    getAllCourtListResponse.setSuccess(true);
                    getAllCourtListResponse.setStatusMessage("Successful");
                    getAllCourtListResponse.setCode(response.code());
                    apiResponse.postValue(getAllCourtListResponse);
                }
                else if(response.code()==403){
                    // 403 is reported as an expired session.
                    getAllCourtListResponse=new PublicApprovalResponse("Session Has Expired Please Login Again !",response.code(),false);
                    apiResponse.postValue(getAllCourtListResponse);
                }
                else{
                    // Null for a fresh LiveData, so a new PublicApprovalResponse is created
                    // further down.
                    getAllCourtListResponse= apiResponse.getValue();
                    JSONObject jObjError = null;
                    try {
                        jObjError = new JSONObject(TextStreamsKt.readText(response.errorBody().charStream()));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    // Empty default: JSON without a "message" key gives an empty status message
                    // here.
                    String message = "";
                    try {
                        if (jObjError != null) {
                            message = jObjError.getString("message");
                        }
                        else{
                            message = "No message from Remote";
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    if(getAllCourtListResponse!=null){
                        getAllCourtListResponse.setSuccess(false);
                        getAllCourtListResponse.setStatusMessage(message);
                        getAllCourtListResponse.setCode(response.code());
                    }
                    else{
                        getAllCourtListResponse= new PublicApprovalResponse(message,
                                response.code(),
                                false);
                    }
                    // Posts the error result with success false and the HTTP status code.
                    apiResponse.postValue(getAllCourtListResponse);
                }

            }

            @Override
            public void onFailure(@NonNull Call<PublicApprovalResponse> call, @NonNull Throwable t) {
                Toast.makeText(application.getApplicationContext(), "There is a problem with your network, Please try after some time", Toast.LENGTH_SHORT).show();
                // Network failure posts code 0 with success false, after the toast.
                apiResponse.postValue(new PublicApprovalResponse("There is a problem with your network, Please try after some time",0,false));
            }
        });
        return apiResponse;
    }

    /**
     * Sends a logout request with only the saved token and returns a LiveData that receives one
     * LogoutResponse.
     */
    public LiveData<LogoutResponse> PostLogoutAPICall(){

        MutableLiveData<LogoutResponse> apiResponse = new MutableLiveData<>();
        SharedPreferences sharedPref = application.getApplicationContext().getSharedPreferences("UserDetails", MODE_PRIVATE);

        String token=sharedPref.getString("token","");

        // Unlike the other calls, the success path here also handles a reply with no body.
        ApiClient.getClient().create(PostLoginAPIs.class).PostLogout(token).enqueue(new Callback<LogoutResponse>() {
            LogoutResponse logoutResponse = null;
            @Override
            public void onResponse(@NonNull Call<LogoutResponse> call, @NonNull Response<LogoutResponse> response) {
                if(response.isSuccessful()) {
                    logoutResponse = response.body();
                    // Retrofit gives a null body for 2xx replies without content such as 204, so a
                    // response is built from the status code before the fields are set.
                    if (logoutResponse == null) {
                        logoutResponse = new LogoutResponse("Successful", response.code(), true);
                    }
                    // These setters repeat what the constructor above already set for the
                    // null-body case, and fill the same fields when the server did send a body.
                    logoutResponse.setSuccess(true);
                    logoutResponse.setStatusMessage("Successful");
                    logoutResponse.setCode(response.code());

                    apiResponse.postValue(logoutResponse);
                }
                else if(response.code()==403){
                    logoutResponse=new LogoutResponse("Session Has Expired Please Login Again !",response.code(),false);
                    apiResponse.postValue(logoutResponse);
                }
                else{
                    // Null for a fresh LiveData, so the else branch below creates the error
                    // response.
                    logoutResponse= apiResponse.getValue();
                    JSONObject jObjError = null;
                    try {
                        jObjError = new JSONObject(TextStreamsKt.readText(response.errorBody().charStream()));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    // Defaults to "No message from Remote", so only an error body that parses and
                    // contains "message" replaces it.
                    String message = "No message from Remote";
                    try {
                        if (jObjError != null) {
                            message = jObjError.getString("message");
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    if(logoutResponse!=null){
                        logoutResponse.setSuccess(false);
                        logoutResponse.setStatusMessage(message);
                        logoutResponse.setCode(response.code());
                    }
                    else{
                        logoutResponse= new LogoutResponse(message,
                                response.code(),
                                false);
                    }
                    // Posts the error result once, with success false and the HTTP code.
                    apiResponse.postValue(logoutResponse);
                }
            }

            @Override
            public void onFailure(@NonNull Call<LogoutResponse> call, @NonNull Throwable t) {
                // As with the other calls, a transport failure posts an error response with
                // code 0 and success false.
                Toast.makeText(application.getApplicationContext(), "There is a problem with your network, Please try after some time", Toast.LENGTH_SHORT).show();
                // Code 0 marks a failure with no HTTP reply, matching the other methods.
                apiResponse.postValue(new LogoutResponse("There is a problem with your network, Please try after some time",0,false));
            }
        });
        // Returned right away; observers receive the result once the request finishes.
        return apiResponse;
    }

}
