package net.dalnonia.logfx;

import net.dalnonia.utils.Clock;
import net.dalnonia.utils.Output;

public class ClockFX {
    Clock clock;

    /**
     * Wraps a Clock that renders its output as strings, so callers decide where each message goes.
     */
    public ClockFX(String action) {
        clock = new Clock(action, Output.TO_STRING);
    }
    
    public String start() {
        return clock.startClockToString();
    }
    
    public String close() {
        // Closing with no message passes an empty closing text to the clock.
        return clock.closeAndPrintClockToString("");
    }

    public String close(String closingMessage) {
        return clock.closeAndPrintClockToString(closingMessage);
    }

    public String printElapsedTimeTostring() {
        return clock.printElapsedTimeTostring();
    }

    public String printIntermediaryTextToString(String intermediaryText) {
        return clock.printIntermediaryTextToString(intermediaryText);
    }

    
    
}
