package com.jalronex.core.core.interfaces

/**
 * Receives every signalling event by its name, with its first argument as text.
 */
interface OnSignallingEvents {
    fun onSignalReceived(event: String, data: String)
}
