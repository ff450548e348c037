package kraken.plugin.api;

/**
 * Receives each value in turn from the forEach methods of Effects, Npcs, Players and SceneObjects.
 */
public interface Callback<T> {

    /**
     * Called for each value provided by the method that takes this callback
     * as a parameter.
     */
    void call(T value);

}
