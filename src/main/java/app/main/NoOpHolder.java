/*
 * Holds one shared instance, created when the class is first initialised.
 */
package app.main;

/**
 * The shared instance AppContextTask.NO_OP initialises by reading it.
 */
public final class NoOpHolder {
    public static final NoOpHolder INSTANCE = new NoOpHolder();
}
