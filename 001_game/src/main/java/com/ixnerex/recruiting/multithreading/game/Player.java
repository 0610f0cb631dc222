package com.ixnerex.recruiting.multithreading.game;

import java.util.List;

/**
 * Jugador que corre en su propio hilo. En su turno, si su mano no es ganadora, descarta
 * la carta que elige su estrategia y toma la siguiente del mazo.
 */
public class Player extends Thread {

    /** Id del jugador en el juego */
    private Integer playerId;

    /** Cartas en la mano del jugador */
    private List<Integer> hand;

    /** Juego al que pertenece el jugador, que ordena los turnos */
    private Game game;

    private DiscardStrategy strategy;

    private PlayerLogger logger;

    public Player(Integer playerId, List<Integer> hand, Game game) {
        this.playerId = playerId;
        this.hand = hand;
        this.game = game;
        this.strategy = new DiscardStrategy(playerId);
        this.logger = new PlayerLogger(playerId);
    }

    @Override
    public void run() {
        try {
            this.game.playTurns(this);
        } catch (InterruptedException e) {
            // Nobody interrupts the players; keep the flag and let the thread end
            Thread.currentThread().interrupt();
        }
    }

    /**
     * Juega un turno. El juego lo llama mientras tiene su monitor tomado, así que sólo
     * un jugador a la vez usa el mazo.
     */
    void takeTurn() {
        // A hand that already wins, even as dealt, wins without taking a card.
        if (!this.strategy.isWinner(this.hand)) {
            // The discard is chosen from the four cards held, before the new card arrives.
            Integer discarded = this.strategy.choose(this.hand);
            Integer card = this.game.takeCard();
            // The deck ran out: the game is over and the hand stays as it is
            if (card == null) {
                return;
            }
            // discarded is an Integer, so this removes the first equal value, not the element at
            // that index.
            this.hand.remove(discarded);
            this.hand.add(card);
            this.logger.log("discarded " + discarded + ", took " + card + ", hand " + this.hand);
            if (!this.strategy.isWinner(this.hand)) {
                return;
            }
        }
        this.logger.log("wins with " + this.hand);
        this.game.win(this);
    }

    public Integer getPlayerId() {
        return this.playerId;
    }

    /**
     * Returns the list itself, so changes to it change the hand.
     */
    public List<Integer> getHand() {
        return this.hand;
    }
}
