// Stand-in for the InMobi 4 SDK entry point (the InMobi 4 SDK is not served here): nothing to start.
package com.inmobi.commons;

import android.content.Context;

public class InMobi {
    public static void initialize(Context context, String appId) {
    }
}
