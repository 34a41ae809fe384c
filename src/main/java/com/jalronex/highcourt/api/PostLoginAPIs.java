/*
 * Declares the Retrofit endpoints used around a signed-in session: court lists, flash messages,
 * profile read and update, logout, court approval, meeting joins, case and submission posting, and
 * chat file upload, plus a few anonymous court calls. Nineteen of the methods take the
 * Authorization value as a per-call header, passed through unchanged from the caller. Eight insert
 * a userType path segment that picks the role prefix of the URL, so one method serves each role
 * whose route has that shape. The methods without Authorization (the anonymous calls and the
 * time-slot lookup) can run without a session. Each Call stays inert until executed or enqueued.
 */
package com.jalronex.highcourt.api;

import com.jalronex.highcourt.api.apiRequestBody.AddCase.AddCasePostNewRequest;
import com.jalronex.highcourt.api.apiRequestBody.ChangePassword.ChangePasswordRequestBody;
import com.jalronex.highcourt.api.apiRequestBody.MultiCourtAddCase.MultiCourtAddCaseRequestItem;
import com.jalronex.highcourt.api.apiRequestBody.UpdateProfile.UpdateProfileRequest;
import com.jalronex.highcourt.api.apiRequestBody.multiCourtSingleInstanceAdd.MultiCourtSingleAddRequest;
import com.jalronex.highcourt.entity.apiResponse.AddCase.AddCaseResponse;
import com.jalronex.highcourt.entity.apiResponse.AddedCaseList.AddedCaseListResponse;
import com.jalronex.highcourt.entity.apiResponse.AnonymousCourtList.AnonymousCourtListResponse;
import com.jalronex.highcourt.entity.apiResponse.ChangePassword.ChangePasswordResponse;
import com.jalronex.highcourt.entity.apiResponse.DeleteApproval.DeleteApprovalResponse;
import com.jalronex.highcourt.entity.apiResponse.FileAttachmentResponse.ChatAttachmentResponse;
import com.jalronex.highcourt.entity.apiResponse.GetProfileDetails.ProfileDetailsResponse;
import com.jalronex.highcourt.entity.apiResponse.JoinMeeting.JoinMeetingResponse;
import com.jalronex.highcourt.entity.apiResponse.LiveCourtList.LiveCourtListResponse;
import com.jalronex.highcourt.entity.apiResponse.MultiCourtCaseAddResponse.MultiCourtAddResponse;
import com.jalronex.highcourt.entity.apiResponse.PublicApprovalResponse.PublicApprovalResponse;
import com.jalronex.highcourt.entity.apiResponse.SlotListResponse.SlotListResponse;
import com.jalronex.highcourt.entity.apiResponse.UpdateProfileDetails.UpdateProfileDetailsResponse;
import com.jalronex.highcourt.entity.apiResponse.addSubmission.AddSubmissionResponse;
import com.jalronex.highcourt.entity.apiResponse.flashMessageResponse.FlashMessageResponse;
import com.jalronex.highcourt.entity.apiResponse.getAllCourtList.GetAllCourtListResponse;
import com.jalronex.highcourt.entity.apiResponse.logoutResponse.LogoutResponse;
import com.jalronex.highcourt.entity.apiResponse.multiCourtGetDetailsResponse.MultiCourtGetAddedDetailsResponse;

import java.util.List;

import okhttp3.MultipartBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface PostLoginAPIs {

    /**
     * userType is URL-encoded and substituted as the first path segment, e.g. "advocate" gives
     * advocate/mobile/court.
     */
    @Headers("Content-Type: application/json")
    @GET("{userType}/mobile/court")
    Call<GetAllCourtListResponse> GetAllCourtList(
      @Header("Authorization") String token,
      @Path("userType") String userType
    );


    /**
     * Issued as a GET despite its name; courtId goes in the query string, e.g. "12" gives
     * ?courtId=12, and Retrofit omits the parameter when the value is null.
     */
    @Headers("Content-Type: application/json")
    @GET("{userType}/mobile/flash-messages")
    Call<FlashMessageResponse> PostFlashMessage(
      @Header("Authorization") String token,
      @Path("userType") String userType,
      @Query("courtId") String courtIdAsString
    );

    @Headers("Content-Type: application/json")
    @GET("{userType}/mobile/profile/me")
    Call<ProfileDetailsResponse> GetProfileDetails(
      @Header("Authorization") String token,
      @Path("userType") String userType
    );


    /**
     * The annotations, not argument order, decide placement: the request object becomes the JSON
     * body and userType fills the path.
     */
    @Headers("Content-Type: application/json")
    @POST("{userType}/mobile/profile/update")
    Call<UpdateProfileDetailsResponse> PostProfileDetails(
      @Header("Authorization") String token,
      @Body UpdateProfileRequest body,
      @Path("userType") String userType
    );


    /**
     * Logout has no role segment and needs only the Authorization value.
     */
    @Headers("Content-Type: application/json")
    @POST("auth/logout")
    Call<LogoutResponse> PostLogout(
      @Header("Authorization") String token
    );


    /**
     * Shares its path with DeleteCourtApproval; only the HTTP verb differs, POST here and DELETE
     * there.
     */
    @Headers("Content-Type: application/json")
    @POST("{userType}/mobile/{courtId}/approve")
    Call<PublicApprovalResponse> PostCourtApproval(
      @Header("Authorization") String token,
      @Path("courtId") String courtId,
      @Path("userType") String userType
    );


    @Headers("Content-Type: application/json")
    @POST("user/change-password")
    Call<ChangePasswordResponse> PostChangePassword(
      @Header("Authorization") String token,
      @Body ChangePasswordRequestBody body
    );



    /**
     * Uses POST despite the Get prefix; both courtId and userType are path segments, so each must
     * be non-null for Retrofit to build the URL.
     */
    @Headers("Content-Type: application/json")
    @POST("{userType}/mobile/court/{courtId}/join")
    Call<JoinMeetingResponse> GetJoinMeeting(
      @Header("Authorization") String token,
      @Path("courtId") String courtId,
      @Path("userType") String userType
    );

    /**
     * Same shape as GetJoinMeeting, ending in secret-room/join, and decodes into the same
     * JoinMeetingResponse.
     */
    @Headers("Content-Type: application/json")
    @POST("{userType}/mobile/court/{courtId}/secret-room/join")
    Call<JoinMeetingResponse> PostSecretRoomParams(
      @Header("Authorization") String token,
      @Path("courtId") String courtId,
      @Path("userType") String userType
    );

    @DELETE("{userType}/mobile/{courtId}/approve")
    @Headers("Content-Type: application/json")
    Call<DeleteApprovalResponse> DeleteCourtApproval(
      @Header("Authorization") String token,
      @Path("courtId") String courtId,
      @Path("userType") String userType
    );


    /**
     * Anonymous endpoint with no Authorization parameter, callable without a session.
     */
    @Headers("Content-Type: application/json")
    @GET("anonymous/common/court/live-courts")
    Call<LiveCourtListResponse> GetLiveCourtList();

    /**
     * Role prefix is fixed to advocate here rather than taken from a userType argument.
     */
    @GET("advocate/mobile/courts/{courtId}/case")
    @Headers("Content-Type: application/json")
    Call<AddedCaseListResponse> GetAddedCaseList(
      @Header("Authorization") String authorization,
      @Path("courtId") String courtId
    );


    /**
     * Same path and verb as PostMultiCourtSingleInstanceAddCases; the two differ only in body
     * class and response type.
     */
    @Headers("Content-Type: application/json")
    @POST("advocate/mobile/courts/{courtId}/case")
    Call<AddCaseResponse> PostAddCases(
      @Header("Authorization") String authorization,
      @Path("courtId") String courtId,
      @Body AddCasePostNewRequest caseRequest
    );

    /**
     * Passive joins hard-code the role prefix, advocate here and media in the next method, instead
     * of using userType.
     */
    @Headers("Content-Type: application/json")
    @POST("advocate/mobile/court/passive/{courtId}/join")
    Call<JoinMeetingResponse> GetJoinPassiveMeeting(
      @Header("Authorization") String token,
      @Path("courtId") String courtId
    );


    @Headers("Content-Type: application/json")
    @POST("media/mobile/court/passive/{courtId}/join")
    Call<JoinMeetingResponse> GetJoinPassiveMeetingAsMedia(
      @Header("Authorization") String token,
      @Path("courtId") String courtId
    );

    @Headers("Content-Type: application/json")
    @GET("anonymous/court-lists")
    Call<AnonymousCourtListResponse> GetAnonymousCourtList();


    /**
     * Joins without credentials; the display name travels as a URL-encoded query parameter rather
     * than in a body.
     */
    @Headers("Content-Type: application/json")
    @POST("anonymous/court/passive/{courtId}/join")
    Call<JoinMeetingResponse> GetAnonymousJoinPassiveMeeting(
      @Path("courtId") String courtId,
      @Query("name") String name
    );


    /**
     * The offset is sent as a header string in whatever format the caller supplies; no
     * Authorization is required.
     */
    @Headers("Content-Type: application/json")
    @GET("anonymous/common/court/time-slots")
    Call<SlotListResponse> GetSlotList(
      @Header("X-Timezone-Offset") String timeZoneOffset
    );

    /**
     * Content-Type is supplied per call here; it reuses the AddCasePostNewRequest body type but
     * posts to the submission path and decodes a different response.
     */
    @POST("advocate/mobile/submission/court/{courtId}")
    Call<AddSubmissionResponse> PostSubmissions(
      @Header("Content-Type") String contentType,
      @Header("Authorization") String token,
      @Body AddCasePostNewRequest request,
      @Path("courtId") String courtId
    );

    /**
     * Marked multipart so Retrofit builds the Content-Type with its boundary itself; the Part must
     * already carry its form name and filename, and meetingId fills the path.
     */
    @Multipart
    @POST("meeting/{meetingId}/upload")
    Call<ChatAttachmentResponse> uploadFile(
        @Header("Authorization") String token, // <-- dynamic
        @Part MultipartBody.Part file,
        @Path("meetingId") String meetingId
    );

    /**
     * The body is a JSON array of court id strings, e.g. ["3","7"], letting one call fetch details
     * for several courts.
     */
    @Headers("Content-Type: application/json")
    @POST("advocate/courts/filter/case")
    Call<MultiCourtGetAddedDetailsResponse> PostGetMultiCourtDetails(
      @Header("Authorization") String authorization,
      @Body List<String> courtIds
    );

    /**
     * Sends a list of items so cases for several courts go in one request, decoding into the same
     * response type as the single-court variant below.
     */
    @Headers("Content-Type: application/json")
    @POST("advocate/mobile/courts/case")
    Call<MultiCourtAddResponse> PostMultiCourtAddCases(
      @Header("Authorization") String authorization,
      @Body List<MultiCourtAddCaseRequestItem> request
    );


    @Headers("Content-Type: application/json")
    @POST("advocate/mobile/courts/{courtId}/case")
    Call<MultiCourtAddResponse> PostMultiCourtSingleInstanceAddCases(
      @Header("Authorization") String authorization,
      @Path("courtId") String courtId,
      @Body MultiCourtSingleAddRequest request
    );

}
