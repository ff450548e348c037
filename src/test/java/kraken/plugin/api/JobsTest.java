/*
 * Tests the plugin API: the order of lifecycle callbacks, traced by a recording plugin, then bank,
 * inventory, entity lookup, spirit state, scene objects, ground items, effects, movement, drawing,
 * client settings and time formatting.
 */
package kraken.plugin.api;

import static org.junit.jupiter.api.Assertions.*;

import kraken.stub.AbstractPlugin;
import org.junit.jupiter.api.Test;

class JobsTest {

    /**
     * Static so the Recorder, which Kraken builds from its class, can read loads and write log.
     */
    static boolean loads;
    static String log;

    /**
     * Writes one letter per callback, adding the widget or convar id; onLoaded resets log, so each
     * load starts a fresh trace.
     */
    static class Recorder extends AbstractPlugin {
        public boolean onLoaded(final PluginContext c) { c.setName("Recorder"); log = "L"; return loads; }
        public int onLoop() { log += "l"; return 1; }
        public void onPaint() { log += "p"; }
        public void onPaintOverlay() { log += "o"; }
        public void onConVarChanged(final ConVar v, final int o, final int n) { log += "c" + v.getId(); }
        public void onWidgetVisibilityChanged(final int id, final boolean v) { log += "w" + id; }
    }

    @Test
    void runsPluginOnlyWhenLoaded() {
        loads = true;
        Kraken.loadNewPlugin(Recorder.class);
        // Expected trace: load, widget 517, convar 7, then three rounds of loop, paint and
        // overlay.
        assertEquals("Lw517c7lpolpolpo", log);
        loads = false;
        Kraken.loadNewPlugin(Recorder.class);
        // When onLoaded returns false, only the reset L remains, so no later callback ran.
        assertEquals("L", log);
        // The bare base plugin accepts loading and its onLoop returns 60_000.
        AbstractPlugin plugin = new AbstractPlugin() {};
        assertTrue(plugin.onLoaded(null));
        assertEquals(60_000, plugin.onLoop());
    }

    @Test
    void bankMovesItems() {
        assertTrue(Bank.isOpen() && !Bank.contains(1));
        // Withdrawing one of any bank item and depositing it again must move the inventory count
        // up by one and back.
        int id = Bank.first(i -> true).getId();
        int had = Inventory.count(id);
        Bank.withdraw(i -> i.getId() == id, 1);
        assertEquals(had + 1, Inventory.count(id));
        Bank.deposit(i -> i.getId() == id, 1);
        assertEquals(had, Inventory.count(id));
    }

    @Test
    void inventory() {
        assertFalse(Inventory.isFull() || Inventory.isEmpty() || Inventory.contains(1));
        // The one-element array lets the lambda change the counter; forEach must visit each item
        // once.
        int[] n = {0};
        Inventory.forEach(i -> n[0]++);
        assertEquals(Inventory.getItems().length, n[0]);
    }

    @Test
    void findsSpiritsByServerIndex() {
        Player other = Players.all()[1];
        Npc npc = Npcs.all()[1];
        assertEquals("Player{serverIndex=" + other.getServerIndex() + "}", other.toString());
        assertEquals(other, Entities.byServerIndex(other.getServerIndex()));
        assertEquals(npc, Entities.byServerIndex(npc.getServerIndex()));
        // An index that neither lookup matches yields null.
        assertNull(Entities.byServerIndex(-5));
        Players.forEach(p -> assertNotNull(p));
        Npcs.forEach(p -> assertNotNull(p));
    }

    @Test
    void spiritState() {
        Player self = Players.self();
        Spirit target = self.getInteracting();
        // The target is an NPC whose server index equals the stored interacting index.
        assertEquals(self.getInteractingIndex(), ((Npc) target).getServerIndex());
        assertNull(target.getInteracting());
        assertTrue(self.isStatusBarActive(Player.ADRENALINE) && self.getStatusBarFill(Player.ADRENALINE) > 0
                && self.isAnimationPlaying() && self.getAnimationId() > 0);
        assertEquals(1f, self.getDirectionOffset().y);
    }

    @Test
    void sceneObjects() {
        // The hidden and visible picks must differ; both interact overloads are then called.
        SceneObject hidden = SceneObjects.closest(SceneObject::hidden);
        assertNotEquals(hidden, SceneObjects.closest(o -> !o.hidden()));
        hidden.interact(1);
        SceneObjects.forEach(o -> o.interact(2, 3, 4));
    }

    @Test
    void groundItemEquality() {
        // Separate lookups must give equal objects with equal hashes, and a differing amount
        // breaks equality.
        GroundItem a = GroundItems.closest(i -> true);
        GroundItem b = GroundItems.closest(i -> true);
        assertEquals(a, b);
        assertEquals(a.hashCode(), b.hashCode());
        assertNotEquals(a, GroundItems.closest(i -> i.getAmount() != a.getAmount()));
    }

    @Test
    void effects() {
        Effect effect = Effects.all()[0];
        assertEquals(effect, Effects.closest(x -> true));
        Effects.forEach(x -> assertEquals(effect.getId(), x.getId()));
    }

    @Test
    void walking() {
        Move.to(new Vector2i(3, 4));
        assertTrue(Players.self().isMoving());
    }

    @Test
    void drawing() {
        // Calls each drawing primitive; the test passes if none throws.
        Vector2i p = new Vector2i(1, 2);
        ImGui.beginChild("c");
        ImGui.label("l");
        ImGui.checkbox("b", true);
        ImGui.intSlider("s", 5, 0, 9);
        ImGui.button("go");
        ImGui.input("i", new byte[4]);
        ImGui.intInput("n", 2);
        ImGui.endChild();
        ImGui.freeText("t", p, 0xff);
        ImGui.freeLine(p, p, 0);
        ImGui.freePoly4(p, p, p, p, 0);
    }

    @Test
    void clientAndWidgets() {
        assertEquals(System.getProperty("user.dir"), Kraken.getPluginDir());
        Kraken.toggleAutoLogin(true);
        Kraken.takeBreak(1);
        assertNull(Kraken.protection(Kraken.PROTECTION_ID_DECRYPT_INT, null));
        assertNotNull(Widgets.getGroupById(517));
        assertNull(Widgets.getGroupById(1));
    }

    @Test
    void time() {
        // 3_661_000 ms is 3600 s + 60 s + 1 s; 60 in 1_800_000 ms, half an hour, gives 120 per
        // hour.
        assertEquals("1h 1m 1s", Time.formatTime(3_661_000));
        assertEquals(120, Time.perHour(1_800_000, 60));
    }
}
