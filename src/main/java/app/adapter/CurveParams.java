package app.adapter;

/**
 * Parameters of a transfer curve made of a power piece and a linear piece: at or above the
 * breakpoint {@code e} the curve is {@code (b * x + c)^a + f}, below it {@code d * x + g}.
 */
public final class CurveParams {
    public final double a;
    public final double b;
    public final double c;
    public final double d;
    public final double e;
    public final double f;
    public final double g;

    public CurveParams(double a, double b, double c, double d, double e, double f, double g) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
    }
}
