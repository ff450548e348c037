package kraken.plugin.api;

public class ImGui {

    private ImGui() {}

    /**
     * Call endChild after this whatever it returns, as ImGui requires.
     */
    public static native boolean beginChild(final String label);

    public static native void endChild();

    public static native void label(final String label);

    public static native boolean checkbox(final String label, final boolean active);

    /**
     * The result is the slider value, kept between min and max.
     */
    public static native int intSlider(final String label, final int value, final int min, final int max);

    public static native boolean button(final String label);

    /**
     * Nothing is returned, so any edit can only come back through the byte array.
     */
    public static native void input(final String label, final byte[] input);

    /**
     * Pass the returned value back in on the next call to keep the edit.
     */
    public static native int intInput(final String label, final int value);

    /** Free text not associated with an ImGui element */
    public static native void freeText(String text, Vector2i pos, int color);

    /** Free line not associated with an ImGui element */
    public static native void freeLine(Vector2i p1, Vector2i p2, int color);

    /** Free poly4 not associated with an ImGui element */
    public static native void freePoly4(Vector2i p1, Vector2i p2, Vector2i p3, Vector2i p4, int color);
}
