/*
 * Predicate PathFinder asks whether a map cell can be passed through.
 */
package com.symeza.game.llk.path;

public interface CellFilter {

    boolean accept(Object user);
}
