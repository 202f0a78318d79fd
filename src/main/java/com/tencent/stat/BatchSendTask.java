/*
 * Splits a requested number of items into calls to the manager's sendBatch, each call no larger
 * than the configured batch size.
 */
package com.tencent.stat;

class BatchSendTask
 implements Runnable {
    final StatManager owner;
    final int count;

    BatchSendTask(StatManager owner, int count) {
        this.owner = owner;
        this.count = count;
    }

    @Override
    public void run() {
        int limit = StatConfig.getBatchSize();
        // -1 means: send everything the manager currently holds
        int req = this.count == -1 ? this.owner.pendingCount : this.count;
        // With limit 10 and req 25 there are two full batches of 10 and then one of 5; a req that
        // is a multiple of limit makes no remainder call.
        int fullBatches = req / limit;
        int left = req % limit;
        int i = 0;
        while (i < fullBatches) {
            this.owner.sendBatch(limit);
            ++i;
        }
        if (left > 0) {
            this.owner.sendBatch(left);
        }
    }
}
