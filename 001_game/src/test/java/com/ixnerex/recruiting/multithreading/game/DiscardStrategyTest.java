/*
 * Tests one DiscardStrategy, built for player 2, on which card it discards from a four-card hand
 * and on when a hand wins.
 */
package com.ixnerex.recruiting.multithreading.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.junit.Test;

public class DiscardStrategyTest {

    private DiscardStrategy strategy = new DiscardStrategy(2);

    @Test
    public void discardsTheOnlyCardNotPreferred() {
        // Player 2 prefers 2 and 3
        assertEquals(Integer.valueOf(6), this.strategy.choose(Arrays.asList(2, 6, 3, 2)));
    }

    @Test
    public void discardsTheLeastFrequentWhenAllArePreferred() {
        // All four cards are preferred here, and 3 appears once against three 2s, so 3 is
        // discarded.
        assertEquals(Integer.valueOf(3), this.strategy.choose(Arrays.asList(2, 2, 3, 2)));
    }

    @Test
    public void winsOnlyWithFourEqualCards() {
        assertTrue(this.strategy.isWinner(Arrays.asList(5, 5, 5, 5)));
        // A single differing card is enough to make the hand lose.
        assertFalse(this.strategy.isWinner(Arrays.asList(5, 5, 4, 5)));
    }
}
