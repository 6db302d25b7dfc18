// Stand-in for the native DcNative text encoding (the dc_sdk library): a reversible encoding of
// stored values. The licence string is only kept.
package com.dcloud.jni;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

public final class DcNative {
    private static String licenseString;

    public static void dcSetLicenseString(String license) {
        licenseString = license;
    }

    public static String dcTextEncode(String text) {
        return Base64.encodeToString(text.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }

    public static String dcTextDecode(String text) {
        return new String(Base64.decode(text, Base64.NO_WRAP), StandardCharsets.UTF_8);
    }
}
