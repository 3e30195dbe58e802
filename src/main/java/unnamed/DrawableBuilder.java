package unnamed;

/** Builds a drawable's shape: corner radius and colour (DslGradientDrawable's configDrawable receiver). */
public interface DrawableBuilder {
    void setCornerRadius(int radius);

    void setColor(int color);
}
