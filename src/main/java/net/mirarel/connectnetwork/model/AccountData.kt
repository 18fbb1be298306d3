package net.mirarel.connectnetwork.model

import java.io.Serializable

/**
 * All account related information
 */
data class AccountData(
    val accountGuid: Long = 0,
    val accountNumber: Long = 0,
    val userId: String? = null,
    val lastName: String? = null,
    val firstName: String? = null,
    val middleInit: String? = null,
    val address1: String? = null,
    val address2: String? = null,
    val city: String? = null,
    val state: String? = null,
    val country: String? = null,
    val zipCode: String? = null,
    val emailAddr: String? = null,
    val altEmailAddr: String? = null,
    val securityQuestion: String? = null,
    val securityAnswer: String? = null,
    val pin: String? = null,
    val phoneNumber: String? = null,
    val lastLogin: Long? = null,
    val accountCreationDate: Long? = null,
    val tempPasswordGenerationDate: Long? = null,
    val emailAddr2: String? = null,
    val isActive: Int = 0,
    /* Phone Code of the country - Ex. (+1 [US_COUNTRY_CODE]) */
    val countryPhoneCode: String? = null,
    val cityPhoneCode: String? = null,
    val isHasUsPhoneNumber: Boolean = false,
    /*
     * Time in milliseconds in which the latest - failure to login attempt was made
     */
    val failedLoginTime: Long? = null,
    val failedLoginAttempts: Int = 0,
    val fullName: String? = null,
    val isAccountActive: Boolean = false
) : Serializable
