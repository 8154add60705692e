/*
 * Draws and animates one notification popup for one player. The constructor builds the panel,
 * label, progress bar and sidebar and registers them with the player while the popup is still
 * hidden. start(int) places the popup in a stack slot and slides it in; arrival starts the
 * progress bar, whose end starts the slide-out, which ends in destroy. Notification drives the
 * stacking through start, startMoveUp, isActive and getPosition, and destroy removes this object
 * from that queue after a short delay.
 */
package CallaRia.RisingWorld.Notify;

import net.risingworld.api.Timer;
import net.risingworld.api.gui.GuiLabel;
import net.risingworld.api.gui.GuiPanel;
import net.risingworld.api.gui.PivotPosition;
import net.risingworld.api.objects.Player;

class NotifyAction
{
    /**
     * Height of one popup as a fraction; with the 0.01 gap, stack slots are 0.06 apart.
     */
    private static float _normalHeight = 0.05f;
    private GuiPanel _background, _timeBar;
    private GuiLabel _msgLabel;
    private GuiPanel _sideBar;

    private Player _player;
    private Point _bgPos;
    private Size _bgSize;
    private Point _tbPos;
    private Size _tbSize;
    private float _widthFactor;
    private Color _bgColor, _tbColor, _sbColor;

    private Timer _bgInTimer, _bgOutTimer, _tbTimer, _moveTimer, _refreshTimer;

    private float _bgDuration = 1f;
    private float _bgEndpos;
    private int _duration;
    private String _message;
    private int _position;
    private boolean _colorCodes;
    private boolean _isActive;
    private boolean _showSideBar;

    NotifyAction(Player player, String message, int duration, Color bgColor, Color tbColor, Color sbColor, boolean colorCodes, boolean showSideBar)
    {
        this._player = player;
        this._message = message;
        this._position = 0;
        this._duration = duration;
        this._bgColor = bgColor;
        this._tbColor = tbColor;
        this._sbColor = sbColor;
        this._colorCodes = colorCodes;
        this._isActive = false;
        this._showSideBar = showSideBar;

        _bgSize = new Size(0.25f, _normalHeight, true);
        _tbSize = new Size(0f, 0.1f, true);
        // Slot position maps to a vertical offset of 0.2 + 0.06 × position, giving 0.2, 0.26 and
        // 0.32 for slots 0, 1 and 2.
        float posY = 0.2f + (_normalHeight * _position) + (0.01f * _position);
        _bgPos = new Point(1f, posY, true);
        _tbPos = new Point(0f, 0f + _tbSize.height, true);


        // The bar grows by this much per 0.01 s tick, so it is full after duration × 100 ticks;
        // for 10 seconds the step is 0.001 and 1000 ticks are needed.
        _widthFactor = 1f / (_duration * 100);
        // Horizontal resting place for the popup: 1 − (0.25 + 0.01) = 0.74 with the current width.
        _bgEndpos = 1f - (_bgSize.width + 0.01f);

        CreateGui();
    }

    private void CreateGui()
    {
        // New PopupBackground
        _background = new GuiPanel();
        _background.setPivot(PivotPosition.TopLeft);
        _background.setPosition(_bgPos.X, _bgPos.Y, _bgPos.relative);
        _background.setSize(_bgSize.width, _bgSize.height, _bgSize.relative);
        _background.setColor(_bgColor.r, _bgColor.g, _bgColor.b, _bgColor.a);
        _background.setVisible(false);

        // New PopupLabel
        _msgLabel = new GuiLabel(_message, 0.5f, 0.5f, true);
        _msgLabel.setPivot(PivotPosition.Center);
        _msgLabel.setFontSize(20);
        _msgLabel.setColorCodesEnabled(_colorCodes);
        _msgLabel.setVisible(true);

        // New Progressbar
        _timeBar = new GuiPanel();
        _timeBar.setPivot(PivotPosition.TopLeft);
        _timeBar.setPosition(_tbPos.X, _tbPos.Y, _tbPos.relative);
        _timeBar.setSize(_tbSize.width, _tbSize.height, _tbSize.relative);
        _timeBar.setColor(_tbColor.r, _tbColor.g, _tbColor.b, _tbColor.a);
        _timeBar.setVisible(true);

        // New Sidebar
        _sideBar = new GuiPanel();
        _sideBar.setPivot(PivotPosition.TopLeft);
        _sideBar.setPosition(1f - 0.01f, 1f, true);
        _sideBar.setSize(0.015f, 1f, true);
        _sideBar.setColor(_sbColor.r, _sbColor.g, _sbColor.b, _sbColor.a);
        _sideBar.setVisible(_showSideBar);

        // Add the elements to the popup
        _background.addChild(_msgLabel);
        _background.addChild(_timeBar);
        _background.addChild(_sideBar);

        // Add the popup to the player's Gui-Windows
        _player.addGuiElement(_background);
        _player.addGuiElement(_msgLabel);
        _player.addGuiElement(_timeBar);
        _player.addGuiElement(_sideBar);

        // Create the timers for the fade-in, fade-out and progressbar animations
        _bgInTimer = new Timer(0.01f, 0f, -1, this::blendPopupIn);
        _bgOutTimer = new Timer(0.01f, 0f, -1, this::blendPopupOut);
        _tbTimer = new Timer(0.01f, 0f, -1, this::runProcessbar);
    }

    private void blendPopupIn()
    {
        if (_bgInTimer != null)
        {
            if (!_bgInTimer.isActive())
                return;
            // Each tick moves the popup by (1 − 0.74) / 100 = 0.0026, so the slide-in lasts about
            // 100 ticks, one second at the 0.01 s interval.
            _bgPos.X -= (1f - _bgEndpos) / (_bgDuration * 100f);
            if (_bgPos.X <= _bgEndpos)
            {
                // Set the final position
                _bgPos.X = _bgEndpos;
                if (_bgInTimer.isActive())
                    _bgInTimer.kill();
                // The progress bar begins only once the popup has arrived.
                if (_tbTimer != null)
                    _tbTimer.start();
            }
            _background.setPosition(_bgPos.X, _bgPos.Y, _bgPos.relative);
        }
    }

    private void blendPopupOut()
    {
        if (_bgOutTimer != null)
        {
            if (!_bgOutTimer.isActive())
                return;

            _bgPos.X += (1f - _bgEndpos) / (_bgDuration * 100f);
            if (_bgPos.X >= 1f)
            {
                _bgPos.X = 1f;
                if (_bgOutTimer.isActive())
                    _bgOutTimer.kill();
                // Ends the popup's lifecycle; the return skips the position update because the
                // elements have been destroyed.
                destroy();
                return;
            }
            _background.setPosition(_bgPos.X, _bgPos.Y, _bgPos.relative);
        }
    }

    private void runProcessbar()
    {
        if (_tbTimer != null)
        {
            if (!_tbTimer.isActive())
                return;

            _tbSize.width += _widthFactor;
            if (_tbSize.width >= 1f)
            {
                _tbSize.width = 1f;
                if (_tbTimer.isActive())
                    _tbTimer.kill();
                // A full bar hands over to the slide-out.
                if (_bgOutTimer != null)
                    _bgOutTimer.start();
            }
            _timeBar.setSize(_tbSize.width, _tbSize.height, _tbSize.relative);
        }
    }

    private void moveUp()
    {
        if (_moveTimer != null)
        {
            if (!_moveTimer.isActive())
                return;

            // Steps 0.06 / 25 = 0.0024 per tick, so rising by one slot takes 25 ticks and by two
            // slots 50.
            _bgPos.Y += (_normalHeight + 0.01f) / 25f;

            float posY = 0.2f + (_normalHeight * _position) + (0.01f * _position);

            // Stops at the Y of the current slot, which startMoveUp may have changed while the
            // popup is moving.
            if (_bgPos.Y >= posY)
            {
                // Set the final position
                _bgPos.Y = posY;
                if (_moveTimer.isActive())
                    _moveTimer.kill();
            }
            _background.setPosition(_bgPos.X, _bgPos.Y, _bgPos.relative);
        }
    }

    int getPosition()
    {
        return this._position;
    }

    void startMoveUp(int newPosition)
    {
        _position = newPosition;
        // Any running move is stopped so that only one move timer updates Y at a time.
        if (_moveTimer != null)
            _moveTimer.kill();
        _moveTimer = new Timer(0.01f, 0f, -1, this::moveUp);
        _moveTimer.start();
    }

    private void start()
    {
        // Refreshes the background panel once a second while the popup lives.
        _refreshTimer = new Timer(1f, 0f, -1, () -> _background.refresh());
        _refreshTimer.start();
        _background.setVisible(true);
        // Set here and cleared only in destroy; Notification uses it to tell waiting entries from
        // shown ones.
        _isActive = true;
        if (_bgInTimer != null)
            _bgInTimer.start();
    }

    void start(int position)
    {
        _position = position;
        float posY = 0.2f + (_normalHeight * position) + (0.01f * position);
        // Position and time-bar point are rebuilt for the given slot, so the slide-in starts from
        // the right edge at X = 1.
        _bgPos = new Point(1f, posY, true);
        _tbPos = new Point(0f, 0f + _tbSize.height, true);
        start();
    }

    boolean isActive()
    {
        return _isActive;
    }

    private void destroy()
    {
        if (_refreshTimer.isActive())
            _refreshTimer.kill();
        if (_moveTimer != null)
            _moveTimer.kill();
        if (_timeBar != null)
            _timeBar.destroy();
        if (_msgLabel != null)
            _msgLabel.destroy();
        if (_sideBar != null)
            _sideBar.destroy();
        if (_background != null)
            _background.destroy();

        // With the timers nulled, any later call to the tick handlers skips its work, since each
        // checks its timer for null first.
        _bgInTimer = null;
        _bgOutTimer = null;
        _tbTimer = null;
        _moveTimer = null;
        _refreshTimer = null;
        _isActive = false;
        // Removal from the player's queue is scheduled on a separate one-shot timer with a 0.5 s
        // delay.
        new Timer(0f, 0.5f, 1, () -> Notification.removeNotify(_player, this)).start();
    }
}
