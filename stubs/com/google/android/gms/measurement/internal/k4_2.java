// Stands in for the measurement library's service implementation that answers measurement calls for an app.
package com.google.android.gms.measurement.internal;

public final class k4_2 {
}
