package net.mirarel.connectnetwork.rest.request.transactions;

import net.mirarel.connectnetwork.rest.request.BaseRequest;

public class GetTransactionHistoryRequest extends BaseRequest {
	/**
	 * Parameterless request for /GetTransactionHistory whose cached result may live 5 * 60 * 1000
	 * = 300000.
	 */
	@Override
	public String getEndpoint() {
		return "/GetTransactionHistory";
	}

	@Override
	public long getMaxCacheLife() {
		return 5 * 60 * 1000; // 5 minutes
	}
}
