/*
 * Immutable integer coordinate pair, passed to movement and drawing calls in the tests.
 */
package kraken.plugin.api;

public class Vector2i {

    public final int x;
    public final int y;

    public Vector2i(final int x, final int y) {
        this.x = x;
        this.y = y;
    }
}
