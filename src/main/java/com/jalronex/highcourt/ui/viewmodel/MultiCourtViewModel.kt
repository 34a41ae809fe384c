/*
 * Backs a multi-court screen by forwarding calls for the court list, added details, case adds,
 * added cases, slots and meeting joins to four repositories, each built once from the application.
 * It also holds three MutableLiveData channels that survive configuration changes. The API methods
 * only return the repositories' LiveData, and nothing in this class fills the channels. Each
 * channel is reached through a get-named and a listen-named function that return the same
 * instance, so observers of either see the same values. Two plain fields carry the change-court
 * selection and the court being joined.
 */
package com.jalronex.highcourt.ui.viewmodel

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.jalronex.highcourt.api.apiRequestBody.multiCourtSingleInstanceAdd.MultiCourtSingleAddRequest
import com.jalronex.highcourt.entity.apiResponse.AddedCaseList.AddedCaseListResponse
import com.jalronex.highcourt.entity.apiResponse.JoinMeeting.JoinMeetingResponse
import com.jalronex.highcourt.entity.apiResponse.MultiCourtCaseAddResponse.MultiCourtAddResponse
import com.jalronex.highcourt.entity.apiResponse.SlotListResponse.SlotListResponse
import com.jalronex.highcourt.entity.apiResponse.getAllCourtList.CourtListItem
import com.jalronex.highcourt.entity.apiResponse.getAllCourtList.GetAllCourtListResponse
import com.jalronex.highcourt.entity.apiResponse.multiCourtGetDetailsResponse.MultiCourtGetAddedDetailsResponse
import com.jalronex.highcourt.repository.CaseListRepository
import com.jalronex.highcourt.repository.CourtListRepository
import com.jalronex.highcourt.repository.MultiCourtCaseListRepository
import com.jalronex.highcourt.repository.YouAreHereRepository

class MultiCourtViewModel(
    application: Application,
) : AndroidViewModel(application) {
    var multiCourtCaseListRepository: MultiCourtCaseListRepository =
        MultiCourtCaseListRepository(application)
    var courtListRepository: CourtListRepository =
        CourtListRepository(application)
    var youAreHereRepository: YouAreHereRepository =
        YouAreHereRepository(application)
    var caseListRepository: CaseListRepository = CaseListRepository(application)

    @JvmField val getAllCourtDetailsMutableLiveData = MutableLiveData<GetAllCourtListResponse>()
    @JvmField val getMultipleCourtDetailsMutableLiveData =
        MutableLiveData<MultiCourtGetAddedDetailsResponse>()
    @JvmField val chipCurrentCourtDetailsMutableLiveData = MutableLiveData<CourtListItem>()
    /**
     * Starts false and is only read or written by callers; no method in this class touches it.
     */
    var changeCourtBnSelected = false
    /**
     * Starts as an empty string and is set by callers; no method here reads it.
     */
    var joiningCourtID = ""
    fun PostMultiCourtSingleAddCase(
        courtId: String,
        multiCourtSingleAddRequest: MultiCourtSingleAddRequest,
    ): LiveData<MultiCourtAddResponse> {
        return multiCourtCaseListRepository.PostMultiCourtSingleAddCase(
            courtId,
            multiCourtSingleAddRequest
        )
    }

    /**
     * All selected court ids go in one call. The response comes back through the returned
     * LiveData, not through getMultipleCourtDetailsMutableLiveData.
     */
    fun PostGetMultiCourtDetails(
        selectedCourts: List<String>,
    ): LiveData<MultiCourtGetAddedDetailsResponse> {
        return multiCourtCaseListRepository.PostGetMultiCourtGetAddedDetails(
            selectedCourts
        )
    }

    fun GetAllCourtListAPICall(): LiveData<GetAllCourtListResponse> {
        return courtListRepository.GetCourtListAPICall()
    }

    fun GetJoinMeeting(courtId: String): LiveData<JoinMeetingResponse> =
        multiCourtCaseListRepository.GetJoinMeetingAPICall(courtId)

    /**
     * Unlike the other court calls, this one accepts a nullable court id and goes through the
     * case-list repository.
     */
    fun GetAddedCaseList(courtId: String?): LiveData<AddedCaseListResponse> {
        return caseListRepository.GetAddedCaseListAPICall(courtId)
    }

    fun GetSlotList(): LiveData<SlotListResponse> = youAreHereRepository.GetSlotListAPICall()

    fun getGetAllCourtDetailsMutableLiveData(): MutableLiveData<GetAllCourtListResponse> =
        getAllCourtDetailsMutableLiveData

    /**
     * Returns the court-list channel, the same object as getGetAllCourtDetailsMutableLiveData, not
     * the chip channel.
     */
    fun listenCurrentCourtDetails(): MutableLiveData<GetAllCourtListResponse> =
        getAllCourtDetailsMutableLiveData

    fun getGetMultipleCourtDetailsMutableLiveData(): MutableLiveData<MultiCourtGetAddedDetailsResponse> =
        getMultipleCourtDetailsMutableLiveData

    fun listenMultipleCourtDetails(): MutableLiveData<MultiCourtGetAddedDetailsResponse> =
        getMultipleCourtDetailsMutableLiveData

    fun getChipCurrentCourtDetailsMutableLiveData(): MutableLiveData<CourtListItem> =
        chipCurrentCourtDetailsMutableLiveData

    /**
     * Same instance as getChipCurrentCourtDetailsMutableLiveData, so a value posted through one
     * reaches observers of the other.
     */
    fun listenChipCurrentCourtDetails(): MutableLiveData<CourtListItem> =
        chipCurrentCourtDetailsMutableLiveData
}
