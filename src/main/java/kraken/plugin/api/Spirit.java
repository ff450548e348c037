package kraken.plugin.api;

@SuppressWarnings("unused")
public class Spirit extends Entity {

    Spirit() {}

    public native int getServerIndex();

    public native boolean isMoving();

    public native boolean isStatusBarActive(final int type);

    public native float getStatusBarFill(final int type);

    public native int getAnimationId();

    public native boolean isAnimationPlaying();

    public native int     getInteractingIndex();
    public native Vector2 getDirectionOffset();

    public Spirit getInteracting() {
        final var interacting = getInteractingIndex();
        // -1 means no interaction target, so return null instead of looking it up.
        if (interacting == -1)
            return null;

        // The cast assumes the entity at that index is a Spirit; otherwise ClassCastException.
        return (Spirit) Entities.byServerIndex(interacting);
    }

}
