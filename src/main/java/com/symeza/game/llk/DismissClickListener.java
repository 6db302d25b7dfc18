/*
 * Dialog button handler that closes the dialog it was tapped in and does nothing further.
 */
package com.symeza.game.llk;

import android.content.DialogInterface;

final class DismissClickListener implements DialogInterface.OnClickListener {
  final MainActivity activity;

  DismissClickListener(MainActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(DialogInterface dialog, int which) {
    dialog.dismiss();
  }
}
