package kraken.plugin.api;

public class Effects {

    /**
     * Returns the nearest effect that the filter accepts.
     */
    public static native Effect closest(final Filter<Effect> filter);

    public static native void forEach(final Callback<Effect> callback);

    public static native Effect[] all();

}
