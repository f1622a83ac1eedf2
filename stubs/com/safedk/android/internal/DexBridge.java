// Stand-in for SafeDK, the ad SDKs' monitor: its hook before the Application's onCreate does
// nothing here.
package com.safedk.android.internal;

import android.content.Context;

public class DexBridge {
    public static void appClassOnCreateBefore(Context context) {
    }
}
