package app.listeners;

public final class NoOpListener implements i.a.a.i.b_2 {
    /**
     * A single shared instance that declares no members of its own.
     */
    public static final NoOpListener INSTANCE = new NoOpListener();
}
