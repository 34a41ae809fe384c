package com.jalronex.core.entity.data

/**
 * appVersion is null when the package has no versionName.
 */
data class ApplicationDetails(val appVersion: String?, val libVersion: String)
