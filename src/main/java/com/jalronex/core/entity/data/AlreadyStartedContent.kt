/*
 * Wraps a single ContentStatusData as its only field.
 */
package com.jalronex.core.entity.data

data class AlreadyStartedContent(val contentStatusData: ContentStatusData)
