/*
 * Holds five float measures. Lombok's all-args constructor takes them in declared order: width,
 * height, top, left, aspectRatio.
 */
package com.jalronex.highcourt.entity;

import lombok.AllArgsConstructor;
import lombok.Data;

@Data
@AllArgsConstructor
public class OrientationConfigration {
    private float width;
    private float height;
    private float top;
    private float left;
    private float aspectRatio;
}
