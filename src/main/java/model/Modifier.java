/*
 * Base for modifiers that hold a name, an optional unit and a list of index/amount weights.
 * toString formats the weights after the name. evaluate samples the curve with 0 as its second
 * argument and narrows the result to float.
 */
package model;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Iterator;

import util.StringDecoder;

public abstract class Modifier {
    private static final String LABEL = StringDecoder.decode("", "");
    private int count;
    protected Curve curve;
    private String name;
    private String unit;
    /**
     * Public and mutable, defaulting to 0.
     */
    public int order = 0;
    /**
     * toString prints the weights in list order, so insertion order decides the output.
     */
    ArrayList<Weight> weights = new ArrayList<>();

    public Modifier() {
        this.count = 0;
        this.unit = null;
    }

    /**
     * Until set, index is 0 and amount is 0.0.
     */
    static class Weight {
        int index;
        float amount;
    }

    static class Evaluator {
        public double value(float phase) {
            throw null;
        }
    }

    /**
     * If curve is null, this throws NullPointerException. Narrowing to float drops any precision
     * beyond float.
     */
    public float evaluate(float x) {
        return (float) this.curve.value(x, 0);
    }

    @Override
    public String toString() {
        DecimalFormat df = new DecimalFormat(StringDecoder.decode("", ""));
        String str = this.name;
        Iterator<Weight> it = this.weights.iterator();
        while (it.hasNext()) {
            Weight w = it.next();
            str = str + StringDecoder.decode("", "") + w.index + StringDecoder.decode("", "") + df.format(w.amount) + StringDecoder.decode("", "");
        }
        return str;
    }
}
