package com.ixnerex.recruiting.multithreading.game;

import org.apache.log4j.Logger;

/**
 * La clase PlayerLogger agrega una capa superior de abstracción al uso de log4j. Su objetivo
 * es centralizar las estrategias de loggeo, evitando que cualquier clase tenga que depender
 * directamente de la implementación particular del framework que se elija.
 */
public class PlayerLogger {

    private Logger log;

    public PlayerLogger(Integer playerId) {
        // Each player gets its own named logger, e.g. "player3.logger", so levels and appenders
        // can be set per player.
        log = Logger.getLogger("player" + playerId + ".logger");
    }

    /**
     * Loggea un mensaje con nivel INFO
     */
    public void log(Object msg) {
        log.info(msg);
    }

}
