package kraken.plugin.api;

import java.util.Objects;

public class GroundItem extends Entity {

    // Populated by native code.
    private int internal10;

    private GroundItem() {}

    public native int getId();

    public native int getAmount();

    @Override
    public boolean equals(final Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        if (!super.equals(o)) return false;
        GroundItem that = (GroundItem) o;
        // Equal items need matching Entity state through super.equals and the same native-set
        // internal10.
        return internal10 == that.internal10;
    }

    @Override
    public int hashCode() {
        // Hashes the same fields equals compares, so equal items hash alike.
        return Objects.hash(super.hashCode(), internal10);
    }
}
