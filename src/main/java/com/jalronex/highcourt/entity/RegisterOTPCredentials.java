/*
 * Holds OTP registration input; Lombok generates accessors and a constructor in field order.
 */
package com.jalronex.highcourt.entity;

import lombok.AllArgsConstructor;
import lombok.Data;

@Data
@AllArgsConstructor
public class RegisterOTPCredentials {

    String otp;
    String password;
    String reEnterPassword;
    String phoneNo;
}
