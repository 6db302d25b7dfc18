/*
 * Tests PathFinder's straight, one-corner and two-corner links on Object grids, and its board
 * generator. The EMPTY filter lets a path cross only null cells, and getPath returns the cells of
 * the last link tried, from start to end. map() gives a 5x5 grid with a free outer ring, so
 * two-corner paths can go round the filled block.
 */
package com.symeza.game.llk.path;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class PathFinderTest {

    /**
     * Only null cells count as passable, so "x" cells block a path.
     */
    private static final CellFilter EMPTY = new CellFilter() {
        @Override
        public boolean accept(Object cell) {
            return cell == null;
        }
    };

    /** A 5x5 map with the outer ring empty and the inner cells filled. */
    private static Object[][] map() {
        // Rows and columns 1 to 3 are filled; row 0, row 4, column 0 and column 4 stay null.
        Object[][] map = new Object[5][5];
        for (int i = 1; i < 4; i++)
            for (int j = 1; j < 4; j++)
                map[i][j] = "x";
        return map;
    }

    @Test
    public void straightLinesPassOnlyThroughEmptyCells() {
        Object[][] map = map();
        // Adjacent cells link with nothing between them; (1,1) and (1,3) link only once (1,2) is
        // cleared, and cells in different rows and columns never link straight.
        assertTrue(PathFinder.connectStraight(new Point(1, 1), new Point(1, 2), map, EMPTY));
        assertFalse(PathFinder.connectStraight(new Point(1, 1), new Point(1, 3), map, EMPTY));
        map[1][2] = null;
        assertTrue(PathFinder.connectStraight(new Point(1, 1), new Point(1, 3), map, EMPTY));
        assertFalse(PathFinder.connectStraight(new Point(1, 1), new Point(2, 3), map, EMPTY));
    }

    @Test
    public void oneCornerNeedsAnEmptyCorner() {
        Object[][] map = map();
        // Both corners, (1,2) and (2,1), are filled at first; clearing (1,2) gives a three-point
        // path of start, corner and end.
        assertFalse(PathFinder.connectOneCorner(new Point(1, 1), new Point(2, 2), map, EMPTY));
        map[1][2] = null;
        assertTrue(PathFinder.connectOneCorner(new Point(1, 1), new Point(2, 2), map, EMPTY));
        Point[] path = PathFinder.getPath();
        assertEquals(3, path.length);
        assertEquals(1, path[1].row);
        assertEquals(2, path[1].col);
    }

    private static String path() {
        StringBuilder cells = new StringBuilder();
        for (Point p : PathFinder.getPath())
            cells.append(p.row).append(',').append(p.col).append(' ');
        return cells.toString().trim();
    }

    @Test
    public void cornerPathRunsInOrderThroughTheCornerThatJoins() {
        Object[][] map = new Object[5][5];
        map[1][1] = map[3][3] = "x";
        // On an empty grid the corner (1,3) is used first and every cell on the way is listed;
        // after (2,3) is filled, the path goes through the corner (3,1) instead.
        assertTrue(PathFinder.connectOneCorner(new Point(1, 1), new Point(3, 3), map, EMPTY));
        assertEquals("1,1 1,2 1,3 2,3 3,3", path());
        map[2][3] = "x";
        assertTrue(PathFinder.connectOneCorner(new Point(1, 1), new Point(3, 3), map, EMPTY));
        assertEquals("1,1 2,1 3,1 3,2 3,3", path());
    }

    @Test
    public void twoCornersGoRoundThroughTheOuterRing() {
        Object[][] map = map();
        // (1,2) blocks the direct way, so the path leaves (1,1), runs along the free ring and
        // comes back down to (1,3).
        assertTrue(PathFinder.connectTwoCorners(new Point(1, 1), new Point(1, 3), map, EMPTY));
        Point[] path = PathFinder.getPath();
        assertEquals(1, path[0].row);
        assertEquals(1, path[0].col);
        assertEquals(3, path[path.length - 1].col);
        // (2,2) is surrounded by filled cells, so no route exists and getPath is empty after the
        // failure.
        assertFalse(PathFinder.connectTwoCorners(new Point(2, 2), new Point(1, 1), map, EMPTY));
        assertEquals(0, PathFinder.getPath().length);
    }

    @Test
    public void createBoardPairsEveryIcon() {
        // Counts are indexed 0 to 30, so icons must be 1 to 30; a zero count for 0 and an even
        // count for every icon mean each tile has a partner. The 3x3 board has 9 cells and the 0x4
        // board has none, and both return null.
        for (int[] size : new int[][] {{2, 2}, {4, 6}, {10, 12}, {3, 4}}) {
            for (int round = 0; round < 50; round++) {
                int[][] board = PathFinder.createBoard(size[0], size[1]);
                int[] counts = new int[31];
                for (int[] row : board)
                    for (int icon : row)
                        counts[icon]++;
                assertEquals(0, counts[0]);
                for (int count : counts)
                    assertEquals(0, count % 2);
            }
        }
        assertNull(PathFinder.createBoard(3, 3));
        assertNull(PathFinder.createBoard(0, 4));
    }
}
