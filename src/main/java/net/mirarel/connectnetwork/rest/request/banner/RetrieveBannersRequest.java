/*
 * Builds a query-string endpoint from one or more facility ids. A Spanish flag is added on each
 * call, based on the default locale.
 */
package net.mirarel.connectnetwork.rest.request.banner;

import java.util.List;
import java.util.Locale;

import net.mirarel.connectnetwork.rest.request.BaseRequest;

public class RetrieveBannersRequest extends BaseRequest {
    private String facilityIds;

    public RetrieveBannersRequest(int facility) {
        this.facilityIds = "facilityid=" + facility;
    }

    /**
     * For ids [3, 7] the loop gives "facilityid[]=3&facilityid[]=7&", and the substring trims the
     * trailing "&". An empty list stays "" and skips the trim.
     */
    public RetrieveBannersRequest(List<Long> facilities) {
        this.facilityIds = "";

        if (!facilities.isEmpty()) {
            for(long id : facilities) {
                facilityIds += "facilityid[]="+id+"&";
            }

            facilityIds = facilityIds.substring(0, facilityIds.length() -1);
        }
    }

    /**
     * Reads the locale on every call, so a locale change shows up in the next endpoint. For
     * example, facility 5 in Spanish yields "?facilityid=5&es=true".
     */
    @Override
    public String getEndpoint() {

        String out = facilityIds;
        if (Locale.getDefault().getLanguage().startsWith("es"))
            out += "&es=true";

        return "?" + out;
    }

    /**
     * 3,600,000, which is one hour if read as milliseconds.
     */
    @Override
    public long getMaxCacheLife() {
        return 1000l * 60l * 60l;
    }
}
