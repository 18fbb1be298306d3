package net.mirarel.connectnetwork.utils;

import android.text.TextWatcher;
import android.util.Patterns;
import android.widget.EditText;
import android.widget.TextView;

import com.google.i18n.phonenumbers.AsYouTypeFormatter;
import com.google.i18n.phonenumbers.NumberParseException;
import com.google.i18n.phonenumbers.PhoneNumberUtil;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import net.mirarel.connectnetwork.data.AutopayMemberData;
import net.mirarel.connectnetwork.data.InmateData;
import net.mirarel.connectnetwork.data.MemberData;
import net.mirarel.connectnetwork.data.MemberSearchData;

/**
 * String helpers shared by the screens: money amounts ("1,234.50", shown after a "$"), US phone
 * numbers ("(555) 123-4567"), state names, inmate names and date-of-birth checks.
 */
public class StringHelper {

    private static final String DEFAULT_PHONE_REGION = "US";
    private static final String DOB_FORMAT = "MM/dd/yyyy";
    private static final int ADULT_AGE = 18;
    private static final int MAX_AGE = 120;

    private static final Map<String, String> STATES = new LinkedHashMap<>();
    static {
        String[] states = {
                "AL", "Alabama", "AK", "Alaska", "AZ", "Arizona", "AR", "Arkansas", "CA", "California",
                "CO", "Colorado", "CT", "Connecticut", "DE", "Delaware", "DC", "District of Columbia",
                "FL", "Florida", "GA", "Georgia", "HI", "Hawaii", "ID", "Idaho", "IL", "Illinois",
                "IN", "Indiana", "IA", "Iowa", "KS", "Kansas", "KY", "Kentucky", "LA", "Louisiana",
                "ME", "Maine", "MD", "Maryland", "MA", "Massachusetts", "MI", "Michigan",
                "MN", "Minnesota", "MS", "Mississippi", "MO", "Missouri", "MT", "Montana",
                "NE", "Nebraska", "NV", "Nevada", "NH", "New Hampshire", "NJ", "New Jersey",
                "NM", "New Mexico", "NY", "New York", "NC", "North Carolina", "ND", "North Dakota",
                "OH", "Ohio", "OK", "Oklahoma", "OR", "Oregon", "PA", "Pennsylvania", "PR", "Puerto Rico",
                "RI", "Rhode Island", "SC", "South Carolina", "SD", "South Dakota", "TN", "Tennessee",
                "TX", "Texas", "UT", "Utah", "VT", "Vermont", "VA", "Virginia", "WA", "Washington",
                "WV", "West Virginia", "WI", "Wisconsin", "WY", "Wyoming"};
        for (int i = 0; i < states.length; i += 2) {
            STATES.put(states[i], states[i + 1]);
        }
    }

    // region: states
    /** "New York" gives "NY"; a name not in the list (e.g. "-- Select --") gives "". */
    public static String convertFullStateToAbbr(String state) {
        for (Map.Entry<String, String> entry : STATES.entrySet()) {
            if (entry.getValue().equalsIgnoreCase(state)) {
                return entry.getKey();
            }
        }
        return "";
    }

    /** "NY" gives "New York"; an abbreviation not in the list is returned unchanged. */
    public static String convertStateAbbrToFull(String abbr) {
        if (abbr == null) {
            return null;
        }
        String full = STATES.get(abbr.trim().toUpperCase(Locale.US));
        return full != null ? full : abbr;
    }
    // endregion

    // region: text
    /** "JOHN o'DOE" gives "John O'doe"; null gives "". */
    public static String convertToTitleCase(String text) {
        if (text == null) {
            return "";
        }
        StringBuilder result = new StringBuilder(text.length());
        boolean startOfWord = true;
        for (char c : text.toCharArray()) {
            result.append(startOfWord ? Character.toUpperCase(c) : Character.toLowerCase(c));
            startOfWord = Character.isWhitespace(c);
        }
        return result.toString();
    }

    public static String getListAsString(List<Long> list) {
        StringBuilder result = new StringBuilder();
        for (Long item : list) {
            if (result.length() > 0) {
                result.append(", ");
            }
            result.append(item);
        }
        return result.toString();
    }

    public static boolean isStringParseableToLong(String text) {
        try {
            Long.parseLong(text);
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    public static boolean isEmailValid(String email) {
        return email != null && Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    /** 1 gives "1st", 2 "2nd", 3 "3rd", 11 to 13 "11th" to "13th", 22 "22nd". */
    public static String getDateOrdinal(int day) {
        if (day % 100 >= 11 && day % 100 <= 13) {
            return day + "th";
        }
        switch (day % 10) {
            case 1: return day + "st";
            case 2: return day + "nd";
            case 3: return day + "rd";
            default: return day + "th";
        }
    }
    // endregion

    // region: money
    /** Two decimals with thousands separators and no currency sign: 1234.5 gives "1,234.50". */
    public static String formatNumberAsMoney(double amount) {
        return String.format(Locale.US, "%,.2f", amount);
    }

    public static String formatNumberAsMoney(float amount) {
        return formatNumberAsMoney((double) amount);
    }

    /** A numeric string formatted as money; null or text that is not a number gives "". */
    public static String formatNumberAsMoney(String amount) {
        try {
            return formatNumberAsMoney(Double.parseDouble(textAsNumericString(amount)));
        } catch (NumberFormatException e) {
            return "";
        }
    }

    /** Keeps only digits and the decimal point: "$1,234.50" gives "1234.50"; null gives "". */
    public static String textAsNumericString(String text) {
        return text == null ? "" : text.replaceAll("[^0-9.]", "");
    }

    public static String getNumericAmountFromMoneyString(String money) {
        return textAsNumericString(money);
    }

    public static String getNumericAmountFromMoneyField(TextView field) {
        return textAsNumericString(field.getText().toString());
    }

    /** "$1,234.50" gives 1234.5; empty or not a number gives 0. */
    public static float currencyStringToFloat(String money) {
        try {
            return Float.parseFloat(textAsNumericString(money));
        } catch (NumberFormatException e) {
            return 0f;
        }
    }

    /**
     * Money entry as the user types digits: they fill the amount from the cents up, so typing
     * 1, 2, 3, 4 shows 0.01, 0.12, 1.23, 12.34. The watcher is removed while the field is
     * rewritten so the change does not come back to it.
     */
    public static void getMoneyFormattedText(CharSequence s, EditText editText, TextWatcher watcher) {
        String digits = s.toString().replaceAll("[^0-9]", "");
        if (digits.isEmpty()) {
            return;
        }
        String formatted = formatNumberAsMoney(Double.parseDouble(digits) / 100);
        if (!formatted.equals(s.toString())) {
            editText.removeTextChangedListener(watcher);
            editText.setText(formatted);
            editText.setSelection(formatted.length());
            editText.addTextChangedListener(watcher);
        }
    }
    // endregion

    // region: phone numbers
    /** A US number in national form: "5551234567" gives "(555) 123-4567". */
    public static String getFormattedPhoneNumber(String phoneNumber) {
        return getFormattedPhoneNumber(phoneNumber, DEFAULT_PHONE_REGION);
    }

    /** The number in the national form of the country isoCode names; unparseable input is returned as is. */
    public static String getFormattedPhoneNumber(String phoneNumber, String isoCode) {
        if (phoneNumber == null) {
            return "";
        }
        PhoneNumberUtil util = PhoneNumberUtil.getInstance();
        try {
            return util.format(util.parse(phoneNumber, isoCode), PhoneNumberUtil.PhoneNumberFormat.NATIONAL);
        } catch (NumberParseException e) {
            return phoneNumber;
        }
    }

    /** Formats digits as they are typed, in the style of the country isoCode names. */
    public static String getFormattedRawPhoneNumber(String digits, String isoCode) {
        if (digits == null) {
            return "";
        }
        AsYouTypeFormatter formatter = PhoneNumberUtil.getInstance().getAsYouTypeFormatter(isoCode);
        String result = "";
        for (char c : digits.toCharArray()) {
            result = formatter.inputDigit(c);
        }
        return result;
    }
    // endregion

    // region: names
    private static String joinName(String first, String middle, String last, String fullName) {
        StringBuilder name = new StringBuilder();
        for (String part : new String[]{first, middle, last}) {
            if (part != null && !part.trim().isEmpty()) {
                if (name.length() > 0) {
                    name.append(' ');
                }
                name.append(part.trim());
            }
        }
        if (name.length() == 0 && fullName != null) {
            name.append(fullName.trim());
        }
        return convertToTitleCase(name.toString());
    }

    /** "First Middle Last" in title case, or the full name when the parts are missing. */
    public static String getInmateDisplayName(InmateData inmate) {
        if (inmate == null) {
            return "";
        }
        return joinName(inmate.getFirstName(), inmate.getMiddleName(), inmate.getLastName(), inmate.getFullName());
    }

    public static String getInmateDisplayName(AutopayMemberData member) {
        return joinName(member.getFirstName(), member.getMiddleName(), member.getLastName(), member.getFullName());
    }

    public static String getInmateDisplayName(MemberSearchData member) {
        return joinName(member.getFirstName(), member.getMiddleName(), member.getLastName(), member.getFullName());
    }

    public static String getInmateDisplayName2(MemberData member) {
        return joinName(member.getFirstName(), member.getMiddleName(), member.getLastName(), null);
    }

    /** Juveniles are shown by first name and last initial only: "John D." */
    public static String getJuvenileInmateDisplayName(MemberSearchData member) {
        String first = member.getFirstName() == null ? "" : member.getFirstName().trim();
        String last = member.getLastName() == null ? "" : member.getLastName().trim();
        String initial = last.isEmpty() ? "" : last.substring(0, 1).toUpperCase(Locale.US) + ".";
        return (convertToTitleCase(first) + " " + initial).trim();
    }

    public static String getInmateFullName(String fullName) {
        return fullName == null ? "" : convertToTitleCase(fullName.trim());
    }
    // endregion

    // region: dates of birth
    /** Masks the month and day and keeps the year of an MM/dd/yyyy date. */
    public static String hideDOB(String dob) {
        return dob.length() < 4 ? dob : "**/**/" + dob.substring(dob.length() - 4);
    }

    private static Date parseDob(String dob) {
        SimpleDateFormat format = new SimpleDateFormat(DOB_FORMAT, Locale.US);
        format.setLenient(false);
        try {
            return format.parse(dob);
        } catch (ParseException e) {
            return null;
        }
    }

    private static boolean isBornAfterYearsAgo(String dob, int years) {
        Date date = parseDob(dob);
        if (date == null) {
            return false;
        }
        Calendar limit = Calendar.getInstance();
        limit.add(Calendar.YEAR, -years);
        return date.after(limit.getTime());
    }

    /** A date of birth (MM/dd/yyyy) less than 18 years ago. */
    public static boolean isDateJuvenileSlashes(String dob) {
        return isBornAfterYearsAgo(dob, ADULT_AGE);
    }

    /** Same check for a date written with dashes or slashes; null is not juvenile. */
    public static boolean isDateJuvenile(String dob) {
        return dob != null && isDateJuvenileSlashes(dob.replace('-', '/'));
    }

    /** A date of birth (MM/dd/yyyy) more than 120 years ago. */
    public static boolean isDateTooOld(String dob) {
        Date date = parseDob(dob);
        return date != null && !isBornAfterYearsAgo(dob, MAX_AGE);
    }
    // endregion
}
