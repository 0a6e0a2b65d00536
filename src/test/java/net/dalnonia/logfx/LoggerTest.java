/*
 * JUnit tests that drive the static Logger from the test thread and read its records back from the
 * view on the JavaFX thread. The toolkit starts once per class, and each test gets a fresh
 * Logger.init on the FX thread. Because the view takes records in on its own schedule, shown polls
 * the items until the expected count appears. Tests check level order and icons, context stamping,
 * icon loading, exception text and the clock's messages.
 */
package net.dalnonia.logfx;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import javafx.application.Platform;
import javafx.scene.control.ListCell;
import javafx.scene.image.ImageView;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class LoggerTest {

    /**
     * Matches Clock's elapsed text h:mm:ss.SSS, for example 0:00:01.250; hours have no fixed
     * width.
     */
    private static final String ELAPSED = "\\d+:\\d\\d:\\d\\d\\.\\d{3}";

    @BeforeAll
    static void startToolkit() throws Exception {
        CompletableFuture<Void> started = new CompletableFuture<>();
        // Platform.startup may be called only once per JVM; the future blocks until the toolkit
        // runs the callback.
        Platform.startup(() -> started.complete(null));
        started.get(10, TimeUnit.SECONDS);
    }

    @BeforeEach
    void init() throws Exception {
        onFx(() -> {
            Logger.init();
            return null;
        });
    }

    /**
     * Runs the action on the JavaFX thread and blocks for its result; get rethrows the action's
     * exception wrapped in ExecutionException and throws TimeoutException after ten seconds.
     */
    private static <T> T onFx(Callable<T> action) throws Exception {
        CompletableFuture<T> result = new CompletableFuture<>();
        Platform.runLater(() -> {
            try {
                result.complete(action.call());
            } catch (Exception e) {
                result.completeExceptionally(e);
            }
        });
        return result.get(10, TimeUnit.SECONDS);
    }

    /** Waits until the view that Logger.init made shows count records. */
    private static List<LogRecord> shown(int count) throws Exception {
        // Up to 100 tries 50 ms apart, about five seconds, copying the items on the FX thread so
        // the list is not read while it may change.
        for (int i = 0; i < 100; i++) {
            List<LogRecord> items = onFx(() -> new ArrayList<>(Logger.getLogView().getItems()));
            if (items.size() >= count) {
                // Once enough have arrived, any extra record fails the test instead of being
                // ignored.
                assertEquals(count, items.size());
                return items;
            }
            Thread.sleep(50);
        }
        fail("the view did not show " + count + " records");
        // Unreachable because fail throws; the return only meets Java's rule that the method
        // return a value.
        return null;
    }

    /** The graphic of the cell that the view's own cell factory makes for row index. */
    private static Object cellGraphic(int index) throws Exception {
        return onFx(() -> {
            // A fresh cell bound to the view and an index runs updateItem with that row's record,
            // whether or not the row is on screen.
            ListCell<LogRecord> cell = Logger.getLogView().getCellFactory().call(Logger.getLogView());
            cell.updateListView(Logger.getLogView());
            cell.updateIndex(index);
            return cell.getGraphic();
        });
    }

    @Test
    void levelsReachTheViewInOrderWithTheirIcons() throws Exception {
        Logger.debug("d");
        Logger.info("i");
        Logger.warn("w");
        Logger.error("e");
        Logger.success("s");
        List<LogRecord> records = shown(5);
        // Success is expected as an INFO record, told apart only by its icon.
        assertEquals(List.of(Level.DEBUG, Level.INFO, Level.WARN, Level.ERROR, Level.INFO),
                records.stream().map(LogRecord::getLevel).toList());
        assertEquals(List.of("d", "i", "w", "e", "s"), records.stream().map(LogRecord::getMessage).toList());
        // Arrays.asList is used because List.of rejects null elements.
        assertEquals(Arrays.asList(null, null, "bell.png", "exploding_head.png", "partying_face.png"),
                records.stream().map(LogRecord::getCustomGraphics).toList());
    }

    @Test
    void contextStampsOnlyLaterRecords() throws Exception {
        Logger.info("before");
        Logger.changeContext("import");
        Logger.info("after");
        List<LogRecord> records = shown(2);
        // Records logged before any changeContext carry an empty context.
        assertEquals("", records.get(0).getContext());
        assertEquals("import", records.get(1).getContext());
    }

    @Test
    void customGraphicsShowsALoadedIconAndAnUnknownNameNone() throws Exception {
        Logger.infoWithCustomGraphics("hello", LogGraphics.WAVING_HAND);
        // An unknown file name still gives a record; LogView's icon finds no resource and sets no
        // graphic.
        Logger.infoWithCustomGraphics("unknown", "no_such_icon.png");
        shown(2);
        ImageView icon = (ImageView) cellGraphic(0);
        assertNotNull(icon.getImage());
        // isError would be true had the image failed to load from its resource URL.
        assertFalse(icon.getImage().isError());
        assertNull(cellGraphic(1));
    }

    @Test
    void exceptionIsOneErrorRecordWithItsStackTrace() throws Exception {
        Logger.error(new IllegalStateException("broken pipe"));
        LogRecord record = shown(1).get(0);
        assertEquals(Level.ERROR, record.getLevel());
        assertTrue(record.getMessage().contains("broken pipe"));
        // The message holds the stack trace, so it names this test method's frame.
        assertTrue(record.getMessage().contains("LoggerTest.exceptionIsOneErrorRecordWithItsStackTrace("));
    }

    @Test
    void clockLogsActionUpdatesElapsedTimeAndClosingMessages() throws Exception {
        Logger.startClock("import");
        Logger.updateClock("half way");
        Logger.printElapsedTime();
        // The test expects each stop to report from the same start, with no restart between the
        // three stops.
        Logger.stopClock();
        Logger.stopClock("saved");
        Logger.stopClockAndSuccess("all done");
        List<LogRecord> records = shown(6);
        assertEquals("started: import", records.get(0).getMessage());
        assertTrue(records.get(1).getMessage().matches("import: half way: " + ELAPSED));
        // printElapsedTime gives the bare time with no action prefix.
        assertTrue(records.get(2).getMessage().matches(ELAPSED));
        assertTrue(records.get(3).getMessage().matches("finished: import: " + ELAPSED));
        assertTrue(records.get(4).getMessage().matches("finished: import: " + ELAPSED + " - saved"));
        assertTrue(records.get(5).getMessage().matches("finished: import: " + ELAPSED + " - all done"));
        // Only stopClockAndSuccess is expected to attach the success icon.
        assertEquals("partying_face.png", records.get(5).getCustomGraphics());
    }
}
