/*
 * Level timer that counts wall-clock seconds since construction, minus time spent paused, down
 * from a limit that addTime can raise. Each frame it draws the remaining time, level progress and
 * best time. In classic and zfdm modes, each level's best time is read from and saved to
 * preferences under a mode-specific key. Crazy mode shows only the level number.
 */
package com.symeza.game.llk.actor;

import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.symeza.game.llk.asset.A;
import com.symeza.game.llk.asset.C;
import com.symeza.game.llk.screen.ScreenHost;
import com.symeza.game.util.TimeFormatter;

public final class TimerActor extends Actor {
  private int level;
  private long startTime;
  private long pauseStart;
  private int limit;
  private boolean active;

  /**
   * Number of levels in the mode's config, shown as level/levelCount; it is 0 in crazy mode.
   */
  private int levelCount;
  /**
   * Stored best elapsed seconds for this level; 0 means no time has been saved.
   */
  private int bestTime;

  private C.GAME_MODE mode;
  private ScreenHost controller;
  /**
   * Milliseconds spent in finished pauses, subtracted when computing elapsed time.
   */
  public long pausedTotal;

  public TimerActor(ScreenHost controller, C.GAME_MODE mode, int level, int secondsLeft) {
    this.controller = controller;
    this.mode = mode;
    this.level = level;
    this.startTime = System.currentTimeMillis();
    this.pauseStart = 0;
    this.pausedTotal = 0;
    this.limit = secondsLeft;

    switch(mode) {
      case classic:
        levelCount = A.Conf.classic.size;
        bestTime = C.getPrefs().getInteger("CLASSIC_BEST_TIME_" + level, 0);
        break;
      case zfdm:
        levelCount = A.Conf.zfdm.size;
        bestTime = C.getPrefs().getInteger("ZFDM_BEST_TIME_" + level, 0);
        break;
      case crazy:
        levelCount = 0;
        break;
      default:
        break;
    }

    width = A.Img.time.getRegionWidth();
    height = A.Img.time.getRegionHeight();

    active = true;
  }

  public final String formatBestTime() {
    return TimeFormatter.formatTime(bestTime);
  }

  public final void saveBestTime() {
    // A time is written only when none is stored or the current elapsed seconds beat it; crazy
    // mode writes nothing but still flushes.
    if(bestTime == 0 || this.getElapsed() < bestTime) {
      String key = null;

      Preferences prefs = C.getPrefs();

      switch(mode) {
        case classic:
          key = "CLASSIC_BEST_TIME_" + level;
          prefs.putInteger(key, this.getElapsed());
          break;
        case zfdm:
          key = "ZFDM_BEST_TIME_" + level;
          prefs.putInteger(key, this.getElapsed());
          break;
        default:
          break;
      }
      prefs.flush();
    }
  }

  public final int getRemaining() {
    // Clamped at zero; for example, a limit of 90 with 95 seconds elapsed returns 0.
    int r = limit - this.getElapsed();
    return r < 0 ? 0 : r;
  }

  public final void addTime() {
    // Adds one second to the limit, which raises the remaining time by one.
    limit++;
  }

  @Override
  public final void draw(SpriteBatch batch, float parentAlpha) {
    batch.draw(A.Img.time, x, y);

    // When time first runs out, the timer pauses and showLoseDialog runs. Clearing active stops
    // this from repeating every frame.
    if(this.limit - this.getElapsed() < 0 && active) {
      this.pause();
      controller.showLoseDialog();
      active = false;
    }

    // Shows zero rather than a negative remaining time.
    A.Font.info.draw(batch, this.limit - this.getElapsed() < 0 ? TimeFormatter.formatTime(0) : TimeFormatter.formatTime(this.limit - this
        .getElapsed()), x + 60, y + 125);

    if(mode != C.GAME_MODE.crazy) {
      A.Font.info.drawWrapped(batch, level + "/" + levelCount, x + 5, y + 50, width - 5, BitmapFont.HAlignment.CENTER);
      A.Font.info.draw(batch, TimeFormatter.formatTime(bestTime), x + 60, y + 86);
    } else {
      A.Font.info.drawWrapped(batch, level + "", x + 5, y + 50, width - 5, BitmapFont.HAlignment.CENTER);
    }
  }

  public final String formatElapsed() {
    return TimeFormatter.formatTime(getElapsed());
  }

  public final void pause() {
    // A repeated pause keeps the first start time, so the same stretch is not counted twice.
    if(pauseStart == 0) {
      pauseStart = System.currentTimeMillis();
    }
  }

  public final boolean isPaused() {
    return pauseStart != 0;
  }

  public final void resume() {
    // Adds the current pause to pausedTotal; resuming while not paused changes nothing.
    if(pauseStart != 0) {
      pausedTotal += System.currentTimeMillis() - pauseStart;
    }
    pauseStart = 0;
  }

  @Override
  public final Actor hit(float x, float y) {
    return null;
  }

  public final int getElapsed() {
    // Elapsed is now minus start minus paused time, including a pause still running, truncated to
    // whole seconds. For example, 65,400 ms since start with 5,000 ms paused gives 60.
    long pauseDiff = 0;
    if(pauseStart != 0) {
      pauseDiff = pausedTotal + (System.currentTimeMillis() - pauseStart);
    } else {
      pauseDiff = pausedTotal;
    }

    return (int)((System.currentTimeMillis() - startTime - pauseDiff) / 1000);
  }
  
  public final int getLimit() {
    return limit;
  } 
  
  public final int getLevel() {
    return level;
  }
}
