/*
 * Mutable X/Y pair with a relative flag, used by NotifyAction for GUI positions and changed in
 * place by its animations; getPoint and the copy constructor give an independent copy.
 */
package CallaRia.RisingWorld.Notify;

class Point
{
    public float X = 0, Y = 0;
    public boolean relative = true;

    public Point()
    {

    }

    public Point(Point target)
    {
        setPoint(target);
    }

    public Point(Float X, Float Y, boolean relative)
    {
        setPoint(X, Y, relative);
    }

    public Point getPoint()
    {
        return new Point(X, Y, relative);
    }

    public void setPoint(Point target)
    {
        setPoint(target.X, target.Y, target.relative);
    }

    public void setPoint(Float X, Float Y, boolean relative)
    {
        this.X = X;
        this.Y = Y;
        this.relative = relative;
    }

    @Override
    public String toString()
    {
        // Formats the point as a JSON-like object string.
        return "{\"X\":" + X + ",\"Y\":" + Y + ",\"relative\":" + relative + "}";
    }
}
