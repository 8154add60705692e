/*
 * Collects the settings of one notification (message, duration, colors, color-code and sidebar
 * switches), with defaults taken from the loaded config at construction. Sending turns those
 * settings into a new NotifyAction per player and queues it through Notification, so one Notify
 * can be sent repeatedly or to many players.
 */
package CallaRia.RisingWorld.Notify;

import java.util.Collection;

import net.risingworld.api.objects.Player;

public class Notify
{
    /**
     * Read from Main.config when the object is created, so the config must already be loaded, and
     * a later reload does not change this object.
     */
    private Color _bgColor = Main.config.get_bgColor();
    private Color _tbColor = Main.config.get_tbColor();
    private Color _sbColor = Main.config.get_sbColor();
    private int _duration;
    private String _message;
    private boolean _colorCodes, _showSideBar;

    /*
    Constructor without the duration-variable

    message: The notification-message
     */
    public Notify(String message)
    {
        // Ten seconds is the default duration.
        this(message, 10);
    }

    /*
    Constructor

    message: The notification-message
    duration: The notification-duration (between 1 and 30 seconds)
     */
    public Notify(String message, int duration)
    {
        this.setMessage(message);
        this.setDuration(duration);
        _colorCodes = false;
        _showSideBar = Main.config.is_enableSB();
    }

    public Color getBackgroundColor()
    {
        // Falls back to the same default as the config when no color is set; the other two color
        // getters do likewise with red and yellow.
        if (_bgColor == null)
        {
            _bgColor = Color.black;
        }
        return _bgColor;
    }
    public void setBackgroundColor(Color bgColor)
    {
        // A null argument is ignored and the previous color kept.
        if (bgColor == null)
            return;
        _bgColor = bgColor;
    }

    public Color getTimebarColor()
    {
        if (_tbColor == null)
        {
            _tbColor = Color.red;
        }
        return _tbColor;
    }
    public void setTimebarColor(Color tbColor)
    {
        if (tbColor == null)
            return;
        _tbColor = tbColor;
    }

    public Color getSideBarColor()
    {
        if (_sbColor == null)
        {
            _sbColor = Color.yellow;
        }
        return _sbColor;
    }
    public void setSideBarColor(Color sbColor)
    {
        if (sbColor == null)
            return;
        _sbColor = sbColor;
    }

    public int getDuration()
    {
        return _duration;
    }
    public void setDuration(int duration)
    {
        // Clamps to 1 through 30 seconds, for example 0 becomes 1 and 45 becomes 30.
        this._duration = duration < 1 ? 1 : duration > 30 ? 30 : duration;
    }

    public String getMessage()
    {
        if (_message == null)
            _message = "empty";
        return _message;
    }
    public void setMessage(String message)
    {
        // An empty message is stored as the placeholder text, and a message over 25 characters is
        // replaced by its leading part.
        if (message.isEmpty()) message = "empty";
        this._message = message.length() > 25 ? message.substring(0, 24) : message;
    }

    public boolean isColorCodesEnabled()
    {
        return _colorCodes;
    }
    public void setColorCodesEnabled(boolean enabled)
    {
        _colorCodes = enabled;
    }

    public boolean isSideBarEnabled()
    {
        return _showSideBar;
    }
    public void setSideBarEnabled(boolean enabled)
    {
        _showSideBar = enabled;
    }

    /*
    Sends the notification to a list of players

    playerList: A list of players
     */
    public void sendToAll(Collection<Player> playerList)
    {
        // Each player gets its own NotifyAction through sendToPlayer, so their animations run
        // independently.
        if (playerList.size() < 1)
            return;
        for (Player player : playerList)
        {
            sendToPlayer(player);
        }
    }

    /*
    Sends the notification to a player

    player: The target-player
     */
    public void sendToPlayer(Player player)
    {
        NotifyAction newNotify = new NotifyAction(player, _message, _duration, _bgColor, _tbColor, _sbColor, _colorCodes, _showSideBar);
        Notification.sendToPlayer(player, newNotify);
    }
}
