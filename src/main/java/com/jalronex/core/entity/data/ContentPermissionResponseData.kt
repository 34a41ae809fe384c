/*
 * The answer inside ContentPermissionModeratorData: permitted flag and target.
 */
package com.jalronex.core.entity.data

data class ContentPermissionResponseData(val permitted: Boolean, val to: String)
