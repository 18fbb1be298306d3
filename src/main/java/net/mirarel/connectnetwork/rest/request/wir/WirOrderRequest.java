/*
 * Request body for /CreateWIROrder, serialized by its own Gson-based toJSON. Callers fill each
 * field through a setter, while entity_type keeps its fixed value. Gson writes every field under
 * its Java name, which is why the names use underscores. Null object fields are left out of the
 * JSON, and the primitive fields are always written.
 */
package net.mirarel.connectnetwork.rest.request.wir;

import com.google.gson.Gson;

import java.io.Serializable;

import net.mirarel.connectnetwork.data.WirDepositorData;
import net.mirarel.connectnetwork.rest.request.BaseRequest;

public class WirOrderRequest extends BaseRequest implements Serializable {
	private Long accountGuid;

	/**
	 * Field names double as JSON keys under Gson's default naming, so renaming one changes the
	 * sent key.
	 */
	private Long posting_id;

	private String payment_type;

	/**
	 * Boxed Long like the other ids, so it is omitted from the JSON until set.
	 */
	private Long facility_id;

	private String facility_name;

	private String biller_name;

	private String account_name;

	private String account_number;

	/** Entity type, always sent with this fixed value. */
	private int entity_type = 99130092;

	/**
	 * Both amount fields are primitive floats, so they are written as 0.0 when never set.
	 */
	private float payable_amount;

	private float fee_amount;

	private String currency;

	private String notification;

	/**
	 * Gson serializes the depositor as a nested JSON object, or omits it when it is null.
	 */
	private WirDepositorData depositor;

	public WirOrderRequest() {
	}

	public void setAccountGuid(Long accountGuid) {
		this.accountGuid = accountGuid;
	}

	public void setPosting_id(Long posting_id) {
		this.posting_id = posting_id;
	}

	public void setPayment_type(String payment_type) {
		this.payment_type = payment_type;
	}

	public void setFacility_id(Long facility_id) {
		this.facility_id = facility_id;
	}

	public void setFacility_name(String facility_name) {
		this.facility_name = facility_name;
	}

	public void setBiller_name(String biller_name) {
		this.biller_name = biller_name;
	}

	public void setAccount_number(String account_number) {
		this.account_number = account_number;
	}

	public void setAccount_name(String account_name) {
		this.account_name = account_name;
	}

	/**
	 * Unboxes the Float, so a null argument throws a NullPointerException. setFee_amount behaves
	 * the same way.
	 */
	public void setPayable_amount(Float payable_amount) {
		this.payable_amount = payable_amount;
	}

	public void setFee_amount(Float fee_amount) {
		this.fee_amount = fee_amount;
	}

	public void setCurrency(String currency) {
		this.currency = currency;
	}

	public void setNotification(String notification) {
		this.notification = notification;
	}

	public void setDepositor(WirDepositorData depositor) {
		this.depositor = depositor;
	}

	@Override
	public String toJSON() {
		// A new Gson instance with default settings is created on each call.
		return new Gson().toJson(this);
	}

	@Override
	public String getEndpoint() {
		return "/CreateWIROrder";
	}
}
