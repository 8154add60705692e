/*
 * Holds an RGBA color as four floats, each clamped to the range 0 to 1 by the constructor and
 * every setter, and offers six preset colors, all at half opacity. Other classes in the package
 * read the r, g, b and a fields directly when building GUI colors.
 */
package CallaRia.RisingWorld.Notify;

public class Color
{
    float r, g, b, a;

    public float getR()
    {
        return r;
    }
    public void setR(float r)
    {
        // Clamps out-of-range input, so 1.5 becomes 1 and -0.2 becomes 0; the other three setters
        // do the same.
        this.r = r < 0 ? 0 : r > 1 ? 1 : r;
    }

    public float getG()
    {
        return g;
    }
    public void setG(float g)
    {
        this.g = g < 0 ? 0 : g > 1 ? 1 : g;
    }

    public float getB()
    {
        return b;
    }
    public void setB(float b)
    {
        this.b = b < 0 ? 0 : b > 1 ? 1 : b;
    }

    public float getA()
    {
        return a;
    }
    public void setA(float a)
    {
        this.a = a < 0 ? 0 : a > 1 ? 1 : a;
    }

    public Color(float r, float g, float b, float a)
    {
        this.r = r < 0 ? 0 : r > 1 ? 1 : r;
        this.g = g < 0 ? 0 : g > 1 ? 1 : g;
        this.b = b < 0 ? 0 : b > 1 ? 1 : b;
        this.a = a < 0 ? 0 : a > 1 ? 1 : a;
    }

    public static Color black = new Color(0f, 0f, 0f, 0.5f);
    public static Color white = new Color(1f, 1f, 1f, 0.5f);
    public static Color red = new Color(1f, 0f, 0f, 0.5f);
    public static Color blue = new Color(0f, 0f, 1f, 0.5f);
    public static Color green = new Color(0f, 1f, 0f, 0.5f);
    public static Color yellow = new Color(1f, 1f, 0f, 0.5f);
}
