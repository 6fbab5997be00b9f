/*
 * An identity mapping: apply returns its argument and derivative returns 1. The instance's name,
 * set in the constructor, is what toString returns. IDENTITY is a shared instance visible within
 * the package, and NAMES is a public four-element array. Every string is decoded once, at class
 * load or construction.
 */
package model;

import util.StringDecoder;

public class Function {
    private static final String LABEL_C = StringDecoder.decode("", "");
    private static final String LABEL_D = StringDecoder.decode("", "");
    private static final String LABEL_E = StringDecoder.decode("", "");
    private static final String LABEL_F = StringDecoder.decode("", "");
    private static final String LABEL_G = StringDecoder.decode("", "");
    private static final String LABEL_H = StringDecoder.decode("", "");
    private static final String LABEL_I = StringDecoder.decode("", "");
    private static final String LABEL_J = StringDecoder.decode("", "");
    private static final String LABEL_K = StringDecoder.decode("", "");
    private static final String LABEL_L = StringDecoder.decode("", "");
    private static final String LABEL_M = StringDecoder.decode("", "");
    private static final String LABEL_N = StringDecoder.decode("", "");
    /**
     * Not final, so any class in the package can reassign it.
     */
    static Function IDENTITY = new Function();
    /**
     * Public and mutable, so any caller can replace its elements for all other readers.
     */
    public static String[] NAMES = {StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", "")};
    String name;

    public Function() {
        this.name = StringDecoder.decode("", "");
    }

    /**
     * Slope of apply is 1 everywhere; a subclass that changes apply must change this to match.
     */
    public double derivative(double x) {
        return 1.0d;
    }

    public double apply(double x) {
        return x;
    }

    @Override
    public String toString() {
        return this.name;
    }
}
