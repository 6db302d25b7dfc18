/*
 * Web-service callback that adds returned points to the activity's balance. Status 0 adds the
 * Float value, status -1 adds zero, and any other status leaves it unchanged.
 */
package com.symeza.game.llk;

import com.nd.dianjin.webservice.WebServiceListener;

final class PointsResponseListener extends WebServiceListener {
  final MainActivity activity;

  PointsResponseListener(MainActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onResponse(int status, Object value) {
    // The cast runs for every status, so the value must be a Float or null even when nothing is
    // added.
    Float points = (Float)value;
    switch(status) {
      case 0:
        activity.balance += points.floatValue();
        break;
      case -1:
        activity.balance += 0.0f;
        break;
    }
  }
}
