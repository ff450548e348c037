package kraken.plugin.api;

/**
 * A predicate.
 *
 * @param <T> The type of objects the predicate is testing.
 */
public interface Filter<T> {

    /**
     * Return true to keep t; closest and first lookups use it as the match test.
     */
    boolean accept(final T t);

}
