package net.dalnonia.logfx;

/**
 * Stopwatch for one action; each method returns its message as text.
 */
public class Clock {

    private final String action;
    /**
     * Set only by startClockToString; the elapsed methods subtract from whatever value it holds.
     */
    private long startNanos;

    /**
     * Output has the single mode TO_STRING, so every method returns text.
     */
    public Clock(String action, Output output) {
        this.action = action;
    }

    public String startClockToString() {
        startNanos = System.nanoTime();
        return "started: " + action;
    }

    /**
     * Real time since the start, as h:mm:ss.SSS.
     */
    public String printElapsedTimeTostring() {
        // Whole milliseconds, truncated. Hours do not wrap, so 3_723_456 ms prints "1:02:03.456"
        // and 25 hours prints "25:00:00.000".
        long millis = (System.nanoTime() - startNanos) / 1_000_000;
        return String.format("%d:%02d:%02d.%03d", millis / 3_600_000, millis / 60_000 % 60,
                millis / 1000 % 60, millis % 1000);
    }

    public String printIntermediaryTextToString(String intermediaryText) {
        return action + ": " + intermediaryText + ": " + printElapsedTimeTostring();
    }

    public String getAction() {
        return action;
    }

    public String closeAndPrintClockToString(String closingMessage) {
        String closing = "finished: " + action + ": " + printElapsedTimeTostring();
        // An empty message drops the " - " separator. A null message throws NullPointerException.
        return closingMessage.isEmpty() ? closing : closing + " - " + closingMessage;
    }
}
