/*
 * Demo application that puts the logger's view in a window, then logs at each level, once with a
 * custom icon, and once after a context change with a caught exception, and finally logs from a
 * worker thread that times three 300 ms steps.
 */
package net.dalnonia.logfx;

import javafx.application.Application;
import javafx.scene.Scene;
import javafx.stage.Stage;

/**
 * Starts logfx in a window, as a program using it does; not a test.
 */
public class LogFxExample extends Application {

    public static void main(String[] args) {
        launch(args);
    }

    @Override
    public void start(Stage stage) {
        Logger.init();
        stage.setScene(new Scene(Logger.getLogViewAsVBox(), 600, 400));
        stage.setTitle("logfx example");
        stage.show();

        Logger.info("window shown");
        Logger.debug("a debug line");
        Logger.warn("a warning");
        Logger.error("an error");
        Logger.success("a success");
        Logger.infoWithCustomGraphics("hello", LogGraphics.WAVING_HAND);
        Logger.changeContext("parser");
        try {
            Integer.parseInt("not a number");
        } catch (NumberFormatException e) {
            Logger.error(e);
        }

        // Runs off the JavaFX thread so the three sleeps do not freeze the window while it logs.
        Thread worker = new Thread(() -> {
            Logger.startClock("import");
            for (int step = 1; step <= 3; step++) {
                sleep(300);
                Logger.updateClock("step " + step);
            }
            Logger.printElapsedTime();
            Logger.stopClockAndSuccess("import complete");
        });
        // A daemon thread does not keep the JVM alive after the window closes.
        worker.setDaemon(true);
        worker.start();
    }

    private static void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            // Restores the interrupt flag that catching cleared; any later sleep then throws at
            // once, so the remaining steps run without waiting.
            Thread.currentThread().interrupt();
        }
    }
}
