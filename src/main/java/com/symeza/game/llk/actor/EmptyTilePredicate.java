/*
 * Cell filter that accepts a board slot holding no tile, or a tile cleared to icon -1.
 */
package com.symeza.game.llk.actor;

import com.symeza.game.llk.path.CellFilter;

final class EmptyTilePredicate implements CellFilter {
  final BoardGroup owner;

  EmptyTilePredicate(BoardGroup owner) {
    this.owner = owner;
  }

  @Override
  public final boolean accept(Object cell) {
    return cell == null || ((TileButton)cell).getIconIndex() == -1;
  }
}
