/*
 * Holds one public court entry as four strings fixed at construction. Getters expose the id, name
 * and type, while courtDate has no getter and sits only in its package-visible field.
 */
package com.jalronex.highcourt.entity;

/**
 * One court row of the public (anonymous) court list.
 */
public class AnonymousCourtListDataClass {
    String courtId;
    String courtName;
    String courtDate;
    String courtType;

    public AnonymousCourtListDataClass(String courtId, String courtName, String courtDate, String courtType) {
        this.courtId = courtId;
        this.courtName = courtName;
        this.courtDate = courtDate;
        this.courtType = courtType;
    }

    public String getCourtId() {
        return courtId;
    }

    public String getCourtName() {
        return courtName;
    }

    public String getCourtType() {
        return courtType;
    }
}
