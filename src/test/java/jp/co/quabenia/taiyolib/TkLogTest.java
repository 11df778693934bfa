/*
 * Checks that, at debug level, TkLog's info, debug and error each print one line to System.out
 * with a millisecond timestamp and a bracketed level tag.
 */
package jp.co.quabenia.taiyolib;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.jupiter.api.Test;

/** Surefire starts the test JVM with loglevel=debug (see pom.xml). */
class TkLogTest {

    @Test
    void debugLevelPrintsInfoDebugAndErrorWithTimestampAndTag() {
        var out = new ByteArrayOutputStream();
        PrintStream original = System.out;
        // Autoflush makes the output available at once, and the finally block restores System.out
        // even if a log call throws.
        System.setOut(new PrintStream(out, true));
        try {
            TkLog.info("i");
            TkLog.debug("d");
            TkLog.error("e");
        } finally {
            System.setOut(original);
        }

        // \R splits on any line-break style, and exactly three lines proves nothing else was
        // printed.
        String[] lines = out.toString().split("\\R");
        assertEquals(3, lines.length);
        // Matches a timestamp such as 2000-01-31 13:05:09.123 followed by " :", with no space
        // before the tag.
        String stamp = "\\d{4}-\\d{2}-\\d{2} \\d{2}:\\d{2}:\\d{2}\\.\\d{3} :";
        assertTrue(lines[0].matches(stamp + "\\[INFO\\] i"), lines[0]);
        assertTrue(lines[1].matches(stamp + "\\[DEBUG\\] d"), lines[1]);
        assertTrue(lines[2].matches(stamp + "\\[ERROR\\] e"), lines[2]);
    }
}
