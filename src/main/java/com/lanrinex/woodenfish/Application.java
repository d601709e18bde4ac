package com.lanrinex.woodenfish;

/**
 * The app's Application. isDebug is false: the app runs as it ships, ads included.
 */
public class Application extends android.app.Application {
    /**
     * This is a compile-time constant, so changing it takes a rebuild, not a runtime switch.
     */
    public static final boolean isDebug = false;
}
