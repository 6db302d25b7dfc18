/* Stand-in for the native dc_sdk library: empty, so that System.loadLibrary("dc_sdk") finds it. */
int dc_sdk;
