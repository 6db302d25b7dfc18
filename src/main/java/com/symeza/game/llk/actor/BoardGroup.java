/*
 * Builds and keeps the tile board: a grid padded by a ring of cells this class never fills,
 * holding TileButton actors whose Point mirrors their array slot. Tiles are first laid out from
 * PathFinder's board. Later, pairs of matching tiles can be spawned into empty cells, or the live
 * tiles reshuffled. Both paths end in settleTiles, which slides tiles toward one side chosen once
 * per board and animates them to their new origins. The array is handed out by reference, so
 * callers edit the same grid.
 */
package com.symeza.game.llk.actor;

import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.actions.MoveTo;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.utils.Array;
import com.symeza.game.llk.asset.A;
import com.symeza.game.llk.log.Logger;
import com.symeza.game.llk.path.CellFilter;
import com.symeza.game.llk.path.PathFinder;
import com.symeza.game.llk.path.Point;
import com.symeza.game.llk.screen.ScreenHost;
import com.symeza.game.util.AudioPlayer;

public final class BoardGroup extends Group {
  /**
   * Counts include the border ring, so interior indices run from 1 to rows-2 and from 1 to cols-2.
   */
  private int rows;
  private int cols;
  private Image background;
  private TileButton[][] tiles;
  /**
   * Margins that centre the interior grid on the background; getTileOrigin adds them to every
   * position.
   */
  private float offsetX;
  private float offsetY;
  /**
   * MathUtils.random is inclusive, so 0 to 3 select a direction in settleTiles and 4 or 5 leave
   * tiles in place.
   */
  private int gravity = MathUtils.random(0, 5);
  private boolean falling = false;
  ScreenHost controller;

  public BoardGroup(ScreenHost controller, int rows, int cols) {
    super();
    this.controller = controller;

    this.cols = cols + 2;
    this.rows = rows + 2;

    emptyFilter = new EmptyTilePredicate(this);
    background = new Image(A.Img.maincolor);
    background.x = this.x;
    background.y = this.y;
    addActor(background);
    this.width = background.width;
    this.height = background.height;

    tiles = new TileButton[this.rows][this.cols];

    // These use the unpadded parameters, and row maps to x while col maps to y. For example, a
    // 480-wide background with 40-wide icons and 10 rows gives offsetX (480 - 400) / 2 = 40.
    offsetX = (background.width - A.Img.iconArray[0].getRegionWidth() * rows) / 2;
    offsetY = (background.height - A.Img.iconArray[0].getRegionHeight() * cols) / 2;

    // Board values are 1-based, so subtracting 1 gives the icon index, read one step in from the
    // padded indices.
    int array[][] = PathFinder.createBoard(rows, cols);
    for(int i = 1; i < this.rows - 1; i++) {
      for(int j = 1; j < this.cols - 1; j++) {
        TileButton tile = new TileButton(controller, array[i - 1][j - 1] - 1, new Point(i, j));
        tiles[i][j] = tile;

        float[] position = getTileOrigin(tile.getCell());

        tile.x = position[0];
        tile.y = position[1];

        tile.setClickListener(new TileClickListener(this));
        addActor(tile);
      }
    }
  }

  public final void spawnTiles() {
    Array<int[]> emptyTiles = new Array<int[]>();

    for(int i = 1; i < rows - 1; i++) {
      for(int j = 1; j < cols - 1; j++) {
        // A slot counts as empty when it is null or its tile has been cleared to icon -1.
        if(tiles[i][j] == null || (tiles[i][j] != null && tiles[i][j].getIconIndex() == -1)) {
          emptyTiles.add(new int[] {i, j});
        }
      }
    }

    // With fewer than two empty cells no pair fits, so nothing spawns and no settling happens.
    if(emptyTiles.size < 2) {
      return;
    }

    // Both new tiles share this icon so they form a matching pair; the range needs at least 30
    // entries in A.Img.iconArray.
    int iconIndex = MathUtils.random(0, 29);

    for(int k = 0; k < 2; k++) {
      // emptyTiles is not updated after the first placement, so the loop redraws until it finds a
      // cell that is still empty. With at least two candidates, one always remains.
      while(true) {
        int[] cell = emptyTiles.get(MathUtils.random(0, emptyTiles.size - 1));
        int i = cell[0];
        int j = cell[1];
        if(tiles[i][j] == null || (tiles[i][j] != null && tiles[i][j].getIconIndex() == -1)) {
          TileButton tile = new TileButton(controller, iconIndex, new Point(i, j));
          tiles[i][j] = tile;

          // set position
          float[] position = getTileOrigin(tile.getCell());
          tile.x = position[0];
          tile.y = position[1];

          Logger.log("grow!");
          tile.popIn();

          tile.setClickListener(new NewTileClickListener(this));

          addActor(tile);
          break;
        }
      }
    }

    // Settling runs only after both tiles are placed, since it may move either of them.
    settleTiles();
  }

  public final float[] getTileOrigin(Point p) {
    // Every tile is positioned by icon 0's size, and y is raised 30 units above the centred grid.
    float x = (p.row - 1) * (A.Img.iconArray[0].getRegionWidth()) + offsetX + background.x;
    float y = (p.col - 1) * (A.Img.iconArray[0].getRegionHeight()) + offsetY + background.y + 30;

    return new float[] {x, y};
  }

  public final void shuffleTiles() {
    AudioPlayer.playSound(A.Audio.refresh);
    // read all tiles
    Array<TileButton> buffer = new Array<TileButton>();
    Array<Point> holder = new Array<Point>();
    for(int i = 1; i < rows - 1; i++) {
      for(int j = 1; j < cols - 1; j++) {
        // Only tiles with a live icon are kept. Every interior slot, cleared ones included, is
        // emptied and offered as a target.
        if(tiles[i][j] != null && tiles[i][j].getIconIndex() != -1) {
          buffer.add(tiles[i][j]);
        }

        tiles[i][j] = null;
        holder.add(new Point(i, j));
      }
    }
    // shuffle the array
    for(TileButton tile : buffer) {
      // Each drawn point is removed, so no two tiles share a cell; buffered tiles cannot outnumber
      // points since both come from the interior.
      int r = MathUtils.random(0, holder.size - 1);
      Point p = holder.get(r);
      tiles[p.row][p.col] = tile;
      tile.setCell(p);

      // Shuffled tiles jump straight to their new spot; only the settle step below animates.
      float[] position = getTileOrigin(tile.getCell());
      tile.x = position[0];
      tile.y = position[1];

      holder.removeIndex(r);
    }

    settleTiles();// settle them
  }

  public final TileButton[][] getTiles() {
    // Returns the live array, not a copy; TileButton.detach writes null into it.
    return this.tiles;
  }

  private CellFilter emptyFilter;

  public final CellFilter getEmptyFilter() {
    return emptyFilter;
  }

  public final int getCols() {
    return cols;
  }

  public final int getRows() {
    return rows;
  }

  /**
   * Each case slides a tile across the run of null slots beside it and shifts its Point in place,
   * keeping each tile's cell equal to its slot.
   */
  public final void settleTiles() {
    switch(gravity) {
      // Moves toward larger col, which is larger y. Scanning j from the high end settles tiles
      // nearest that side first, so later ones stack against them.
      case 0: {
        for(int i = 1; i < rows - 1; i++) {
          for(int j = cols - 2; j > 0; j--) {
            if(tiles[i][j] == null) {
              continue;
            }
            Point cell = tiles[i][j].getCell();
            int d = cell.col + 1;
            int distance = 0;
            while(d < cols - 1 && tiles[cell.row][d] == null) {
              distance++;
              d++;
            }
            if(distance > 0) {
              tiles[i][j + distance] = tiles[i][j];
              tiles[i][j] = null;
              cell = tiles[i][j + distance].getCell();
              cell.col += distance;
              falling = true;
            }
          }
        }
        break;
      }
      // Moves toward smaller col. For example, with slots 1 and 2 null and a tile at j=3, d walks
      // 2 then 1 and stops at border 0, so the tile moves to j=1 and cell.col goes from 3 to 1.
      case 1: {
        for(int i = 1; i < rows - 1; i++) {
          for(int j = 1; j <= cols - 2; j++) {
            if(tiles[i][j] == null || tiles[i][j].getIconIndex() == -1) {
              continue;
            }
            Point cell = tiles[i][j].getCell();
            int d = cell.col - 1;
            int distance = 0;
            while(d > 0 && tiles[cell.row][d] == null) {
              distance++;
              d--;
            }
            if(distance > 0) {
              tiles[i][j - distance] = tiles[i][j];
              tiles[i][j] = null;
              tiles[i][j - distance].getCell().col -= distance;
              falling = true;
            }
          }
        }
        break;
      }
      // Moves toward smaller row, which is left, scanning rows from the low end so nearer tiles
      // settle first.
      case 2: {
        for(int j = 1; j < cols - 1; j++) {
          for(int i = 1; i < rows - 1; i++) {
            if(tiles[i][j] == null || tiles[i][j].getIconIndex() == -1) {
              continue;
            }
            Point cell = tiles[i][j].getCell();
            int d = cell.row - 1;
            int distance = 0;
            while(d > 0 && tiles[d][cell.col] == null) {
              distance++;
              d--;
            }
            if(distance > 0) {
              tiles[i - distance][j] = tiles[i][j];
              tiles[i][j] = null;
              tiles[i - distance][j].getCell().row -= distance;
              falling = true;
            }
          }
        }
        break;
      }
      // Moves toward larger row, which is right, scanning rows from the high end.
      case 3: {
        for(int j = 1; j < cols - 1; j++) {
          for(int i = rows - 2; i > 0; i--) {
            if(tiles[i][j] == null || tiles[i][j].getIconIndex() == -1) {
              continue;
            }
            Point cell = tiles[i][j].getCell();
            int d = cell.row + 1;
            int distance = 0;
            while(d < rows - 1 && tiles[d][cell.col] == null) {
              distance++;
              d++;
            }
            if(distance > 0) {
              tiles[i + distance][j] = tiles[i][j];
              tiles[i][j] = null;
              cell = tiles[i + distance][j].getCell();
              cell.row += distance;
              falling = true;
            }
          }
        }
        break;
      }

    }
    // If anything moved, every tile is animated to its origin over 0.2 s; tiles that did not move
    // are already there. falling is reset for the next call.
    if(falling) {
      AudioPlayer.playSound(A.Audio.refresh);
      falling = false;
      for(int i = 1; i < rows - 1; i++) {
        for(int j = 1; j < cols - 1; j++) {
          if(tiles[i][j] == null) {
            continue;
          }
          TileButton tile = tiles[i][j];
          float[] position = getTileOrigin(tile.getCell());
          tile.action(MoveTo.$(position[0], position[1], 0.2f));
        }
      }
    }
  }

  public final boolean isEmpty() {
    // Also scans the border ring, and a slot holding a tile with icon -1 still counts as filled.
    for(int i = 0; i < rows; i++) {
      for(int j = 0; j < cols; j++) {
        if(tiles[i][j] != null) {
          return false;
        }
      }
    }
    return true;
  }

}
