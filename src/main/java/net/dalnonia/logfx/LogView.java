package net.dalnonia.logfx;

import java.net.URL;

import javafx.animation.Animation;
import javafx.animation.KeyFrame;
import javafx.animation.Timeline;
import javafx.scene.control.ListCell;
import javafx.scene.control.ListView;
import javafx.scene.image.Image;
import javafx.scene.image.ImageView;
import javafx.util.Duration;
import net.dalnonia.logfx.resources.PlaceHolder;

/**
 * Shows the records of a Log; every 100 ms it moves the waiting records into its items, on the
 * JavaFX thread, and scrolls to the newest.
 */
public class LogView extends ListView<LogRecord> {

    public LogView(Log log) {
        // KeyFrame handlers run on the JavaFX thread, so the items only change there. Log is the
        // only handoff between threads.
        Timeline timeline = new Timeline(new KeyFrame(Duration.millis(100), event -> {
            int before = getItems().size();
            // Drains everything waiting, including records offered while the loop runs.
            for (LogRecord record = log.poll(); record != null; record = log.poll()) {
                getItems().add(record);
            }
            // Scrolls only when records arrived, so idle ticks keep the position the user scrolled
            // to.
            if (getItems().size() > before) {
                scrollTo(getItems().size() - 1);
            }
        }));
        // The timeline is never stopped here, so it keeps polling for as long as it runs.
        timeline.setCycleCount(Animation.INDEFINITE);
        timeline.play();
        setCellFactory(listView -> new ListCell<>() {
            @Override
            protected void updateItem(LogRecord record, boolean empty) {
                // Cells are reused, so empty rows must clear both the text and the graphic.
                super.updateItem(record, empty);
                // Shows the level, then " [context]" only when the context is not empty, then ": "
                // and the message.
                setText(empty || record == null ? null : record.getLevel()
                        + (record.getContext().isEmpty() ? "" : " [" + record.getContext() + "]")
                        + ": " + record.getMessage());
                setGraphic(empty || record == null ? null : icon(record.getCustomGraphics()));
            }
        });
    }

    /**
     * The icon of that file name beside PlaceHolder, or null where there is none.
     */
    private static ImageView icon(String fileName) {
        // Resolved relative to PlaceHolder's package. An unknown name gives null and so no icon.
        URL png = fileName == null ? null : PlaceHolder.class.getResource(fileName);
        // A new Image is loaded on every cell update.
        return png == null ? null : new ImageView(new Image(png.toExternalForm()));
    }
}
