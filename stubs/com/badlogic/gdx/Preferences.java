// Stand-in for libGDX's Preferences: values put here are kept once flush() runs.
package com.badlogic.gdx;

public interface Preferences {
    void putBoolean(String key, boolean value);

    void putInteger(String key, int value);

    void putString(String key, String value);

    boolean getBoolean(String key, boolean defValue);

    int getInteger(String key, int defValue);

    String getString(String key, String defValue);

    void flush();
}
