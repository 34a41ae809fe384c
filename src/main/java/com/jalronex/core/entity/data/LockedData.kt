/*
 * Carries a single locked flag and nothing else.
 */
package com.jalronex.core.entity.data

data class LockedData(val locked: Boolean)
