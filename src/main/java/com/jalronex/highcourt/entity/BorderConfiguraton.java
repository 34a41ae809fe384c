/*
 * Holds two strings, hex and rgb; Lombok generates accessors and a constructor taking both.
 */
package com.jalronex.highcourt.entity;

import lombok.AllArgsConstructor;
import lombok.Data;

@Data
@AllArgsConstructor
public class BorderConfiguraton {
    private String hex;
    private String rgb;
}
