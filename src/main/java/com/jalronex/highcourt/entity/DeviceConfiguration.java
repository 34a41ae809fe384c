/*
 * Groups two PreviewConfiguration values, mobile and tablet; Lombok generates accessors and the
 * constructor.
 */
package com.jalronex.highcourt.entity;

import lombok.AllArgsConstructor;
import lombok.Data;

@Data
@AllArgsConstructor
public class DeviceConfiguration {
    PreviewConfiguration mobile;
    PreviewConfiguration tablet;
}
