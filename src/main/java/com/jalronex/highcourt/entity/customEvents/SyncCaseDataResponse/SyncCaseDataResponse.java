/*
 * Read-only case-sync envelope: the sender under 'from' and the payload under 'event', using this
 * package's Event type.
 */
package com.jalronex.highcourt.entity.customEvents.SyncCaseDataResponse;

import com.google.gson.annotations.SerializedName;

public class SyncCaseDataResponse {

	@SerializedName("from")
	private String from;

	public String getFrom() {
		return from;
	}

	@SerializedName("event")
	private Event event;

	public Event getEvent() {
		return event;
	}
}
