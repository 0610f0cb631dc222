/*
 * Plays full games on real player threads; the timeouts turn a deadlock or a missed wake-up into a
 * failure instead of a hang.
 */
package com.ixnerex.recruiting.multithreading.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.junit.Test;

public class GameTest {

    /**
     * Used only for its isWinner check on hands after a game.
     */
    private DiscardStrategy rule = new DiscardStrategy(1);

    @Test(timeout = 10000)
    public void playsAWholeGame() throws InterruptedException {
        Game game = new Game(new CardDealer());
        Player winner = game.play();
        // Either ending passes: a winner must hold a winning hand, and with no winner no hand may
        // be winning.
        if (winner != null) {
            assertTrue(this.rule.isWinner(winner.getHand()));
        }
        for (Player player : game.getPlayers()) {
            // Every turn removes one card and adds one, and a turn that finds the deck empty
            // leaves the hand alone, so hands keep four cards.
            assertEquals(4, player.getHand().size());
            if (winner == null) {
                assertFalse(this.rule.isWinner(player.getHand()));
            }
        }
    }

    @Test(timeout = 10000)
    public void aDealtWinningHandWinsOnTheFirstTurn() throws InterruptedException {
        CardDealer dealer = new CardDealer();
        Game game = new Game(dealer);
        // The first player to take a turn is dealt four equal cards
        Player first = game.getPlayers().get(0);
        first.getHand().clear();
        first.getHand().addAll(Arrays.asList(7, 7, 7, 7));
        // The turn starts at index 0, and takeTurn checks for a win before touching the deck.
        assertSame(first, game.play());
        assertEquals(Arrays.asList(7, 7, 7, 7), first.getHand());
        // Nobody took a card: the 16 cards left after dealing are all still there
        int left = 0;
        for (; dealer.hasNext(); left++) {
            dealer.next();
        }
        // 32 cards minus 4 players times 4 dealt leaves 16.
        assertEquals(16, left);
    }
}
