package com.jalronex.core.entity.data

/**
 * The moderator's answer arrives wrapped; response may be missing.
 */
data class ContentPermissionModeratorData(val response: ContentPermissionResponseData?)
