// Stand-in for the DianJin offer wall's listener of awards for activated apps.
package com.nd.dianjin.listener;

public interface AppActivatedListener {
    void onAppActivatedResponse(int code, Float award);
}
