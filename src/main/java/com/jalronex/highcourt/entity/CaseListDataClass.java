package com.jalronex.highcourt.entity;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.Setter;

/**
 * One row of a court's case list: a category heading (isParent), a case number under it, or a
 * submission slot (isSubmission, slot id in caseNo). Serializable so that the list survives
 * PrimaryMeetingExternalParams' writeList.
 */
@Getter
@AllArgsConstructor
public class CaseListDataClass implements Serializable {
    String id;
    String caseNo;
    boolean isSubmission;
    boolean isParent;
    String categoryName;
    String categoryValue;
    @Setter
    boolean isSelected;
    String courtId;
    boolean isCurrentCase;
}
