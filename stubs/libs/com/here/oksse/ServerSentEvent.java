// Stand-in for the unserved com.here.oksse SSE client: the members WSignalling uses, over okhttp-sse.
package com.here.oksse;

import okhttp3.Request;
import okhttp3.Response;

public interface ServerSentEvent {
    void close();

    /**
     * onComment and onRetryTime are never called here: okhttp-sse does not pass comments or the
     * server's retry time on.
     */
    interface Listener {
        void onOpen(ServerSentEvent sse, Response response);
        void onMessage(ServerSentEvent sse, String id, String event, String message);
        void onComment(ServerSentEvent sse, String comment);
        boolean onRetryTime(ServerSentEvent sse, long milliseconds);
        boolean onRetryError(ServerSentEvent sse, Throwable throwable, Response response);
        void onClosed(ServerSentEvent sse);
        Request onPreRetry(ServerSentEvent sse, Request originalRequest);
    }
}
