// Stand-in for libGDX's Application (early API): only the members the game calls.
package com.badlogic.gdx;

public interface Application {
    int LOG_ERROR = 1;
    int LOG_INFO = 2;
    int LOG_DEBUG = 3;

    void setLogLevel(int logLevel);

    void debug(String tag, String message);

    Preferences getPreferences(String name);

    /** Runs the runnable on the render thread before the next frame. */
    void postRunnable(Runnable runnable);
}
