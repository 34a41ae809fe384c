package com.jalronex.core.entity.data

/**
 * path is the url of the newest content picture.
 */
data class ContentUpdateData(val path: String)
