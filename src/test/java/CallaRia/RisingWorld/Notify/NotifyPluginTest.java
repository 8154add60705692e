/*
 * Runs the Notify plugin end to end through ConsoleServer: each test starts a server on a fresh
 * temporary folder, issues console commands such as connect, notify and command, then inspects the
 * GUI elements PluginGuiManager records for a player. Popups are animated by timers, so most
 * checks poll with await instead of reading once after a fixed sleep. Code that touches plugin
 * objects directly is passed through ConsoleServer.onMainLoop instead of being called from the
 * test thread.
 */
package CallaRia.RisingWorld.Notify;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.function.BooleanSupplier;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import net.risingworld.api.events.player.PlayerConnectEvent;

import pluginapi.PluginManager;
import pluginapi.manager.PluginGuiManager;
import server.ConsoleServer;

/**
 * The plugin's jobs, with the plugin loaded by the stand-in server as the game server loads it.
 */
class NotifyPluginTest
{
    /**
     * JUnit gives each test a new empty folder, so a start sees no config.ini unless the test
     * wrote one first.
     */
    @TempDir
    Path folder;

    private ConsoleServer start()
    {
        return new ConsoleServer(folder.toString());
    }

    /**
     * Each map is one element with its properties under keys such as color, text, x, y, width,
     * visible, parent and id.
     */
    private static List<Map<String, Object>> screen(ConsoleServer server, String name)
    {
        return PluginGuiManager.getScreen(server.getPlayer(name));
    }

    /* The popups' backgrounds, the oldest first */
    private static List<Map<String, Object>> popups(ConsoleServer server, String name)
    {
        // A parent of -1 picks the top-level elements; every other element names its parent by id.
        return screen(server, name).stream().filter(e -> (int) e.get("parent") == -1).collect(Collectors.toList());
    }

    /**
     * Polls every 10 ms and fails with "timed out" once the deadline passes, so a missing
     * animation step fails the test instead of hanging it.
     */
    private static void await(BooleanSupplier condition, double seconds) throws InterruptedException
    {
        long end = System.nanoTime() + (long) (seconds * 1e9);
        while (!condition.getAsBoolean())
        {
            assertTrue(System.nanoTime() < end, "timed out");
            Thread.sleep(10);
        }
    }

    private static float f(Map<String, Object> element, String key)
    {
        // Positions and sizes are stored boxed; the cast unboxes them, so a missing key throws a
        // NullPointerException here.
        return (float) element.get(key);
    }

    @Test
    void firstStartWritesTheDefaultsAndShowsThem() throws Exception
    {
        ConsoleServer server = start();
        Properties written = new Properties();
        try (FileInputStream in = new FileInputStream(folder.resolve("config.ini").toFile()))
        {
            written.load(in);
        }
        // The defaults as written: background black at half alpha, side bar on.
        assertEquals("0.0/0.0/0.0/0.5", written.getProperty("Background"));
        assertEquals("true", written.getProperty("EnableSideBar"));

        server.execute("connect Ann");
        server.execute("notify Ann 1 Hello");
        // A popup is four elements in the order background, text, time bar, side bar, which the
        // indices below rely on; waiting for visible keeps the test from reading before the popup
        // is shown.
        await(() -> screen(server, "Ann").size() == 4 && (boolean) screen(server, "Ann").get(0).get("visible"), 2);
        List<Map<String, Object>> shown = screen(server, "Ann");
        // Colors read as RGBA hex bytes: alpha 0.5 gives 7f, since 0.5 * 255 = 127.5 becomes 127.
        assertEquals("0000007f", shown.get(0).get("color"));
        assertEquals("Hello", shown.get(1).get("text"));
        assertEquals("ff00007f", shown.get(2).get("color"));
        assertEquals("ffff007f", shown.get(3).get("color"));
        assertEquals(true, shown.get(3).get("visible"));
    }

    @Test
    void laterStartReadsTheFileAndRewritesWrongValues() throws Exception
    {
        Path ini = folder.resolve("config.ini");
        // Background is valid but in short form, TimeBar is no color, SideBar has only three
        // channels, EnableSideBar is absent and Unknown is no setting.
        Files.writeString(ini, "Background=0/0/1/1\nTimeBar=red\nSideBar=1/1/1\nUnknown=1\n");
        start();
        assertEquals(1f, Main.config.get_bgColor().getB());
        // Each bad entry falls back to its default: TimeBar red and SideBar yellow, both at alpha
        // 0.5, and EnableSideBar true.
        assertEquals(1f, Main.config.get_tbColor().getR());
        assertEquals(0.5f, Main.config.get_tbColor().getA());
        assertTrue(Main.config.is_enableSB());
        Properties rewritten = new Properties();
        try (FileInputStream in = new FileInputStream(ini.toFile()))
        {
            rewritten.load(in);
        }
        // After a rewrite every value is in the long 1.0 form and the unknown key has been
        // dropped.
        assertEquals("0.0/0.0/1.0/1.0", rewritten.getProperty("Background"));
        assertEquals("1.0/0.0/0.0/0.5", rewritten.getProperty("TimeBar"));
        assertEquals("1.0/1.0/0.0/0.5", rewritten.getProperty("SideBar"));
        assertEquals("true", rewritten.getProperty("EnableSideBar"));
        assertEquals(null, rewritten.getProperty("Unknown"));

        // With every entry valid the file is left exactly as written, short form included.
        Files.writeString(ini, "Background=0/0/1/1\nTimeBar=1/0/0/1\nSideBar=1/1/0/1\nEnableSideBar=false\n");
        start();
        assertFalse(Main.config.is_enableSB());
        assertEquals("Background=0/0/1/1\nTimeBar=1/0/0/1\nSideBar=1/1/0/1\nEnableSideBar=false\n", Files.readString(ini));
    }

    @Test
    void refreshReloadsForAnAdminOnly() throws IOException
    {
        ConsoleServer server = start();
        server.execute("connect Ann admin");
        server.execute("connect Bob");
        // The new config is written after start, so only a reload can pick it up.
        Files.writeString(folder.resolve("config.ini"), "Background=1/1/1/1\nTimeBar=1/0/0/1\nSideBar=1/1/0/1\nEnableSideBar=false\n");
        PrintStream console = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        // System.out is captured to see whether the refresh message is printed; finally restores
        // it even when an assertion fails.
        System.setOut(new PrintStream(printed, true));
        try
        {
            // Bob is no admin: the config keeps its loaded values and nothing is printed.
            server.execute("command Bob /notifyrefresh");
            assertTrue(Main.config.is_enableSB());
            assertFalse(printed.toString().contains("Refreshed"));
            // Ann is an admin; the extra word after the command does not stop the reload.
            server.execute("command Ann /notifyrefresh now");
        }
        finally
        {
            System.setOut(console);
        }
        assertFalse(Main.config.is_enableSB());
        assertEquals(1f, Main.config.get_bgColor().getG());
        assertTrue(printed.toString().contains("[Ann] Refreshed notify config."));
    }

    @Test
    void aNotificationSlidesInFillsItsBarSlidesOutAndIsRemoved() throws Exception
    {
        ConsoleServer server = start();
        server.execute("connect Ann");
        server.execute("notify Ann 2 Hello");
        await(() -> !popups(server, "Ann").isEmpty() && (boolean) popups(server, "Ann").get(0).get("visible"), 1.5);
        // Slides in from the right: soon after it becomes visible, x lies between its resting 0.74
        // and 1.
        float x = f(popups(server, "Ann").get(0), "x");
        assertTrue(x > 0.74f && x <= 1f, "starts at the right edge: " + x);
        await(() -> f(popups(server, "Ann").get(0), "x") == 0.74f, 2);
        // Index 2 is the time bar, whose width grows toward 1 over the popup's duration, so early
        // on it is under half.
        Map<String, Object> bar = screen(server, "Ann").get(2);
        assertTrue(f(bar, "width") < 0.5f);

        // While the bar fills the popup stands still, and the refresh timer still resends it.
        int id = (int) popups(server, "Ann").get(0).get("id");
        int updates = PluginGuiManager.getUpdateCount(id);
        Thread.sleep(1200);
        assertTrue(PluginGuiManager.getUpdateCount(id) > updates);

        // Once the bar is full the popup slides back out past 0.8, then all its elements are
        // removed.
        await(() -> f(screen(server, "Ann").get(2), "width") == 1f, 2);
        await(() -> f(popups(server, "Ann").get(0), "x") > 0.8f, 1);
        await(() -> screen(server, "Ann").isEmpty(), 2);
    }

    @Test
    void atMostThreeShowTheOlderMoveUpAndTheNextWaits() throws Exception
    {
        ConsoleServer server = start();
        server.execute("connect Ann");
        for (int i = 0; i < 4; i++)
        {
            server.execute("notify Ann 4 Message " + i);
            // Four 4-second popups about 1.1 s apart, so at the check all four are listed and the
            // fourth is still waiting.
            Thread.sleep(1100);
        }
        Thread.sleep(400);
        List<Map<String, Object>> popups = popups(server, "Ann");
        assertEquals(4, popups.size());
        // Slots are 0.06 apart: the newest visible popup rests at 0.2 and the older ones have
        // moved up to 0.26 and 0.32.
        assertEquals(0.32f, f(popups.get(0), "y"), 1e-4);
        assertEquals(0.26f, f(popups.get(1), "y"), 1e-4);
        assertEquals(0.2f, f(popups.get(2), "y"), 1e-4);
        assertEquals(List.of(true, true, true, false), popups.stream().map(p -> p.get("visible")).collect(Collectors.toList()));

        // When the oldest has gone, the waiting one shows in the lowest slot.
        await(() -> popups(server, "Ann").size() == 3 && (boolean) popups(server, "Ann").get(2).get("visible"), 6);
        // With three popups left, index 9 is the text of the third, elements 8 to 11, which is the
        // one that had waited.
        assertEquals("Message 3", screen(server, "Ann").get(9).get("text"));
    }

    @Test
    void aNewMoveUpReplacesTheRunningOne() throws Exception
    {
        ConsoleServer server = start();
        server.execute("connect Ann");
        NotifyAction[] popup = new NotifyAction[1];
        ConsoleServer.onMainLoop(() -> popup[0] = new NotifyAction(server.getPlayer("Ann"), "Hi", 10, Color.black, Color.red, Color.yellow, false, true));
        long started = System.nanoTime();
        ConsoleServer.onMainLoop(() ->
        {
            // Both moves are started in one main-loop task, so the second must replace the first,
            // not run beside it.
            popup[0].startMoveUp(1);
            popup[0].startMoveUp(2);
        });
        Thread.sleep(300);
        float y = f(popups(server, "Ann").get(0), "y");
        // One move timer goes a 25th of a slot (0.0024) a 0.01 s tick, the first tick at once.
        double ticks = (System.nanoTime() - started) / 1e7 + 1;
        // For example, about 0.3 s gives ticks near 31, so y may reach at most about 0.2 + 0.0024
        // * 31 = 0.2744.
        assertTrue(y <= 0.2f + 0.0024f * ticks, "faster than one timer: " + y);
    }

    @Test
    void aReconnectGivesThePlayerAFreshList() throws Exception
    {
        ConsoleServer server = start();
        server.execute("connect Ann");
        server.execute("notify Ann 10 First");
        await(() -> f(popups(server, "Ann").get(0), "x") == 0.74f, 3);
        // Firing the connect event again for Ann, while her first popup is still on screen, must
        // give her an empty list.
        ConsoleServer.onMainLoop(() -> PluginManager.triggerEvent(new PlayerConnectEvent(server.getPlayer("Ann"), false)));
        server.execute("notify Ann 10 Second");
        await(() -> popups(server, "Ann").size() == 2 && f(popups(server, "Ann").get(1), "x") < 1f, 2);
        Thread.sleep(500);
        // The first is no longer in the list, so it is not moved up for the second.
        assertEquals(0.2f, f(popups(server, "Ann").get(0), "y"), 1e-4);
    }

    @Test
    void theBuildersSettingsReachThePopup() throws Exception
    {
        ConsoleServer server = start();
        server.execute("connect Ann");
        // The message starts with a color code; the colorcodes property on the text element shows
        // whether codes are enabled.
        Notify notify = new Notify("&1Hi", 1);
        notify.setBackgroundColor(new Color(0.2f, 0.4f, 0.6f, 0.8f));
        notify.setTimebarColor(Color.green);
        notify.setSideBarColor(Color.blue);
        notify.setColorCodesEnabled(true);
        notify.setSideBarEnabled(false);
        ConsoleServer.onMainLoop(() -> notify.sendToPlayer(server.getPlayer("Ann")));
        await(() -> screen(server, "Ann").size() == 4 && (boolean) screen(server, "Ann").get(0).get("visible"), 2);
        List<Map<String, Object>> shown = screen(server, "Ann");
        // 0.2, 0.4, 0.6 and 0.8 of 255 are 51, 102, 153 and 204, hex 33 66 99 cc.
        assertEquals("336699cc", shown.get(0).get("color"));
        assertEquals(true, shown.get(1).get("colorcodes"));
        // Green and blue are shown with alpha 7f; the disabled side bar is still created but stays
        // invisible.
        assertEquals("00ff007f", shown.get(2).get("color"));
        assertEquals("0000ff7f", shown.get(3).get("color"));
        assertEquals(false, shown.get(3).get("visible"));
    }
}
