package kraken.stub;

import kraken.plugin.api.ConVar;
import kraken.plugin.api.PluginContext;

/**
 * Base class for plugins.
 */
@SuppressWarnings("unused")
public abstract class AbstractPlugin {

    /**
     * Called when the plugin is loaded. If the loaded plugin requires any additional steps (such as loading
     * client libraries etc) this is where that should be done.
     *
     * @param pluginContext The plugin context.
     * @return true if successful else false.
     */
    public boolean onLoaded(final PluginContext pluginContext) { return true; }

    /**
     * Returns 60,000 by default; subclasses override this with their own loop work.
     */
    public int onLoop() { return 60_000; }

    /**
     * Default does nothing; override to draw.
     */
    public void onPaint() {}
    public void onPaintOverlay() {}

    /**
     * Gets both the old and new values, so handlers can react to the change itself.
     */
    public void onConVarChanged(final ConVar var, final int oldVal, final int newVal) {}
    /**
     * Default ignores visibility changes; override to react to them.
     */
    public void onWidgetVisibilityChanged(final int id, final boolean visible) {}

}
