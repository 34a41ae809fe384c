/*
 * Turns a Retrofit response into text: either the success body as a string, or the "message" field
 * of a JSON error body. Each method prints the stack trace and returns an empty string when the
 * exception it catches is thrown.
 */
package com.jalronex.highcourt.utilities;

import android.content.Context;

import androidx.annotation.NonNull;

import java.io.IOException;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Response;

public class ApiResponseHandlers {

    private static final String TAG = "ApiResponseHandlers";

    private Context context;

    public ApiResponseHandlers(Context context) {
        this.context = context;
    }

    public String getResponseString(@NonNull Response<ResponseBody> response) {
        String s = "";

        ResponseBody body = response.body();
        try {
            // string() reads the whole body and closes it, so a response body can be read this way
            // only once.
            s = body.string();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return s;
    }


    /**
     * For an error body {"message":"Invalid code"} this returns Invalid code; a missing errorBody,
     * text that is not JSON or a missing key ends in the catch and leaves the empty string.
     */
    public String extractErrorMessage(@NonNull Response<ResponseBody> response) {
        String errorMsg = "";
        try {
            JSONObject jsonObject = new JSONObject(response.errorBody().string());
            errorMsg = jsonObject.getString("message");
        } catch (Exception e) {
            e.printStackTrace();
        }


        return errorMsg;
    }


}
