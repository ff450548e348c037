package kraken.plugin.api;

public class WidgetItem {

    // Populated by native code.
    private int id;

    /**
     * Not constructible from Java; items come from native code.
     */
    private WidgetItem() {}

    public int getId() {
        return id;
    }
}
