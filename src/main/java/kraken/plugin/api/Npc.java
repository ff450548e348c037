/*
 * Spirit subtype for NPCs; its private constructor blocks creation from other Java classes.
 */
package kraken.plugin.api;

public class Npc extends Spirit {

    private Npc() {}

}
