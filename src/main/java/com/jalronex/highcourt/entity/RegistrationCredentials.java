/*
 * Carries four registration strings. Lombok supplies accessors and a constructor taking firstName,
 * lastName, enrollmentNo, phoneNo in that order.
 */
package com.jalronex.highcourt.entity;

import android.os.Parcel;
import android.os.Parcelable;

import lombok.AllArgsConstructor;
import lombok.Data;

@Data
@AllArgsConstructor
public class RegistrationCredentials implements Parcelable {

    String firstName;
    String lastName;
    String enrollmentNo;
    String phoneNo;

    @Override
    public void writeToParcel(Parcel parcel, int i) {

    }

    @Override
    public int describeContents() {
        // Zero flags no special contents such as file descriptors.
        return 0;
    }
}
