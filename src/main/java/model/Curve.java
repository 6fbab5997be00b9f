package model;

public class Curve {
    private final double[] times;
    private final double[][] points;

    public Curve(double[] times, double[][] points) {
        this.times = times;
        this.points = points;
    }

    // value of column index at x: linear between the knots, held at the first and last knot outside them
    public double value(double x, int index) {
        int last = this.times.length - 1;
        if (x <= this.times[0]) {
            return this.points[0][index];
        }
        if (x >= this.times[last]) {
            return this.points[last][index];
        }
        int i = 0;
        while (x > this.times[i + 1]) {
            i++;
        }
        double t = (x - this.times[i]) / (this.times[i + 1] - this.times[i]);
        return this.points[i][index] + (this.points[i + 1][index] - this.points[i][index]) * t;
    }
}
