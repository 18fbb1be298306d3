package net.mirarel.connectnetwork.rest.request.corrections;

import java.math.BigDecimal;
import java.util.Date;

import net.mirarel.connectnetwork.data.AutoPayFrequency;
import net.mirarel.connectnetwork.data.AutoPayInterval;
import net.mirarel.connectnetwork.rest.request.BaseRequest;

/**
 * Abstract request class that contains the shared fields between both AutopayAddAccountRequest and AutopayEditAccountRequest
 */
public abstract class AddEditAccountRequest extends BaseRequest {

    /**
     * Protected so AutopayAddAccountRequest and AutopayEditAccountRequest can fill these fields
     * directly. Both subclasses serialize them in their own toJSON along with their own fields.
     */
    protected String creditCardGuid;
    protected BigDecimal rechargeAmount;
    protected AutoPayInterval interval;
    protected AutoPayFrequency frequency;
    protected Date chargeStartDate;

    /**
     * The unique key associated with user's credit card in the Cash CAFE system.
     */
    public String getCreditCardGuid() {
        return creditCardGuid;
    }

    public void setCreditCardGuid(String creditCardGuid) {
        this.creditCardGuid = creditCardGuid;
    }

    /**
     * The user-selected amount that should be added to the ConcessWorks account each time the account is recharged.
     */
    public BigDecimal getRechargeAmount() {
        return rechargeAmount;
    }

    public void setRechargeAmount(BigDecimal rechargeAmount) {
        this.rechargeAmount = rechargeAmount;
    }
    
    /**
     * The interval of the AutoPay recharge
     */
	public AutoPayInterval getInterval() {
		return interval;
	}

	public void setInterval(AutoPayInterval interval) {		
		this.interval = interval;
	}

	/**
	 * The frequency of the AutoPay recharge
	 */
	public AutoPayFrequency getFrequency() {		
		return frequency;
	}

	public void setFrequency(AutoPayFrequency frequency) {		
		this.frequency = frequency;
	}

	/**
	 * The date/time of the next occurance of a scheduled automatic payment
	 */
	public Date getChargeStartDate() {
		return chargeStartDate;
	}
	
	/**
	 * Both subclasses format this Date as yyyy-MM-dd, so any time-of-day part is dropped from the
	 * JSON despite the Date type.
	 */
	public void setChargeStartDate(Date date) {		
		chargeStartDate = date;
	}

}
