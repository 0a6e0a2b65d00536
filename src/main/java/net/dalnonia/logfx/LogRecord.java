/*
 * Immutable value holding one log entry's level, context, message and optional icon file name; Log
 * queues these records and LogView reads their fields to build each row's text and icon.
 */
package net.dalnonia.logfx;

/**
 * One log entry; customGraphics is the file name of an icon from LogGraphics, or null.
 */
public class LogRecord {

    private final Level level;
    private final String context;
    private final String message;
    private final String customGraphics;

    public LogRecord(Level level, String context, String message) {
        // Delegates with a null icon name, which LogView's icon lookup turns into no graphic.
        this(level, context, message, null);
    }

    public LogRecord(Level level, String context, String message, String customGraphics) {
        this.level = level;
        this.context = context;
        this.message = message;
        this.customGraphics = customGraphics;
    }

    public Level getLevel() {
        return level;
    }

    public String getContext() {
        return context;
    }

    public String getMessage() {
        return message;
    }

    public String getCustomGraphics() {
        return customGraphics;
    }
}
