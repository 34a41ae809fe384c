package com.jalronex.core.entity.data

/**
 * A mute from the server. from is null when the admin muted; mutedBy is filled in locally.
 */
class MuteMeData(var mute: Boolean, var from: String?, var type: String, var mutedBy: String?)
