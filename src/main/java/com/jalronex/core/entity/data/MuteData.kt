/*
 * Mutable mute record of flag, source, name and type, compared by reference.
 */
package com.jalronex.core.entity.data

class MuteData(var mute: Boolean, var from: String, var name: String, var type: String)
