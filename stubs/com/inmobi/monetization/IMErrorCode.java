// Stand-in for the InMobi 4 error codes (no InMobi SDK is served here).
package com.inmobi.monetization;

public enum IMErrorCode {
    NO_FILL
}
