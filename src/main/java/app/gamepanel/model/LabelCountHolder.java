package app.gamepanel.model;

/**
 * Mutable holder with no equals or hashCode, so instances compare by identity. count starts at 0
 * and label at null.
 */
public class LabelCountHolder {
    public String label;
    public int count;
    /** The segment's colour (ARGB) on the roulette wheel. */
    public int color;
}
