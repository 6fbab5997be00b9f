/*
 * Checks that modifiers evaluate a Curve, and what toString gives for an IndexedModifier,
 * Function.IDENTITY, a Modifier with one weight and a Particle.
 */
package model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

public class CurveTest {

  @Test
  public void modifiersGiveCurveValuesAndText() {
    IndexedModifier modifier = new IndexedModifier() {};
    // Points at x 0, 1 and 3 with y 0, 10 and 20: x 0.25 lies between 0 and 1, giving 2.5; x 2
    // lies midway between 1 and 3, giving 15; x −1 and x 9 fall outside and clamp to 0 and 20.
    modifier.curve = new Curve(new double[] {0, 1, 3}, new double[][] {{0, 5}, {10, 5}, {20, 5}});
    assertEquals(2.5f, modifier.evaluate(0.25f), 1e-6f);
    assertEquals(15f, modifier.evaluate(2f), 1e-6f);
    assertEquals(0f, modifier.evaluate(-1f), 1e-6f);
    assertEquals(20f, modifier.evaluate(9f), 1e-6f);
    assertNull(modifier.toString());

    Function identity = Function.IDENTITY;
    assertEquals(0.3, identity.apply(0.3), 0);
    assertEquals(1.0, identity.derivative(0.3), 0);
    assertEquals("", identity.toString());

    Modifier cycle = new Modifier() {};
    Modifier.Weight weight = new Modifier.Weight();
    weight.index = 3;
    weight.amount = 0.5f;
    cycle.weights.add(weight);
    assertEquals("null3.5", cycle.toString());
    cycle.curve = modifier.curve;
    // The same curve gives the same value through a plain Modifier.
    assertEquals(2.5f, cycle.evaluate(0.25f), 1e-6f);

    Particle particle = new Particle() {{ name = "spin"; }};
    assertEquals("spin", particle.toString());
    particle.count = 1;
    particle.ids[0] = 4;
    particle.vectors[0][0] = 2f;
    // The name is followed by the single id 4 and then the vector value 2.
    assertEquals("spin42", particle.toString());
  }
}
