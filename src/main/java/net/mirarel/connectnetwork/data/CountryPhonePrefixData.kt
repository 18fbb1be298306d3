package net.mirarel.connectnetwork.data

import com.google.i18n.phonenumbers.PhoneNumberUtil
import java.util.Locale

/**
 * Dialing data of a country, from its ISO 3166 code: display name, calling code (phonePrefix),
 * whether it is dialed internationally from the US (outside the +1 plan), and the digit counts of
 * its national numbers (from the example fixed-line and mobile numbers).
 */
class CountryPhonePrefixData(val isoCode: String) {
    val countryName: String = Locale("", isoCode).displayCountry
    val phonePrefix: String = PhoneNumberUtil.getInstance().getCountryCodeForRegion(isoCode).toString()
    val isInternational: Boolean = phonePrefix != "1"

    private val nationalLengths: List<Int> = PhoneNumberUtil.getInstance().let { util ->
        listOf(PhoneNumberUtil.PhoneNumberType.FIXED_LINE, PhoneNumberUtil.PhoneNumberType.MOBILE)
            .mapNotNull { util.getExampleNumberForType(isoCode, it) }
            .map { util.getNationalSignificantNumber(it).length }
    }
    val minPhoneDigitsLimit: Int = nationalLengths.minOrNull() ?: 4
    val maxPhoneDigitsLimit: Int = nationalLengths.maxOrNull() ?: 15

    override fun toString(): String = "$countryName (+$phonePrefix)"
}
