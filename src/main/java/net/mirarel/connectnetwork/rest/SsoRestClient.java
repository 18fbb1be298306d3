/*
 * Sends requests to the SSO host on a background AsyncTask, using the HTTP verb each request
 * supplies and a stored JWT as a bearer token. The serviceRequest overloads build a RequestTask
 * and execute it. onPreExecute notifies the handler. doInBackground serves a fresh cached body
 * from shared preferences when allowed; otherwise, if a connection is available, it sends
 * request.toJSON(). onPostExecute routes the outcome to onFailure, onNetworkError or onSuccess. A
 * success goes to the handler without any return-code parsing, after the request's invalidated
 * cache keys are removed.
 */
package net.mirarel.connectnetwork.rest;

import android.app.Activity;
import android.os.AsyncTask;
import android.os.SystemClock;

import com.google.gson.Gson;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Serializable;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Date;
import java.util.List;
import java.util.Map;

import net.mirarel.connectnetwork.application.CNLogger;
import net.mirarel.connectnetwork.application.CNMobileApplication;
import net.mirarel.connectnetwork.rest.handler.RestHandler;
import net.mirarel.connectnetwork.rest.request.SsoBaseRequest;
import net.mirarel.connectnetwork.utils.AndroidHelper;
import net.mirarel.connectnetwork.utils.PreferencesHelper;

public class SsoRestClient {
    /**
     * Path inserted between the SSO host and each request's endpoint.
     */
    private static final String CONTEXT = "/api";
    private static final int UNAUTHORIZED = -1;
    private static final int NOT_LOGGED_IN = -180;
    private static final int CONN_TIMEOUT = 180000;
    private static final int READ_TIMEOUT = 180000;

    /**
     * Static slot shared by all tasks; each doInBackground overwrites it with its own lookup
     * before reading it.
     */
    private static SsoRestClient.CacheObject cacheObject;

    private enum RequestStatus {SUCCESS, FAILURE, NO_INTERNET}

    /**
     * The refresh flag stays null, so a fresh cached entry may be returned.
     */
    public static void serviceRequest(final SsoBaseRequest request, final RestHandler restHandler) {
        SsoRestClient.RequestTask requestTask = new SsoRestClient.RequestTask(request, restHandler);
        requestTask.execute();
    }

    /**
     * Any refreshCache value, true or false, makes the flag non-null and so bypasses the cache
     * read.
     */
    public static void serviceRequest(final SsoBaseRequest request, final RestHandler restHandler, final boolean refreshCache, final Activity activity) {
        SsoRestClient.RequestTask requestTask = new SsoRestClient.RequestTask(request, restHandler, refreshCache, activity);
        requestTask.execute();
    }

    public static void serviceRequest(final SsoBaseRequest request, final RestHandler restHandler, final Activity activity) {
        SsoRestClient.RequestTask requestTask = new SsoRestClient.RequestTask(request, restHandler, activity);
        requestTask.execute();
    }

    /**
     * Stored as Gson JSON under a request's cache key; date is in epoch milliseconds.
     */
    public static class CacheObject implements Serializable {
        public long date;   // Creation date of cache
        public String json; // JSON response from web service
    }

    /**
     * One-shot task per request; the callbacks around doInBackground run on the main thread, and
     * the network work runs on a worker thread.
     */
    static class RequestTask extends AsyncTask<Void, Void, SsoRestClient.RequestStatus> {
        private SsoBaseRequest request;
        private RestHandler handler;
        private Exception error;
        private Date startDate;
        private Boolean shouldRefreshCache = null;
        private Activity activity = null;
        private String jsonResponse = "";
        private String requestHeaders = "";
        private String responseHeaders = "";
        /**
         * Stays 999 when no server status is read, which is the value the history then records.
         */
        private Integer responseStatus = 999;
        /**
         * Taken at construction, so logged durations include the time spent queued.
         */
        private Long startTime = SystemClock.uptimeMillis();
        private boolean pulledFromCache = false;

        private RequestTask(final SsoBaseRequest request, final RestHandler handler) {
            this.request = request;
            this.handler = handler;
        }

        private RequestTask(final SsoBaseRequest request, final RestHandler handler, final Activity activity) {
            this.request = request;
            this.handler = handler;
            this.activity = activity;
        }

        private RequestTask(final SsoBaseRequest request, final RestHandler handler, final boolean shouldRefreshCache, final Activity activity) {
            this.request = request;
            this.handler = handler;
            this.shouldRefreshCache = shouldRefreshCache;
            this.activity = activity;
        }

        @Override
        protected void onPreExecute() {
            this.startDate = new Date();
            CNLogger.INSTANCE.logd("PROFILE: " + this.request.getClass().getSimpleName() + " start " + this.startDate);
            this.handler.onStarted();
        }

        @Override
        protected SsoRestClient.RequestStatus doInBackground(Void... params) {
            // A key with nothing stored yields null from Gson, so the code goes straight to the
            // connectivity check.
            SsoRestClient.cacheObject = this.getFromCache();
            if (SsoRestClient.cacheObject != null) {
                // With maxCacheLife 30000, an entry dated 500000 is fresh at now 520000 (threshold
                // 490000) and stale at now 540000 (threshold 510000).
                boolean isStale = SsoRestClient.cacheObject.date < (new Date()).getTime() - this.request.getMaxCacheLife();
                // Any non-null refresh flag, a zero date or a null body forces a network call even
                // when the entry is fresh.
                if (SsoRestClient.cacheObject.date != 0L && !isStale && SsoRestClient.cacheObject.json != null && null == this.shouldRefreshCache) {
                    this.jsonResponse = SsoRestClient.cacheObject.json;
                    this.pulledFromCache = true;
                    this.responseStatus = HttpURLConnection.HTTP_OK;
                    this.addApiHistory(this.jsonResponse);

                    return SsoRestClient.RequestStatus.SUCCESS;
                }
            }

            // Checked after the cache so fresh cached data is still returned offline; 0 is treated
            // as no connection.
            if (AndroidHelper.getConnectivityStatus(CNMobileApplication.context) == 0) {
                this.addApiHistory("");
                return SsoRestClient.RequestStatus.NO_INTERNET;
            }

            try {
                String url = "https://sso.auth-service.example" + CONTEXT + this.request.getEndpoint();
                // Unlike the token path, no session token or language is set on the request before
                // sending.
                this.jsonResponse = getResponse(this.request.getHttpVerb(), url, this.request.toJSON());

                this.addApiHistory(this.jsonResponse);

                return SsoRestClient.RequestStatus.SUCCESS;
            } catch (Exception e) {
                // Kept for onFailure, which onPostExecute calls on the main thread.
                this.error = e;
                this.addApiHistory(e.toString());

                return SsoRestClient.RequestStatus.FAILURE;
            }
        }

        @Override
        protected void onPostExecute(SsoRestClient.RequestStatus requestStatus) {
            Date endDate = new Date();
            CNLogger.INSTANCE.logd("CACHE: RETRIEVE: " + this.request.getCacheKey() + " HIT? " + this.pulledFromCache);
            CNLogger.INSTANCE.logd("PROFILE: " + this.request.getClass().getSimpleName() + " end " + endDate + " elapsed time " + (endDate.getTime() - this.startDate.getTime()) + " ms");
            // Runs on the main thread; exactly one handler callback is chosen from the status.
            if (requestStatus == SsoRestClient.RequestStatus.FAILURE) {
                this.handler.onFailure(this.error);
            } else if (requestStatus == SsoRestClient.RequestStatus.NO_INTERNET) {
                this.handler.onNetworkError();
            } else if (requestStatus == SsoRestClient.RequestStatus.SUCCESS) {
                // Runs for cache hits and network results alike.
                if (this.request.getInvalidatedRequests() != null) {
                    this.deleteFromCache();
                }

                // The raw body is passed on without checking any return code inside it.
                this.handler.onSuccess(this.jsonResponse);
            }
        }

        /**
         * Row fields: uptime elapsed since construction, wall-clock time, the request's verb,
         * status, full URL, headers, request JSON, the given body and the cache-hit flag.
         */
        private void addApiHistory(String body) {
            // API history is only recorded outside the production flavor
            if (!"prod".equalsIgnoreCase("PROD")) {
                CNMobileApplication.db.apiHistoryDao().insertHistory(SystemClock.uptimeMillis() - this.startTime, System.currentTimeMillis(), this.request.getHttpVerb(), this.responseStatus, "https://sso.auth-service.example" + CONTEXT + this.request.getEndpoint(), this.requestHeaders, this.request.toJSON(), this.responseHeaders, body, this.pulledFromCache);
            }
        }

        /**
         * Stores the body with the current epoch-millisecond time under the request's cache key;
         * errors are logged and swallowed.
         */
        private void addToCache(String jsonResponse) {
            SsoRestClient.CacheObject cacheObject = new SsoRestClient.CacheObject();
            cacheObject.date = (new Date()).getTime();
            cacheObject.json = jsonResponse;

            try {
                String strCacheObject = new Gson().toJson(cacheObject);
                String key = this.request.getCacheKey();
                CNLogger.INSTANCE.logd("CACHE: ADD: " + key);
                PreferencesHelper.updatePreferenceString(CNMobileApplication.context, key, strCacheObject);
            } catch (Exception e) {
                CNLogger.INSTANCE.loge("SsoRestClient:addToCache Error adding data to cache", e);
            }
        }

        /**
         * Loads and deserializes the stored entry, using a null default when the key is absent.
         */
        private SsoRestClient.CacheObject getFromCache() {
            String key = this.request.getCacheKey();
            String json = PreferencesHelper.loadPreferenceString(CNMobileApplication.context, key, null);
            return (new Gson()).fromJson(json, SsoRestClient.CacheObject.class);
        }

        /**
         * Deletes each key the request names, so later requests under those keys go to the
         * network.
         */
        private void deleteFromCache() {
            for (String cacheKey : this.request.getInvalidatedRequests()) {
                CNLogger.INSTANCE.logd("CACHE: REMOVE: " + cacheKey);
                PreferencesHelper.deletePreferenceString(CNMobileApplication.context, cacheKey);
            }

        }

        /**
         * Performs one blocking exchange with the given verb and returns the body text, throwing a
         * RuntimeException on any non-200 status or I/O error.
         */
        private String getResponse(final String type, final String targetUrl, final String request) {
            CNLogger.INSTANCE.logd("Sending request: " + targetUrl);
            HttpURLConnection connection = null;

            BufferedReader br = null;
            try {
                URL url = new URL(targetUrl);
                connection = (HttpURLConnection) url.openConnection();
                // Output is enabled only when there is a body to write.
                if (request != null) {
                    connection.setDoOutput(true);
                }

                connection.setRequestMethod(type);
                // Same three-minute values as CONN_TIMEOUT and READ_TIMEOUT, in milliseconds.
                connection.setConnectTimeout(180000);
                connection.setReadTimeout(180000);
                // Read fresh on each call; because it is joined with string concatenation, a null
                // value would be sent as "Bearer null".
                String jwt = PreferencesHelper.getJwt(CNMobileApplication.context);

                connection.setRequestProperty("Content-Type", "application/json;charset=UTF-8");
                connection.setRequestProperty("Accept", "application/vnd.api+json");
                connection.setRequestProperty("Authorization", "Bearer " + jwt);
                // Captured before connecting, since HttpURLConnection rejects getRequestProperties
                // once connected.
                this.requestHeaders = connection.getRequestProperties().toString();
                if (request != null) {
                    OutputStream os = connection.getOutputStream();
                    os.write(request.getBytes());
                    os.flush();
                }

                // Sends the request and reads the status, storing it before the check so a failing
                // code reaches the history.
                this.responseStatus = connection.getResponseCode();
                if (this.responseStatus != HttpURLConnection.HTTP_OK) {
                    throw new RuntimeException("Failed : HTTP error code : " + connection.getResponseCode());
                }

                Map<String, List<String>> responseHdrs = connection.getHeaderFields();
                this.responseHeaders = responseHdrs.toString();

                // Decoded with the platform default charset.
                br = new BufferedReader(new InputStreamReader(connection.getInputStream()));
                StringBuilder sb = new StringBuilder();

                String line;
                // Each line gets "\n" back after readLine strips its ending, so CRLF bodies come
                // back with LF only.
                while ((line = br.readLine()) != null) {
                    sb.append(line).append("\n");
                }

                String result = sb.toString();
                CNLogger.INSTANCE.logd("URL: " + targetUrl);
                CNLogger.INSTANCE.logd("Request: " + request);
                CNLogger.INSTANCE.logd("result: " + result);

                return result;
            } catch (Exception exception) {
                CNLogger.INSTANCE.loge("SsoRestClient::getResponse - Error connecting to REST service", exception);
                CNLogger.INSTANCE.logd("URL: " + targetUrl);
                CNLogger.INSTANCE.logd("Request: " + request);
                // There is no onTimeout call here, so a timeout reaches the handler only as
                // onFailure.
                throw new RuntimeException("Error in REST service: " + exception.getMessage(), exception);
            } finally {
                // Cleanup runs whether the exchange succeeded or threw.
                if (br != null) {
                    try {
                        br.close();
                    } catch (IOException ioException) {
                        ioException.printStackTrace();
                    }
                }

                if (connection != null) {
                    connection.disconnect();
                }

            }
        }
    }
}
