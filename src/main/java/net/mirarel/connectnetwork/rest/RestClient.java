/*
 * Sends JSON POST calls to the API host on a background AsyncTask and keeps a response cache in
 * shared preferences. Each serviceRequest overload builds a RequestTask and executes it.
 * onPreExecute notifies the handler. doInBackground then returns a fresh cached body if there is
 * one; otherwise, when a connection is available, it sets the session token and language on the
 * request and posts request.toJSON(). onPostExecute parses the body's return code and routes the
 * result to onFailure, onNetworkError, onExpiredToken or onSuccess. It caches new bodies whose
 * return code is 0 and removes the keys the request invalidates.
 */
package net.mirarel.connectnetwork.rest;

import android.app.Activity;
import android.os.AsyncTask;
import android.os.Build;
import android.os.SystemClock;

import com.google.gson.Gson;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Serializable;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import net.mirarel.connectnetwork.application.CNLogger;
import net.mirarel.connectnetwork.application.CNMobileApplication;
import net.mirarel.connectnetwork.rest.handler.RestHandler;
import net.mirarel.connectnetwork.rest.request.BaseRequest;
import net.mirarel.connectnetwork.rest.response.BaseResponse;
import net.mirarel.connectnetwork.utils.AndroidHelper;
import net.mirarel.connectnetwork.utils.PreferencesHelper;

public class RestClient {

    /**
     * Path inserted between the host and each request's endpoint to form the full URL.
     */
    private static final String CONTEXT = "/webapp/API";
    /**
     * Static, so every task shares this one slot; each doInBackground overwrites it with its own
     * cache lookup before reading it.
     */
    private static CacheObject cacheObject;
    /**
     * Both timeouts are in milliseconds; 180000 ms is three minutes.
     */
    private static final int CONN_TIMEOUT = 180000;
    private static final int READ_TIMEOUT = 180000;
    /**
     * Return codes in the response body, not HTTP statuses, that make onPostExecute call
     * onExpiredToken instead of onSuccess.
     */
    private static final int NOT_LOGGED_IN = -180;
    private static final int UNAUTHORIZED = -1;
    private static final String VERB_POST = "POST";

    /**
     * Outcome chosen on the background thread and handed to onPostExecute, which picks the handler
     * callback from it.
     */
    private enum RequestStatus {SUCCESS, FAILURE, NO_INTERNET}

    /**
     * Leaves the refresh flag null, so a fresh cached entry can satisfy the call without going to
     * the network.
     */
    public static void serviceRequest(final BaseRequest request, final RestHandler restHandler) {
        RequestTask requestTask = new RequestTask(request, restHandler);
        requestTask.execute();
    }

    /**
     * Passing any refreshCache value, true or false, makes the flag non-null, and that alone skips
     * the cache read; serviceRequest(req, h, false, act) still goes to the network.
     */
    public static void serviceRequest(final BaseRequest request, final RestHandler restHandler, final boolean refreshCache, final Activity activity) {
        RequestTask requestTask = new RequestTask(request, restHandler, refreshCache, activity);
        requestTask.execute();
    }

    /**
     * Keeps the refresh flag null, so the cache can still be used.
     */
    public static void serviceRequest(final BaseRequest request, final RestHandler restHandler, final Activity activity) {
        RequestTask requestTask = new RequestTask(request, restHandler, activity);
        requestTask.execute();
    }

    /**
     * One-shot task for a single request; the AsyncTask framework runs onPreExecute and
     * onPostExecute on the main thread and doInBackground on a worker thread.
     */
    static class RequestTask extends AsyncTask<Void, Void, RequestStatus> {

        private BaseRequest request;
        private RestHandler handler;
        private Exception error;
        private Date startDate;
        /**
         * Null allows a cached answer; any boolean value forces a network call.
         */
        private Boolean shouldRefreshCache = null;
        private Activity activity = null;
        private String jsonResponse = "";
        private String requestHeaders = "";
        private String responseHeaders = "";
        /**
         * Stays 999 until a status is read from the server, so the history records 999 for the
         * no-internet case and for failures before a response.
         */
        private Integer responseStatus = 999;
        /**
         * Taken when the task is constructed, so the durations in the history include the time the
         * task waits before running.
         */
        private Long startTime = SystemClock.uptimeMillis();
        /**
         * True only when doInBackground served the stored body; this keeps onPostExecute from
         * caching it again.
         */
        private boolean pulledFromCache = false;

        private RequestTask(final BaseRequest request, final RestHandler handler) {
            this.request = request;
            this.handler = handler;
        }

        private RequestTask(final BaseRequest request, final RestHandler handler, final Activity activity) {
            this.request = request;
            this.handler = handler;
            this.activity = activity;
        }

        private RequestTask(final BaseRequest request, final RestHandler handler, final boolean shouldRefreshCache, final Activity activity) {
            this.request = request;
            this.handler = handler;
            this.shouldRefreshCache = shouldRefreshCache;
            this.activity = activity;
        }

        @Override
        protected void onPreExecute() {
            // The start time is taken here only for the profile log; the history durations use
            // startTime instead.
            startDate = new Date();
            CNLogger.INSTANCE.logd("PROFILE: " + request.getClass().getSimpleName() + " start " + startDate);
            handler.onStarted();
        }

        @Override
        protected RequestStatus doInBackground(Void... params) {

            // Gson returns null when no string is stored under the key, so a missing entry falls
            // through to the network path.
            cacheObject = getFromCache();

            if (cacheObject != null) {
                // Ages are compared in milliseconds: with maxCacheLife 60000, date 1000000 and now
                // 1050000, the threshold is 990000, so the entry is fresh; at now 1070000 the
                // threshold is 1010000 and the entry is stale.
                boolean isStale = cacheObject.date < new Date().getTime() - request.getMaxCacheLife();

                // A date of 0 or a null body never counts as a hit; with maxCacheLife 0 the
                // threshold is now, so almost any entry is stale.
                if (cacheObject.date != 0 && !isStale && cacheObject.json != null && null == shouldRefreshCache) {
                    jsonResponse = cacheObject.json;
                    pulledFromCache = true;
                    // A cache hit is recorded as HTTP 200 even though no call was made.
                    responseStatus = HttpURLConnection.HTTP_OK;
                    addApiHistory(jsonResponse);

                    return RequestStatus.SUCCESS;
                }
            }

            // Connectivity is checked only after the cache, so fresh cached data is still served
            // offline; a status of 0 is taken to mean no connection.
            if (AndroidHelper.getConnectivityStatus(CNMobileApplication.context) == 0) {
                addApiHistory("");
                return RequestStatus.NO_INTERNET;
            }

            String securityToken = PreferencesHelper.getSessionId(CNMobileApplication.context);
            // The token and language are set before toJSON is called, both here and in
            // addApiHistory; a default language of "en" is sent as "EN".
            request.setSecurityToken(securityToken);
            request.setLang(Locale.getDefault().getLanguage().toUpperCase());

            try {
                // getResponse throws a RuntimeException for any non-200 status or I/O error, so
                // reaching the next line means HTTP 200.
                jsonResponse = getResponse(VERB_POST, "https://www.api-service.example" + CONTEXT + request.getEndpoint(), request.toJSON(), handler, request.getEndpoint());

                addApiHistory(jsonResponse);

                return RequestStatus.SUCCESS;
            }
            catch (Exception e) {
                // Saved so that onPostExecute can pass it to onFailure on the main thread.
                error = e;

                addApiHistory(e.toString());

                return RequestStatus.FAILURE;
            }
        }

        /**
         * Builds a history row from the elapsed uptime since construction, wall-clock time, verb,
         * status, full URL, captured headers, request JSON and the given body; it is called from
         * doInBackground, so any insert runs off the main thread.
         */
        private void addApiHistory(String body) {
            // API history is only recorded outside the production flavor
            if (!"prod".equalsIgnoreCase("PROD")) {
                CNMobileApplication.db.apiHistoryDao().insertHistory(
                        SystemClock.uptimeMillis() - startTime,
                        System.currentTimeMillis(),
                        VERB_POST,
                        responseStatus,
                        "https://www.api-service.example" + CONTEXT + request.getEndpoint(),
                        requestHeaders,
                        request.toJSON(),
                        responseHeaders,
                        body,
                        pulledFromCache);
            }
        }

        @Override
        protected void onPostExecute(RequestStatus requestStatus) {
            // Runs on the main thread, so every handler callback below is delivered there.
            Date endDate = new Date();
            CNLogger.INSTANCE.logd("CACHE: RETRIEVE: " + request.getCacheKey() + " HIT? " + pulledFromCache);
            CNLogger.INSTANCE.logd("PROFILE: " + request.getClass().getSimpleName() + " end " + endDate + " elapsed time " + (endDate.getTime() - startDate.getTime()) + " ms");

            if (requestStatus == RequestStatus.FAILURE) {
                handler.onFailure(error);
            }
            else if (requestStatus == RequestStatus.NO_INTERNET) {
                handler.onNetworkError();
            }
            else if (requestStatus == RequestStatus.SUCCESS) {
                // Cache hits are parsed too, so a stored body with a bad return code still
                // triggers onExpiredToken.
                BaseResponse response = BaseResponse.fromJSON(jsonResponse);

                if (response.getReturnCode() == NOT_LOGGED_IN || response.getReturnCode() == UNAUTHORIZED) {
                    // The security token was rejected by the server
                    CNLogger.INSTANCE.loge("UNAUTHORIZED CALL - SECURITY TOKEN IS BAD");
                    handler.onExpiredToken();
                }
                else {
                    // Only a return code of 0 is cached, and cache hits are not re-stored, so an
                    // entry keeps its original fetch time and its expiry is never extended; a
                    // maxCacheLife of 0 disables caching.
                    if (response.getReturnCode() == 0 && !pulledFromCache && request.getMaxCacheLife() != 0)
                        addToCache(jsonResponse);
                    // Invalidation runs on every non-rejected success, including cache hits.
                    if (request.getInvalidatedRequests() != null)
                        deleteFromCache();

                    // The handler receives the raw JSON text, not the parsed BaseResponse.
                    handler.onSuccess(jsonResponse);
                }
            }
        }

        private void addToCache(String jsonResponse) {
            CacheObject cacheObject = new CacheObject();
            // The timestamp is in epoch milliseconds, the unit doInBackground compares against
            // maxCacheLife.
            cacheObject.date = new Date().getTime();
            cacheObject.json = jsonResponse;

            try {
                String strCacheObject = new Gson().toJson(cacheObject);
                String key = request.getCacheKey();
                CNLogger.INSTANCE.logd("CACHE: ADD: " + key);
                PreferencesHelper.updatePreferenceString(CNMobileApplication.context, key, strCacheObject);
            }
            catch (Exception ex) {
                // Serialization or storage errors are only logged, so onSuccess is still called
                // after a failed cache write.
                CNLogger.INSTANCE.loge("RestClient:addToCache Error adding data to cache", ex);
            }
        }

        /**
         * Reads the serialized CacheObject stored under the request's cache key, using a null
         * default when nothing is stored.
         */
        private CacheObject getFromCache() {
            String key = request.getCacheKey();

            String json = PreferencesHelper.loadPreferenceString(CNMobileApplication.context, key, null);
            return new Gson().fromJson(json, CacheObject.class);
        }

        /**
         * Removes each listed key, so the next request stored under one of those keys goes to the
         * network.
         */
        private void deleteFromCache() {
            for (String cacheKey : request.getInvalidatedRequests()) {
                CNLogger.INSTANCE.logd("CACHE: REMOVE: " + cacheKey);
                PreferencesHelper.deletePreferenceString(CNMobileApplication.context, cacheKey);
            }
        }

        /**
         * Performs one blocking HTTP exchange and returns the body text; it throws on any failure
         * and calls restHandler.onTimeout for socket timeouts.
         */
        private String getResponse(final String type, final String targetUrl, final String request, RestHandler restHandler, String endPoint) {

            CNLogger.INSTANCE.logd("Sending request: " + targetUrl);

            HttpURLConnection connection = null;
            BufferedReader br = null;

            try {
                URL url = new URL(targetUrl);
                connection = (HttpURLConnection) url.openConnection();

                // Output must be enabled before getOutputStream can be used to send the body.
                if (request != null)
                    connection.setDoOutput(true);

                connection.setRequestMethod(type);
                connection.setConnectTimeout(CONN_TIMEOUT);
                connection.setReadTimeout(READ_TIMEOUT);

                connection.setRequestProperty("User-Agent", "Mozilla/5.0");
                connection.setRequestProperty("Content-Type", "application/json;charset=UTF-8");
                connection.setRequestProperty("os", "Android");
                connection.setRequestProperty("os-version", Build.VERSION.RELEASE);
                connection.setRequestProperty("app-ver", "4.4.1");
                // Captured before the connection opens, because HttpURLConnection rejects
                // getRequestProperties once it has connected.
                requestHeaders = connection.getRequestProperties().toString();

                if (request != null) {
                    OutputStream os = connection.getOutputStream();
                    os.write(request.getBytes());
                    os.flush();
                }

                // This call sends the request and reads the status; it is stored before the check
                // so the history shows the failing code.
                responseStatus = connection.getResponseCode();

                if (responseStatus != HttpURLConnection.HTTP_OK) {
                    // Thrown inside the try, so the catch below logs it and wraps it again.
                    throw new RuntimeException("Failed : HTTP error code : " + connection.getResponseCode());
                }

                Map<String, List<String>> responseHdrs = connection.getHeaderFields();
                responseHeaders = responseHdrs.toString();

                // Decoded with the platform default charset.
                br = new BufferedReader(new InputStreamReader((connection.getInputStream())));
                StringBuilder sb = new StringBuilder();

                String line;
                // readLine strips line endings and each line gets "\n" back, so "a\r\nb" becomes
                // "a\nb\n".
                while ((line = br.readLine()) != null) {
                    sb.append(line).append("\n");
                }

                String result = sb.toString();

                CNLogger.INSTANCE.logd("URL: " + targetUrl);
                CNLogger.INSTANCE.logd("Request: " + request);
                CNLogger.INSTANCE.logd("result: " + result);

                return result;
            }
            catch (Exception e) {
                CNLogger.INSTANCE.loge("Error connecting to REST service", e);
                CNLogger.INSTANCE.logd("URL: " + targetUrl);
                CNLogger.INSTANCE.logd("Request: " + request);

                if (e instanceof SocketTimeoutException) {
                    // Called on the worker thread, ahead of the rethrow; a timeout therefore
                    // reaches the handler twice, as onTimeout here and then as onFailure from
                    // onPostExecute.
                    restHandler.onTimeout();
                }

                // Wrapped again so that doInBackground's catch turns it into FAILURE.
                throw new RuntimeException("Error in REST service: " + e.getMessage(), e);
            }
            finally {

                // Runs on success and on failure, so the reader is closed and the connection
                // released either way.
                if (br != null) {
                    try {
                        br.close();
                    }
                    catch (IOException e) {
                        e.printStackTrace();
                    }
                }

                if (connection != null) {
                    connection.disconnect();
                }
            }
        }
    }

    /**
     * The unit stored in preferences as Gson JSON under a request's cache key; date is in epoch
     * milliseconds.
     */
    public static class CacheObject implements Serializable {
        public long date;   // Creation date of cache
        public String json; // JSON response from web service
    }
}
