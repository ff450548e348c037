/*
 * Entity identity rests on the natively set internal1: equal means the same runtime class and
 * value, and the hash is that value.
 */
package kraken.plugin.api;

public class Entity {

    // Populated by native code.
    private int internal1;

    Entity() {}

    @Override
    public boolean equals(final Object o) {
        return o != null && getClass() == o.getClass() && internal1 == ((Entity) o).internal1;
    }

    @Override
    public int hashCode() {
        return internal1;
    }
}
