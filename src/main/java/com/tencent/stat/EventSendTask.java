/*
 * Defers one event send: the manager, event and session are captured at construction and passed to
 * the manager's sendEvent when the task runs.
 */
package com.tencent.stat;

import com.tencent.stat.event.Event;

class EventSendTask
 implements Runnable {
    final StatSession session;
    final StatManager owner;
    final Event event;

    EventSendTask(StatManager owner, Event event, StatSession session) {
        this.owner = owner;
        this.event = event;
        this.session = session;
    }

    @Override
    public void run() {
        this.owner.sendEvent(this.event, this.session);
    }
}
