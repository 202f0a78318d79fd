// Stand-in for the stats SDK (not served by any registry here).
package com.tencent.stat;

import com.tencent.stat.event.Event;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the pending events and hands each batch, oldest first, to its sender.
 */
public class StatManager {
    public interface Sender {
        void send(List<Event> batch);
    }

    private final Sender mSender;
    private final List<Event> mPending = new ArrayList<>();
    int pendingCount;

    public StatManager(Sender sender) {
        mSender = sender;
    }

    synchronized void sendEvent(Event event, StatSession session) {
        event.session = session;
        mPending.add(event);
        pendingCount = mPending.size();
    }

    /**
     * Hands on at most size pending events, the oldest first.
     */
    synchronized void sendBatch(int size) {
        List<Event> batch = new ArrayList<>(mPending.subList(0, Math.min(size, mPending.size())));
        mPending.subList(0, batch.size()).clear();
        pendingCount = mPending.size();
        mSender.send(batch);
    }

    void runTask(StatTask task) {
        task.run();
    }
}
