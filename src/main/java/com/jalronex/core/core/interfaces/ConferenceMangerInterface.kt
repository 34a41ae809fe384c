/*
 * Defines the operations the app calls to run a conference: joining and leaving, media toggles,
 * pinning, hand raising, content permission and sending raw events. It extends IBreakOut, so any
 * implementer must also provide the breakout operations.
 */
package com.jalronex.core.core.interfaces

import com.jalronex.core.breakout.interfaces.IBreakOut
import com.jalronex.core.entity.data.Participant
import com.jalronex.core.entity.params.ConferenceParams
import com.jalronex.core.entity.params.ViewParams

interface ConferenceMangerInterface : IBreakOut {
    /**
     * The declared exception lets Java callers catch IllegalAccessException from initConfernce;
     * the String result is whatever the implementation returns.
     */
    @Throws(IllegalAccessException::class)
    fun initConfernce(conferenceParams: ConferenceParams): String
    fun drawVideoOnSurface(viewParams: ViewParams)
    fun exitConfernce(exitType: Int)
    fun pinUsers(pinUserList: List<String>)
    fun me(): Participant
    fun toggleCamera()
    fun enableVideo(enable: Boolean): Boolean
    fun enableAudio(enable: Boolean): Boolean
    fun onAppResumes(viewParams: ViewParams)
    fun onAppPause()
    fun raiseHand(raise: Boolean)
    /**
     * This is a property, not a method, so implementers supply a getter.
     */
    val handRaisedCount: Int
    fun sendDataToServer(event: String, data: String)
    fun scaleDownVideoOnOrientation(portrait: Boolean)
    fun contentPermission(participantId: String, allow: Boolean)
    fun makeCoHost(callId:String, token:String)

}
