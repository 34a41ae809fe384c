/*
 * One slot from the slot list as parsed from JSON; the slot name is the only value that can be
 * changed after parsing.
 */
package com.jalronex.highcourt.entity.apiResponse.SlotListResponse;

import com.google.gson.annotations.SerializedName;

public class DataItem{

	@SerializedName("visibleText")
	private String visibleText;

	@SerializedName("slotName")
	private String slotName;

	@SerializedName("label")
	private String label;

	/**
	 * This is a Boolean wrapper, so it is null when the key is absent and must be checked before
	 * unboxing to boolean.
	 */
	@SerializedName("disabled")
	private Boolean disabled;

	public String getVisibleText(){
		return visibleText;
	}

	public String getSlotName(){
		return slotName;
	}


	public void setSlotName(String slotName){
		this.slotName = slotName;
	}

	public String getLabel(){
		return label;
	}

	public Boolean getDisabled(){
		return disabled;
	}

	@SerializedName("slotId")
	private String slotId;

	public String getSlotId(){
		return slotId;
	}
}
