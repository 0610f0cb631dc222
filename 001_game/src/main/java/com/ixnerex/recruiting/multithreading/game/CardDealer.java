package com.ixnerex.recruiting.multithreading.game;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/**
 * Utilidad para repartir cartas: es finita, con 32 cartas solamente
 * 4 cartas por cada uno de las 8 denominaciones (números).
 * Las cartas van a ser repartidas a los jugadores durante la inicialización del juego.
 * Y si algún jugador necesita tomar una carta (es decir: alguien tiró una carta al
 * mazo de descarte), se la provee accediendo al método next.
 */
public class CardDealer implements Iterator<Integer> {

    /** Máxima cantidad de cartas */
    private static final Integer MAX_CARDS = 32;

    /** Máxima cantidad de denominaciones (o números), que pueden tener las cartas */
    private static final Integer MAX_DENOMINATIONS = 8;

    /** Variable que almacena las cartas */
    private List<Integer> deck;

    /** Indexadora de las cartas */
    private int currentCardIndex;

    /**
     * Constructor que inicializa un mazo de cartas, con repetición de cada una
     * en el mazo.
     * Luego, las baraja.
     */
    public CardDealer() {
        // The capacity hint of 32 matches the final deck size, so the list never grows during
        // initialize.
        this.deck = new ArrayList<Integer>(MAX_CARDS);
        this.currentCardIndex = 0;
        initialize();
    }

    /**
     * Se ocupa de crear un mazo de cartas de 32 cartas, donde hay 4 cartas por cada número,
     * y una vez que las crea las baraja.
     */
    private void initialize() {
        // 32 / 8 = 4 copies of each denomination; both constants must divide evenly or cards are
        // silently lost.
        int numberOfCardsForEachDenomination = MAX_CARDS/MAX_DENOMINATIONS;
        for (int i = 0; i < numberOfCardsForEachDenomination; i++) {
            // Denominations run from 0 to 7, adding one full round of each per pass.
            for (int j = 0; j < MAX_DENOMINATIONS; j++) {
                this.deck.add(j);
            }
        }
        // Shuffling happens once here; next() then just walks the fixed order.
        Collections.shuffle(this.deck);
    }

    /**
     * Si el mazo contiene más cartas se devuelve verdadero
     */
    @Override
    public boolean hasNext() {
        // Bound is MAX_CARDS rather than deck size, which only holds while initialize fills
        // exactly 32 cards.
        if( this.currentCardIndex < MAX_CARDS ) {
            return true;
        }
        return false;
    }

    /**
     * Devuelve la siguiente carta del mazo.
     *
     * Si ya no quedan cartas arroja IndexOutOfBoundsException
     */
    @Override
    public Integer next() {
        // Past the last card this index is 32 and the get throws IndexOutOfBoundsException.
        Integer nextCard = this.deck.get(currentCardIndex);
        currentCardIndex++;
        return nextCard;
    }

    /**
     * Siempre arroja UnsupportedOperationException debido a que es una operacion no soportada
     */
    @Override
    public void remove() {
        throw new UnsupportedOperationException("The CardDealer class does not support the remove method.");
    }

    public static void main(String[] args) {
        CardDealer dealer = new CardDealer();
        // Prints all 32 cards with no separator, e.g. a run of digits 0 to 7.
        while( dealer.hasNext() ) {
            Integer card = dealer.next();
            System.out.print(card);
        }
    }
}
