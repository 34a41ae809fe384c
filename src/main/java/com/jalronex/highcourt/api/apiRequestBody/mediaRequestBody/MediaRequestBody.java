package com.jalronex.highcourt.api.apiRequestBody.mediaRequestBody;

import com.jalronex.highcourt.api.apiRequestBody.PublicUserRegister.PublicUserRegisterRequest;

/**
 * Media registration sends the same fields as public registration.
 */
public class MediaRequestBody extends PublicUserRegisterRequest {

    public MediaRequestBody(String firstName, String lastName, String phone, String roles) {
        super(firstName, lastName, phone, roles);
    }
}
