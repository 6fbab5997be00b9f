/*
 * Base holding per-particle state: a seed, a cursor, ids paired with 3-component vectors in
 * 10-slot arrays, a position, a visibility flag and an angle. toString prints each used id with
 * only the first vector component.
 */
package model;

import java.text.DecimalFormat;

import util.StringDecoder;

public abstract class Particle {
    private static final String LABEL = StringDecoder.decode("", "");
    /**
     * This is 2π as a float. It is not final, so subclasses could change it for every particle.
     */
    protected static float TWO_PI = 6.2831855f;
    protected Curve curve;
    protected int count;
    protected String name;
    protected long seed;
    protected int cursor = 0;
    protected int[] ids = new int[10];
    protected float[][] vectors = new float[10][3];
    protected float[] position = new float[3];
    protected boolean visible = false;
    /**
     * NaN is unequal to everything, itself included, so checks need Float.isNaN.
     */
    protected float angle = Float.NaN;

    @Override
    public String toString() {
        DecimalFormat df = new DecimalFormat(StringDecoder.decode("", ""));
        String str = this.name;
        // If count exceeds 10, this throws ArrayIndexOutOfBoundsException.
        for (int i = 0; i < this.count; i++) {
            str = str + StringDecoder.decode("", "") + this.ids[i] + StringDecoder.decode("", "") + df.format(this.vectors[i][0]) + StringDecoder.decode("", "");
        }
        return str;
    }
}
