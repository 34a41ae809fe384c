/*
 * Declares the Retrofit endpoints for the account flows that run before sign-in: registration,
 * password login, OTP generation, OTP login and verification, forgot-password, and three
 * configuration reads. Each method returns a Retrofit Call that sends nothing until the caller
 * executes or enqueues it. Each body object is serialized by the converter the Retrofit instance
 * was built with. None of these methods sends an Authorization header. The String named token in
 * every POST method is sent as the Content-Type header, so callers must pass a media type there,
 * not a credential.
 */
package com.jalronex.highcourt.api;

import com.jalronex.highcourt.api.apiRequestBody.PartyUserRequest.PartyUserRegistrationRequest;
import com.jalronex.highcourt.api.apiRequestBody.PublicUserRegister.PublicUserRegisterRequest;
import com.jalronex.highcourt.api.apiRequestBody.forgotPassword.ForgotPasswordRequestBody;
import com.jalronex.highcourt.api.apiRequestBody.login.LoginRequestBody;
import com.jalronex.highcourt.api.apiRequestBody.mediaRequestBody.MediaRequestBody;
import com.jalronex.highcourt.api.apiRequestBody.register.RegisterRequestBody;
import com.jalronex.highcourt.api.apiRequestBody.verifyOPTNewUser.VerifyOtpNewUserReqBody;
import com.jalronex.highcourt.api.apiRequestBody.verifyOTP.VerifyOtpRequestBody;
import com.jalronex.highcourt.api.apiRequestBody.verifyOTPMediaNewUser.VerifyOtpMediaNewUser;
import com.jalronex.highcourt.entity.VerifyViaOTPLoginRequestBody;
import com.jalronex.highcourt.entity.VerifyViaOTPLoginadv;
import com.jalronex.highcourt.entity.apiResponse.ConfigResponse.ConfigResponse;
import com.jalronex.highcourt.entity.apiResponse.GetSubRoles.SubRolesResponse;
import com.jalronex.highcourt.entity.apiResponse.PartyUserRegisterResponse.PartyUserRegistrationResponse;
import com.jalronex.highcourt.entity.apiResponse.PublicUserRegisterResponse.PublicUserRegisterResponse;
import com.jalronex.highcourt.entity.apiResponse.appVersion.AppVersionResponse;
import com.jalronex.highcourt.entity.apiResponse.forgotPassword.ForgotPasswordResponse;
import com.jalronex.highcourt.entity.apiResponse.login.LoginResponse;
import com.jalronex.highcourt.entity.apiResponse.register.RegisterResponse;
import com.jalronex.highcourt.entity.apiResponse.verifyOTP.VerifyResponse;
import com.jalronex.highcourt.entity.customEvents.VerifyViaOTPLoginAdvWithSecret;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface AuthAPIs {
    /**
     * Posts a general registration body; the first argument becomes the Content-Type header value,
     * not an auth token.
     */
    @POST("auth/register")
    Call<RegisterResponse> PostRegister(
            @Header("Content-Type") String token,
            @Body RegisterRequestBody registerRequest
    );

    /**
     * Posts to the same path as PostRegister but with a party-user body, and decodes the reply as
     * a different response type, so the caller picks the method by the payload it holds.
     */
    @POST("auth/register")
    Call<PartyUserRegistrationResponse> PostPartyRegister(
            @Header("Content-Type") String token,
            @Body PartyUserRegistrationRequest registerRequest
    );


    /**
     * First of five methods posting to auth/login/otp; each takes a different body class and all
     * decode into LoginResponse, so adding a new login payload means adding another variant here.
     */
    @POST("auth/login/otp")
    Call<LoginResponse> PostLogViaOTPNewUser(
            @Header("Content-Type") String token,
            @Body VerifyOtpNewUserReqBody logVerifyRequest
    );

    @POST("auth/login/otp")
    Call<LoginResponse> PostLogViaOTPNewUserAdvocate(
            @Header("Content-Type") String token,
            @Body VerifyViaOTPLoginadv logVerifyRequest
    );

    /**
     * Variant of the advocate OTP login whose body class also carries a secret field alongside the
     * OTP data.
     */
    @POST("auth/login/otp")
    Call<LoginResponse> PostLogViaOTPNewUserAdvocateSecret(
            @Header("Content-Type") String token,
            @Body VerifyViaOTPLoginAdvWithSecret logVerifyRequest
    );


    @POST("auth/login/otp")
    Call<LoginResponse> PostLogViaOTPMediaNewUser(
            @Header("Content-Type") String token,
            @Body VerifyOtpMediaNewUser logVerifyRequest
    );


    /**
     * Only method here that sends X-Device-Id; Retrofit leaves a header out when its value is
     * null, so a null deviceID sends no device header at all.
     */
    @POST("auth/login")
    Call<LoginResponse> PostLogin(
            @Header("Content-Type") String token,
            @Header("X-Device-Id") String deviceID,
            @Body LoginRequestBody logRequest
    );

    @POST("auth/register")
    Call<PublicUserRegisterResponse> PostPublicRegister(
            @Header("Content-Type") String token,
            @Body PublicUserRegisterRequest logRequest
    );

    /**
     * Media registration uses its own path, unlike the other registrations that share
     * auth/register, yet decodes into the same response type as PostPublicRegister.
     */
    @POST("auth/media/register")
    Call<PublicUserRegisterResponse> PostMediaRegister(
            @Header("Content-Type") String token,
            @Body MediaRequestBody logRequest
    );

    /**
     * Reuses the forgot-password body and response types but posts to the OTP generation path; the
     * path alone decides which server action runs.
     */
    @POST("auth/otp/generate")
    Call<ForgotPasswordResponse> PostLoginWithOTPGenerate(
            @Header("Content-Type") String token,
            @Body ForgotPasswordRequestBody logGenerateRequest
    );

    @POST("auth/login/otp")
    Call<LoginResponse> PostLogViaOTP(
            @Header("Content-Type") String token,
            @Body VerifyViaOTPLoginRequestBody logVerifyRequest
    );


    /**
     * Verification returns VerifyResponse rather than LoginResponse, so a successful check here
     * does not by itself yield login data.
     */
    @POST("auth/verify-otp")
    Call<VerifyResponse> PostVerifyOTP(
            @Header("Content-Type") String token,
            @Body VerifyOtpRequestBody OTPRequest
    );

    @POST("auth/forgot-password")
    Call<ForgotPasswordResponse> PostForgotPassword(
            @Header("Content-Type") String token,
            @Body ForgotPasswordRequestBody forgotRequest
    );

    /**
     * These GET calls fix Content-Type statically and take no arguments or credentials, so they
     * can run before any login.
     */
    @Headers("Content-Type: application/json")
    @GET("auth/config")
    Call<ConfigResponse> GetConfig();

    @Headers("Content-Type: application/json")
    @GET("auth/advocate/sub-roles")
    Call<SubRolesResponse> GetAllSubRoles();

    @Headers("Content-Type: application/json")
    @GET("config/system-requirements")
    Call<AppVersionResponse> GetVersionDetails();



}
