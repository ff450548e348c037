package kraken.plugin.api;

public class GroundItems {

    /**
     * Returns the nearest ground item that the filter accepts.
     */
    public static native GroundItem closest(final Filter<GroundItem> filter);

}
