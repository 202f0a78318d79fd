// Stand-in for the stats SDK (not served by any registry here).
package com.tencent.stat.event;

import com.tencent.stat.StatSession;

/**
 * One stats event, paired with the session it was sent in.
 */
public class Event {
    public StatSession session;
}
