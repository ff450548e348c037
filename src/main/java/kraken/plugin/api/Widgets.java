package kraken.plugin.api;

public class Widgets {

    private Widgets() {}

    /**
     * Looks up a widget group by its numeric id in native code.
     */
    public static native WidgetGroup getGroupById(final int id);

}
