package kraken.plugin.api;

/**
 * Static-only access to the bank; the private constructor stops instances.
 */
public class Bank {

    private Bank() {}

    public static native boolean isOpen();

    public static native WidgetItem[] getItems();

    public static native int count(final int id);

    public static native WidgetItem first(final Filter<WidgetItem> predicate);

    public static native void withdraw(final Filter<WidgetItem> filter, final int option);

    public static native void deposit(final Filter<WidgetItem> filter, final int option);

    /**
     * True only when count reports at least one; zero or negative means absent.
     */
    public static boolean contains(final int id) {
        return count(id) > 0;
    }

}
