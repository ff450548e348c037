package kraken.plugin.api;

/**
 * Instances are filled in by native code, never built by callers.
 */
public class ConVar {

    // Populated by native code.
    private int id;

    private ConVar() {}

    public int getId() {
        return id;
    }
}
