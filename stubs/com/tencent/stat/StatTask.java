// Stand-in for the stats SDK (not served by any registry here).
package com.tencent.stat;

public interface StatTask {
    void run();
}
