package kraken.plugin.api;

public interface ElementCallback<T> {
    /**
     * Inventory.forEach calls this only with non-null elements.
     */
    void iterate(final T element);
}
