/*
 * Static front end that turns calls into LogRecords and offers them to one shared Log, which a
 * LogView built on it displays. init must run first: it creates the Log, empties the context and
 * builds the view. Each record carries the current context, which changeContext sets until it is
 * changed again. The clock methods share one ClockFX: startClock replaces it, and the update,
 * elapsed and stop methods do nothing until one exists.
 */
package net.dalnonia.logfx;

import java.io.PrintWriter;
import java.io.StringWriter;

import static net.dalnonia.logfx.Level.*;

import javafx.scene.layout.VBox;

public class Logger {

    private static Log log;
    private static String context;
    /**
     * Stays set after any stop method, so later updates and elapsed-time calls still log against
     * the last started action.
     */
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

    /**
     * Every helper below funnels through here; before init the Log is null, so this throws a
     * NullPointerException.
     */
    public static void log(LogRecord record) {
        log.offer(record);
    }

    public static LogView getLogView() {
        return logView;
    }
    
    public static VBox getLogViewAsVBox(){
        // Each call makes a new VBox; adding the view moves it out of any earlier parent, and the
        // height binding follows the newest box so the view fills it vertically.
        VBox vBox = new VBox();
        vBox.getChildren().add(logView);
        logView.prefHeightProperty().bind(vBox.heightProperty());
        return vBox;
    }

    public static void debug(String msg) {
        log(new LogRecord(Level.DEBUG, context, msg, null));
    }

    public static void info(String msg) {
        log(new LogRecord(Level.INFO, context, msg, null));
    }

    public static void infoWithCustomGraphics(String msg, String customGraphics) {
        log(new LogRecord(Level.INFO, context, msg, customGraphics));
    }

    public static void startClock(String whichActionStarts) {
        // Replaces any running clock without closing it; the start text is logged at INFO.
        clock = new ClockFX(whichActionStarts);
        String start = clock.start();
        log(new LogRecord(Level.INFO, context, start, null));
    }

    public static void updateClock(String update) {
        if (clock == null) {
            return;
        }
        String updateMsg = clock.printIntermediaryTextToString(update);
        log(new LogRecord(Level.INFO, context, updateMsg, null));
    }

    public static void printElapsedTime() {
        if (clock == null) {
            return;
        }
        String elapsedTimeMsg = clock.printElapsedTimeTostring();
        log(new LogRecord(Level.INFO, context, elapsedTimeMsg, null));
    }

    public static void stopClock() {
        if (clock == null) {
            return;
        }
        StringBuilder sb = new StringBuilder();
        // Unlike the other stop methods this never calls close; it builds "finished: action:
        // elapsed" itself and adds the stopwatch icon.
        sb.append("finished: ").append(clock.getAction()).append(": ").append(clock.printElapsedTimeTostring());
        log(new LogRecord(Level.INFO, context, sb.toString(), "stopwatch.png"));
    }

    public static void stopClock(String closingMessage) {
        if (clock == null) {
            return;
        }
        String closingInfoMsg = clock.close(closingMessage);
        // Uses the three-argument LogRecord constructor, so no custom graphic is passed.
        log(new LogRecord(INFO, context, closingInfoMsg));
    }

    /**
     * Logs the same text as stopClock(closingMessage); only the icon differs.
     */
    public static void stopClockAndSuccess(String closingMessage) {
        if (clock == null) {
            return;
        }
        String closingInfoMsg = clock.close(closingMessage);
        log(new LogRecord(Level.INFO, context, closingInfoMsg, "partying_face.png"));
    }

    public static void warn(String msg) {
        log(new LogRecord(Level.WARN, context, msg, "bell.png"));
    }

    public static void error(String msg) {
        log(new LogRecord(Level.ERROR, context, msg, "exploding_head.png"));
    }

    public static void success(String msg) {
        log(new LogRecord(Level.INFO, context, msg, "partying_face.png"));
    }

    /**
     * Logs the full stack trace as one ERROR record by printing it into a string buffer.
     * The writers are kept in static fields and replaced on each call, so concurrent calls can
     * overwrite them.
     */
    public static void error(Exception e) {
        // capture the stack trace as text so it can be shown in the log view
        sw = new StringWriter();
        pw = new PrintWriter(sw);
        e.printStackTrace(pw);
        log(new LogRecord(Level.ERROR, context, sw.toString(), "exploding_head.png"));
    }

    public static Log getLog() {
        return log;
    }

}
