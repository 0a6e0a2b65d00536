/*
 * Wraps one Clock built with TO_STRING output and forwards each call to it, returning the clock's
 * text so the caller can log it.
 */
package net.dalnonia.logfx;

public class ClockFX {

    /**
     * Package-private and created once per wrapper; every method reads this same clock.
     */
    Clock clock;

    public ClockFX(String whichActionStarts) {
        clock = new Clock(whichActionStarts, Output.TO_STRING);
    }

    public String start() {
        return clock.startClockToString();
    }

    public String close() {
        // The no-argument close passes an empty closing message.
        return clock.closeAndPrintClockToString("");
    }

    public String close(String closingMessage) {
        return clock.closeAndPrintClockToString(closingMessage);
    }

    public String printElapsedTimeTostring() {
        return clock.printElapsedTimeTostring();
    }

    public String getAction() {
        return clock.getAction();
    }

    public String printIntermediaryTextToString(String intermediaryText) {
        return clock.printIntermediaryTextToString(intermediaryText);
    }

}
