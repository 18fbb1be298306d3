/*
 * Parses a reply listing stamp packages. Gson fills packages from the key of the same name, and
 * getPackages returns that list directly, or null when the key is missing.
 */
package net.mirarel.connectnetwork.rest.response.message;

import com.google.gson.Gson;

import java.util.List;

import net.mirarel.connectnetwork.data.StampPackageData;
import net.mirarel.connectnetwork.rest.response.BaseResponse;

public class GetStampPackagesResponse extends BaseResponse{
    private List<StampPackageData> packages;

    public List<StampPackageData> getPackages() {
        return packages;
    }

    private GetStampPackagesResponse(){}

    public static GetStampPackagesResponse fromJSON(String jsonString) {
        return new Gson().fromJson(jsonString, GetStampPackagesResponse.class);
    }

}
