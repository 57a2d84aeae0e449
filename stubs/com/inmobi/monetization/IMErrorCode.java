// Stand-in for the InMobi 4 error codes (the InMobi 4 SDK is not served here).
package com.inmobi.monetization;

public enum IMErrorCode {
    NO_FILL
}
