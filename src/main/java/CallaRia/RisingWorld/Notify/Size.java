/*
 * Mutable width/height pair with a relative flag, used by NotifyAction for GUI sizes; the progress
 * bar grows by writing width directly, and getSize returns a separate copy.
 */
package CallaRia.RisingWorld.Notify;

class Size
{
    public float width = 0, height = 0;
    public boolean relative = true;

    Size()
    {

    }

    public Size(Size target)
    {
        setSize(target);
    }

    public Size(Float width, Float height, boolean relative)
    {
        setSize(width, height, relative);
    }

    public Size getSize()
    {
        return new Size(width, height, relative);
    }

    public void setSize(Size target)
    {
        setSize(target.width, target.height, target.relative);
    }

    /**
     * Boxed Float parameters are unboxed on assignment, so a null argument throws
     * NullPointerException.
     */
    public void setSize(Float width, Float height, boolean relative)
    {
        this.width = width;
        this.height = height;
        this.relative = relative;
    }

    @Override
    public String toString()
    {
        return "{\"width\":" + width + ",\"height\":" + height + ",\"relative\":" + relative + "}";
    }
}
