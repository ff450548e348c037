package kraken.plugin.api;

public class Effect extends Entity {
    /**
     * Java code cannot construct these; instances come back from the Effects lookups.
     */
    private Effect() {}

    public native int getId();

}
