/*
 * One static stopwatch shared by all callers; pause folds the running span into counted.
 */
package com.melvalin.igttracker;

/**
 * Counts the milliseconds of wall-clock time that pass while it runs.
 */
public class PlaytimeTimer {
    private static long counted;
    /**
     * -1 means stopped; start() keeps an earlier instant, so calling it every tick doesn't restart
     * the run.
     */
    private static long runningSince = -1;

    public static void start() {
        if (runningSince < 0) {
            runningSince = System.currentTimeMillis();
        }
    }

    public static void pause() {
        counted = getElapsedTime();
        runningSince = -1;
    }

    public static void reset() {
        counted = 0;
        runningSince = -1;
    }

    public static long getElapsedTime() {
        return runningSince < 0 ? counted : counted + System.currentTimeMillis() - runningSince;
    }
}
