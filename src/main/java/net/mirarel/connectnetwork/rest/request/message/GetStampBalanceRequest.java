/*
 * Fetches stamp balances and caches them 10 × MINUTE = 600,000 ms; SendMessageRequest invalidates
 * this cache.
 */
package net.mirarel.connectnetwork.rest.request.message;

import net.mirarel.connectnetwork.rest.request.BaseRequest;

public class GetStampBalanceRequest extends BaseRequest {

    @Override
    public String getEndpoint() {
        return "/Messaging/GetStampBalances";
    }

    @Override
    public long getMaxCacheLife() {
        return 10 * MINUTE;
    }
}
