/*
 * Tests whether two cells of an Object[][] map, indexed [row][col], can be joined by a straight
 * run, one turn or two turns through cells a CellFilter accepts, and also builds random boards of
 * paired tile values. connectTwoCorners hands each candidate turn cell to isCornerClear, which
 * joins two straight legs checked by isStraightClear. Each connect call clears and refills the
 * static path and sets the static connected flag, so getPath reports only the latest call.
 */
package com.symeza.game.llk.path;

import com.badlogic.gdx.utils.Array;
import java.util.Stack;

public final class PathFinder {

    /**
     * False after a failed connect call, which makes getPath return an empty array.
     */
    private static boolean connected = false;
    /**
     * Helpers push and truncate this as legs succeed or fail, and every connect call clears it
     * first.
     */
    private static Stack<Point> path = new Stack<Point>();

    /**
     * Walks out from p0 rightward, then down, left and up, through accepted cells until it meets
     * the map edge or a rejected cell, and stops at the first cell that has a one-turn route to
     * p1. The path then holds p0, that cell, whatever isCornerClear pushed, and p1.
     */
    public static boolean connectTwoCorners(Point p0, Point p1, Object[][] map, CellFilter filter) {
        boolean result;

        path.clear();
        path.push(p0);
        // One Point is moved for every probe and pushed by reference. This holds because a
        // successful probe breaks out before po moves again, and a failed probe is popped before
        // po moves.
        Point po = new Point(p0.row, p0.col);
        boolean found = false;
        for (int i = 3; i >= 0; i--) {
            po.row = p0.row;
            po.col = p0.col;
            if (i == 3) // 右方移动
            {
                while (true) {
                    po.col = po.col + 1;
                    // The bound is tested before filter.accept, so the walk never indexes past the
                    // end of the row.
                    if (po.col >= map[po.row].length || !filter.accept(map[po.row][po.col])) break;
                    path.push(po);
                    if (isCornerClear(po, p1, map, filter)) {
                        found = true;
                        break;
                    }
                    path.pop();
                }
            } else if (i == 2) // 下方移动
            {
                while (true) {
                    po.row += 1;
                    if (po.row >= map.length || !filter.accept(map[po.row][po.col])) break;
                    path.push(po);
                    if (isCornerClear(po, p1, map, filter)) {
                        found = true;
                        break;
                    }
                    path.pop();
                }
            } else if (i == 1) // 左方移动
            {
                while (true) {
                    po.col -= 1;
                    if (po.col < 0 || !filter.accept(map[po.row][po.col])) break;
                    path.push(po);
                    if (isCornerClear(po, p1, map, filter)) {
                        found = true;
                        break;
                    }
                    path.pop();
                }
            } else if (i == 0) // 上方移动
            {
                while (true) {
                    po.row -= 1;
                    if (po.row < 0 || !filter.accept(map[po.row][po.col])) break;
                    path.push(po);
                    if (isCornerClear(po, p1, map, filter)) {
                        found = true;
                        break;
                    }
                    path.pop();
                }
            }

            if (found) {
                break;
            }
        }
        connected = found;
        if (connected) {
            path.push(p1);
            result = true;
        } else {
            result = false;
        }

        return result;
    }

    public static boolean connectOneCorner(Point p0, Point p1, Object[][] map, CellFilter filter) {
        path.clear();
        path.push(p0);
        connected = false;
        // The assignment inside the condition sets connected for getPath.
        if (connected = isCornerClear(p0, p1, map, filter)) {
            path.push(p1);
            return true;
        } else {
            return false;
        }
    }

    /**
     * On success the path is p0, each cell strictly between, then p1. Identical end points count
     * as connected, with a path of just p0 and p1.
     */
    public static boolean connectStraight(Point p0, Point p1, Object[][] map, CellFilter filter) {
        path.clear();
        path.push(p0);
        if (connected = isStraightClear(p0, p1, map, filter)) {
            path.push(p1);
            return true;
        } else {
            return false;
        }
    }
    /**
     * The stack is copied in push order, so after a successful call index 0 holds p0 and the last
     * element holds p1.
     */
    public static Point[] getPath() {
        if (connected) {
            Point po[] = new Point[path.size()];
            path.toArray(po);
            return po;
        } else {
            return new Point[0];
        }
    }

    /**
     * 判断两个格子是否能通过一个直线相连 在两格子之间查找是否存在阻碍元素，不存在表示可以连接 格式：type[row][col]
     * @param p0 起点格子坐标的参考点
     * @param p1 终点格子坐标的参考点
     * @param map 数据数组
     * @param filter 判断格子是否可通过
     * @return 是否可以直线相连
     */
    private static boolean isStraightClear(Point p0, Point p1, Object[][] map, CellFilter filter) {
        boolean result = false;
        if (p0.row == p1.row || p0.col == p1.col) {

            Array<Point> cells = new Array<Point>();
            int length, between, passed, direction;
            if (p0.row == p1.row && p0.col != p1.col) //同一行
            {
                length = Math.abs(p0.col - p1.col);
                between = length - 1; //通路格数
                passed = 0;
                // Example: p0 (2,5) to p1 (2,1) gives length 4, between 3 and direction -1, so
                // columns 4, 3 and 2 are checked. The end cells never reach the filter.
                direction = p0.col - p1.col > 0 ? -1 : 1;

                for (int i = 1; i <= between; i++) {
                    if (!filter.accept(map[p0.row][p0.col + i * direction])) {
                        break;
                    }
                    cells.add(new Point(p0.row, p0.col + i * direction));
                    passed++;
                }
                // passed equals between only if no cell was blocked. Adjacent cells (between = 0)
                // always pass.
                if (passed == between) {
                    result = true;
                } else {
                    result = false;
                }
            } else if (p0.col == p1.col && p0.row != p1.row) //同一列
            {
                length = Math.abs(p0.row - p1.row);
                between = length - 1; //通路格数
                passed = 0;
                direction = p0.row - p1.row > 0 ? -1 : 1;

                for (int i = 1; i <= between; i++) {
                    if (!filter.accept(map[p0.row + i * direction][p0.col])) {
                        break;
                    }
                    cells.add(new Point(p0.row + i * direction, p0.col));
                    passed++;
                }
                if (passed == between) {
                    result = true;
                } else {
                    result = false;
                }
            } else {
                // 同一格子视为相连
                result = true;
            }

            if (result) {
                for (int i = 0; i < cells.size; i++) {
                    path.push(cells.get(i));
                }
            }
        }

        return result;
    }

    /**
     * 判断两个格子是否能通过一个拐角相连
     */
    private static boolean isCornerClear(Point p0, Point p1, Object[][] map, CellFilter filter) {
        // Unlike the ends of a straight segment, each corner cell must pass the filter itself. The
        // first corner is tried before the second. The corner is pushed between the cells of its
        // two legs, and a corner that fails takes its cells off the path again.
        int size = path.size();

        //第一个拐角点：(p0.row, p1.col)
        //第二个拐角点：(p1.row, p0.col)
        Point po0 = new Point(p0.row, p1.col);
        // Example: p0 (1,2) and p1 (4,6) give corners (1,6) and (4,2). If the points share a row
        // or column, one corner equals an end point, so that end's own cell must pass the filter.
        Point po1 = new Point(p1.row, p0.col);

        // Stack.add always returns true, so it only places the corner after the first leg's cells
        // and before the second leg's cells.
        if (filter.accept(map[po0.row][po0.col]) && isStraightClear(p0, po0, map, filter)
                && path.add(po0) && isStraightClear(po0, p1, map, filter)) {
            return true;
        }
        path.setSize(size);
        if (filter.accept(map[po1.row][po1.col]) && isStraightClear(p0, po1, map, filter)
                && path.add(po1) && isStraightClear(po1, p1, map, filter)) {
            return true;
        }
        path.setSize(size);
        return false;
    }

    public static int[][] createBoard(int boardWidth, int boardHeight) {
        // Returns null for a non-positive side or an odd cell count, since every tile needs a
        // partner.
        if (boardWidth <= 0 || boardHeight <= 0 || boardWidth * boardHeight % 2 != 0) {
            return null;
        }

        // The first index spans the width and the second the height. Cell number i goes to data[i
        // / boardHeight][i % boardHeight], so with height 3, i = 7 lands at data[2][1].
        int[][] data = new int[boardWidth][boardHeight];
        // 要创建的方块总数
        int sum = boardWidth * boardHeight;
        // 方块对数
        int len = sum / 2;
        // 方块种类上限
        int total = Math.abs(29) + 1;
        // 对数少于种类上限时，先为每一对随机选取种类
        boolean begin = total - len > 0;

        int[] pairTypes = new int[0];

        // 这几个数组是记录每个方块以及相应的位置
        int[] typeCounts;
        int[] lastCells;

        // 初始化pairTypes数组（全部初始化为随机数）
        if (begin) {
            // With fewer than 30 pairs, each pair slot gets a random value from 1 to 30, and two
            // slots may share a value.
            pairTypes = new int[len];
            for (int i = 0; i < pairTypes.length; i++) {
                pairTypes[i] = (int) (Math.random() * total) + 1;
            }
            typeCounts = new int[len];
            lastCells = new int[len];
        } else {
            // Otherwise the 30 slots are the values themselves, and len becomes 30 so the draws
            // below stay inside these arrays.
            typeCounts = new int[total];
            lastCells = new int[total];
            len = total;
        }

        // 随机计算每个组合的方块数字
        for (int i = 0; i < sum; i++) {
            // 随机抽取一个方块
            int type = (int) (Math.random() * len) + 1;
            // 计数此方块
            typeCounts[type - 1]++;

            // 记录此方块的图片标号以及位置（横排 - 从左到右）

            if (begin) {
                // type is a slot number from 1 to len, and counts and last cells are kept per
                // slot, not per value.
                data[i / boardHeight][i % boardHeight] = pairTypes[type - 1];
            } else {
                data[i / boardHeight][i % boardHeight] = type;
            }
            // Each later draw of the same slot overwrites this, keeping the last cell the slot
            // filled for balancing to rewrite.
            lastCells[type - 1] = i;
        }

        // 统计数量为单数的方块种类
        int index = typeCounts.length - 1, num = 0;

        // num counts the slots with an odd tally. Since the tallies add up to the even cell count,
        // num is always even.
        while (index >= 0) {
            num += (typeCounts[index] % 2 == 1 ? 1 : 0);
            index--;
        }

        // 开始平衡方块
        while (num > 0) {
            // Two odd slots are evened out by rewriting slot i's last cell with slot j's value,
            // which moves one tile from i to j. For example, tallies 3 and 5 become 2 and 6, and
            // num drops by 2.
            for (int i = 0; i < typeCounts.length - 1; i++) {
                for (int j = 1; j < typeCounts.length; j++) {
                    // 如果一个方块是单数 开另外一个就是单数 然后两者互换
                    if (typeCounts[i] % 2 == 1 && typeCounts[j] % 2 == 1) {
                        // 将 j 的图片覆盖 i 的图片
                        data[lastCells[i] / boardHeight][lastCells[i] % boardHeight] = data[lastCells[j] / boardHeight][lastCells[j] % boardHeight];
                        typeCounts[i]--;
                        typeCounts[j]++;
                        // 调平的方块少了两个
                        num -= 2;
                    }
                }
            }

        }

        return data;
    }

}
