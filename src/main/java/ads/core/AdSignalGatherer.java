/*
 * Wraps a signal collector that run() creates once, either in primarySignals through re.x or in
 * secondarySignals through ke.h, and forwards each ne call to whichever one getSignalMode()
 * selects. Touch events and three-int events that arrive before a collector exists are queued,
 * then replayed in order before the next forwarded event or signal request. run() executes on
 * km0.a or directly from the constructor, and its finally block always releases initLatch, so
 * awaitInitialization() callers block until a collector is chosen. After run() ends, context and
 * versionInfo are null; the background task uses originalContext and originalVersionInfo instead.
 */
package ads.core;

import android.app.Activity;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

import app.ads.AdComponents;
import app.ads.AdClient;
import app.ads2.AdWebUtil;

import com.google.android.gms.internal.ads.cm0;
import com.google.android.gms.internal.ads.cz;
import com.google.android.gms.internal.ads.ke;
import com.google.android.gms.internal.ads.km0;
import com.google.android.gms.internal.ads.ne;
import com.google.android.gms.internal.ads.pl0;
import com.google.android.gms.internal.ads.re;
import com.google.android.gms.internal.ads.s23;
import com.google.android.gms.internal.ads.u03;
import com.google.android.gms.internal.ads.uy;
import com.google.android.gms.internal.ads.wl0;
import com.google.android.gms.internal.ads.x13;

import java.util.Iterator;
import java.util.List;
import java.util.Vector;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicReference;

import util.StringDecoder;

public final class AdSignalGatherer implements Runnable, ne {
	
	// Events that arrive before a signal collector is ready are queued here.
	private final List pendingEvents = new Vector();
	/**
	 * Slot filled by createSignalCollector; read whenever the effective mode is not 2.
	 */
	private final AtomicReference primarySignals = new AtomicReference();
	/**
	 * Holds the ke built in run's default branch; read only when the effective mode is 2.
	 */
	private final AtomicReference secondarySignals = new AtomicReference();
	/**
	 * Set to null in run's finally block, so it is usable only in the constructor and in run.
	 */
	private Context context;
	private final Context originalContext;
	/**
	 * Counted down exactly once, in run's finally block, on every path through run including
	 * exceptions.
	 */
	final CountDownLatch initLatch = new CountDownLatch(1);
	/**
	 * Written by initializeSignalClient, either in the constructor or in run depending on cz.C2;
	 * read by getSignalMode.
	 */
	protected boolean clientInitialized;
	private cm0 versionInfo;
	private final cm0 originalVersionInfo;
	private final Executor executor;
	private final boolean reportingFlag;
	private final u03 errorReporter;
	private final boolean fallbackUntilInitialized;
	private final boolean fallbackOnFailure;
	/**
	 * Starts as 2 or 1 from cz.S1; run lowers it to 1 when the mode-2 collector fails.
	 */
	private int signalMode;
	
	public AdSignalGatherer(Context context, cm0 versionInfo) {
		this.context = context;
		originalContext = context;
		this.versionInfo = versionInfo;
		originalVersionInfo = versionInfo;
		executor = Executors.newCachedThreadPool();
		reportingFlag = ((Boolean) AdComponents.getTertiary().getValue(cz.T1)).booleanValue();
		errorReporter = u03.a(context, executor, reportingFlag);
		this.fallbackUntilInitialized = ((Boolean) AdComponents.getTertiary().getValue(cz.P1)).booleanValue();
		this.fallbackOnFailure = ((Boolean) AdComponents.getTertiary().getValue(cz.U1)).booleanValue();
		if (((Boolean) AdComponents.getTertiary().getValue(cz.S1)).booleanValue()) {
			this.signalMode = 2;
		} else {
			this.signalMode = 1;
		}
		// Exactly one of the constructor and run calls initializeSignalClient: here when cz.C2 is
		// false, in run when it is true.
		if (!((Boolean) AdComponents.getTertiary().getValue(cz.C2)).booleanValue())
			clientInitialized = initializeSignalClient();
		// When cz.w2 or pl0.t() is true, run goes to km0.a; otherwise it runs on this thread, so
		// the constructor returns only after initLatch is released.
		if (((Boolean) AdComponents.getTertiary().getValue(cz.w2)).booleanValue()) {
			km0.a.execute(this);
		} else {
			AdClient.getHelper();
			if (pl0.t()) {
				km0.a.execute(this);
			} else {
				run();
			}
		}
	}
	/**
	 * Picks secondarySignals for mode 2 and primarySignals otherwise; the result is null until run
	 * stores a collector in that slot.
	 */
	private final ne getActiveSignals() {
		int mode = getSignalMode();
		if (mode == 2)
			return (ne) secondarySignals.get();
		return (ne) primarySignals.get();
	}

	/**
	 * Entries of length 1 replay as MotionEvents and length 3 as Integer triples; any other length
	 * is skipped, and the queue is cleared after a replay. Nothing happens when the queue is empty
	 * or there is no collector.
	 */
	private final void flushPendingEvents() {
		ne signals = getActiveSignals();
		if (!pendingEvents.isEmpty() && (signals != null)) {
			Iterator itr = pendingEvents.iterator();
			while (itr.hasNext()) {
				Object[] array = (Object[]) itr.next();
				int len = array.length;
				if (len == 1) {
					signals.a((MotionEvent) array[0]);
				} else {
					if (len == 3) {
						int idx1 = ((Integer) array[0]).intValue();
						int idx2 = ((Integer) array[1]).intValue();
						int idx3 = ((Integer) array[2]).intValue();
						signals.e(idx1, idx2, idx3);
					}
				}
			}
			pendingEvents.clear();
		}
	}

	/**
	 * Always writes primarySignals whatever signalMode is; run's fallback paths set signalMode to
	 * 1 first, so getActiveSignals reads this slot.
	 */
	private final void createSignalCollector(boolean useFlag) {
		primarySignals.set(re.x(versionInfo.o, getAppContext(context), useFlag, signalMode));
	}

	@Override
	public final void a(MotionEvent ev) {
		ne signals = getActiveSignals();
		if (signals != null) {
			// Flushing first makes queued events reach the collector before this one, keeping
			// arrival order.
			flushPendingEvents();
			signals.a(ev);
		} else {
			pendingEvents.add(new Object[] { ev });
		}
	}

	@Override
	public final void b(View view) {
		// Unlike a and e, view calls are dropped rather than queued when no collector exists.
		ne signals = getActiveSignals();
		if (signals != null)
			signals.b(view);
	}

	@Override
	public final String c(Context context, View view, Activity activity) {
		// With cz.k8 true the call waits for initLatch first; otherwise it reads the slot at once
		// and returns "" if run has not stored a collector yet.
		if (((Boolean) AdComponents.getTertiary().getValue(cz.k8)).booleanValue()) {
			if (awaitInitialization()) {
				ne signals = getActiveSignals();
				if (((Boolean) AdComponents.getTertiary().getValue(cz.l8)).booleanValue()) {
					Ads.getAdWebUtil();
					AdWebUtil.logViewDebugInfo(view, 2, null);
				}
				if (signals != null) {
					return signals.c(context, view, activity);
				}
			}
		} else {
			ne signals = getActiveSignals();
			if (((Boolean) AdComponents.getTertiary().getValue(cz.l8)).booleanValue()) {
				Ads.getAdWebUtil();
				AdWebUtil.logViewDebugInfo(view, 2, null);
			}
			if (signals != null) {
				return signals.c(context, view, activity);
			}
		}
		return "";
	}

	@Override
	public final String d(Context context) {
		// Returns "" when the wait is interrupted or no collector exists; otherwise flushes the
		// queue and passes the application context.
		if (awaitInitialization()) {
			ne signals = getActiveSignals();
			if (signals != null) {
				flushPendingEvents();
				return signals.d(getAppContext(context));
			}
			return "";
		}
		return "";
	}

	@Override
	public final void e(int value1, int value2, int value3) {
		ne signals = getActiveSignals();
		if (signals != null) {
			flushPendingEvents();
			signals.e(value1, value2, value3);
		} else {
			pendingEvents.add(new Object[] {
				Integer.valueOf(value1), Integer.valueOf(value2), Integer.valueOf(value3)});
		}
	}

	@Override
	public final String f(Context context, String string, View view) {
		// Delegates to g with a null Activity.
		return g(context, string, view, null);
	}

	@Override
	public final String g(Context context, String string, View view, Activity activity) {
		if (awaitInitialization()) {
			ne signals = getActiveSignals();
			if (((Boolean) AdComponents.getTertiary().getValue(cz.l8)).booleanValue()) {
				Ads.getAdWebUtil();
				AdWebUtil.logViewDebugInfo(view, 4, null);
			}
			if (signals != null) {
				flushPendingEvents();
				return signals.g(getAppContext(context), string, view, activity);
			}
			return "";
		}
		return "";
	}

	/**
	 * Forces mode 1 while fallbackUntilInitialized is set and the client failed to initialize; for
	 * example, signalMode 2 with fallback true and clientInitialized false yields 1, so
	 * primarySignals is used.
	 */
	protected final int getSignalMode() {
		if (fallbackUntilInitialized && !clientInitialized) {
			return 1;
		}
		return signalMode;
	}

	/**
	 * Reads context, so it must run before run's finally block nulls it; the callbacks hold this
	 * instance.
	 */
	protected final boolean initializeSignalClient() {
		SignalClientCallbacks callbacks = new SignalClientCallbacks(this);
		int version = x13.b(context, errorReporter);
		s23 client = new s23(context, version, callbacks, ((Boolean) AdComponents.getTertiary().getValue(cz.Q1)).booleanValue());
		return client.d(1);
	}

	/**
	 * Waits with no timeout; returns false only when the waiting thread is interrupted, after
	 * logging through wl0.h.
	 */
	public final boolean awaitInitialization() {
		try {
			initLatch.await();
			return true;
		} catch (InterruptedException ie) {
			wl0.h(StringDecoder.decode("", ""), ie);
			return false;
		}
	}

	@Override
	public final void run() {
		try {
			if (((Boolean) AdComponents.getTertiary().getValue(cz.C2)).booleanValue()) {
				this.clientInitialized = initializeSignalClient();
			}
			boolean clientJar = versionInfo.r;
			boolean useFlag = false;
			// useFlag is true only when cz.Q0 is false and versionInfo.r is true.
			if (!((Boolean) AdComponents.getTertiary().getValue(cz.Q0)).booleanValue() && clientJar) {
				useFlag = true;
			}
			int mode = getSignalMode();
			switch (mode) {
				// Mode 1 builds the primary collector. If the configured mode is 2 but
				// getSignalMode returned 1 during fallback, ke.h(...).o() also runs on executor,
				// reading the original fields because finally nulls context and versionInfo before
				// that task runs. A NullPointerException there is reported as 2027 with the
				// elapsed milliseconds.
				case 1:
					createSignalCollector(useFlag);
					if (signalMode == 2) {
						boolean flag = useFlag;
						executor.execute(() -> {
							long start = System.currentTimeMillis();
							try {
								ke.h(originalVersionInfo.o, getAppContext(originalContext), flag, this.reportingFlag).o();
							} catch (NullPointerException e) {
								errorReporter.c(2027, System.currentTimeMillis() - start, e);
							}
						});
					}
					return;
				// Mode 2 stores the ke. When fallbackOnFailure is set and q() returns false, it
				// drops to mode 1 and also builds the primary collector.
				default:
					long start = System.currentTimeMillis();
					try {
						ke signals = ke.h(versionInfo.o, getAppContext(context), useFlag, reportingFlag);
						secondarySignals.set(signals);
						if (fallbackOnFailure && !signals.q()) {
							signalMode = 1;
							createSignalCollector(useFlag);
						}
					} catch (NullPointerException e) {
						signalMode = 1;
						createSignalCollector(useFlag);
						long elapsed = System.currentTimeMillis() - start;
						errorReporter.c(2031, elapsed, e);
					}
					return;
			}
		} finally {
			// Counting down here releases waiters even if run throws; the fields are nulled after
			// the collectors are built.
			initLatch.countDown();
			context = null;
			versionInfo = null;
		}
	}

	/**
	 * Package-level static accessor for errorReporter.
	 */
	static u03 getErrorReporter(AdSignalGatherer gatherer) {
		return gatherer.errorReporter;
	}
	
	/**
	 * Prefers the application context and falls back to the given context when
	 * getApplicationContext returns null.
	 */
	private static final Context getAppContext(Context context) {
		Context applicationContext = context.getApplicationContext();
		if (applicationContext == null) {
			return context;
		}
		return applicationContext;
	}
}
