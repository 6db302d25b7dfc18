/*
 * Dialog button handler that closes the dialog and then opens the DianJinPlatform offer wall over
 * the activity, with its orientation following the device sensor.
 */
package com.symeza.game.llk;

import android.content.DialogInterface;

import com.nd.dianjin.DianJinPlatform;

final class OfferWallClickListener implements DialogInterface.OnClickListener {
  final MainActivity activity;

  OfferWallClickListener(MainActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(DialogInterface dialog, int which) {
    dialog.dismiss();
    DianJinPlatform.showOfferWall(activity, DianJinPlatform.Oriention.SENSOR);
  }
}
