/*
 * Carries the values a phone account screen shows, all in boxed types, so every field is null
 * until code in this package assigns it, and each getter returns the stored reference as is.
 */
package net.mirarel.connectnetwork.data;

/**
 * Exposes getters only. The fields have package access, so any code that assigns them directly
 * must be in net.mirarel.connectnetwork.data.
 */
public class PhoneDisplayData{

	Boolean paperLess;

	Boolean paperNotAvailable;

	Boolean phoneNumberInternational;

	String autoReloadStatus;

	/**
	 * balance and pendingBalance are stored separately and neither is derived from the other;
	 * unboxing an unset getBalance() into a float throws NullPointerException.
	 */
	Float balance;

	String phoneNumber;

	/**
	 * paper, paperLess and paperNotAvailable are three independent flags that can hold any mix of
	 * true, false and null, and no code here keeps them in step.
	 */
	Boolean paper;

	String lowBalanceTextAlertStatus;

	String autoReloadInfo;

	String facilityName;

	String facility;

	Boolean gtlFacility;

	String phonePlatform;

	String phoneNumberDisplay;

	Boolean lowBalanceTextAlert;

	String statementOption;

	String lowBalanceTextAlerts;

	Float pendingBalance;

	Boolean emsFacility;

	Boolean canEdit;

	Boolean vacFacility;

	public String getPhoneNumber()
	{
		return phoneNumber;
	}

	public String getFacilityName()
	{
		return facilityName;
	}

	public String getStatementOption()
	{
		return statementOption;
	}

	public String getLowBalanceTextAlerts()
	{
		return lowBalanceTextAlerts;
	}

	public Float getPendingBalance()
	{
		return pendingBalance;
	}

	public Float getBalance()
	{
		return balance;
	}

	public String getFacility()
	{
		return facility;
	}

	public String getAutoReloadStatus()
	{
		return autoReloadStatus;
	}

	/**
	 * Returns null rather than false when canEdit was never assigned, so a plain if
	 * (data.getCanEdit()) throws NullPointerException in that case.
	 */
	public Boolean getCanEdit()
	{return canEdit;}

	public String getPhonePlatform()
	{
		return phonePlatform;
	}

	public String getAutoReloadInfo()
	{
		return autoReloadInfo;
	}

	public String getLowBalanceTextAlertStatus()
	{
		return lowBalanceTextAlertStatus;
	}

	public Boolean getPaperLess()
	{
		return paperLess;
	}

	public Boolean getVacFacility()
	{
		return vacFacility;
	}

	public Boolean getGtlFacility()
	{
		return gtlFacility;
	}

	public Boolean getEmsFacility()
	{
		return emsFacility;
	}

	public Boolean getLowBalanceTextAlert()
	{
		return lowBalanceTextAlert;
	}

	public Boolean getPhoneNumberInternational()
	{
		return phoneNumberInternational;
	}

	public Boolean getPaperNotAvailable()
	{
		return paperNotAvailable;
	}

	public String getPhoneNumberDisplay()
	{
		return phoneNumberDisplay;
	}

	public Boolean getPaper()
	{
		return paper;
	}
}
