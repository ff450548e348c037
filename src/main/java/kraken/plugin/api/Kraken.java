package kraken.plugin.api;

import java.nio.charset.StandardCharsets;

@SuppressWarnings({ "SpellCheckingInspection", "UnusedReturnValue" })
public class Kraken {

    public static final int PROTECTION_ID_DECRYPT_INT = 8851721;

    public static native void loadNewPlugin(final Class<?> clazz);

    public static native byte[] getPluginDirBinary();

    public static String getPluginDir() {
        // Native code returns raw bytes; US-ASCII decoding turns any non-ASCII byte into a
        // replacement character.
        return new String(getPluginDirBinary(), StandardCharsets.US_ASCII);
    }

    public static native Object protection(final int id, final Object[] args);

    public static native void toggleAutoLogin(final boolean on);

    // Duration is in milliseconds.
    public static native void takeBreak(final long millis);

}
