/*
 * Declares a boolean check on a long time value and a lastTime accessor.
 */
package app.ads;

public interface TimedGate {
    boolean allow(long time);

    long lastTime();
}
