/**
 * Module needing JavaFX, ControlsFX and emoji.java; exports both packages and opens resources to
 * reflection.
 */
module net.dalnonia.logfx {
    requires javafx.controls;
    requires javafx.base;
    requires javafx.graphics;
    requires emoji.java;
    requires org.controlsfx.controls;
    exports net.dalnonia.logfx;
    exports net.dalnonia.logfx.resources;
    opens net.dalnonia.logfx.resources;
}
