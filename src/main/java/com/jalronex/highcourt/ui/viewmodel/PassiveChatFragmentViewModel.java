/*
 * Uploads a chat attachment for a meeting and reports the result through LiveData. uploadAttachee
 * builds a multipart request from the file and sends it asynchronously with a bearer token. On
 * reply it posts either the server's response, marked successful, or a new failed response to
 * chatAttachmentResponseMutableLiveData, which observers get from listenChatUploadsResponse. A
 * successful reply also sets payLoadType from the content type passed in, so payLoadType should be
 * read after the response arrives. The message text sits in a static field, so every instance of
 * this view model shares it.
 */
package com.jalronex.highcourt.ui.viewmodel;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.jalronex.highcourt.api.ApiClientUploads;
import com.jalronex.highcourt.api.PostLoginAPIs;
import com.jalronex.highcourt.entity.apiResponse.FileAttachmentResponse.ChatAttachmentResponse;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Callback;
import retrofit2.Response;

public class PassiveChatFragmentViewModel extends AndroidViewModel {
    private static final String TAG = "PassiveChatFragmentView";
    /**
     * Created eagerly so observers can subscribe before any upload starts; results arrive through
     * postValue, which works from any thread.
     */
    MutableLiveData<ChatAttachmentResponse> chatAttachmentResponseMutableLiveData = new MutableLiveData<>();
    /**
     * Created lazily by listenMeetingFragmentViewModel; the plain getter returns null until that
     * method has run once.
     */
    private MutableLiveData<MeetingViewModel> meetingFragmentViewModelMutableLiveData;
    Application application;

    public static String getMessageText() {
        return messageText;
    }

    public static void setMessageText(String messageText) {
        PassiveChatFragmentViewModel.messageText = messageText;
    }

    /**
     * Starts as an empty string and, being static, keeps its value beyond the life of any one
     * instance.
     */
    private static String messageText = "";
    public MutableLiveData<MeetingViewModel> getMeetingFragmentViewModelMutableLiveData() {
        return meetingFragmentViewModelMutableLiveData;
    }

    public String getPayLoadType() {
        return payLoadType;
    }

    public void setPayLoadType(String payLoadType) {
        this.payLoadType = payLoadType;
    }

    /**
     * Null until setPayLoadType is called or an upload succeeds.
     */
    private String payLoadType;

    public PassiveChatFragmentViewModel(@NonNull Application application) {
        super(application);
        this.application = application;
    }

    public MutableLiveData<MeetingViewModel> listenMeetingFragmentViewModel() {
        if (meetingFragmentViewModelMutableLiveData == null)
            meetingFragmentViewModelMutableLiveData = new MutableLiveData<>();
        return meetingFragmentViewModelMutableLiveData;
    }

    public MutableLiveData<ChatAttachmentResponse> listenChatUploadsResponse() {
        return chatAttachmentResponseMutableLiveData;
    }

    /**
     * contentType sets the media type of the file part and later picks payLoadType; meetingId is
     * passed to uploadFile together with the file part.
     */
    public void uploadAttachee(File filePath, String contentType, String accesToken, String meetingId) {
        PostLoginAPIs uploadAPIs = ApiClientUploads.getClient().create(PostLoginAPIs.class);
        SharedPreferences sharedPreferences = application.getApplicationContext().getSharedPreferences("UserDetails", Context.MODE_PRIVATE);
        sharedPreferences.getString("token", "");
        final String uploadContentType = contentType;
        // The caller passes the bare token and the prefix is added here, so abc is sent to
        // uploadFile as "Bearer abc".
        accesToken = "Bearer " + accesToken;
        RequestBody requestBody = RequestBody.create(MediaType.parse(contentType), filePath);
        // The form field is named "file", and the file's own name is sent as the filename.
        MultipartBody.Part fileToUpload = MultipartBody.Part.createFormData("file", filePath.getName(), requestBody);
        retrofit2.Call<ChatAttachmentResponse> response2 = uploadAPIs.uploadFile(accesToken, fileToUpload,meetingId);
        response2.enqueue(new Callback<ChatAttachmentResponse>() {
            @Override
            public void onResponse(retrofit2.Call<ChatAttachmentResponse> call, Response<ChatAttachmentResponse> response) {
                ChatAttachmentResponse chatAttachmentResponse = response.body();
                // Retrofit gives a null body for non-2xx replies, so error responses and empty
                // bodies are posted as an unsuccessful response.
                if (chatAttachmentResponse != null) {
                    chatAttachmentResponse.setSuccess(true);
                    chatAttachmentResponse.setStatusMessage("Successful");
                    chatAttachmentResponse.setCode(response.code());
                    // Only exact matches count: image/png maps to image, application/pdf to pdf,
                    // and any other type, image/jpeg included, to document.
                    if (uploadContentType.equals("image/png")) {
                        setPayLoadType("image");
                    } else if (uploadContentType.equals("application/pdf")) {
                        setPayLoadType("pdf");
                    } else
                        setPayLoadType("document");
                    chatAttachmentResponseMutableLiveData.postValue(chatAttachmentResponse);
                } else {
                    // The failure is built from the HTTP status text and code, so a 413 reply
                    // posts code 413 with success set to false.
                    chatAttachmentResponseMutableLiveData.postValue(new ChatAttachmentResponse(response.message(), response.code(), false));
                }
            }

            @Override
            public void onFailure(retrofit2.Call<ChatAttachmentResponse> call, Throwable t) {
                // A transport error, where no HTTP reply arrives, posts the throwable's message
                // with success set to false.
                ChatAttachmentResponse attachmentResponse = new ChatAttachmentResponse(t.getMessage(), 200, false);
                chatAttachmentResponseMutableLiveData.postValue(attachmentResponse);
            }
        });
    }

}
