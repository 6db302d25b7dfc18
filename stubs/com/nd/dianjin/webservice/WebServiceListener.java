// Stand-in for the DianJin offer wall's answer listener.
package com.nd.dianjin.webservice;

public abstract class WebServiceListener {
    public abstract void onResponse(int status, Object value);
}
