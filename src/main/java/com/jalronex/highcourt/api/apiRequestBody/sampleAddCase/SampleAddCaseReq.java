/*
 * Wrapper that puts a list of SampleAddCaseReqItem under the capitalised JSON key
 * SampleAddCaseReq. The list is null until setSampleAddCaseReq is called.
 */
package com.jalronex.highcourt.api.apiRequestBody.sampleAddCase;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SampleAddCaseReq{

	@SerializedName("SampleAddCaseReq")
	private List<SampleAddCaseReqItem> sampleAddCaseReq;

	public List<SampleAddCaseReqItem> getSampleAddCaseReq(){
		return sampleAddCaseReq;
	}

	public void setSampleAddCaseReq(List<SampleAddCaseReqItem> sampleAddCaseReq) {
		this.sampleAddCaseReq = sampleAddCaseReq;
	}
}
