package net.mirarel.connectnetwork.rest.request;

import com.google.gson.Gson;

import java.io.Serializable;

/**
 * Common payload for these requests. toJSON serializes the fields with Gson, including callType,
 * lang and securityToken but not static constants. A subclass must not declare a field with one of
 * those three names, or Gson rejects the duplicate JSON name.
 */
public abstract class BaseRequest implements Serializable {

    /**
     * Zero milliseconds; subclasses override getMaxCacheLife with a multiple of the units below,
     * e.g. WEEK = 604,800,000 ms.
     */
    protected static final long DEFAULT_CACHE_LIFE = 0L;
    // Helpful HTTP cache time definitions.
    protected static final long SECOND = 1000L;
    protected static final long MINUTE = 60L * SECOND;
    protected static final long HOUR = 60L * MINUTE;
    protected static final long DAY = 24L * HOUR;
    protected static final long WEEK = 7L * DAY;
    protected static final String LANG_EN = "EN";
    protected static final String LANG_ES = "ES";
    protected static final String PAYMENT_METHOD = "MOBILE";
    private static final long MS_PER_SECOND = 1000L;
    protected String callType = PAYMENT_METHOD;
    protected String lang = LANG_EN;
    protected String securityToken;

    public void setCallType(String calltype) {
        this.callType = calltype;
    }

    public String getCallType() {return this.callType;}

    /**
     * The key is the simple class name, e.g. "FacilityRequest". Keys listed by
     * getInvalidatedRequests must be built the same way.
     */
    public String getCacheKey() {
        return getDefaultCacheKey(this.getClass());
    }

    public void setLang(String lang) {
        this.lang = lang;
    }

    public void setSecurityToken(String token) {
        this.securityToken = token;
    }

    /**
     * Returns null, not an empty array, when a request invalidates nothing.
     */
    public String[] getInvalidatedRequests() {
        return null;
    }

    public abstract String getEndpoint();

    public String toJSON(){
        Gson gson = new Gson();
        return gson.toJson(this);
    }

    protected static String getDefaultCacheKey(Class clazz) {
        return clazz.getSimpleName();
    }

    /**
     * Obtain the maximum number of milliseconds the system can keep a
     * cached response in a user's cache without re-issuing this kind of request.
     *
     * @return a number of milliseconds that represents how long a
     * response may be cached (thus, "Cache-Life")
     */
    public long getMaxCacheLife() {
        return DEFAULT_CACHE_LIFE;
    }
}
