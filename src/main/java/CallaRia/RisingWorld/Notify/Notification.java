package CallaRia.RisingWorld.Notify;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.risingworld.api.Timer;
import net.risingworld.api.objects.Player;

/**
 * Static front end. Keeps a list of notifications and a one-second check timer for each player,
 * and shows at most three notifications at once.
 */
public final class Notification
{
    private static Map<Player, List<NotifyAction>> _notifyMap = new HashMap<>();
    private static Map<Player, Timer> _updateTimer = new HashMap<>();

    /*
    Private constructor
     */
    private Notification()
    {

    }

    /*
    Sends a new notification to a special player

    player: The target-player
    message: The notification-message
     */
    public static void sendToPlayer(Player player, String message)
    {
        new Notify(message).sendToPlayer(player);
    }

    /*
    Sends a new notification to a special player

    player: The target-player
    message: The notification-message
    duration: The notification-duration
     */
    public static void sendToPlayer(Player player, String message, int duration)
    {
        new Notify(message, duration).sendToPlayer(player);
    }

    /*
    Sends a new notification to a list of players

    playerList: The List of target-players
    message: The notification-message
     */
    public static void sendToAll(Collection<Player> playerList, String message)
    {
        // An empty collection sends nothing.
        if (playerList.size() < 1)
        {
            return;
        }

        for (Player player : playerList)
        {
            sendToPlayer(player, message);
        }
    }

    /*
    Sends a new notification to a list of players

    playerList: The List of target-players
    message: The notification-message
    duration: The notification duration
     */
    public static void sendToAll(Collection<Player> playerList, String message, int duration)
    {
        if (playerList.size() < 1)
        {
            return;
        }

        for (Player player : playerList)
        {
            sendToPlayer(player, message, duration);
        }
    }

    /*
    Adds a new player to the notificationmap

    player: The target-player
     */
    static void addPlayer(Player player)
    {
        if (_notifyMap == null)
        {
            _notifyMap = new HashMap<>();
        }
        // Calling this for a known player discards any pending notifications and kills the old
        // timer.
        if (_notifyMap.containsKey(player))
        {
            _notifyMap.remove(player);
        }
        if (_updateTimer.containsKey(player))
        {
            if (_updateTimer.get(player).isActive())
            {
                _updateTimer.get(player).kill();
            }
            _updateTimer.remove(player);
        }
        _notifyMap.put(player, new ArrayList<>());
        // The timer is created but not started here. sendToPlayer starts it when it finds it
        // inactive.
        _updateTimer.put(player, new Timer(1f, 0f, -1, () -> checkNotifications(player)));
    }

    /*
    Removes the given NotifyAction from the map

    player: The target-player
    notifyAction: The NotifyAction-object
     */
    static void removeNotify(Player player, NotifyAction notifyAction)
    {
        if (!_notifyMap.containsKey(player))
        {
            return;
        }
        _notifyMap.get(player).remove(notifyAction);
    }

    /*
    Sends a notification to the player

    player: The target-player
    newNotify: The new NotifyAction-object
     */
    static void sendToPlayer(Player player, NotifyAction newNotify)
    {
        if (!_notifyMap.containsKey(player))
        {
            // addPlayer leaves the timer idle, so the check below starts it.
            addPlayer(player);
        }
        _notifyMap.get(player).add(newNotify);
        // Fallback-Check. Updates the Timer
        if (_updateTimer.containsKey(player) && !_updateTimer.get(player).isActive())
        {
            // An inactive timer is replaced by a new one and started. This covers both a timer
            // that was never started and one killed when the list emptied.
            _updateTimer.remove(player);
            _updateTimer.put(player, new Timer(1f, 0f, -1, () -> checkNotifications(player)));
            _updateTimer.get(player).start();
        }
    }

    /*
    Checks the notification-count every second and possibly makes changes

    player: The target-player
     */
    private static void checkNotifications(Player player)
    {
        // Index 0 is the oldest notification. With three or more, the oldest moves to slot 2, the
        // next to slot 1, and the third shows in slot 0. Later entries wait until earlier ones are
        // removed.
        int size = _notifyMap.get(player).size();
        if (size == 0)
        {
            // An empty list stops the timer. The next sendToPlayer replaces and restarts it.
            _updateTimer.get(player).kill();
        }
        else if (size == 1)
        {
            if (!_notifyMap.get(player).get(0).isActive())
            {
                _notifyMap.get(player).get(0).start(0);
            }
        }
        else if (size == 2)
        {
            if (_notifyMap.get(player).get(0).isActive())
            {
                _notifyMap.get(player).get(0).startMoveUp(1);
            }
            if (!_notifyMap.get(player).get(1).isActive())
            {
                _notifyMap.get(player).get(1).start(0);
            }
        }
        else if (size >= 3)
        {
            // The position checks stop a move from being restarted on every tick once the target
            // slot is set.
            if (_notifyMap.get(player).get(0).isActive() && _notifyMap.get(player).get(0).getPosition() != 2)
            {
                _notifyMap.get(player).get(0).startMoveUp(2);
            }
            if (_notifyMap.get(player).get(1).isActive() && _notifyMap.get(player).get(1).getPosition() != 1)
            {
                _notifyMap.get(player).get(1).startMoveUp(1);
            }
            if (!_notifyMap.get(player).get(2).isActive())
            {
                _notifyMap.get(player).get(2).start(0);
            }
        }
    }
}
