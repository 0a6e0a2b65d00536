package net.dalnonia.logfx;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * Buffer between the loggers, on any thread, and the LogView, which takes the records out in order.
 */
public class Log {

    /**
     * Loggers on any thread can offer without locking, and each thread's records leave in the
     * order it offered them.
     */
    private final Queue<LogRecord> records = new ConcurrentLinkedQueue<>();

    public void offer(LogRecord record) {
        // The queue rejects nulls, so a null record throws NullPointerException here.
        records.offer(record);
    }

    /**
     * Returns the oldest waiting record, or null when none waits.
     */
    public LogRecord poll() {
        return records.poll();
    }
}
