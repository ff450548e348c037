package kraken.plugin.api;

public class Npcs {

    private Npcs() {}

    public static native Npc closest(final Filter<Npc> filter);

    public static native void forEach(final Callback<Npc> callback);

    public static native Npc[] all();

    public static Npc byServerIndex(final int serverIndex) {
        // Looks up by server index through closest, so the nearest match wins.
        return closest(npc -> npc.getServerIndex() == serverIndex);
    }
}
