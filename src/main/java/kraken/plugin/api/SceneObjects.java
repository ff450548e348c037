package kraken.plugin.api;

public class SceneObjects {

    /**
     * Returns the nearest scene object that the filter accepts.
     */
    public static native SceneObject closest(final Filter<SceneObject> filter);

    public static native void forEach(final Callback<SceneObject> callback);

}
