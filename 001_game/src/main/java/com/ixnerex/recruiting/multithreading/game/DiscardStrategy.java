package com.ixnerex.recruiting.multithreading.game;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Esta clase implementa la lógica del jugador para descartar una carta de su mano actual
 * si es que va a buscar una nueva carta.
 */
public class DiscardStrategy {

    /** Id del jugador en el juego */
    private Integer playerId;

    public DiscardStrategy(Integer playerId) {
        this.playerId = playerId;
    }

    /**
     * Metodo que se encarga de decidir que carta se intercambiará por una del mazo
     *
     * Cada jugador prefiere las cartas 2*id-2 y 2*id-1. Se descarta al azar una carta
     * de la mano que no sea preferida; si todas son preferidas, se descarta la que
     * aparece menos veces en la mano.
     */
    public Integer choose(List<Integer> hand) {
        List<Integer> preferredCards = new ArrayList<Integer>();
        List<Integer> handCopy = new ArrayList<Integer>();
        handCopy.addAll(hand);

        // elige para salir, la carta que es menos preferida
        preferredCards.add(2*playerId - 2);
        // Player 1 prefers 0 and 1, player 4 prefers 6 and 7, so ids 1 to 4 cover the 8
        // denominations.
        preferredCards.add(2*playerId - 1);
        // removeAll drops every copy, leaving only non-preferred cards to pick from.
        handCopy.removeAll(preferredCards);

        Integer cardToDiscard = null;
        if (handCopy.size() > 0) {
            // Uniform index in [0, size): random() is below 1, so floor never reaches size.
            int index = (int)Math.floor( Math.random()*handCopy.size() );
            cardToDiscard = handCopy.get(index);
        }
        else {
            // Counting uses the original hand, since the copy is empty here.
            cardToDiscard = getCardWithMinOccurrences(hand);
        }

        return cardToDiscard;
    }

    /**
     * Está la regla particular donde se es ganador si se tienen las mismas cartas.
     * Entonces un método sencillo es controlar que el mínimo y el máximo de la mano sean iguales.
     */
    public boolean isWinner(List<Integer> hand) {
        // Throws NoSuchElementException on an empty hand.
        return Collections.min(hand).equals(Collections.max(hand));
    }


    private Integer getCardWithMinOccurrences(List<Integer> hand) {
        Map<Integer, Integer> occurrences = new HashMap<Integer, Integer>();
        for (Integer card : hand) {
            Integer counter = occurrences.get(card);
            if (counter == null) {
                counter = 1;
            }
            else {
                counter = counter + 1;
            }
            occurrences.put(card, counter);
        }
        Integer min = Integer.MAX_VALUE;
        Integer cardWithMinOccurrences = null;
        for (Integer card : occurrences.keySet()) {
            Integer frequency = occurrences.get(card);
            // Strict less-than keeps the first key seen on ties, and HashMap key order is
            // unspecified.
            if (frequency < min) {
                min = frequency;
                cardWithMinOccurrences = card;
            }
        }

        // Returns null for an empty hand.
        return cardWithMinOccurrences;
    }

    public static void main(String[] args) {
        DiscardStrategy strategy = new DiscardStrategy(1);
        // For player 1 the non-preferred cards are 3, 2, 2, so the result is 3 or 2, with 2 twice
        // as likely.
        Integer[] hand = new Integer[]{1,0,3,2,2};
        System.out.println(strategy.choose(Arrays.asList(hand)));
    }

}
