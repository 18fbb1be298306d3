/*
 * Cached request for "/GetAccountInmates" with a cache life of 3600000; the inmate and facility
 * add and remove requests name its key as invalidated.
 */
package net.mirarel.connectnetwork.rest.request.inmates;

public class GetAccountInmatesRequest  extends RetrieveInmatesBaseRequest {

    public GetAccountInmatesRequest(){}

    @Override
    public long getMaxCacheLife(){
        return 3600000;
    }

    @Override
    public String getEndpoint() {
        return "/GetAccountInmates";
    }
}
