/*
 * Pairs a username with a password; Lombok generates accessors, equals, hashCode, toString and a
 * two-argument constructor.
 */
package com.jalronex.highcourt.entity;

import lombok.AllArgsConstructor;
import lombok.Data;

@Data
@AllArgsConstructor
public class LoginCredentials {
    private String username;
    private String password;
}
