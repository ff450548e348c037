/*
 * Static native calls acting on an entity by option, optionally passing two extra integers.
 */
package kraken.plugin.api;

public class Actions {

    private Actions() {}

    public static native void entity(final Entity entity, final int option);

    public static native void entity(final Entity entity, final int option, final int param1, final int param2);

}
