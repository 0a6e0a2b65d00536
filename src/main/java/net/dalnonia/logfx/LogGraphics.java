/*
 * Names of icon image files that callers pass as the custom graphic of a log record.
 */
package net.dalnonia.logfx;

public class LogGraphics {

    /**
     * Logger writes these same file names as string literals rather than using these constants, so
     * renaming one here does not change Logger.
     */
    public static final String EXPLODING_HEAD = "exploding_head.png";
    public static final String PARTY_FACE = "partying_face.png";
    public static final String STOPWATCH = "stopwatch.png";
    public static final String GRIN = "grin.png";
    public static final String BELL = "bell.png";
    public static final String WAVING_HAND = "waving_hand.png";
    public static final String SAD_FACE = "sadface.png";
    public static final String NEUTRAL_FACE = "neutralface.png";
    public static final String PROMOTED = "loud_speaker.png";
    public static final String ORGANIC = "organic.png";
}
