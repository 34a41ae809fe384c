/*
 * Fetches app version details and remote configuration through AuthAPIs with Retrofit. Each call
 * returns a new LiveData that its enqueued callback fills later. Neither call sends a token or
 * gives 403 special treatment: any non-2xx code takes the server's JSON "message", or "No message
 * from Remote" when the body cannot be parsed. A successful version response keeps the status
 * message from its own body, while a successful config response is labelled "Success". Network
 * failures show a toast and post code 0.
 */
package com.jalronex.highcourt.repository;

import android.app.Application;
import android.widget.Toast;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.jalronex.highcourt.api.ApiClient;
import com.jalronex.highcourt.api.AuthAPIs;
import com.jalronex.highcourt.entity.apiResponse.ConfigResponse.ConfigResponse;
import com.jalronex.highcourt.entity.apiResponse.appVersion.AppVersionResponse;

import kotlin.io.TextStreamsKt;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ApplicationActivityRepository {
    Application application;

    public ApplicationActivityRepository(Application application) {
        this.application = application;
    }

    /**
     * Returns at once; observers get the version response when the server replies or the request
     * fails.
     */
    public LiveData<AppVersionResponse> GetAppVersionAPICall(){
        MutableLiveData<AppVersionResponse> apiResponse=new MutableLiveData<>();
        AuthAPIs authAPIs= ApiClient.getClient().create(AuthAPIs.class);
        Call<AppVersionResponse> call= authAPIs.GetVersionDetails();
        call.enqueue(new Callback<AppVersionResponse>() {
            AppVersionResponse appVersionResponse=null;
            @Override
            public void onResponse(Call<AppVersionResponse> call, Response<AppVersionResponse> response) {
                if (response.isSuccessful()) {
                    appVersionResponse=response.body();
                    appVersionResponse.setSuccess(true);
                    // Sets the status message to the value already parsed from the body, so the
                    // server's own text is kept instead of being replaced by a fixed label.
                    appVersionResponse.setStatusMessage(appVersionResponse.getStatusMessage());
                    appVersionResponse.setCode(response.code());
                    apiResponse.postValue(appVersionResponse);
                } else {
                    // This LiveData has had nothing posted yet, so getValue returns null and the
                    // branch below builds a fresh AppVersionResponse.
                    appVersionResponse = apiResponse.getValue();
                    JSONObject jObjError = null;
                    try {
                        // If the error body is not valid JSON, the exception is only logged and
                        // jObjError stays null.
                        jObjError = new JSONObject(TextStreamsKt.readText(response.errorBody().charStream()));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    String msg = "No message from Remote";
                    try {
                        // msg keeps its fallback when parsing failed or when getString throws
                        // because "message" is absent. For example, a 503 with
                        // {"message":"Maintenance"} posts success false, message Maintenance, code
                        // 503.
                        msg = (jObjError != null ? jObjError.getString("message") : "No message from Remote");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    if (appVersionResponse != null) {
                        appVersionResponse.setSuccess(false);
                        appVersionResponse.setStatusMessage(msg);
                        appVersionResponse.setCode(response.code());
                    } else {
                        appVersionResponse = new AppVersionResponse(msg, response.code(), false);
                    }
                    apiResponse.postValue(appVersionResponse);
                }
            }

            @Override
            public void onFailure(Call<AppVersionResponse> call, Throwable t) {
                // Network failure posts an unsuccessful response with no HTTP status code (0).
                Toast.makeText(application.getApplicationContext(),"There is a problem with your network, Please try after some time",Toast.LENGTH_SHORT).show();
                apiResponse.postValue(new AppVersionResponse("There is a problem with your network, Please try after some time", 0, false));
            }
        });
        return apiResponse;
    }

    /**
     * Follows the same flow as the version call; only the success label differs.
     */
    public LiveData<ConfigResponse> GetConfigAPICall(){
        MutableLiveData<ConfigResponse> apiResponse=new MutableLiveData<>();
        AuthAPIs authAPIs= ApiClient.getClient().create(AuthAPIs.class);
        Call<ConfigResponse> call= authAPIs.GetConfig();
        call.enqueue(new Callback<ConfigResponse>() {
            ConfigResponse configResponse=null;
            @Override
            public void onResponse(Call<ConfigResponse> call, Response<ConfigResponse> response) {
                if (response.isSuccessful()) {
                    configResponse=response.body();
                    configResponse.setSuccess(true);
                    configResponse.setStatusMessage("Success");
                    configResponse.setCode(response.code());
                    apiResponse.postValue(configResponse);
                } else {
                    // getValue is null at this point, so a new ConfigResponse is built from the
                    // message and code.
                    configResponse = apiResponse.getValue();
                    JSONObject jObjError = null;
                    try {
                        jObjError = new JSONObject(TextStreamsKt.readText(response.errorBody().charStream()));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    String msg = "No message from Remote";
                    try {
                        msg = (jObjError != null ? jObjError.getString("message") : "No message from Remote");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    if (configResponse != null) {
                        configResponse.setSuccess(false);
                        configResponse.setStatusMessage(msg);
                        configResponse.setCode(response.code());
                    } else {
                        configResponse = new ConfigResponse(msg, response.code(), false);
                    }
                    apiResponse.postValue(configResponse);
                }
            }

            @Override
            public void onFailure(Call<ConfigResponse> call, Throwable t) {
                Toast.makeText(application.getApplicationContext(),"There is a problem with your network, Please try after some time",Toast.LENGTH_SHORT).show();
                // Code 0 signals that no HTTP status was received.
                apiResponse.postValue(new ConfigResponse("There is a problem with your network, Please try after some time", 0, false));
            }
        });
        return apiResponse;
    }
}
