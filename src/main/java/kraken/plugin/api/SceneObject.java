package kraken.plugin.api;

public class SceneObject extends Entity {

    SceneObject() {}

    public native int getId();
    public native boolean hidden();

    public void interact(final int option) {
        Actions.entity(this, option);
    }

    /**
     * Like interact(option), but also forwards param1 and param2 to Actions.entity.
     */
    public void interact(final int option, final int param1, final int param2) {
        Actions.entity(this, option, param1, param2);
    }

}
