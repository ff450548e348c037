/*
 * Widget group handle with no Java members; other Java classes cannot construct it.
 */
package kraken.plugin.api;

public class WidgetGroup {

    private WidgetGroup() {}

}
