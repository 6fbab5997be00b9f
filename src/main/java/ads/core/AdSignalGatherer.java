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
	private final AtomicReference primarySignals = new AtomicReference();
	private final AtomicReference secondarySignals = new AtomicReference();
	private Context context;
	private final Context originalContext;
	final CountDownLatch initLatch = new CountDownLatch(1);
	protected boolean clientInitialized;
	private cm0 config;
	private final cm0 originalConfig;
	private final Executor executor;
	private final boolean reportingFlag;
	private final u03 errorReporter;
	private final boolean fallbackUntilInitialized;
	private final boolean fallbackOnFailure;
	private int signalMode;
	
	public AdSignalGatherer(Context context, cm0 config) {
		this.context = context;
		originalContext = context;
		this.config = config;
		originalConfig = config;
		executor = Executors.newCachedThreadPool();
		reportingFlag = ((Boolean) AdComponents.getTertiary().getValue(cz.T1)).booleanValue();
		errorReporter = u03.a(context, executor, reportingFlag);
		boolean bool = ((Boolean) AdComponents.getTertiary().getValue(cz.P1)).booleanValue();
		this.fallbackUntilInitialized = bool;
		this.fallbackOnFailure = ((Boolean) AdComponents.getTertiary().getValue(cz.U1)).booleanValue();
		bool = ((Boolean) AdComponents.getTertiary().getValue(cz.S1)).booleanValue();
		if (bool) {
			this.signalMode = 2;
		} else {
			this.signalMode = 1;
		}
		bool = ((Boolean) AdComponents.getTertiary().getValue(cz.C2)).booleanValue();
		if (!bool)
			clientInitialized = initializeSignalClient();
		if (((Boolean) AdComponents.getTertiary().getValue(cz.w2)).booleanValue()) {
			km0.a.execute(this);
		} else {
			AdClient.getHelper();
			boolean b1 = pl0.t();
			if (b1) {
				km0.a.execute(this);
			} else {
				run();
			}
		}
	}
	private final ne getActiveSignals() {
		int mode = getSignalMode();
		if (mode == 2)
			return (ne) secondarySignals.get();
		return (ne) primarySignals.get();
	}

	private final void flushPendingEvents() {
		ne signals = getActiveSignals();
		if (!pendingEvents.isEmpty() && (signals != null)) {
			Iterator itr = pendingEvents.iterator();
			while (itr.hasNext()) {
				Object[] array = (Object[]) itr.next();
				int len = array.length;
				if (len == 1) {
					MotionEvent e2 = (MotionEvent) array[0];
					signals.a(e2);
				} else {
					boolean b1 = len == 3;
					if (b1) {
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

	private final void createSignalCollector(boolean useFlag) {
		primarySignals.set(re.x(config.o, getAppContext(context), useFlag, signalMode));
	}

	@Override
	public final void a(MotionEvent ev) {
		ne signals = getActiveSignals();
		if (signals != null) {
			flushPendingEvents();
			signals.a(ev);
		} else {
			pendingEvents.add(new Object[] { ev });
		}
	}

	@Override
	public final void b(View view) {
		ne signals = getActiveSignals();
		if (signals != null)
			signals.b(view);
	}

	@Override
	public final String c(Context context, View view, Activity activity) {
		if (((Boolean) AdComponents.getTertiary().getValue(cz.k8)).booleanValue()) {
			boolean ready = awaitInitialization();
			if (ready != false) {
				ne signals = getActiveSignals();
				if (((Boolean) AdComponents.getTertiary().getValue(cz.l8)).booleanValue()) {
					Ads.getAdRequestBuilder();
					AdWebUtil.logViewDebugInfo(view, 2, null);
				}
				if (signals != null) {
					return signals.c(context, view, activity);
				}
			}
		} else {
			ne signals = getActiveSignals();
			if (((Boolean) AdComponents.getTertiary().getValue(cz.l8)).booleanValue()) {
				Ads.getAdRequestBuilder();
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
		boolean ready = awaitInitialization();
		if (ready != false) {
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
		return g(context, string, view, null);
	}

	@Override
	public final String g(Context context, String string, View view, Activity activity) {
		boolean ready = awaitInitialization();
		if (ready != false) {
			ne signals = getActiveSignals();
			if (((Boolean) AdComponents.getTertiary().getValue(cz.l8)).booleanValue()) {
				Ads.getAdRequestBuilder();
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

	protected final int getSignalMode() {
		if (fallbackUntilInitialized && !clientInitialized) {
			return 1;
		}
		return signalMode;
	}

	protected final boolean initializeSignalClient() {
		BaseConnectionManager connectionManager = new BaseConnectionManager(this);
		int version = x13.b(context, errorReporter);
		s23 client = new s23(context, version, connectionManager, ((Boolean) AdComponents.getTertiary().getValue(cz.Q1)).booleanValue());
		boolean b0 = client.d(1);
		return b0;
	}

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
			boolean b0 = ((Boolean) AdComponents.getTertiary().getValue(cz.C2)).booleanValue();
			if (b0 != false) {
				this.clientInitialized = initializeSignalClient();
			} 
			boolean configFlag = config.r;
			b0 = ((Boolean) AdComponents.getTertiary().getValue(cz.Q0)).booleanValue();
			boolean useFlag = false;
			if ((b0 == false) && configFlag) {
				useFlag = true;
			}
			int mode = getSignalMode();
			switch (mode) {
				case 1:
					createSignalCollector(useFlag);
					int currentMode = signalMode;
					if (currentMode == 2) {
						Executor pool = executor;
						boolean flag = useFlag;
						Runnable task = () -> {
							long l1 = System.currentTimeMillis();
							try {
								ke ke1 = ke.h(originalConfig.o, getAppContext(originalContext), flag, this.reportingFlag);
								ke1.o();
								return;
							} catch (NullPointerException e) {
								u03 reporter = errorReporter;
								long l2 = System.currentTimeMillis() - l1;
								reporter.c(2027, l2, e);
							}
						};
						pool.execute(task);
					}
					return;
				default:
					long start = System.currentTimeMillis();
					try {
						ke ke2 = ke.h(config.o, getAppContext(context), useFlag, reportingFlag);
						secondarySignals.set(ke2);
						if (fallbackOnFailure && (ke2.q() == false)) {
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
			initLatch.countDown();
			context = null;
			config = null;
		}
	}

	static u03 getErrorReporter(AdSignalGatherer gatherer) {
		return gatherer.errorReporter;
	}
	
	private static final Context getAppContext(Context context) {
		Context applicationContext = context.getApplicationContext();
		if (applicationContext == null) {
			return context;
		}
		return applicationContext;
	}
}
