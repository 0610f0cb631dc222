/*
 * Checks that a fresh CardDealer deals 32 cards, exactly four of each value 0 to 7, then reports
 * empty, and that remove is refused.
 */
package com.ixnerex.recruiting.multithreading.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;

import org.junit.Test;

public class CardDealerTest {

    @Test
    public void dealsFourCardsOfEachDenominationThenStops() {
        CardDealer dealer = new CardDealer();
        // Counts are indexed by card value, so a value outside 0 to 7 would fail the test with an
        // array index error.
        int[] counts = new int[8];
        for (int i = 0; i < 32; i++) {
            counts[dealer.next()]++;
        }
        for (int count : counts) {
            assertEquals(4, count);
        }
        assertFalse(dealer.hasNext());
        // Past the end, next throws rather than returning null.
        assertThrows(IndexOutOfBoundsException.class, dealer::next);
    }

    @Test(expected = UnsupportedOperationException.class)
    public void removeIsNotSupported() {
        new CardDealer().remove();
    }
}
