/*
 * Dialog button handler whose click dismisses the dialog it belongs to and takes no other action.
 */
package com.symeza.game.llk;

import android.content.DialogInterface;

final class CancelClickListener implements DialogInterface.OnClickListener {
  final MainActivity activity;

  CancelClickListener(MainActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(DialogInterface dialog, int which) {
    dialog.dismiss();
  }
}
