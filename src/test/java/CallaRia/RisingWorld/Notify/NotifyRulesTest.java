/*
 * Checks the plain rules of Notify and Color without a server: duration and message limits, the
 * config fallback for a null background, and the clamping of each color channel.
 */
package CallaRia.RisingWorld.Notify;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class NotifyRulesTest
{
    @Test
    void notifyClampsItsDurationAndShortensItsMessage(@TempDir Path folder)
    {
        // Main.config is set up before any Notify is built, since a null background falls back to
        // its color, as the last check shows.
        Main._path = folder.toString();
        Main.config = new Config();
        Notify notify = new Notify("", 0);
        assertEquals(1, notify.getDuration());
        assertEquals("empty", notify.getMessage());
        notify.setDuration(45);
        assertEquals(30, notify.getDuration());
        // 25 characters are kept whole, but 26 come back as the first 24, so a long message loses
        // more than its extra characters.
        notify.setMessage("1234567890123456789012345");
        assertEquals(25, notify.getMessage().length());
        notify.setMessage("12345678901234567890123456");
        assertEquals("123456789012345678901234", notify.getMessage());
        notify.setBackgroundColor(null);
        assertEquals(Main.config.get_bgColor(), notify.getBackgroundColor());
    }

    @Test
    void colorKeepsEachChannelBetweenZeroAndOne()
    {
        Color color = new Color(-0.5f, 2f, 0.25f, 1f);
        assertEquals(0f, color.getR());
        assertEquals(1f, color.getG());
        assertEquals(0.25f, color.getB());
        color.setA(1.5f);
        color.setR(-1f);
        assertEquals(1f, color.getA());
        assertEquals(0f, color.getR());
    }
}
