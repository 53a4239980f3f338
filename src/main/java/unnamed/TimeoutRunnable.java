/*
 * An abstract Runnable with no members; a subclass supplies run.
 */
package unnamed;

public abstract class TimeoutRunnable implements Runnable {
}
