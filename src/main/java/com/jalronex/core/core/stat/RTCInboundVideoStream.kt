/*
 * Holds five inbound video stream stat values, each loosely typed as Any.
 */
package com.jalronex.core.core.stat

data class  RTCInboundVideoStream (
 val jitter: Any,
 val packectRecvdPerSec: Any,
 val framesRecvdPerSec: Any,
 val framesDecodedPerSec: Any ,
 val minimumPlayoutDelay : Any

        )
