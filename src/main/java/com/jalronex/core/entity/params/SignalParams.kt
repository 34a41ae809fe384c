package com.jalronex.core.entity.params

/**
 * Where the signalling socket connects: server url, socket.io path and the join token sent in the
 * "auth" query.
 */
class SignalParams(var signalUrl: String = "", var signalPath: String = "", var token: String = "")
