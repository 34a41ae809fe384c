/*
 * Holds the mutable state of one room or meeting connection: its identifiers, the user's name,
 * picture and role, and room flags such as locked, waiting, record and streaming. It also holds
 * optional nested data for multi-broadcast, features, started content, co-watch and user pinning.
 * All fields are set after construction.
 */
package com.jalronex.core.entity.data

class ConnectionData {
    var roomID: String? = null

    var type: String? = null

    var name: String? = null

    var profilePic: String? = null

    var role: String? = null

    var authenticated: Boolean = false

    var meetingID: String? = null

    /**
     * callID and layout are non-null and start as empty strings, while the other String fields
     * start as null.
     */
    var callID: String = ""

    var layout: String = ""

    var multiBroadcastList: MultiBroadcastList? = null

    var multiBroadcastStatus: MultiBroadcast? = null

    var feature: Feature? = null

    var locked: Boolean = false

    var waiting: Boolean = false

    var secure: Boolean = false

    var record: Boolean = false

    var streaming: Boolean = false

    var rtmp: Boolean = false

    var content: AlreadyStartedContent? = null

    var needsContentPermission: Boolean = false

    var protocol: String? = null

    var coWatch: CowatchInitialData? = null

    var userPinning: UserPinningInitialData? = null
}
