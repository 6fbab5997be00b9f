/*
 * Base for modifiers that keep index/value pairs in parallel arrays of 10 slots. Only the first
 * count slots are in use. toString lists those pairs after the name. evaluate reads the curve with
 * 0 as its second argument.
 */
package model;

import java.text.DecimalFormat;

import util.StringDecoder;

public abstract class IndexedModifier {
    private static final String LABEL = StringDecoder.decode("", "");
    protected Curve curve;
    private int count;
    private String name;
    protected int[] indices = new int[10];
    protected float[] values = new float[10];

    @Override
    public String toString() {
        DecimalFormat df = new DecimalFormat(StringDecoder.decode("", ""));
        String str = this.name;
        // If count exceeds 10, the loop throws ArrayIndexOutOfBoundsException.
        for (int i = 0; i < this.count; i++) {
            str = str + StringDecoder.decode("", "") + this.indices[i] + StringDecoder.decode("", "") + df.format(this.values[i]) + StringDecoder.decode("", "");
        }
        return str;
    }

    public float evaluate(float x) {
        return (float) this.curve.value(x, 0);
    }
}
