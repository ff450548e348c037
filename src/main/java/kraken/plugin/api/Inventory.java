package kraken.plugin.api;

public class Inventory {

    private Inventory() {}

    public static native WidgetItem[] getItems();

    public static native int count(final int id);

    public static native WidgetItem first(final Filter<WidgetItem> filter);

    public static boolean isFull() {
        // Full means exactly 28 entries in the array from getItems.
        return getItems().length == 28;
    }

    public static boolean isEmpty() {
        return getItems().length == 0;
    }

    public static boolean contains(final int id) {
        return count(id) > 0;
    }

    public static void forEach(final ElementCallback<WidgetItem> cb) {
        // Null slots are skipped, so the callback never sees null.
        for (final var e : getItems())
            if (e != null) cb.iterate(e);
    }
}
