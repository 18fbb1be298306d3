package net.mirarel.connectnetwork.rest.request;

import com.google.gson.Gson;

import java.io.Serializable;

/**
 * Like BaseRequest but without callType, lang or securityToken in the payload, and each subclass
 * names its own HTTP verb.
 */
public abstract class SsoBaseRequest implements Serializable {

    protected static final long DEFAULT_CACHE_LIFE = 0L;
    // Helpful HTTP cache time definitions.
    protected static final long SECOND = 1000L;
    protected static final long MINUTE = 60L * SECOND;
    protected static final long HOUR = 60L * MINUTE;
    protected static final long DAY = 24L * HOUR;
    protected static final long WEEK = 7L * DAY;
    protected static final String LANG_EN = "EN";
    protected static final String LANG_ES = "ES";
    private static final long MS_PER_SECOND = 1000L;

    public String getCacheKey() {
        return getDefaultCacheKey(this.getClass());
    }

    public String[] getInvalidatedRequests() {
        return null;
    }

    public abstract String getEndpoint();

    public abstract String getHttpVerb();

    public String toJSON(){
        Gson gson = new Gson();
        return gson.toJson(this);
    }

    /**
     * Uses the fully qualified name, unlike BaseRequest's simple name. Keys from the two
     * hierarchies therefore never collide, and they do not match each other either.
     */
    protected static String getDefaultCacheKey(Class clazz) {
        return clazz.getName();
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
