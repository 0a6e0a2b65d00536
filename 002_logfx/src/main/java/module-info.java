/**
 * Exports only the logfx package; its classes depend on JavaFX and the utils module's Clock.
 */
module net.dalnonia.logfx {
    requires javafx.controls;
    requires javafx.base;
    requires javafx.graphics;
    requires net.dalnonia.utils;
    exports net.dalnonia.logfx;
}
