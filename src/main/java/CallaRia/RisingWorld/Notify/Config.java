package CallaRia.RisingWorld.Notify;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.Properties;

/**
 * Holds the plugin colors and the sidebar switch, read from config.ini in the plugin folder.
 */
class Config
{
    /**
     * This is built at construction, so Main._path must be assigned before new Config() runs.
     */
    private String _path = Main._path + File.separator + "config.ini";
    private Properties _configFile;
    private Color _bgColor, _tbColor, _sbColor;
    private boolean _enableSB;

    public Color get_bgColor()
    {
        return _bgColor;
    }
    public Color get_tbColor()
    {
        return _tbColor;
    }
    public Color get_sbColor()
    {
        return _sbColor;
    }
    public boolean is_enableSB()
    {
        return _enableSB;
    }

    Config()
    {
        load();
    }

    /*
    Loads the config file, or creates it if it doesn't exist
     */
    void load()
    {
        Main.cOutput("Loading config.");
        final File f = new File(_path);

        // Check if the file exists
        if (!f.exists())
        {
            Main.cOutput("Config file doesn't exist.");
            create();
        }

        _configFile = new Properties();
        try (FileInputStream file = new FileInputStream(_path))
        {
            _configFile.load(file);

            // Load the colors and the sidebar switch
            _bgColor = _configFile.getProperty("Background") == null ? null : stringToColor(_configFile.getProperty("Background"));
            // A missing or unparsable entry becomes null here, and checkValues then replaces it
            // with its default.
            _tbColor = _configFile.getProperty("TimeBar") == null ? null : stringToColor(_configFile.getProperty("TimeBar"));
            _sbColor = _configFile.getProperty("SideBar") == null ? null : stringToColor(_configFile.getProperty("SideBar"));
            // A missing key counts as true. Any value other than "true" (case-insensitive) counts
            // as false.
            _enableSB = _configFile.getProperty("EnableSideBar") == null || Boolean.parseBoolean(_configFile.getProperty("EnableSideBar"));

            // This must run after all four keys are read, because it inspects both the fields and
            // the raw properties.
            checkValues();
        }
        catch (Exception e)
        {
            // A read failure is only logged. Fields not yet assigned keep their previous values.
            Main.cOutput(e.getMessage());
        }
    }

    /*
    Checks if the loaded values are correct, replaces missing or wrong ones
    with defaults and rewrites the config file if anything was replaced
     */
    private void checkValues()
    {
        boolean update = false;
        if (_bgColor == null)
        {
            _bgColor = Color.black;
            Main.cOutput("Wrong values by background color.");
            update = true;
        }

        if (_tbColor == null)
        {
            _tbColor = Color.red;
            Main.cOutput("Wrong values by timebar color.");
            update = true;
        }

        if (_sbColor == null)
        {
            _sbColor = Color.yellow;
            Main.cOutput("Wrong values by sidebar color.");
            update = true;
        }

        // Checks the raw property rather than _enableSB, since after parsing a missing key and an
        // explicit true look the same.
        if (_configFile.getProperty("EnableSideBar") == null)
        {
            _enableSB = true;
            Main.cOutput("Enable sidebar key not found.");
            update = true;
        }

        if (update)
        {
            Main.cOutput("Updating config file");
            // A fresh Properties is used, so any unknown keys are dropped when the file is
            // rewritten.
            _configFile = new Properties();
            _configFile.setProperty("Background", colorToString(_bgColor));
            _configFile.setProperty("TimeBar", colorToString(_tbColor));
            _configFile.setProperty("SideBar", colorToString(_sbColor));
            _configFile.setProperty("EnableSideBar", String.valueOf(_enableSB));
            try (FileOutputStream file = new FileOutputStream(_path))
            {
                _configFile.store(file, null);
            }
            catch (Exception e)
            {
                System.out.println(e.getMessage());
            }
        }
    }

    /*
    Creates a new config file with the default values
     */
    private void create()
    {
        Main.cOutput("Creating a new config file.");
        _configFile = new Properties();
        _configFile.setProperty("Background", colorToString(Color.black));
        _configFile.setProperty("TimeBar", colorToString(Color.red));
        _configFile.setProperty("SideBar", colorToString(Color.yellow));
        _configFile.setProperty("EnableSideBar", String.valueOf(true));

        try (FileOutputStream file = new FileOutputStream(_path))
        {
            _configFile.store(file, null);
        }
        catch (Exception e)
        {
            Main.cOutput(e.getMessage());
        }
    }

    /*
    Converts a float value for every color to a string

    target: The target color
    return: The converted color
     */
    private String colorToString(Color target)
    {
        // Example: Color.black becomes "0.0/0.0/0.0/0.5", the format stringToColor reads back.
        return target.r + "/" + target.g + "/" + target.b + "/" + target.a;
    }

    /*
    Converts a string to a Color

    input: The string that contains the colors
    return: The converted color. Returns null if the string isn't correct.
     */
    private Color stringToColor(String input)
    {
        // Expects exactly four slash-separated floats, otherwise null. Values are clamped by
        // Color, so "2/0/0/1" loads as opaque red. A trailing slash leaves three parts, which
        // gives null.
        String[] values = input.split("/");
        if (values.length == 4)
        {
            try
            {
                return new Color
                (
                    Float.parseFloat(values[0]),
                    Float.parseFloat(values[1]),
                    Float.parseFloat(values[2]),
                    Float.parseFloat(values[3])
                );
            }
            catch (NumberFormatException e)
            {
                return null;
            }
        }
        return null;
    }
}
