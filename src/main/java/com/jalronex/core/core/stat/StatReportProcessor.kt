/*
 * Turns WebRTC stats reports into network quality events by averaging inbound video jitter over a
 * rolling window. process hands each report to the IO dispatcher, where processVideoStat picks out
 * inbound video stream entries, folds their jitter into jitterList and maps the average to a
 * NetworkStatMessage. The listener is told only when that status differs from prev_status, and the
 * callback is posted to the main looper. jitterList, arrayListIter and prev_status carry over
 * between reports.
 */
package com.jalronex.core.core.stat

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.jalronex.core.core.interfaces.OnConferenceEvents
import com.jalronex.core.log.VConsolLogger
import java.math.BigInteger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.webrtc.RTCStats
import org.webrtc.RTCStatsReport

class StatReportProcessor(
    val context: Context,
    val conferenceEvents: OnConferenceEvents
) {

    var IO_SCOPE = CoroutineScope(Dispatchers.IO)
    /**
     * Next slot to overwrite once jitterList holds SAMPLE_SIZE samples; it wraps back to 0.
     */
    var arrayListIter : Int = 0
    var jitterList = ArrayList<Double>()
    private var bytesSentPrevious = BigInteger("0")
    var handler = Handler(Looper.getMainLooper())
    private var SAMPLE_SIZE: Int = 20;
    var prev_status : NetworkStatMessage =NetworkStatMessage.BEST;

    fun process(stats: RTCStatsReport) {


        // The lock stops concurrent launches from interleaving updates to jitterList,
        // arrayListIter and prev_status when reports arrive faster than they are processed.
        IO_SCOPE.launch { synchronized(this@StatReportProcessor) { processVideoStat(stats) } }
        IO_SCOPE.launch { processAudioStat(stats) }



    }

    private fun deepProcess(stats: RTCStatsReport) {
        var stat = stats.statsMap.get("RTCTransport_0_1")
        var bytesSent = stat?.members?.get("bytesSent") as BigInteger
        var bytesSentDiff = (bytesSent.subtract(bytesSentPrevious))
        bytesSentPrevious = bytesSent
        VConsolLogger.print(
            "StatReportProcessor",
            "Stat Report byte sent differnce " + bytesSentDiff + "."
        )

    }

    private fun processVideoStat(videoStat: RTCStatsReport) {


        val statsMap = videoStat.statsMap
        val filteredMap: MutableMap<String, RTCStats> = mutableMapOf()


        for ((key, value) in statsMap) {

            if (key.startsWith("RTCInboundRTPVideoStream") and !key.endsWith("1234")) {
                filteredMap[key] = value
            }
        }


        for ((key1, value1) in filteredMap) {
            var jitter = value1.members["jitter"] as Double


            // Keep a rolling window of the last SAMPLE_SIZE jitter samples
            if (jitterList.size >= SAMPLE_SIZE) {

                // With SAMPLE_SIZE 20, the 21st sample replaces index 0 and the 40th replaces
                // index 19, after which the index wraps to 0, so the oldest sample is the one
                // replaced.
                jitterList[arrayListIter] = jitter

                arrayListIter++

                if (arrayListIter == SAMPLE_SIZE) {
                    arrayListIter = 0
                }
            } else {
                jitterList.add(jitter)
            }

            val average = jitterList.average()
            var message = ""
            var current_status: NetworkStatMessage = NetworkStatMessage.BEST;

            // Example: an average of 2.5 fails this test and matches the next, giving
            // POOR_SWITCH_TO_AUDIO.
            if(average >= 4.0){
                message = "Very poor connection, Please try another network."
                current_status = NetworkStatMessage.VERY_POOR_TRY_ANOTHER_NETWORK;
            }
            else if(average >= 2.1 && average < 4.0){
                current_status = NetworkStatMessage.POOR_SWITCH_TO_AUDIO;
                message = "Poor internet ,try to switch audio only call"
            }
            else if(average >= 1.0  && average < 2.1){
                current_status = NetworkStatMessage.MODERATE;
                message = "Moderate connection."
            }
            else if(average < 1.0){
                current_status = NetworkStatMessage.BEST;
                message = "Excellant"
            }
            else{
                message = "Not in list";
            }
            // prev_status starts at BEST, so a first report averaging under 1.0 fires nothing.
            if(prev_status != current_status){
                VConsolLogger.print("StatReportProcessor","Event fired");
                prev_status = current_status;
                var statusMessage : NetworkStatMessage = current_status;
                // Posted to the main looper so the listener runs on the UI thread rather than the
                // IO worker.
                handler.post{
                    conferenceEvents.onQualityUpdate(message,statusMessage)
                }


            }else{
                VConsolLogger.print("StatReportProcessor","Event not fired ");
            }


        }

    }


    private fun processAudioStat(videoStat: RTCStatsReport) {
    }
}
