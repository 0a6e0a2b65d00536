/*
 * Single output mode that ClockFX asks its Clock to use.
 */
package net.dalnonia.logfx;

public enum Output {
    TO_STRING;

}
