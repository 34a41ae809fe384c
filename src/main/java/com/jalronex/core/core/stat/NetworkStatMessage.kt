package com.jalronex.core.core.stat

/**
 * Network quality levels, from the jitter of received video.
 */
enum class NetworkStatMessage {
    BEST,
    MODERATE,
    POOR_SWITCH_TO_AUDIO,
    VERY_POOR_TRY_ANOTHER_NETWORK
}
