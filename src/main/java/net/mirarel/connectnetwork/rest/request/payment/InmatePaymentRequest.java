/*
 * Adds an inmate id to the base payment fields for inmate-directed payments.
 */
package net.mirarel.connectnetwork.rest.request.payment;

public abstract class InmatePaymentRequest extends BasePaymentRequest {
	private String inmateId;

	public void setInmateId(String inmateId) {
		this.inmateId = inmateId;
	}
}
