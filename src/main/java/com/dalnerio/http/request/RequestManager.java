/*
 * Lazily created singleton that owns one HttpRequestClient with 5000 ms connect and read timeouts
 * and one bounded thread pool. Each request call wraps its arguments in a RequestTask and queues
 * it on that pool; the task later reads the client back through getHttpClient to send.
 */
package com.dalnerio.http.request;

import com.dalnerio.http.request.callback.EncryptedHttpListener;
import com.dalnerio.network.client.HttpRequestClient;

import java.util.Map;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class RequestManager {
    private static volatile RequestManager instance;

    private final ThreadPoolExecutor executor;
    private final HttpRequestClient httpClient;

    private RequestManager() {
        ThreadPoolExecutor countThreadPoolExecutor = createExecutor();
        this.executor = createExecutor();
        this.httpClient = new HttpRequestClient();
        httpClient.setExecutor(getExecutor());
        httpClient.setConnectTimeout(5000L);
        httpClient.setReadTimeout(5000L);
    }

    /**
     * 2 core threads and at most 10, with extra idle threads ended after 20 s and a 16-slot queue.
     * With 10 threads busy and the queue full, DiscardOldestPolicy drops the oldest queued task,
     * so its listener is never called.
     */
    private ThreadPoolExecutor createExecutor() {
        final int CORE_THREAD_COUNT = 2;
        final int MAX_THREAD_COUNT = 10;
        final int KEEP_ALIVE_SECONDS = 20;
        final int BLOCK_QUEUE_SIZE = 16;
        ThreadPoolExecutor executor = new ThreadPoolExecutor(CORE_THREAD_COUNT, MAX_THREAD_COUNT,
                KEEP_ALIVE_SECONDS, TimeUnit.SECONDS, new LinkedBlockingQueue(BLOCK_QUEUE_SIZE),
                new ThreadPoolExecutor.DiscardOldestPolicy());
        return executor;
    }


    public static RequestManager getInstance() {
        if (instance == null) {
            synchronized (RequestManager.class) {
                if (instance == null) {
                    instance = new RequestManager();
                }
            }
        }
        return instance;
    }

    public void request(String url, Map<String, Object> jsonParams, EncryptedHttpListener httpListener) {
        // Same as the four-argument form with no query parameters.
        request(url, jsonParams, null, httpListener);
    }

    public void request(String url, Map<String, Object> jsonParams, Map<String, Object> urlParams, EncryptedHttpListener httpListener) {
        getExecutor().execute(new RequestTask(url, jsonParams, urlParams, httpListener));
    }

    /**
     * Package-private, so only classes in this package, such as RequestTask, send through it.
     */
    HttpRequestClient getHttpClient() {
        return this.httpClient;
    }

    public ThreadPoolExecutor getExecutor() {
        return this.executor;
    }
}
