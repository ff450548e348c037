package kraken.plugin.api;

public class Players {

    private Players() {}

    public static native Player self();

    public static native Player closest(final Filter<Player> filter);

    public static native void forEach(final Callback<Player> callback);

    public static native Player[] all();

    public static Player byServerIndex(final int serverIndex) {
        // Matches on server index through closest; the nearest match is returned.
        return closest(player -> player.getServerIndex() == serverIndex);
    }

}
