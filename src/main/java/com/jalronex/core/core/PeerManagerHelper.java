package com.jalronex.core.core;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.jalronex.core.core.interfaces.OnConferenceEvents;
import com.jalronex.core.core.interfaces.OnPeerSignals;
import com.jalronex.core.core.peer.PeerconnectionParams;
import com.jalronex.core.core.peer.ProxyVideoSink;
import com.jalronex.core.core.stat.StatReportProcessor;
import com.jalronex.core.entity.params.ConferenceParams;
import com.jalronex.core.entity.params.ViewParams;
import com.jalronex.core.log.VConsolLogger;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONObject;
import org.webrtc.AudioTrack;
import org.webrtc.DefaultVideoDecoderFactory;
import org.webrtc.DefaultVideoEncoderFactory;
import org.webrtc.EglBase;
import org.webrtc.IceCandidate;
import org.webrtc.PeerConnectionFactory;
import org.webrtc.RTCStatsReport;
import org.webrtc.SessionDescription;
import org.webrtc.SoftwareVideoDecoderFactory;
import org.webrtc.SoftwareVideoEncoderFactory;
import org.webrtc.SurfaceViewRenderer;
import org.webrtc.VideoDecoderFactory;
import org.webrtc.VideoEncoderFactory;
import org.webrtc.VideoTrack;
import org.webrtc.audio.AudioDeviceModule;

/*
    This is execution Manager of per connection, it has access to cameramanager, conferenceparam etc to 
    create peer connection etc, so that ConferenceManagerHelper can simpliy call this layer for any
    operation
 */

public class PeerManagerHelper {

    //Factory for all peer connection
    private PeerConnectionFactory factory = null;
    private static final String TAG = "PeerManagerHelper";
    private ConferenceManagerHelper conferenceManagerHelper = null;

    //conferenc params
    private ConferenceParams conferenceParams = null;

    //CameraManager manages video capture and the local preview
    private CameraManager cameraManager  = null;

    //Executor taken from the conference params
    private Executor executor = null;

    //Event handlers, these event handle at high level like user left, preview ready ,conference exited etc
    private OnConferenceEvents onConferenceEvents = null;

    /*
        This contains list of peerconnection , initially it contains only 1 ,
        either peer-video or peer-content; then depending on situation
        user can add both for receiving
     */
    private Map<String, Peer> peerHashMap = Collections.synchronizedMap(new HashMap<String, Peer>());

    //Event handlers , these methods handle connection establishment / establishd states , and created local sdp
    private OnPeerSignals onPeerSignals = null;

    //Offer sent from signallig server to establish peer connectin , it will be empty if
    // you are offering
    private String videoOffer = "";
    /**
     * Set by onContentOfferReceived. It is not cleared after use, so each content peer created is
     * given the last offer received.
     */
    private String contentOffer = "";

    //This is list of iceCandidates ,it may arrive before sdp set remoe function finished
    // so we queued them and add just after remote sdp finished
    List<IceCandidate> videoIceCandidates = new ArrayList<IceCandidate>();

    private ViewRenderHelper viewRenderHelper = null;

    //Handler for main ui working thread, all events needs to call on this thread
    private Handler mainUiHandler = null;

    /**
     * When set, the video peer's ICE-connected event starts the content share workflow.
     */
    private AtomicBoolean alreadyStartedContentShare = new AtomicBoolean(false);

    private TSTAudioManager tstAudioManager = null;
    /*
         Statistics Reporter
     */
    private StatReportProcessor statReportProcessor = null;

    /*
        Stores the last view params used to arrange the layout
     */
    private ViewParams storedViewParams = null;



    PeerManagerHelper(ConferenceParams cp, CameraManager cm,
                             OnPeerSignals opsg, ConferenceManagerHelper cmh, TSTAudioManager tstAudioManager)
    {
        this.conferenceParams = cp;
        this.conferenceManagerHelper = cmh;

        // execution service creation should be passed from uppper layer
        this.executor = cp.getExecutor();

        this.cameraManager = cm;
        this.onPeerSignals = opsg;
        this.onConferenceEvents = cp.getOnConferenceEvents();

        this.storedViewParams = cp.getViewParams();

        //View Render helper
        this.viewRenderHelper = new ViewRenderHelper(cp);

        this.tstAudioManager = tstAudioManager;

        // Stat report processor
        this.statReportProcessor = new StatReportProcessor(cp.context,this.onConferenceEvents);

        //Handler for main ui working thread.
        mainUiHandler = new Handler(Looper.getMainLooper());

        //Initialize the peer connection factory globals
        initPeer();
    }

    public  PeerConnectionFactory getFactory()
    {
        return factory;
    }


    public void setCameraManager(CameraManager cm)
    {
        cameraManager = cm;
    }


    public void setVideoOffer(String s)
    {
        videoOffer = s;
    }


    public boolean isAlreadyStartedContent()
    {
        return alreadyStartedContentShare.get();
    }

    public void setContentShareAlreadyStarted(boolean value)
    {
        alreadyStartedContentShare.set(value);
    }

    protected void createPeerConnection(final String tag)
    {
        // Runs on the main looper, so the peer is not in peerHashMap when this returns. It is
        // stored only when it reports event 7 (peer created), and getPeerObject returns null for
        // this tag until then.
        mainUiHandler.post(() -> {

            if(cameraManager != null)
                VConsolLogger.print(TAG,"Creating peer connection with tag : "+ tag+" camera manager "+ cameraManager);
            Peer peer = new Peer(tag,conferenceParams,onPeerSignals);
            // initPC must run before createPC. createPC may get null for either track.
            peer.initPC();

            VideoTrack videoTrack = null;
            AudioTrack audioTrack = null;

            //Adding the video and/or audio decider
            if(tag.equals("peer-video"))
            {
                VConsolLogger.print(TAG,"Creating peer connection with tag : "+ tag +
                        "Video enabled status : "+conferenceParams.getVideoParams().getVideoSendingEnabled());
                // A local video track is attached only to "peer-video", and only when a camera
                // manager exists and video sending is enabled. Any other tag gets neither track,
                // so its peer only receives.
                videoTrack = (cameraManager!= null && conferenceParams.getVideoParams().getVideoSendingEnabled())?cameraManager.getLocalVideoTrack(factory):null;
                VConsolLogger.print(TAG,"Creating peer connection with tag : "+ tag +
                        "Audio enabled status : "+conferenceParams.getAudioParams().getEnableAudio());
                audioTrack = conferenceParams.getAudioParams().getEnableAudio()?tstAudioManager.audioTrack:null;
            }

            peer.createPC( videoTrack,audioTrack);
        });
    }


    protected Peer getPeerObject(final String tag)
    {
        synchronized (peerHashMap) {
            return peerHashMap.get(tag);
        }
    }



    protected void removePeerObject(final String tag) {
        synchronized (peerHashMap) {
            peerHashMap.remove(tag);
        }
    }


    /*
       initialize the peer connection factory globals
     */
    private void initPeer()
    {
        // Initialization is queued on the executor, so it may not have run when this constructor
        // returns. No factory exists until createFactory is called, and getFactory returns null
        // before that.
        executor.execute(() -> {
            PeerConnectionFactory.initialize(
                    PeerConnectionFactory.InitializationOptions.builder(conferenceParams.getContext())
                            .createInitializationOptions());



        });
    }


    /*
      on resume of activity handle it
     */
    protected void onResume(ViewParams vp)
    {
        if(viewRenderHelper!= null)
        {
            viewRenderHelper.onResume(vp);
            // The new params are stored by arrangeLayout and reused by later calls that pass null.
            arrangeLayout(vp);
        }
    }

    /*
       on puase of activity handle it
     */
    protected void onPause()
    {
        if(viewRenderHelper!= null)
        {
            viewRenderHelper.onPause();
        }

        // A Collections.synchronizedMap must be locked by hand while its entries are iterated. The
        // same applies in closePeerConnections.
        synchronized (peerHashMap) {
            for (Map.Entry<String, Peer> peerMap : peerHashMap.entrySet()) {
                Peer p = peerMap.getValue();
                if (p != null) {
                    p.onAppPause();
                }
            }
        }
    }





    /*
        draw the relevant video on surface view
     */
    protected void drawOnVideoSurface(SurfaceViewRenderer sv) {

        Peer p = null;

        // The peer is chosen by map size: 1 gives the video peer and 2 gives the content peer. Any
        // other size passes null to drawVideoOnSurface.
        if(peerHashMap.size() == 1)
        {
            p = peerHashMap.get("peer-video");
        }
        else if(peerHashMap.size() == 2)
        {
            p = peerHashMap.get("peer-content");
        }

        viewRenderHelper.drawVideoOnSurface(p, sv);

    }


    /*
        create the peer connection factory
     */
    protected PeerConnectionFactory createFactory(ConferenceParams cp) {

        PeerconnectionParams pcp = cp.getPeerconnectionParams();
        EglBase rootEglBase = cp.getEglBase();
        Context context = cp.getContext();

        if (pcp.isSaveInputAudioToFile()) {
            if (!pcp.isUseOpenSLES()) {
                Log.d("PeerManagerHelper", "Enable recording of microphone input audio to file");
            } else {
                Log.e("PeerManagerHelper", "Recording of input audio is not supported for OpenSL ES");
            }
        }

        final AudioDeviceModule adm = tstAudioManager.createJavaAudioDevice(context,cp.getAudioParams());

        // Create peer connection factory.
        final boolean enableH264HighProfile =
                "H264 High".equals(pcp.getVideoCodec());
        final VideoEncoderFactory encoderFactory;
        final VideoDecoderFactory decoderFactory;

        encoderFactory = createVideoEncoderFactory(rootEglBase,pcp.isVideoCodecHwAcceleration(),
                enableH264HighProfile);
        decoderFactory = createVideoDecoderFactory(rootEglBase,pcp.isVideoCodecHwAcceleration(),enableH264HighProfile);


        // The factory keeps its own reference to the audio device module, so the local handle is
        // released right after building. It must not be released before
        // createPeerConnectionFactory.
        factory = PeerConnectionFactory.builder()
                .setAudioDeviceModule(adm)
                .setVideoEncoderFactory(encoderFactory)
                .setVideoDecoderFactory(decoderFactory)
                .createPeerConnectionFactory();
        VConsolLogger.print(TAG,"Peer connection factory created.");

        adm.release();


        return factory;
    }



    protected void addIceCandidates(String tag,IceCandidate iceCandidate)
    {
        // The lookup always uses "peer-video", whatever the tag. While that peer is missing or its
        // remote SDP is not set, only candidates tagged "peer-video" are queued, and all others
        // are dropped.
        Peer peer = peerHashMap.get("peer-video");
        if(peer != null && peer.isRemoteSdpSetSuccesfully())
        {
            VConsolLogger.print(TAG,"addIceCandidates added candiates directly ...");
            peer.addIceCandidates(iceCandidate);

        }
        else
        {
            if(tag.equals("peer-video"))
            {
                videoIceCandidates.add(iceCandidate);
                VConsolLogger.print(TAG,"addIceCandidates Storing ice candidates ... peer is null");
            }

        }

    }

    /*
      For now hand peer signal here
    */
    protected void handlePeerSignals(Peer peer,int event,String message,Object object)
    {

        switch (peer.getPeerTag())
        {
            case "peer-video":

                handleVideoPeer(peer,event,message,object);

                break;

            case "peer-content":

                handleContentPeer(peer,event,message,object);

                break;
        }
    }

    /*
        handle peer event from peer connection object
     */

    private void handleVideoPeer(Peer peer,int event,String message,Object object)
    {
        switch (event)
        {

            case 7: // peer created

                VConsolLogger.print(TAG,"onPeerSignal PEER_CREATED" );
                onPeerCreated(peer,videoOffer);
                // The offer is used once. Clearing it means a video peer recreated after an error
                // close (event 6, value 2) does not reuse the old offer. Its empty offer fails to
                // parse in setRemoteOffer and is only logged.
                videoOffer = "";

                if(conferenceParams.getVideoParams().getVideoSendingEnabled())
                    onConferenceEvents.onPreviewReady();

                break;

            case 1: // local description

                onLocalDescription(message,object.toString());
                VConsolLogger.print(TAG,"Local Description event "+message+object.toString());

                break;

            case 2: // ice candidate

                SignallingMananger sm = conferenceManagerHelper.getSignallingMananger();
                if(sm != null)
                    sm.sendMessage(message,object.toString());
                else
                    VConsolLogger.printe(TAG,"Sending ICE_CANDIDATE ... failed signallingMananger is null");

                break;

            case 4: // ice connected

                // Content share requested before the video peer connected is started here, once
                // ICE is up.
                if(isAlreadyStartedContent())
                    conferenceManagerHelper.initVideoContentshareWorkflow();

                if(peer != null)
                    VConsolLogger.print(TAG,"Video peer connected ICE_CONNECTED "+peer.getPeerTag());
                else
                    VConsolLogger.print(TAG,"Video peer connected ICE_CONNECTED  null peer is :"+peer);


                break;

            case 10: // remote sdp set successfully

                VConsolLogger.print(TAG,"REMOTE_SDP_SET_SUCCESS iceCandidate size : "+videoIceCandidates.size());

                // Queued candidates are flushed before the flag is set. Once the flag is set,
                // addIceCandidates sends new candidates directly instead of queueing them.
                for(IceCandidate ice : videoIceCandidates)
                {
                    peer.addIceCandidates(ice);
                }
                videoIceCandidates.clear();
                peer.setRemoteSdpSetSuccesfully(true);

                break;

            case 5: // receiver track added

                // update views now
                peer.addReceiverTrack();


                break;

            case 6: // peer closed: 1 = user left, 2 = closed on error

                // object must be an Integer, otherwise the cast throws. Value 1 ends the room.
                // Value 2 recreates the video peer, and the new one replaces this entry when it
                // reports event 7. Any other value is ignored.
                if((int)object == 1) {
                    onRoomExited();
                }
                else if((int)object == 2)
                {
                    createPeerConnection("peer-video");
                    arrangeLayout(null);
                }

                break;

            case 11: // stats timer

                // The stats event always carries an RTCStatsReport.
                statReportProcessor.process((RTCStatsReport) object);

                break;
        }
    }

    protected void onRoomExited()
    {
        // and release audio..
        conferenceManagerHelper.stopAudioManager();
        onConferenceEvents.onConfernceExited();
    }


    private void handleContentPeer(Peer peer,int event,String message,Object object)
    {

        switch (event)
        {
            case 7: // peer created

                VConsolLogger.print(TAG,"onPeerSignal PEER_CREATED" );
                onPeerCreated(peer,contentOffer);
                arrangeLayout(null);

                break;

            case 1: // local description

                // The answer is always sent under "content-view-answer". The message passed with
                // the event is only logged.
                onLocalDescription("content-view-answer",object.toString());
                VConsolLogger.print(TAG,"Local Description event "+message+object.toString());

                break;

            case 2: // ice candidate

                SignallingMananger sm = conferenceManagerHelper.getSignallingMananger();
                if(sm != null)
                    sm.sendMessage(message,object.toString());
                else
                    VConsolLogger.printe(TAG,"Sending ICE_CANDIDATE ... failed signallingMananger is null");

                break;

            case 4: // ice connected

                VConsolLogger.print(TAG,"Content peer connected "+peer.getPeerTag());

                break;

            case 5: // receiver track added

                // update views now
                peer.addReceiverTrack();

                break;

            case 6: // peer closed

                // remove the content peer and notify the signalling server
                peerHashMap.remove("peer-content");
                // Like the other send paths, this call checks the signalling manager for null.
                SignallingMananger csm = conferenceManagerHelper.getSignallingMananger();
                if(csm != null)
                    csm.sendMessage("content-view-close","");
                else
                    VConsolLogger.printe(TAG,"Sending content-view-close ... failed signallingMananger is null");
                VConsolLogger.print(TAG,"Content receving peer stopped");
                arrangeLayout(null);

                break;
        }
    }

    protected void onContentOfferReceived(String o)
    {
        contentOffer = o;
    }


    /*
        set the usual workflow
     */

    protected void arrangeLayout(final ViewParams vp)
    {
        // A null vp keeps the previously stored params, which lets internal callers re-run the
        // layout without view params.
        if(vp != null)
            storedViewParams = vp;

        if(storedViewParams == null)
        {
            VConsolLogger.printe(TAG,"arrange layout failed ...");
            return;
        }

        // Layout follows the map size. With 0 peers the preview goes full screen. With 1 the
        // remote video goes full screen and the preview goes small. With 2 the remote video goes
        // small, the preview is detached and the content goes full screen. Any other size leaves
        // sink null.
        int size = peerHashMap.size();


        Peer peer = null;
        ProxyVideoSink sink = null;
        ProxyVideoSink previewSink = null;

        //Get the preview sink first
        if(cameraManager != null)
            previewSink = cameraManager.getPreviewSink();



        if(size <= 0) //No peer connection availabel , local preview is there
        {
            VConsolLogger.printe(TAG,"arrangeLayout no peer connection avaialble ,only preview is here");
            // With no peers sink stays null, so after the preview is bound the method still logs
            // the null-sink error and returns.
            if(previewSink != null)
                previewSink.setTargetVideoSink(storedViewParams.getFullscreenVideo());
        }
        else if(size == 1) // 1 peer connection active , remote video will be fulscreen and localwill be small
        {
            peer = getPeerObject("peer-video");
            if(peer == null)
            {
                VConsolLogger.printe(TAG,"arrangeLayout Peer is null");
                return;
            }

            sink = peer.getPeerHelper().getRemoteVideoSink();

            if(previewSink != null)
                previewSink.setTargetVideoSink(storedViewParams.getSmallVideo());

        }
        else if(size == 2) // 2 peer connection active , remote video will be small and remote content will be fullscreen
        {

            //First bind the local and remote preview
            peer = getPeerObject("peer-video");
            if(peer == null)
            {
                VConsolLogger.printe(TAG,"arrangeLayout peerVideo is null");
                return;
            }

            ProxyVideoSink psVideo = peer.getPeerHelper().getRemoteVideoSink();

            peer.onAppPause();

            if(previewSink != null)
                previewSink.setTargetVideoSink(null);

            if(null != psVideo)
                psVideo.setTargetVideoSink(storedViewParams.getSmallVideo());

            //Now bind the remote  content view to full screen
            peer = getPeerObject("peer-content");
            if(peer == null)
            {
                VConsolLogger.printe(TAG,"arrangeLayout Peer is null");
                return;
            }

            sink = peer.getPeerHelper().getRemoteVideoSink();

        }

        // Now bind the full screen video to fullscreen video
        if(sink == null)
        {
            VConsolLogger.printe(TAG,"arrangeLayout ProxyVideoSink is null");
            return;
        }

        sink.setTargetVideoSink(storedViewParams.getFullscreenVideo());
    }




    private void onPeerCreated(Peer peer,String offer)
    {

        // Storing by tag replaces any earlier peer with the same tag. This is how a recreated
        // video peer takes the old one's place.
        peerHashMap.put(peer.getPeerTag(),peer);
        setRemoteOffer(peer,offer);
    }


    // clean factory
    protected void cleanFactory() {
        // After disposal the field is null, so repeated calls do nothing and getFactory returns
        // null.
        if (factory != null) {

            VConsolLogger.print(TAG,"Cleaning factory");
            factory.dispose();
            factory = null;
            VConsolLogger.print(TAG,"Cleaning factory - Success");
        }
    }


    /*
        Create Video Encoder Factory
     */
    private VideoEncoderFactory createVideoEncoderFactory(EglBase rootEglBase,boolean isVideoCodecHwAcceleration,boolean enableH264HighProfile) {


        if (isVideoCodecHwAcceleration)
        {
            // Only the hardware path uses rootEglBase, so it needs a non-null EglBase. The
            // software factory ignores both the EGL context and the high-profile flag.
            return new DefaultVideoEncoderFactory(conferenceParams.getH264EncoderPrefList(),rootEglBase.getEglBaseContext(), true
                    , enableH264HighProfile);
        }

        return new SoftwareVideoEncoderFactory();
    }

    /*
        Create video Decoder factory
     */
    private VideoDecoderFactory createVideoDecoderFactory(EglBase rootEglBase,boolean isVideoCodecHwAcceleration,boolean enableH264HighProfile)
    {
        // The high-profile flag has no effect on decoding.
        if (isVideoCodecHwAcceleration) {
            return new DefaultVideoDecoderFactory(rootEglBase.getEglBaseContext());
        }

        return new SoftwareVideoDecoderFactory();
    }

    /*
        set the remote offer
     */

    private void setRemoteOffer(Peer peer,String offer)
    {

        VConsolLogger.print(TAG,"trying to set message "+offer);
        try {
            JSONObject jo = new JSONObject(offer);
            // The offer must be JSON with an "sdp" field. Parse errors are caught and printed,
            // leaving the peer without a remote description.
            String sdp = jo.get("sdp").toString();
            peer.setRemoteDescription(new SessionDescription(SessionDescription.Type.OFFER,sdp));

        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /*
        local description , need to pass to signaling layer
     */
    private void onLocalDescription(String event,String message)
    {
        ConferenceManagerHelper cmh = conferenceManagerHelper;
        if(cmh == null)
        {
            VConsolLogger.printe(TAG,"onLocalDescription failed to send");
            return;
        }

        SignallingMananger sm = cmh.getSignallingMananger();
        if(sm == null)
        {
            VConsolLogger.printe(TAG,"onLocalDescription failed to send signallingMananger 'null'");
            return;
        }

        sm.sendMessage(event,message);
    }


    protected boolean closePeerConnections(final int reason)
    {
        boolean sucess = true;

        // Returns false only when there are no peers. Otherwise it returns true, whatever
        // closePeer does.
        if(peerHashMap.isEmpty())
            return false;

        synchronized (peerHashMap) {
            for (Map.Entry<String, Peer> peerMap : peerHashMap.entrySet()) {
                Peer p = peerMap.getValue();
                if (p != null) {
                    p.closePeer(reason);
                }
            }
        }


        return sucess;

    }

}
