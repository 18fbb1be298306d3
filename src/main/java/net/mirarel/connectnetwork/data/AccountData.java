package net.mirarel.connectnetwork.data;

import java.io.Serializable;

/**
 * the AccountData class holds (customer) Account specific details
 *
 */
public class AccountData implements Serializable {
    /**
     * The class has no setters or constructor, so these private fields get their values only from
     * deserialization or reflection. accountGuid and accountNumber are separate values.
     */
    private long accountGuid;
    private long accountNumber;
    private String userId;
    private String lastName;
    private String firstName;
    private String middleInit;
    /**
     * Stored as its own field, not built from firstName, middleInit and lastName, so it can differ
     * from them.
     */
    private String fullName;
    private String address1;
    private String address2;
    private String city;
    private String cityPhoneCode;
    private String state;
    private String zipCode;
    private String country;
    private String emailAddr;
    /**
     * emailAddr2 and altEmailAddr are separate fields. Each has its own getter.
     */
    private String emailAddr2;
    private String altEmailAddr;

    private String securityQuestion;
    private String securityAnswer;

    private String pin;
    private String phoneNumber;
    private String countryPhoneCode;

    /**
     * The time values are boxed Longs and are null when absent. Unboxing one into a long throws
     * NullPointerException.
     */
    private Long lastLogin;
    private Long accountCreationDate;
    private Long tempPasswordGenerationDate;

    /**
     * An int flag kept separate from the boolean accountActive. The two are not derived from each
     * other.
     */
    private int active;
    private boolean accountActive;
    private boolean hasUsPhoneNumber;

    /**
     * failedLoginTime may be null, while failedLoginAttempts defaults to 0 when it is never set.
     */
    private Long failedLoginTime;
    private int failedLoginAttempts;

    /**
     * Returns  the AccountGuid
     */
    public long getAccountGuid() {
        return accountGuid;
    }

    /**
     * Returns  the AccountNumber
     */
    public long getAccountNumber() {
        return accountNumber;
    }

    /**
     * Returns the User's Id
     */
    public String getUserId() {
        return userId;
    }

    /**
     * Returns the last Name of the User
     */
    public String getLastName() {
        return lastName;
    }

    /**
     * Returns the User's first name
     */
    public String getFirstName() {
        return firstName;
    }

    /**
     * Returns the User's middle initial
     */
    public String getMiddleInit() {
        return middleInit;
    }

    /**
     * Returns the first line of the User's address
     */
    public String getAddress1() {
        return address1;
    }

    /**
     * Returns the 2nd line of the User's address
     */
    public String getAddress2() {
        return address2;
    }

    /**
     * Returns the city part of the User's address
     */
    public String getCity() {
        return city;
    }

    /**
     * Returns the state part of the User's address
     */
    public String getState() {
        return state;
    }

    /**
     * Returns the country part of the user's address
     */
    public String getCountry() {
        return country;
    }

    /**
     * Returns the zip or postal code part of the User's address
     */
    public String getZipCode() {
        return zipCode;
    }

    /**
     * Returns the user's Email address
     */
    public String getEmailAddr() {
        return emailAddr;
    }

    /**
     * Returns the user's alternate Email address
     */
    public String getAltEmailAddr() {
        return altEmailAddr;
    }

    /**
     * Returns the User's security question text
     */
    public String getSecurityQuestion() {
        return securityQuestion;
    }

    /**
     * Returns the User's security answer text
     */
    public String getSecurityAnswer() {
        return securityAnswer;
    }

    /**
     * Returns the User's PIN
     */
    public String getPin() {
        return pin;
    }

    /**
     * Returns the phone number of the user
     */
    public String getPhoneNumber() {
        return phoneNumber;
    }

    /**
     * Returns the User's  Last Login Time
     */
    public Long getLastLogin() {
        return lastLogin;
    }

    /**
     * Returns the user's account creation date
     */
    public Long getAccountCreationDate() {
        return accountCreationDate;
    }

    public Long getTempPasswordGenerationDate() {
        return tempPasswordGenerationDate;
    }

    public String getEmailAddr2() {
        return emailAddr2;
    }

    /**
     * Despite the is-prefix, this returns the raw int from active, not a boolean.
     */
    public int isActive() {
        return active;
    }

    /**
     * Returns the country code part of the phone number
     */
    public String getCountryPhoneCode() {
        return countryPhoneCode;
    }

    /**
     * Returns the City phone code
     */
    public String getCityPhoneCode() {
        return cityPhoneCode;
    }

    /**
     * Returns whether the User has a US Phone number
     */
    public boolean isHasUsPhoneNumber() {
        return hasUsPhoneNumber;
    }

    /**
     * Returns the time of last failed Login attempt
     */
    public Long getFailedLoginTime() {
        return failedLoginTime;
    }

    /**
     * returns the number of failed Login attempts
     */
    public int getFailedLoginAttempts() {
        return failedLoginAttempts;
    }

    public String getFullName() {
        return fullName;
    }

    public boolean isAccountActive() {
        return accountActive;
    }
}
