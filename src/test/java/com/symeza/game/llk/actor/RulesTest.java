/*
 * Tests the level timer, star scoring, the best-time record, time formatting and the sound and
 * music switches. setUp starts the game first, so assets and preferences exist. The tests make
 * time pass by setting pausedTotal below zero: -30000 makes the timer report 30 seconds elapsed
 * without waiting.
 */
package com.symeza.game.llk.actor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.symeza.game.llk.StartGame;
import com.symeza.game.llk.asset.A;
import com.symeza.game.llk.asset.C;
import com.symeza.game.llk.asset.C.GAME_MODE;
import com.symeza.game.util.AudioPlayer;
import com.symeza.game.util.TimeFormatter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1024dp-h768dp-land-mdpi")
public class RulesTest {

  @Before
  public void setUp() {
    new StartGame().start();
  }

  @Test
  public void timerCountsWithoutPauses() throws InterruptedException {
    TimerActor timer = new TimerActor(null, GAME_MODE.classic, 1, 60);
    // On a 60-second level, 30 seconds elapsed leaves 30 remaining.
    timer.pausedTotal = -30000;
    assertEquals(30, timer.getElapsed());
    assertEquals(30, timer.getRemaining());
    // A second pause while already paused keeps the first pause start; elapsed stays 30 through
    // 1.2 s of sleep, and resume adds about 1200 ms to pausedTotal, within 100 ms.
    timer.pause();
    Thread.sleep(600);
    timer.pause();
    Thread.sleep(600);
    assertEquals(30, timer.getElapsed());
    timer.resume();
    assertFalse(timer.isPaused());
    assertEquals(-30000 + 1200, timer.pausedTotal, 100);
    assertEquals(30, timer.getElapsed());
    // 90 seconds elapsed exceeds the 60-second limit, and remaining stays at 0 instead of going
    // negative.
    timer.pausedTotal = -90000;
    assertEquals(0, timer.getRemaining());
  }

  @Test
  public void winStarsFollowTheShareOfTimeUsed() {
    // Pairs of seconds used and stars expected on a 60-second level: under 20 gives 3, 20 to 39
    // gives 2, and 40 gives 1. The extra 100 ms keeps elapsed just above the whole second.
    int[][] cases = {{19, 3}, {20, 2}, {39, 2}, {40, 1}};
    for (int[] c : cases) {
      TimerActor timer = new TimerActor(null, GAME_MODE.zfdm, 7, 60);
      timer.pausedTotal = -c[0] * 1000 - 100;
      new WinDialog(null, GAME_MODE.zfdm, timer, 0);
      assertEquals(c[1], C.getPrefs().getInteger("ZFDM_LEVEL_STAR_NUM_7", 0));
      // Winning level 7 also marks level 8 as passed.
      assertTrue(C.getPrefs().getBoolean("ZFDM_LEVEL_IS_PASSED_8", false));
    }
  }

  @Test
  public void bestTimeKeepsTheFastest() {
    TimerActor timer = new TimerActor(null, GAME_MODE.classic, 5, 60);
    // 20.1 s is stored as 20; the slower 30.1 s run leaves the record unchanged, and it is
    // formatted as 0:20.
    timer.pausedTotal = -20100;
    timer.saveBestTime();
    assertEquals(20, C.getPrefs().getInteger("CLASSIC_BEST_TIME_5", 0));
    timer = new TimerActor(null, GAME_MODE.classic, 5, 60);
    timer.pausedTotal = -30100;
    timer.saveBestTime();
    assertEquals(20, C.getPrefs().getInteger("CLASSIC_BEST_TIME_5", 0));
    assertEquals("0:20", timer.formatBestTime());
  }

  @Test
  public void timeIsFormattedAsMinutesAndSeconds() {
    assertEquals("2:05", TimeFormatter.formatTime(125));
    assertEquals("60:00", TimeFormatter.formatTime(3600));
    assertEquals("0:59", TimeFormatter.formatTime(59));
  }

  @Test
  public void audioFollowsTheSettings() {
    final int[] plays = {0};
    Sound sound = new Sound() {
      @Override
      public void play() {
        plays[0]++;
      }
    };
    Music music = A.Audio.bg;
    AudioPlayer.stopMusic(music);
    AudioPlayer.playSound(sound);
    AudioPlayer.playMusic(music);
    assertEquals(1, plays[0]);
    assertTrue(music.isPlaying());
    AudioPlayer.stopMusic(music);
    assertFalse(music.isPlaying());

    // Once both settings are false and flushed, the sound is not played and the music does not
    // start.
    C.getPrefs().putBoolean("SETTING_IS_SOUND_ON", false);
    C.getPrefs().putBoolean("SETTING_IS_MUSIC_ON", false);
    C.getPrefs().flush();
    AudioPlayer.playSound(sound);
    AudioPlayer.playMusic(music);
    assertEquals(1, plays[0]);
    assertFalse(music.isPlaying());
  }
}
