// Stand-in for the AdMogo ad service's manager: the banners hold nothing to clear.
package com.admogo;

public final class AdMogoManager {
    public static void clear() {
    }
}
