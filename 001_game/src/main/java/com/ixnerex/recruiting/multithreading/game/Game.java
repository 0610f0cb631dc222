package com.ixnerex.recruiting.multithreading.game;

import java.util.ArrayList;
import java.util.List;

/**
 * El juego: reparte las cartas a los jugadores, los hace jugar por turnos, cada uno en su
 * propio hilo, y termina cuando alguno gana o cuando el mazo se queda sin cartas.
 */
public class Game {

    /** Cantidad de jugadores; DiscardStrategy prefiere cartas para los ids 1 a 4 */
    private static final Integer MAX_PLAYERS = 4;

    /** Cantidad de cartas en la mano de cada jugador */
    private static final Integer CARDS_PER_HAND = 4;

    private CardDealer dealer;

    private List<Player> players;

    /** Posición en la lista del jugador que tiene el turno */
    private int turn;

    /** Verdadero cuando alguien ganó o el mazo se quedó sin cartas */
    private boolean over;

    /** Ganador del juego, o null si no lo hay */
    private Player winner;

    /**
     * Crea los jugadores y reparte a cada uno sus cartas del mazo.
     */
    public Game(CardDealer dealer) {
        this.dealer = dealer;
        this.players = new ArrayList<Player>();
        // Ids run from 1 to 4 with 4 cards each, so 16 cards leave the 32-card deck before anyone
        // plays, leaving 16.
        for (int id = 1; id <= MAX_PLAYERS; id++) {
            List<Integer> hand = new ArrayList<Integer>();
            for (int i = 0; i < CARDS_PER_HAND; i++) {
                hand.add(dealer.next());
            }
            this.players.add(new Player(id, hand, this));
        }
    }

    /**
     * Inicia el hilo de cada jugador, espera que todos terminen y devuelve el ganador,
     * o null si el mazo se quedó sin cartas.
     */
    public Player play() throws InterruptedException {
        // Threads start in list order, but turn 0 decides who plays first, not the start order.
        for (Player player : this.players) {
            player.start();
        }
        for (Player player : this.players) {
            player.join();
        }
        // Read after join, so the winner set by a player thread is visible here.
        return this.winner;
    }

    /**
     * Espera el turno del jugador y lo juega, una y otra vez, hasta que el juego termina.
     * Sólo un jugador a la vez tiene el monitor del juego.
     */
    synchronized void playTurns(Player player) throws InterruptedException {
        // over is set only inside takeTurn, under this monitor; the loop re-checks it after every
        // wakeup, spurious ones included.
        while (!this.over) {
            if (this.players.get(this.turn) == player) {
                player.takeTurn();
                // Pass the turn on and wake the others, also to let them see the end
                this.turn = (this.turn + 1) % this.players.size();
                notifyAll();
            }
            else {
                // Releases the monitor so the player whose turn it is can enter.
                wait();
            }
        }
    }

    /**
     * Devuelve la siguiente carta del mazo. Si no quedan, el juego termina sin ganador
     * y devuelve null.
     */
    Integer takeCard() {
        if (this.dealer.hasNext()) {
            return this.dealer.next();
        }
        // Once the turn is passed on, the waiting players see this and leave their loop.
        this.over = true;
        return null;
    }

    void win(Player player) {
        this.winner = player;
        this.over = true;
    }

    public List<Player> getPlayers() {
        return this.players;
    }

    public static void main(String[] args) throws InterruptedException {
        Player winner = new Game(new CardDealer()).play();
        if (winner == null) {
            System.out.println("The deck ran out: no winner.");
        }
        else {
            System.out.println("Player " + winner.getPlayerId() + " wins with " + winner.getHand());
        }
    }
}
