/*
 * Runs JSON requests against a remote REST endpoint on an AsyncTask and serves replies from a
 * preferences-backed cache when a valid entry exists. serviceRequest starts a RequestTask. Its
 * background step checks the cache, then network status, then stamps the session id and language
 * onto the request and calls getResponse. Back on the main thread, onPostExecute reports errors to
 * the handler or reads the return code. A not-logged-in or unauthorized code starts a login
 * through ReloginHandler, which repeats the original request once the login succeeds; otherwise a
 * good fresh reply is cached, listed keys are removed and the handler gets the JSON.
 */
package net.mirarel.connectnetwork.rest;

import android.os.AsyncTask;
import android.os.Build;
import android.util.Log;

import com.google.gson.Gson;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Serializable;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Date;
import java.util.Locale;

import net.mirarel.connectnetwork.application.CNMobileApplication;
import net.mirarel.connectnetwork.rest.handler.RestHandler;
import net.mirarel.connectnetwork.rest.request.BaseRequest;
import net.mirarel.connectnetwork.rest.request.account.LoginRequest;
import net.mirarel.connectnetwork.rest.response.BaseResponse;
import net.mirarel.connectnetwork.rest.response.account.LoginResponse;
import net.mirarel.connectnetwork.utils.AndroidHelper;
import net.mirarel.connectnetwork.utils.PreferencesHelper;
import net.mirarel.connectnetwork.utils.Utility;

public class MarketingRestClient extends RestClient {


    /**
     * Starts a task that may answer from the cache. The task's shouldRefreshCache stays null,
     * which the cache check treats like false.
     */
    public static void serviceRequest(BaseRequest request, RestHandler handler) {
        RequestTask task = new RequestTask(request, handler);
        task.execute();
    }

    /**
     * Passing true makes the task skip any cached entry and go to the network; false behaves like
     * the two-argument form.
     */
    public static void serviceRequest(BaseRequest request, RestHandler handler, boolean shouldRefresh) {
        RequestTask task = new RequestTask(request, handler, shouldRefresh);
        task.execute();
    }


    /**
     * Cache entry that Gson serializes into a preference string keyed by the request's cache key;
     * date is the save time in epoch milliseconds.
     */
    public static class CacheObject implements Serializable {
        public long date;
        public String json;
    }


    /**
     * An AsyncTask instance runs only once, so each serviceRequest call builds a new one. Fields
     * written in doInBackground (jsonResponse, error, pulledFromCache) are read in onPostExecute
     * on the main thread.
     */
    static class RequestTask extends AsyncTask<Void, Void, RequestStatus> {

        private RestHandler handler;
        private BaseRequest request;
        private Exception error;
        private String jsonResponse = "";
        private boolean pulledFromCache = false;
        private Date startDate;
        /**
         * Boxed so that null means the caller gave no preference.
         */
        private Boolean shouldRefreshCache = null;

        private RequestTask(BaseRequest request, RestHandler handler) {
            this.request = request;
            this.handler = handler;
        }

        private RequestTask(BaseRequest request, RestHandler handler, boolean shouldRefreshCache) {
            this.request = request;
            this.handler = handler;
            this.shouldRefreshCache = shouldRefreshCache;
        }

        @Override
        protected void onPreExecute() {
            // Taken here so onPostExecute can log the elapsed milliseconds.
            startDate = new Date();
            Utility.logd("PROFILE: " + request.getClass().getSimpleName() + " start " + startDate);
            handler.onStarted();
        }

        @Override
        protected RequestStatus doInBackground(Void... args) {

            // Assigns the static cacheObject field, which all RequestTask instances share, rather
            // than a local. A key with no stored string yields null.
            cacheObject = getFromCache();

            if (cacheObject != null) {
                // Calculate if the current object is expired or not
                boolean stillValid = !(cacheObject.date < (new Date()).getTime() - request.getMaxCacheLife());

                // An entry is valid while its date is no older than getMaxCacheLife milliseconds.
                // With a life of 60000, an entry saved 30000 ms ago is later than now minus 60000
                // and is used, while one saved 90000 ms ago is not. A zero date, null JSON or a
                // forced refresh sends the request to the network.
                if (cacheObject.date != 0 && stillValid && cacheObject.json != null && (shouldRefreshCache == null || !shouldRefreshCache)) {
                    // The cache exists and there is actually some JSON data that we can use
                    jsonResponse = cacheObject.json;
                    pulledFromCache = true;


                    return RequestStatus.SUCCESS;
                }
            }

            // cache not filled, does not exist, or should be refreshed. Check for not internet and do the lookup
            if (AndroidHelper.getConnectivityStatus(CNMobileApplication.context) == 0) {
                return RequestStatus.NO_INTERNET;
            } else {
                // A connectivity status of 0 was handled above as offline. Here the stored session
                // id and the default language, uppercased so "en" becomes "EN", are set on the
                // request before it is serialized.
                String sessionId = PreferencesHelper.getSessionId(CNMobileApplication.context);
                request.setSecurityToken(sessionId);
                String lang = Locale.getDefault().getLanguage().toUpperCase();
                request.setLang(lang);

                try {
                    // getResponse wraps every error, including a non-200 status, in a
                    // RuntimeException. Any failure therefore lands in the catch, is reported as
                    // FAILURE, and keeps the exception for onFailure.
                    jsonResponse  = MarketingRestClient.getResponse(VERB_POST,"https://web.app.example/in_app_banner_ad_qa/index.php/"+request.getEndpoint(),request.toJSON());
                    return RequestStatus.SUCCESS;
                } catch (Exception ex) {
                    error = ex;
                    return RequestStatus.FAILURE;
                }
            }
        }

        @Override
        protected void onPostExecute(RequestStatus status) {
            // Runs on the main thread, so every handler callback below is made there.
            Date endDate = new Date();
            Utility.logd("CACHE: RETRIEVE: " + request.getCacheKey() + " HIT? " + pulledFromCache);
            Utility.logd("PROFILE: " + request.getClass().getSimpleName() + " end " + endDate + " elapsed time " + (endDate.getTime() - startDate.getTime()) + " ms");

            if (status == RequestStatus.FAILURE) {
                handler.onFailure(error);
            } else if (status == RequestStatus.NO_INTERNET) {
                handler.onNetworkError();
            } else if (status == RequestStatus.SUCCESS) {
                // Cached and network replies alike are parsed here to read the return code.
                BaseResponse baseResponse = BaseResponse.fromJSON(jsonResponse);

                // If we received a -180 or -1 response, attempt to login again. The provided
                // handler will determine what to do after the attempt is complete
                if ((baseResponse.getReturnCode() == NOT_LOGGED_IN || baseResponse.getReturnCode() == UNAUTHORIZED) && !(request instanceof LoginRequest)) {
                    // The instanceof check keeps a failing login from starting yet another login.
                    // The stored credentials are sent, and ReloginHandler keeps the original
                    // request, its reply and its handler.
                    LoginRequest loginRequest = new LoginRequest();
                    loginRequest.setUserId(PreferencesHelper.getLoginUserId(CNMobileApplication.context));
                    loginRequest.setPassword(PreferencesHelper.getLoginPassword(CNMobileApplication.context));
                    // The new handler will handle firing off the original request if the log in authentication is successful.
                    // This way, implementing handlers don't need to handle the retry logic.
                    serviceRequest(loginRequest, new ReloginHandler(request, jsonResponse, handler));
                } else {
                    // valid response. Add it to the cache if we should. Then invalidate any requests cache entries if we should
                    if (baseResponse.getReturnCode() == 0 && !pulledFromCache && request.getMaxCacheLife() != 0) {
                        // Only fresh replies with return code 0 are stored, and only for requests
                        // with a non-zero cache life, so a cache hit is never rewritten with a new
                        // date.
                        addToCache(jsonResponse);
                    }

                    if (request.getInvalidatedRequests() != null) {
                        // Runs on cache hits as well as network replies and removes each listed
                        // key from preferences.
                        deleteFromCache();
                    }

                    handler.onSuccess(jsonResponse);
                }
            }
        }


        /**
         * Serializes a CacheObject stamped with the current time. Errors are logged and swallowed,
         * so a cache failure does not stop the handler from getting the reply.
         */
        private void addToCache(String json) {
            CacheObject object = new CacheObject();
            object.date = (new Date()).getTime();
            object.json = json;


            try {
                String data = new Gson().toJson(object);
                String filename = request.getCacheKey();
                Utility.logd("CACHE: ADD: " + filename);
                PreferencesHelper.updatePreferenceString(CNMobileApplication.context, filename, data);
            } catch (Exception ex) {
                Log.e("CNMDROID", "Error adding data to cache", ex);
            }
        }

        private CacheObject getFromCache() {

            String filename = request.getCacheKey();
            String fileData = PreferencesHelper.loadPreferenceString(CNMobileApplication.context, filename, null);
            // Gson returns null for a null string, which is how a missing key becomes a cache
            // miss.
            CacheObject object = new Gson().fromJson(fileData, CacheObject.class);


            return object;
        }

        private void deleteFromCache() {
            // Each string is used directly as a preference key, so it must equal the cache key of
            // the request whose entry is to be cleared.
            for (String filename : request.getInvalidatedRequests()) {
                Utility.logd("CACHE: REMOVE: " + filename);
                PreferencesHelper.deletePreferenceString(CNMobileApplication.context, filename);
            }
        }


    }

    /**
     * Stands in for the original handler while the login request runs, and forwards network errors
     * and failures of the login unchanged.
     */
    static class ReloginHandler implements RestHandler {
        private RestHandler originalHandler;

        private BaseRequest originalRequest;

        private String originalResponse;

        private ReloginHandler(BaseRequest originalRequest, String originalResponse, RestHandler originalHandler) {
            this.originalHandler = originalHandler;
            this.originalRequest = originalRequest;
            this.originalResponse = originalResponse;
        }

        /**
         * Left empty because the original handler already got onStarted when its own request
         * began.
         */
        @Override
        public void onStarted() {
        }

        @Override
        public void onNetworkError() {
            originalHandler.onNetworkError();
        }

        @Override
        public void onFailure(Exception e) {
            originalHandler.onFailure(e);
        }

        @Override
        public void onSuccess(String json) {
            // On a login code of 0 the new session id is saved first, because the retried task
            // reads it from preferences in doInBackground. The retry uses the two-argument
            // serviceRequest, so it may be served from the cache.
            LoginResponse loginResponse = LoginResponse.fromJSON(json);

            if (loginResponse.getReturnCode() == 0) {
                PreferencesHelper.saveSessionId(CNMobileApplication.context, loginResponse.getSessionId());
                // The login was successful so re-attempt the original request
                serviceRequest(originalRequest, originalHandler);
            } else {
                // Otherwise, send the original response because the login attempt won't do anything helpful
                originalHandler.onSuccess(originalResponse);
            }
        }
    }


    /**
     * Result of doInBackground; onPostExecute maps it to onSuccess, onFailure or onNetworkError.
     */
    private enum RequestStatus {
        SUCCESS,
        FAILURE,
        NO_INTERNET
    }

    /**
     * Shared by all RequestTask instances; each doInBackground assigns it and then reads it.
     */
    private static CacheObject cacheObject;
    /**
     * Passed as the HTTP method to getResponse for every request.
     */
    private static final String VERB_POST = "GET";
    private static final String CONTEXT = "/";
    private static final int CONN_TIMEOUT = 3 * 60 * 1000; //3 minutes
    private static final int READ_TIMEOUT = 3 * 60 * 1000; //3 minutes
    /**
     * Return codes that send onPostExecute down the re-login path.
     */
    private static final int NOT_LOGGED_IN = -180;
    private static final int UNAUTHORIZED= -1;

    /**
     * Opens a connection, writes the body when one is given, and returns the reply with a newline
     * after each line read, so lines "a" and "b" give "a\nb\n".
     */
    private static String getResponse(String method, String urlStr, String request) {
        URL url;
        HttpURLConnection conn = null;
        BufferedReader br = null;
        String result = "";

        Utility.logd("Sending request: " + urlStr);

        try {
            url = new URL(urlStr);
            conn = (HttpURLConnection) url.openConnection();
            // setDoOutput must be set before the connection is used, and with a null body no
            // output stream is opened.
            if (request != null)
                conn.setDoOutput(true);
            conn.setRequestMethod(method);
            conn.setConnectTimeout(CONN_TIMEOUT);
            conn.setReadTimeout(READ_TIMEOUT);

            conn.setRequestProperty("User-Agent", "Mozilla/5.0");
            conn.setRequestProperty("Content-Type", "application/json;charset=UTF-8");
            conn.setRequestProperty("os", "Android");
            conn.setRequestProperty("os-version", Build.VERSION.RELEASE);
            conn.setRequestProperty("app-ver", "3.8.1");

            if (request != null) {
                OutputStream os = conn.getOutputStream();
                os.write(request.getBytes());
                os.flush();
            }

            // Any status other than 200, even another 2xx code, is an error. The exception thrown
            // here is caught below and rewrapped.
            if (conn.getResponseCode() != 200) {
                throw new RuntimeException("Failed : HTTP error code : " + conn.getResponseCode());
            }


            br = new BufferedReader(new InputStreamReader(conn.getInputStream()));
            StringBuilder resultBuilder = new StringBuilder();
            String line;
            while ((line = br.readLine()) != null) {
                resultBuilder.append(line).append("\n");
            }
            result = resultBuilder.toString();


            Utility.logd("URL: " + urlStr);
            Utility.logd("result: " + result);
        } catch (Exception ex) {
            Utility.logd("Error connecting to REST service", ex);
            Utility.logd("URL: " + urlStr);
            // Rethrown as a RuntimeException that keeps the cause, which RequestTask turns into
            // FAILURE.
            throw new RuntimeException("Error in REST service: " + ex.getMessage(), ex);
        } finally {
            // The reader is closed and the connection dropped on success and failure alike, and an
            // error while closing is only printed.
            try {
                if (br != null) br.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            if (conn != null)
                conn.disconnect();
        }

        return result;
    }
}
