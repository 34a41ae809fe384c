/*
 * Holds video capture and encoding settings: sending, resolution, frame rate, aspect-ratio bounds,
 * scale-down size and codec. Internal fields with private setters can be read only inside this
 * module and changed only by this class.
 */
package com.jalronex.core.entity.params

class VideoParams {
    internal var enabledLoopback = false
        private set
    internal var enabledTracing = false
        private set
    val flexFEC: Boolean = false


    internal var renderVideo = false
        private set

    var resolutionSelected: Boolean = false
    var videoSendingEnabled: Boolean = true

    /**
     * The default 800x450 gives about 1.78, inside the 1.7 to 1.8 range, and so does 256x144.
     */
    var minAspectRatio = 1.7
    var maxAspectRatio = 1.8

    var scaleDownWidth: Int = 256
    var scaleDownHeight: Int = 144

    var videoHeight: Int = 450
    var videoWidth: Int = 800

    var videoFPS: Int = 30
    internal val videoBitrate: Int = 256
    internal val videoCodec: String = CODEC_H264
    internal val hardwareEncoding: Boolean = true


    var enabledCamera2: Boolean = true
    val enabledCapturetoTexture: Boolean = true
    var prefMaxWidth: Int = 1280
    private val preferedMaxWidths = listOf<Int>(640)

    /**
     * These are mutable and read when an instance is created, so changing CODEC_H264 affects only
     * later instances' videoCodec.
     */
    companion object {
        var CODEC_VP8 = "VP8"
        var CODEC_VP9 = "VP9"
        var CODEC_H264 = "H264"
    }

}
