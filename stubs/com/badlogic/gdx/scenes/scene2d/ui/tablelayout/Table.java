// Stand-in for libGDX's TableLayout Table (early API): lays the actors added to it side by side
// in one row, and grows to hold them.
package com.badlogic.gdx.scenes.scene2d.ui.tablelayout;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;

public class Table extends Group {

    public Cell add(Actor actor) {
        actor.x = width;
        addActor(actor);
        width += actor.width;
        height = Math.max(height, actor.height);
        return new Cell(actor);
    }

    public static class Cell {
        private final Actor actor;

        Cell(Actor actor) {
            this.actor = actor;
        }

        /** Aligns the cell's actor to the bottom of the row. */
        public Cell b() {
            actor.y = 0;
            return this;
        }
    }
}
