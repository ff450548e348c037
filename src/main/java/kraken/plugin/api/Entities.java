/*
 * Resolves a server index to an entity, trying players first and then NPCs.
 */
package kraken.plugin.api;

public class Entities {

    private Entities() {}

    public static Entity byServerIndex(final int serverIndex) {
        final Player player = Players.byServerIndex(serverIndex);
        return player != null ? player : Npcs.byServerIndex(serverIndex);
    }
}
