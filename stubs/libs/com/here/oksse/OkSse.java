// Stand-in for the unserved com.here.oksse SSE client: the members WSignalling uses, over okhttp-sse.
package com.here.oksse;

import java.util.Timer;
import java.util.TimerTask;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.sse.EventSource;
import okhttp3.sse.EventSourceListener;
import okhttp3.sse.EventSources;

public class OkSse {
    private static final long RETRY_MS = 3000;
    private final OkHttpClient client;

    public OkSse(OkHttpClient client) {
        this.client = client;
    }

    /**
     * Connects at once. An event without a name is passed on as "message", as in SSE. After a
     * failure the listener decides through onRetryError whether to reconnect; it does so after
     * three seconds with the request onPreRetry returns.
     */
    public ServerSentEvent newServerSentEvent(Request request, ServerSentEvent.Listener listener) {
        return new ServerSentEvent() {
            private volatile boolean closed;
            private volatile EventSource source;
            private final Timer timer = new Timer(true);

            {
                connect(request);
            }

            private void connect(Request req) {
                ServerSentEvent sse = this;
                source = EventSources.createFactory(client).newEventSource(req, new EventSourceListener() {
                    @Override
                    public void onOpen(EventSource eventSource, Response response) {
                        listener.onOpen(sse, response);
                    }

                    @Override
                    public void onEvent(EventSource eventSource, String id, String type, String data) {
                        listener.onMessage(sse, id, type == null ? "message" : type, data);
                    }

                    @Override
                    public void onClosed(EventSource eventSource) {
                        listener.onClosed(sse);
                    }

                    @Override
                    public void onFailure(EventSource eventSource, Throwable t, Response response) {
                        if (!closed && listener.onRetryError(sse, t, response)) {
                            timer.schedule(new TimerTask() {
                                @Override
                                public void run() {
                                    if (!closed) connect(listener.onPreRetry(sse, req));
                                }
                            }, RETRY_MS);
                        }
                    }
                });
            }

            @Override
            public void close() {
                closed = true;
                timer.cancel();
                source.cancel();
            }
        };
    }
}
