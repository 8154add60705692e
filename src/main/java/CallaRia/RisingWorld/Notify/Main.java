/*
 * Plugin entry point that connects server events to the notification queue: on enable it stores
 * the plugin path and loads the config, each connecting player gets a fresh queue, and admins can
 * reload the config by command. The static path and config are shared state read by the other
 * classes.
 */
package CallaRia.RisingWorld.Notify;

import net.risingworld.api.Plugin;
import net.risingworld.api.events.EventMethod;
import net.risingworld.api.events.Listener;
import net.risingworld.api.events.player.PlayerCommandEvent;
import net.risingworld.api.events.player.PlayerConnectEvent;
import net.risingworld.api.objects.Player;

public class Main extends Plugin implements Listener
{
    static String _path;
    static Config config;

    @Override
    public void onEnable()
    {
        registerEventListener(this);
        // Must be set before Config is built, since Config derives its file path from it.
        _path = getPath();
        System.out.println("------------------------------------------------------------------------------------------------------------------");
        config = new Config();
        Main.cOutput("Started Notify plugin");
    }

    @Override
    public void onDisable()
    {

    }

    @EventMethod
    public void onPlayerConnect(PlayerConnectEvent event)
    {
        Player player = event.getPlayer();
        Notification.addPlayer(player);
    }

    @EventMethod
    public void OnChatCommand(PlayerCommandEvent event)
    {
        Player player = event.getPlayer();
        String command = event.getCommand();
        String[] cmd = command.split(" ");
        // Only the first space-separated token is compared, so trailing arguments are ignored;
        // Notify objects made earlier keep the colors they read at construction.
        if (cmd[0].equals("/notifyrefresh") && player.isAdmin())
        {
            config.load();
            player.sendTextMessage("Refreshed notify config.");
        }
    }

    /**
     * Writes a message with the plugin prefix to the console
     *
     */
    static void cOutput(String message)
    {
        System.out.println("[Notify] " + message);
    }
}
