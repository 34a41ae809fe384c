/*
 * Four device strings: name, OS version, release and patch level.
 */
package com.jalronex.core.entity.data

data class DeviceDetails(
    val deviceName: String,
    val osVersion: String,
    val osVersionRelease: String,
    val osPatch: String
)
