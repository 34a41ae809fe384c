/*
 * Pairs from with a permission flag, both non-null.
 */
package com.jalronex.core.entity.data

data class ContentPermissionData(val from: String, val permission: Boolean)
