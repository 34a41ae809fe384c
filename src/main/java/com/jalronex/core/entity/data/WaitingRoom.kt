/*
 * Carries a single waiting flag and nothing else.
 */
package com.jalronex.core.entity.data

data class WaitingRoom(val waiting: Boolean)
