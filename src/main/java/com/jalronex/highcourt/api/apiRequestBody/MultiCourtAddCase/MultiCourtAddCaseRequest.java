/*
 * Top-level wrapper that holds one MultiCourtAddCaseRequestItem per court under the capitalised
 * JSON key MultiCourtAddCaseRequest. Editing the annotation changes that key.
 */
package com.jalronex.highcourt.api.apiRequestBody.MultiCourtAddCase;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MultiCourtAddCaseRequest{

	@SerializedName("MultiCourtAddCaseRequest")
	private List<MultiCourtAddCaseRequestItem> multiCourtAddCaseRequest;

	public void setMultiCourtAddCaseRequest(List<MultiCourtAddCaseRequestItem> multiCourtAddCaseRequest){
		this.multiCourtAddCaseRequest = multiCourtAddCaseRequest;
	}

	public List<MultiCourtAddCaseRequestItem> getMultiCourtAddCaseRequest(){
		return multiCourtAddCaseRequest;
	}
}
