/*
 * Bundles a case list, the selected court ids, a primary court id and secret-room values: that
 * room's court id and case number, plus already-in-room and direct-room flags. It implements
 * Parcelable so Android can carry it between components. CREATOR hands each parcel to the Parcel
 * constructor, which must read the fields in the same sequence that writeToParcel writes them.
 */
package com.jalronex.highcourt.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class PrimaryMeetingExternalParams implements Parcelable {

    /**
     * Created empty here so the Parcel constructor can fill it with readList; the other
     * constructor replaces it with the caller's list.
     */
    List<CaseListDataClass> caseListDataClassList = new ArrayList<>();

    private List<String> selectedCourtIdList = new ArrayList<>();

    private String courtIDOfSecretRoom;

    private String caseNumberForSecretRoom;

    private String primaryCourtID;

    private Boolean isAlreadyInSecretRoom;

    Boolean isDirectSecretRoom;

    /**
     * Android calls createFromParcel to rebuild an instance and newArray to size arrays of this
     * type.
     */
    public static final Creator<PrimaryMeetingExternalParams> CREATOR = new Creator<PrimaryMeetingExternalParams>() {
        @Override
        public PrimaryMeetingExternalParams createFromParcel(Parcel in) {
            return new PrimaryMeetingExternalParams(in);
        }

        @Override
        public PrimaryMeetingExternalParams[] newArray(int size) {
            return new PrimaryMeetingExternalParams[size];
        }
    };

    public List<CaseListDataClass> getCaseListDataClassList() {
        return caseListDataClassList;
    }

    public void setCaseListDataClassList(List<CaseListDataClass> caseListDataClassList) {
        this.caseListDataClassList = caseListDataClassList;
    }

    public List<String> getSelectedCourtIdList() {
        return selectedCourtIdList;
    }

    public void setSelectedCourtIdList(List<String> selectedCourtIdList) {
        this.selectedCourtIdList = selectedCourtIdList;
    }

    public String getCaseNumberForSecretRoom() {
        return caseNumberForSecretRoom;
    }

    public void setCaseNumberForSecretRoom(String caseNumberForSecretRoom) {
        this.caseNumberForSecretRoom = caseNumberForSecretRoom;
    }

    public Boolean getDirectSecretRoom() {
        return isDirectSecretRoom;
    }

    public void setDirectSecretRoom(Boolean directSecretRoom) {
        isDirectSecretRoom = directSecretRoom;
    }

    public String getPrimaryCourtID() {
        return primaryCourtID;
    }

    public void setPrimaryCourtID(String primaryCourtID) {
        this.primaryCourtID = primaryCourtID;
    }

    public Boolean getIsAlreadyInSecretRoom() {
        return isAlreadyInSecretRoom;
    }

    public void setIsAlreadyInSecretRoom(Boolean alreadyInSecretRoom) {
        isAlreadyInSecretRoom = alreadyInSecretRoom;
    }

    public String getCourtIDOfSecretRoom() {
        return courtIDOfSecretRoom;
    }

    public void setCourtIDOfSecretRoom(String courtIDOfSecretRoom) {
        this.courtIDOfSecretRoom = courtIDOfSecretRoom;
    }

    /**
     * Reads the court id list, case list, primary id, in-room flag, secret-room court id,
     * direct-room flag and secret-room case number, mirroring writeToParcel.
     */
    public PrimaryMeetingExternalParams(Parcel in){

        // readList appends into the existing list, so both lists must already be non-null, which
        // the field initializers guarantee. The given class loader resolves the element classes.
        in.readList(selectedCourtIdList, CaseListDataClass.class.getClassLoader());
        in.readList(caseListDataClassList, CaseListDataClass.class.getClassLoader());

        primaryCourtID = in.readString();
        // A stored 1 becomes true and a 0 becomes false, so flags read from a parcel are never
        // null.
        isAlreadyInSecretRoom = in.readByte() != 0;
        courtIDOfSecretRoom = in.readString();
        isDirectSecretRoom = in.readByte() != 0;
        caseNumberForSecretRoom = in.readString();
    }


    /**
     * Parameter order differs from both the field order and the parcel order: courtID is second
     * and the selected court id list is last. The Boolean and String parameters can be swapped
     * without a compile error.
     */
    public PrimaryMeetingExternalParams(List<CaseListDataClass> caseListDataClassList, String courtID, Boolean isDirectSecretRoom, Boolean isAlreadyInSecretRoom, String courtIDOfSecretRoom, String caseNumberForSecretRoom, List<String> selectedCourtIdList) {
        this.primaryCourtID = courtID;
        this.caseListDataClassList = caseListDataClassList;
        this.isAlreadyInSecretRoom = isAlreadyInSecretRoom;
        this.selectedCourtIdList = selectedCourtIdList;
        this.courtIDOfSecretRoom = courtIDOfSecretRoom;

        this.isDirectSecretRoom = isDirectSecretRoom;
        this.caseNumberForSecretRoom = caseNumberForSecretRoom;
    }

    @Override
    public int describeContents() {
        // Zero means the parcel holds no special objects such as file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Same order as the Parcel constructor reads
        try {
            dest.writeList(selectedCourtIdList);
            dest.writeList(caseListDataClassList);
        }catch (Exception e){
            e.printStackTrace();
        }

        // Strings and flag bytes alternate from here: primary id, in-room flag, secret-room court
        // id, direct-room flag, case number. Any change here must be mirrored in the Parcel
        // constructor.
        dest.writeString(primaryCourtID);
        // The flags are unboxed to choose 1 or 0, so they must be non-null when writing.
        dest.writeByte((byte) (isAlreadyInSecretRoom ? 1 : 0));
        dest.writeString(courtIDOfSecretRoom);
        dest.writeByte((byte) (isDirectSecretRoom ? 1 : 0));
        dest.writeString(caseNumberForSecretRoom);
    }
}
