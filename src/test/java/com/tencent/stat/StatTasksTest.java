/*
 * Plain JUnit tests of the stat tasks, run against a StatManager whose sender records each batch's
 * size in mBatches. EventSendTask queues an event on the manager and attaches the session to it,
 * BatchSendTask drains pending events in batches, and FlushTask runs its callback.
 */
package com.tencent.stat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.tencent.stat.event.Event;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class StatTasksTest {
    private final List<Integer> mBatches = new ArrayList<>();
    /**
     * The sender lambda only records batch sizes, so the assertions see how pending events were
     * split.
     */
    private final StatManager mManager = new StatManager(batch -> mBatches.add(batch.size()));

    private void sendEvents(int count, StatSession session) {
        for (int i = 0; i < count; i++) {
            new EventSendTask(mManager, new Event(), session).run();
        }
    }

    @Test
    public void batchSendTaskSendsFullBatchesThenTheRest() {
        StatSession session = new StatSession();
        sendEvents(25, session);
        // The 25 pending events go out as 10, 10 and 5: full batches first, then the remainder,
        // leaving pendingCount at 0.
        new BatchSendTask(mManager, 25).run();
        assertEquals(Arrays.asList(10, 10, 5), mBatches);
        assertEquals(0, mManager.pendingCount);

        mBatches.clear();
        sendEvents(7, session);
        // A count of -1 still sends all 7 pending events, in a single batch.
        new BatchSendTask(mManager, -1).run();
        assertEquals(Arrays.asList(7), mBatches);
    }

    @Test
    public void eventAndFlushTasksHandTheirWorkToTheManager() {
        StatSession session = new StatSession();
        Event event = new Event();
        new EventSendTask(mManager, event, session).run();
        assertEquals(1, mManager.pendingCount);
        assertSame(session, event.session);

        final int[] runs = {0};
        // The callback must run exactly once, synchronously within run.
        new FlushTask(mManager, () -> runs[0]++).run();
        assertEquals(1, runs[0]);
    }
}
