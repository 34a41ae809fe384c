/*
 * Holds chat screen state and uploads chat attachments. uploadAttachee sends a file as a multipart
 * part and gets the reply back asynchronously. Its callback sets the payload type from the content
 * type, then posts the reply to the upload LiveData that listenChatUploadsResponse hands out. The
 * meeting and chat list holders are created lazily by their listen methods, so their get methods
 * return null until the matching listen method has run. The draft message text is kept in a static
 * field, so every instance shares it.
 */
package com.jalronex.highcourt.ui.viewmodel;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.jalronex.core.entity.data.Chat;
import com.jalronex.highcourt.api.ApiClientUploads;
import com.jalronex.highcourt.api.PostLoginAPIs;
import com.jalronex.highcourt.entity.apiResponse.FileAttachmentResponse.ChatAttachmentResponse;

import java.io.File;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ActiveChatFragmentViewModel extends AndroidViewModel {

    private static final String TAG = "ActiveChatFragmentViewModel";
    private MutableLiveData<MeetingViewModel> meetingFragmentViewModelMutableLiveData;

    /**
     * Static, so the draft text is shared by all instances and outlives any single ViewModel; it
     * starts as the empty string.
     */
    private static String messageText = "";
    /**
     * Null until the first successful upload callback sets it to "image", "pdf" or "document".
     */
    private String payLoadType;

    public static String getMessageText() {
        return messageText;
    }

    public static void setMessageText(String messageText) {
        ActiveChatFragmentViewModel.messageText = messageText;
    }

    public String getPayLoadType() {
        return payLoadType;
    }

    public void setPayLoadType(String payLoadType) {
        this.payLoadType = payLoadType;
    }




    /**
     * Returns null until listenMeetingFragmentViewModel has created the holder.
     */
    public MutableLiveData<MeetingViewModel> getMeetingFragmentViewModelMutableLiveData() {
        return meetingFragmentViewModelMutableLiveData;
    }


    /**
     * Created eagerly, so listenChatUploadsResponse never returns null and observers can attach
     * before any upload starts.
     */
    MutableLiveData<ChatAttachmentResponse> chatAttachmentResponseMutableLiveData = new MutableLiveData<>();

    Application application;

    public ActiveChatFragmentViewModel(@NonNull Application application) {
        super(application);
        this.application = application;
    }

    /**
     * Creates the holder on the first call and returns that same instance afterwards, so every
     * observer shares one LiveData.
     */
    public MutableLiveData<MeetingViewModel> listenMeetingFragmentViewModel() {

        if (meetingFragmentViewModelMutableLiveData == null){
            meetingFragmentViewModelMutableLiveData = new MutableLiveData<>();
        }


        return meetingFragmentViewModelMutableLiveData;

    }


    public MutableLiveData<ChatAttachmentResponse> listenChatUploadsResponse() {

        return chatAttachmentResponseMutableLiveData;
    }


    /**
     * Builds and enqueues the request on the caller's thread, and Retrofit runs the callback
     * later. Results therefore reach observers only through the LiveData, using postValue, which
     * works from any thread. The token is prefixed before being passed to uploadFile, so "abc"
     * becomes "Bearer abc".
     */
    public void uploadAttachee(File file, String uploadContentType,String token, String roomId) {

        PostLoginAPIs api = ApiClientUploads.getClient().create(PostLoginAPIs.class);
        application.getApplicationContext().getSharedPreferences("UserDetails", Context.MODE_PRIVATE).getString("token", "");

        String tokenfinal = "Bearer " + token;
        RequestBody requestBody = RequestBody.create(MediaType.parse(uploadContentType), file);
        // The form field is named "file", and the part carries the file's own name as its
        // filename.
        MultipartBody.Part body =
                MultipartBody.Part.createFormData("file", file.getName(), requestBody);

        Call<ChatAttachmentResponse> call = api.uploadFile(tokenfinal, body, roomId);

        call.enqueue(new Callback<ChatAttachmentResponse>() {
            @Override
            public void onResponse(Call<ChatAttachmentResponse> call, Response<ChatAttachmentResponse> response) {
                // Retrofit gives a null body for non-2xx responses. In that case a failure
                // carrying the response code is posted.
                ChatAttachmentResponse response1 = response.body();
                if (response1 != null) {
                    // The server body is marked successful and stamped with the HTTP code, such as
                    // 200, before it is posted.
                    response1.setSuccess(true);
                    response1.setStatusMessage("Successful");
                    response1.setCode(response.code());
                    // This is an exact, case-sensitive match: "image/png" gives "image",
                    // "application/pdf" gives "pdf", and anything else, such as "image/jpeg",
                    // gives "document". The type is set before postValue, so an observer that
                    // reads getPayLoadType sees the new value.
                    if (uploadContentType.equals("image/png")) {
                        setPayLoadType("image");
                    } else if (uploadContentType.equals("application/pdf")) {
                        setPayLoadType("pdf");

                    } else {
                        setPayLoadType("document");
                    }
                    chatAttachmentResponseMutableLiveData.postValue(response1);
                } else {
                    chatAttachmentResponseMutableLiveData.postValue(
                            new ChatAttachmentResponse(response.message(), response.code(), false));
                }
            }

            @Override
            public void onFailure(Call<ChatAttachmentResponse> call, Throwable t) {
                // On a network or conversion failure, the throwable's message is posted with the
                // success flag false, so observers handle every outcome through one LiveData.
                ChatAttachmentResponse response = new ChatAttachmentResponse(t.getMessage(),200,false);
                chatAttachmentResponseMutableLiveData.postValue(response);
            }
        });

    }


    private MutableLiveData<List<Chat>> chatMutableLiveData;
    public MutableLiveData<List<Chat>> getChatMutableLiveData() {
        return chatMutableLiveData;
    }

    /**
     * Uses the same lazy pattern: getChatMutableLiveData returns null until this method has run
     * once.
     */
    public MutableLiveData<List<Chat>> listenChatList() {
        if (chatMutableLiveData == null){
            chatMutableLiveData = new MutableLiveData<>();
        }
        return chatMutableLiveData;
    }

}
