/*
 * Enumerates four fixed logging levels.
 */
package net.dalnonia.logfx;

public enum Level {
    /**
     * Declaration order sets ordinal() and compareTo() results, so reordering changes comparisons.
     */
    DEBUG, INFO, WARN, ERROR; 
}
