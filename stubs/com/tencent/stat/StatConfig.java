// Stand-in for the stats SDK (not served by any registry here).
package com.tencent.stat;

public class StatConfig {
    private static int sBatchSize = 10;

    public static int getBatchSize() {
        return sBatchSize;
    }
}
