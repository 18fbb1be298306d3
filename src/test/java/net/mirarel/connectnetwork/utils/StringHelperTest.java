/*
 * Checks StringHelper's money, phone and state-name conversions on fixed inputs.
 */
package net.mirarel.connectnetwork.utils;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class StringHelperTest {

    @Test
    public void moneyIsShownWithTwoDecimalsAndReadBackFromItsDisplayText() {
        // The formatted amount has grouping commas and two decimals but no dollar sign; the next
        // two calls strip the sign and commas, and the zero delta holds because 1234.5 is exact as
        // a float.
        assertEquals("1,234.50", StringHelper.formatNumberAsMoney(1234.5f));
        assertEquals("1234.50", StringHelper.textAsNumericString("$1,234.50"));
        assertEquals(1234.5f, StringHelper.currencyStringToFloat("$1,234.50"), 0f);
    }

    @Test
    public void usPhoneNumbersAreFormattedNationally() {
        assertEquals("(555) 123-4567", StringHelper.getFormattedPhoneNumber("5551234567"));
    }

    @Test
    public void stateNameGivesItsAbbreviationAndAnyOtherTextNothing() {
        assertEquals("NY", StringHelper.convertFullStateToAbbr("New York"));
        assertEquals("", StringHelper.convertFullStateToAbbr("-- Select --"));
    }
}
