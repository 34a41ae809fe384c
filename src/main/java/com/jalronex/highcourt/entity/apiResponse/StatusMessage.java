/*
 * Shared status envelope. Lombok supplies accessors, equals, hashCode, toString, and empty and
 * three-argument constructors.
 */
package com.jalronex.highcourt.entity.apiResponse;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class StatusMessage {

    private String statusMessage;
    private int code;
    public boolean success;

}
