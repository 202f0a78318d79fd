/*
 * Wraps a StatTask so that running this task hands it to the manager's runTask.
 */
package com.tencent.stat;

class FlushTask
 implements Runnable {
    final StatManager owner;
    final StatTask task;

    FlushTask(StatManager owner, StatTask task) {
        this.owner = owner;
        this.task = task;
    }

    @Override
    public void run() {
        this.owner.runTask(this.task);
    }
}
