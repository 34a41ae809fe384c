/*
 * Mutable holder for one co-watch message: its type, sender and event, optional PDF, image, video
 * or audio payloads, and the sending participant.
 */
package com.jalronex.core.entity.data

class CowatchData {
    var type: String? = null

    var from: String? = null

    var event: String? = null

    var pdf: CowatchDocData? = null

    var image: CowatchImageData? = null

    var video: CowatchVideoData? = null

    var audio: CowatchAudioData? = null

    var fromParticipant: Participant? = null
}
