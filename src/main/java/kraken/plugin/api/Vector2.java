/*
 * Immutable pair of float coordinates, fixed in the constructor.
 */
package kraken.plugin.api;

public class Vector2 {

    public final float x;
    public final float y;

    public Vector2(final float x, final float y) {
        this.x = x;
        this.y = y;
    }
}
