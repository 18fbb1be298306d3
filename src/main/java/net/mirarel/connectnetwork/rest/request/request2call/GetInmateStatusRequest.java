/*
 * Request for /GetInmatePresenceStatus identifying one inmate at one site.
 */
package net.mirarel.connectnetwork.rest.request.request2call;

import net.mirarel.connectnetwork.rest.request.BaseRequest;

public class GetInmateStatusRequest extends BaseRequest {
	private long offenderConnectSiteId;
	private String inmateId;

	public GetInmateStatusRequest() {
	}

	/**
	 * Takes the site id as an int, which is widened into the long field. Ids beyond
	 * Integer.MAX_VALUE must go through setOffenderConnectSiteId.
	 */
	public GetInmateStatusRequest(int offenderConnectSiteId, String inmateId) {
		this.offenderConnectSiteId = offenderConnectSiteId;
		this.inmateId = inmateId;
	}

	public void setOffenderConnectSiteId(long offenderConnectSiteId) {
		this.offenderConnectSiteId = offenderConnectSiteId;
	}

	public void setInmateId(String inmateId) {
		this.inmateId = inmateId;
	}

	@Override
	public String getEndpoint() {
		return "/GetInmatePresenceStatus";
	}
}
