/*
 * Carries a list of case-range strings and a message, and implements Parcelable so it can travel
 * through an Android Parcel. writeToParcel writes the list and then the message, and the Parcel
 * constructor, reached through CREATOR, reads them back in that same order.
 */
package com.jalronex.highcourt.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class CourtDetails implements Parcelable {

    private List<String> caseRange = new ArrayList<>();
    private String caseRangeMessage;

    /**
     * Reads fields in exactly the order writeToParcel writes them; reordering one side without the
     * other misreads the parcel.
     */
    protected CourtDetails(Parcel in) {
        caseRange = in.createStringArrayList();
        caseRangeMessage = in.readString();
    }

    public static final Creator<CourtDetails> CREATOR = new Creator<CourtDetails>() {
        @Override
        public CourtDetails createFromParcel(Parcel in) {
            return new CourtDetails(in);
        }

        @Override
        public CourtDetails[] newArray(int size) {
            return new CourtDetails[size];
        }
    };

    /**
     * Stores the given list reference as is, replacing the empty default list.
     */
    public CourtDetails(List<String> caseRange, String caseRangeMessage) {
        this.caseRange = caseRange;
        this.caseRangeMessage = caseRangeMessage;
    }

    public List<String> getCaseRange() {
        return caseRange;
    }

    public void setCaseRange(List<String> caseRange) {
        this.caseRange = caseRange;
    }

    public String getCaseRangeMessage() {
        return caseRangeMessage;
    }

    public void setCaseRangeMessage(String caseRangeMessage) {
        this.caseRangeMessage = caseRangeMessage;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeStringList(caseRange);
        dest.writeString(caseRangeMessage);
    }
}
