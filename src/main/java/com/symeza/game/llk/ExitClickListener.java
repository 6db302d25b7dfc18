/*
 * Dialog button handler that closes the dialog, stops the background music and then finishes the
 * activity.
 */
package com.symeza.game.llk;

import android.content.DialogInterface;

import com.symeza.game.util.AudioPlayer;
import com.symeza.game.llk.asset.A;

final class ExitClickListener implements DialogInterface.OnClickListener {
  final MainActivity activity;

  ExitClickListener(MainActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(DialogInterface dialog, int which) {
    dialog.dismiss();
    // A failure while stopping the music is printed and swallowed, so finish() below still runs.
    try {
      AudioPlayer.stopMusic(A.Audio.bg);
    } catch(Exception e) {
      e.printStackTrace();
    }
    activity.finish();
  }
}
