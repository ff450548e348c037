package kraken.plugin.api;

public class Player extends Spirit {

    public static final int ADRENALINE = 0x5;

    private Player() {}

    @Override
    public String toString() {
        // Shows only the server index, read through native getServerIndex.
        return "Player{" +
                "serverIndex=" + getServerIndex() +
                '}';
    }
}
