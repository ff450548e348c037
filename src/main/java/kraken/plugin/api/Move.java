package kraken.plugin.api;

public class Move {

    private Move() {}

    /**
     * Target is given in integer 2D coordinates.
     */
    public static native void to(final Vector2i target);

}
