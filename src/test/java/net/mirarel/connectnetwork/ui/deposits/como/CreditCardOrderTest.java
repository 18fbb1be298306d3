/*
 * Sorts three cards parsed by Gson with HandleCreditCardDataResponseComparator and checks the
 * order by guid. Card 2 has no masked number and comes first. Card 3, ending 1111, then comes
 * before card 1, ending 4444, so the remaining cards run in masked-number order.
 */
package net.mirarel.connectnetwork.ui.deposits.como;

import static org.junit.Assert.assertArrayEquals;

import com.google.gson.Gson;

import java.util.Arrays;

import net.mirarel.connectnetwork.data.CreditCardData;

import org.junit.Test;

public class CreditCardOrderTest {

    @Test
    public void storedCardsAreListedByMaskedNumberWithUnmaskedFirst() {
        CreditCardData[] cards = new Gson().fromJson(
                "[{\"creditCardGuid\":1,\"maskedCardNumber\":\"xxxx-xxxx-xxxx-4444\"},"
                        + "{\"creditCardGuid\":2},"
                        + "{\"creditCardGuid\":3,\"maskedCardNumber\":\"xxxx-xxxx-xxxx-1111\"}]",
                CreditCardData[].class);
        Arrays.sort(cards, new HandleCreditCardDataResponseComparator<CreditCardData>());
        assertArrayEquals(new long[] {2, 3, 1},
                Arrays.stream(cards).mapToLong(CreditCardData::getCreditCardGuid).toArray());
    }
}
