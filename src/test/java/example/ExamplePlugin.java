/*
 * Minimal plugin that registers its class with Kraken and names itself on load; each paint shows
 * the bank item count, the closest animating NPC's server index and uptime.
 */
package example;

import kraken.plugin.api.*;
import kraken.stub.AbstractPlugin;

public class ExamplePlugin extends AbstractPlugin {

    /**
     * Set when the instance is created, so the uptime shown counts from construction.
     */
    private final long start = System.currentTimeMillis();

    public static void main(final String[] args) {
        Kraken.loadNewPlugin(ExamplePlugin.class);
    }

    @Override
    public boolean onLoaded(final PluginContext pluginContext) {
        pluginContext.setName("Example");
        return true;
    }

    @Override
    public void onPaint() {
        final Npc npc = Npcs.closest(n -> n.isAnimationPlaying());
        ImGui.label(Bank.getItems().length + " in bank, NPC " + npc.getServerIndex() + " busy, up "
                + Time.formatTime(System.currentTimeMillis() - start));
    }
}
