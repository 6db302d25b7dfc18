/*
 * Mutable row and column pair locating one cell of a map.
 */
package com.symeza.game.llk.path;

public final class Point {

    public int row;
    public int col;

    public Point() {
    }

    public Point(int row, int col) {
        super();
        this.row = row;
        this.col = col;
    }
}
