package net.dalnonia.logfx;

import java.io.PrintWriter;
import java.io.StringWriter;

import static net.dalnonia.logfx.Level.*;

/**
 * Static facade over one shared Log; init must run before any logging call or log stays null.
 */
public class Logger {

    private static Log log;
    /**
     * Context is stamped onto every record created after the change, not onto earlier records.
     */
    private static String context;
    private static ClockFX clock;
    private static StringWriter sw;
    private static PrintWriter pw;
    private static LogView logView;
    
    public static void init() {
        log = new Log();
        context = "";
        logView = new LogView(log);
    }

    public static void changeContext(String newContext) {
        context = newContext;
    }

    public static void log(LogRecord record) {
        log.offer(record);
    }        
    
    public static LogView getLogView() {
        return logView;
    }
    
    public static void debug(String msg) {
        log(new LogRecord(DEBUG, context, msg));
    }

    public static void info(String msg) {
        log(new LogRecord(INFO, context, msg));
    }

    /**
     * Each call replaces the previous clock, so only the latest started clock can be updated or
     * stopped.
     */
    public static void startClock(String whichActionStarts) {
        clock = new ClockFX(whichActionStarts);
        String start = clock.start();
        log(new LogRecord(INFO, context, start));
    }

    public static void updateClock(String update) {
        // Clock calls before any startClock are ignored rather than failing.
        if (clock == null) {
            return;
        }
        String updateMsg = clock.printIntermediaryTextToString(update);
        log(new LogRecord(INFO, context, updateMsg));
    }

    public static void printElapsedTime() {
        if (clock == null) {
            return;
        }
        String elapsedTimeMsg = clock.printElapsedTimeTostring();
        log(new LogRecord(INFO, context, elapsedTimeMsg));
    }
    
    public static void stopClock(String closingMessage) {
        if (clock == null) {
            return;
        }
        String closingInfoMsg = clock.close(closingMessage);
        log(new LogRecord(INFO, context, closingInfoMsg));
    }

    public static void warn(String msg) {
        log(new LogRecord(WARN, context, msg));
    }

    public static void error(String msg) {
        log(new LogRecord(ERROR, context, msg));
    }

    /**
     * Logs the full stack trace as one ERROR record by printing it into a string buffer.
     */
    public static void error(Exception e) {
        sw = new StringWriter();
        pw = new PrintWriter(sw);
        e.printStackTrace(pw);
        log(new LogRecord(ERROR, context, sw.toString()));
    }

    public static Log getLog() {
        return log;
    }

    
}
