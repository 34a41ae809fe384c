/*
 * Builds a user-agent string describing the app and device, and keeps it with audio and video
 * flags. Each constructor sets the flags first. It then calls userAgent with app details read
 * through the package manager and device details read from Build. The string is therefore computed
 * once, at construction, and is not refreshed later.
 */
package com.jalronex.core.entity.data

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build

class Device {
    var audio = false
    var video = false
    var device = ""

    constructor(audio: Boolean, video: Boolean, context: Context) {
        this.audio = audio
        this.video = video
        device = userAgent(
            getAppDetails(context),
            getDeviceDetails(),
            context = context
        )
    }

    /**
     * Enables both audio and video by default, then builds the same user-agent string as the other
     * constructor.
     */
    constructor(context: Context) {
        audio = true
        video = true
        device = userAgent(
            getAppDetails(context),
            getDeviceDetails(),
            context = context
        )
    }

    /**
     * osVersion is the numeric API level (for example "34"), while osVersionRelease is the
     * user-visible release name.
     */
    private fun getDeviceDetails(): DeviceDetails {
        return DeviceDetails(
            deviceName = getDeviceInfo(),
            osVersion = Build.VERSION.SDK_INT.toString(),
            osVersionRelease = Build.VERSION.RELEASE,
            osPatch = Build.VERSION.SECURITY_PATCH
        )
    }

    private fun getAppDetails(context: Context): ApplicationDetails {
        val appVersion= try {
            context.packageManager.getPackageInfo(context.packageName, 0)
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
            null
        }
        return ApplicationDetails(
            appVersion = appVersion!!.versionName,
            libVersion = "null"
        )
    }

    /**
     * Joins the parts in a fixed order. There is no space before the first "(" and none between
     * ")(". For example: AppName/Demo AppVersion/1.2 Device/Acme X1 Version/34(14 -
     * patch)(Android) Library_Version/null.
     */
    private fun userAgent(
        applicationDetails: ApplicationDetails,
        deviceDetails: DeviceDetails,
        context: Context
    ): String {
        return StringBuilder()
            .append("AppName/").append(context.getAppName()).append(" ")
            .append("AppVersion/").append(applicationDetails.appVersion).append(" ")
            .append("Device/").append(deviceDetails.deviceName).append(" ")
            .append("Version/").append(deviceDetails.osVersion)
            .append("(").append(deviceDetails.osVersionRelease)
            .append(" - ").append(deviceDetails.osPatch).append(")")
            .append("(").append("Android").append(")").append(" ")
            .append("Library_Version/").append(applicationDetails.libVersion)
            .toString()
    }

    /**
     * Returns the application label that the package manager resolves from applicationInfo.
     * Because it is declared inside Device, this extension can only be called where a Device is in
     * scope.
     */
    fun Context.getAppName(): String {
        return applicationInfo.loadLabel(packageManager).toString()
    }

    private fun getDeviceInfo(): String {
        val manufacturer = Build.MANUFACTURER
        val model = Build.MODEL
        // startsWith is case-sensitive, so the manufacturer is left out only on an exact prefix.
        // MODEL "Acme X1" with MANUFACTURER "Acme" gives "Acme X1". MODEL "X1" with MANUFACTURER
        // "acme" gives "Acme X1".
        return if (model.startsWith(manufacturer)) {
            capitalize(model)
        } else {
            capitalize(manufacturer) + " " + model
        }
    }

    /**
     * Upper-cases only the first character and leaves the rest unchanged, so "acme x1" becomes
     * "Acme x1". Null or empty input returns an empty string.
     */
    private fun capitalize(s: String?): String {
        if (s == null || s.isEmpty()) return ""
        val first = s[0]
        return if (Character.isUpperCase(first)) s else Character.toUpperCase(first) + s.substring(1)
    }
}
