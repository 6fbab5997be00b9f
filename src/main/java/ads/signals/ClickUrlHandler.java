/*
 * Rewrites lists of ad URIs and passes the results to listener callbacks. URIs are sorted by
 * path-substring and host-suffix lists: click URIs get click signals from `clickSignals`, and
 * signal URIs get a signal string as a tracking parameter. When a request config with a non-empty
 * map has been set through n5, both paths also append signals that `getSignalsFuture` builds from
 * view geometry and the touch points that R records. X2 and a0 build a SignalBundle through
 * createAdLoader, which also stores the web view session that the static accessors expose to
 * helper callbacks. Nearly every entry point does nothing, or reports an unavailable message,
 * unless the cz.B6 flag is set.
 */
package ads.signals;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Point;
import android.net.Uri;
import android.os.RemoteException;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;

import com.google.android.gms.internal.ads.ce3;
import com.google.android.gms.internal.ads.cm0;
import com.google.android.gms.internal.ads.cx2;
import com.google.android.gms.internal.ads.cz;
import com.google.android.gms.internal.ads.de3;
import com.google.android.gms.internal.ads.dx2;
import com.google.android.gms.internal.ads.g63;
import com.google.android.gms.internal.ads.gf0;
import com.google.android.gms.internal.ads.gq1;
import com.google.android.gms.internal.ads.h73;
import com.google.android.gms.internal.ads.hy2;
import com.google.android.gms.internal.ads.iu1;
import com.google.android.gms.internal.ads.jf0;
import com.google.android.gms.internal.ads.jk0;
import com.google.android.gms.internal.ads.kd3;
import com.google.android.gms.internal.ads.km0;
import com.google.android.gms.internal.ads.lk0;
import com.google.android.gms.internal.ads.m81;
import com.google.android.gms.internal.ads.n00;
import com.google.android.gms.internal.ads.px2;
import com.google.android.gms.internal.ads.qk0;
import com.google.android.gms.internal.ads.rs2;
import com.google.android.gms.internal.ads.rx2;
import com.google.android.gms.internal.ads.se;
import com.google.android.gms.internal.ads.se1;
import com.google.android.gms.internal.ads.sr2;
import com.google.android.gms.internal.ads.su1;
import com.google.android.gms.internal.ads.td3;
import com.google.android.gms.internal.ads.te;
import com.google.android.gms.internal.ads.uy;
import com.google.android.gms.internal.ads.wl0;
import com.google.android.gms.internal.ads.zt0;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;

import ads.bridge.AdSize;
import ads.bridge.BridgeAdType;

import ads.core.Ads;

import app.ads.AdComponents;
import app.ads.AdRequestParcelBuilder;
import app.ads.AdRequestParcel;
import app.ads.AdSizeParcel;

import app.ads2.ViewMetrics;

import util.StringDecoder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A handler for click url requests.
 */
public final class ClickUrlHandler extends lk0 {

  public static final int NO_FLAGS = 0;
  /**
   * Used for every handler when cz.s6 is off; isListedUrl treats each entry as a substring that
   * the URI path must contain.
   */
  protected static final List defaultClickPaths = new ArrayList<>(Arrays.asList(
      StringDecoder.decode("", ""),
      StringDecoder.decode("", ""),
      StringDecoder.decode("", "")
  ));
  /**
   * Default host suffixes for click URIs; a host matches when it ends with any entry.
   */
  protected static final List defaultClickHosts = new ArrayList<>(Arrays.asList(
      StringDecoder.decode("", ""),
      StringDecoder.decode("", "")
  ));
  /**
   * Default path substrings for signal URIs, used in place of the cz.v6 list when cz.s6 is off.
   */
  protected static final List defaultSignalPaths = new ArrayList<>(Arrays.asList(
      StringDecoder.decode("", ""),
      StringDecoder.decode("", ""),
      StringDecoder.decode("", ""),
      StringDecoder.decode("", "")
  ));
  /**
   * Default host suffixes for signal URIs, paired with defaultSignalPaths in isSignalUrl.
   */
  protected static final List defaultSignalHosts = new ArrayList<>(Arrays.asList(
      StringDecoder.decode("", ""),
      StringDecoder.decode("", ""),
      StringDecoder.decode("", "")
  ));
  /**
   * Supplies the signal cache (q), the signal builder for each createAdLoader call (r) and the
   * executor passed to every td3.r callback registration (b).
   */
  private final zt0 loaderFactory;
  /**
   * Replaced by the unwrapped context on each X2 call, so later URI processing and view metrics
   * use the most recently supplied context.
   */
  private Context context;
  private final SignalCache signalCache;
  private final cm0 versionInfo;
  /**
   * Not used inside this class; helper callbacks reach it through getPinger.
   */
  private final hy2 pinger;
  private final String queryKey;
  private final su1 uploader;
  private final String clickUrlParam;
  private final String signalUrlParam;
  /**
   * Read once from cz.n6; helper callbacks read it through isTimingEnabled.
   */
  private final boolean timingEnabled;

  private final boolean clickHostCheck;

  private final boolean redirectEnabled;
  private final boolean forceSignalEnabled;
  /**
   * Only used to schedule the time limit on the signals future in getSignalsFuture.
   */
  private final ScheduledExecutorService scheduler;
  /**
   * Lends a provider per signals request and takes it back in the completion listener; n5 calls
   * c(1) on it after storing a config.
   */
  private final rs2 signalSource;
  private final de3 executor;
  /**
   * Adds click signals to click URIs (a), yields the signal string for signal URIs (c), receives
   * touch events from R (d) and is handed to each JavascriptBridge.
   */
  private final se clickSignals;
  /**
   * These four lists are fixed at construction, either split from config strings or shared with
   * the static defaults.
   */
  private final List signalPaths;

  private final List signalHosts;
  private final List clickPaths;
  private final List clickHosts;
  /**
   * Weak keys let a discarded WebView drop out of the set, while the set still stops a0 from
   * adding a second bridge to the same WebView.
   */
  private final Set attachedWebViews =
      Collections.newSetFromMap(new WeakHashMap<>());
  /**
   * countClickUrls raises this by at most one per call, however many click URIs the list holds.
   */
  private final AtomicInteger clickCount = new AtomicInteger(0);
  /**
   * Null until n5 runs; its map p and view o feed getSignalsFuture, and R falls back to a null
   * view while it is unset.
   */
  private jf0 requestConfig;
  /**
   * Overwritten by each createAdLoader call, so getWebViewSession returns the session of the most
   * recently built bundle.
   */
  private iu1 webViewSession = null;
  /**
   * Updated on every motion event R handles; downTouch keeps the point of the latest ACTION_DOWN,
   * and both feed the click JSON.
   */
  private Point currentTouch = new Point();
  private Point downTouch = new Point();
  /**
   * Written and read only through setClickTrackingId and getClickTrackingId by helper classes.
   */
  private String clickTrackingId;

  /**
   * Reads every flag and string once, so later changes to these config values do not affect an
   * existing handler.
   */
  public ClickUrlHandler(zt0 loaderFactory, Context context, se signals,
      rs2 signalSource, de3 executor, ScheduledExecutorService scheduledExecutor,
      su1 uploader, hy2 pinger, cm0 versionInfo) {
    this.loaderFactory = loaderFactory;
    this.context = context;
    this.clickSignals = signals;
    this.signalSource = signalSource;
    this.executor = executor;
    this.scheduler = scheduledExecutor;
    this.signalCache = loaderFactory.q();
    this.uploader = uploader;
    this.pinger = pinger;
    this.versionInfo = versionInfo;
    clickHostCheck = (Boolean) AdComponents.getTertiary().getValue(cz.m6);
    redirectEnabled = (Boolean) AdComponents.getTertiary().getValue(cz.l6);
    timingEnabled = (Boolean) AdComponents.getTertiary().getValue(cz.n6);
    forceSignalEnabled = (Boolean) AdComponents.getTertiary().getValue(cz.p6);
    clickUrlParam = (String) AdComponents.getTertiary().getValue(cz.o6);
    signalUrlParam = (String) AdComponents.getTertiary().getValue(cz.q6);
    queryKey = (String) AdComponents.getTertiary().getValue(cz.r6);
    // With cz.s6 set, all four lists come from config strings; otherwise they are the shared
    // static lists, which every such handler references in common.
    if ((Boolean) AdComponents.getTertiary().getValue(cz.s6)) {
      clickPaths = splitNonEmpty((String) AdComponents.getTertiary().getValue(cz.t6));
      clickHosts = splitNonEmpty((String) AdComponents.getTertiary().getValue(cz.u6));
      signalPaths = splitNonEmpty((String) AdComponents.getTertiary().getValue(cz.v6));
      signalHosts = splitNonEmpty((String) AdComponents.getTertiary().getValue(cz.w6));
    } else {
      clickPaths = defaultClickPaths;
      clickHosts = defaultClickHosts;
      signalPaths =  defaultSignalPaths;
      signalHosts = defaultSignalHosts;
    }
  }

  /**
   * Returns true only when the URI has both a host and a path, the path contains at least one
   * entry of paths, and the host ends with at least one entry of hosts. For example, path "/a/b"
   * with entry "/b" and host "x.y" with entry ".y" matches; empty lists always give false.
   */
  private static boolean isListedUrl(Uri uri, List paths, List hosts) {
    String host = uri.getHost();
    String path = uri.getPath();
    if (host != null && path != null) {
      Iterator pathIterator = paths.iterator();

      // Stops at the first contained entry, since only existence matters; exhausting the list
      // returns false before hosts are checked.
      do {
        if (!pathIterator.hasNext()) {
          return false;
        }
      } while (!path.contains((String) pathIterator.next()));

      Iterator hostIterator = hosts.iterator();

      String host1;
      do {
        if (!hostIterator.hasNext()) {
          return false;
        }

        host1 = (String) hostIterator.next();
      } while (!host.endsWith(host1));

      return true;
    } else {
      return false;
    }
  }

  /**
   * Looks for one marker in the URI text and, failing that, a second. When one is found, it
   * splices the key, a separator, the value and another separator in right after the marker's
   * first character. Otherwise it appends an ordinary query parameter through Uri.Builder.
   */
  private static final Uri appendTrackingParam(Uri uri, String key, String value) {
    String uriString = uri.toString();
    int paramPos = uriString.indexOf(StringDecoder.decode("", ""));
    if (paramPos == -1) {
      paramPos = uriString.indexOf(StringDecoder.decode("", ""));
    }

    if (paramPos != -1) {
      // Example: a marker found at index 20 keeps characters 0 to 20, inserts the parameter text,
      // then resumes at index 21.
      int param1EndPos = paramPos + 1;
      // The builder capacity is only a size hint (lengths plus 10) and does not affect the result.
      String uriWithParam1 = new StringBuilder(10 + uriString.substring(0, param1EndPos).length()
          + key.length() + value.length() + uriString.substring(param1EndPos).length()).append(
          uriString.substring(0, param1EndPos)).append(key).append(StringDecoder.decode("", "")).append(value)
          .append(StringDecoder.decode("", "")).append(
              uriString.substring(param1EndPos)).toString();
      return Uri.parse(uriWithParam1);
    } else {
      return uri.buildUpon().appendQueryParameter(key, value).build();
    }
  }


  /**
   * Returns null unless both rx2.a() and the n00.e flag are true. If td3.p throws
   * ExecutionException, that is reported and null is returned. Otherwise the bundle's builder gets
   * a one-element list of impressionRequest.p and the ad unit, or "" when impressionRequest.r is
   * null.
   */
  static px2 createSignalBuilder(ce3 signalsFuture, qk0 impressionRequest) {
    if (rx2.a() &&
        ((Boolean) n00.e.e()).booleanValue()) {
      try {
        SignalBundle signalBundle = (SignalBundle) td3.p(signalsFuture);
        px2 signalBuilder = signalBundle.getRequest();
        signalBuilder.d(new ArrayList(Collections.singletonList(impressionRequest.p)));
        AdRequestParcel impressionRequestWithAdInfo = impressionRequest.r;
        signalBuilder.b(
            impressionRequestWithAdInfo == null ? "" : impressionRequestWithAdInfo.adUnit);
        return signalBuilder;
      } catch (ExecutionException e) {
        Ads.getEnvironment().reportException(e, StringDecoder.decode("",
            ""));
      }
    }

    return null;
  }

  /**
   * Scans only until the first click URI and then increments once, so a list with three click URIs
   * still adds one, and a list with none adds nothing.
   */
  static void countClickUrls(ClickUrlHandler handler, List urls) {
    Iterator urlIterator = urls.iterator();

    do {
      if (!urlIterator.hasNext()) {
        return;
      }
    } while (!handler.isClickUrl((Uri) urlIterator.next()));

    handler.clickCount.getAndIncrement();
  }

  /**
   * Does nothing unless cz.X5 is set; cz.d6 decides whether addEntry runs on km0.a or on the
   * calling thread.
   */
  static void sendSignal(ClickUrlHandler handler, String key, String value, iu1 webViewSession) {
    if ((Boolean) AdComponents.getTertiary().getValue(cz.X5)) {
      if ((Boolean) AdComponents.getTertiary().getValue(cz.d6)) {
        km0.a.execute(() -> handler.signalCache.addEntry(key, value, webViewSession));
      } else {
        handler.signalCache.addEntry(key, value, webViewSession);
      }
    }
  }

  /**
   * TextUtils.isEmpty covers both null and "", so in either case the URI comes back unchanged.
   */
  static final Uri appendOptionalParam(Uri uri, String value) {
    if (!TextUtils.isEmpty(value)) {
      uri = appendTrackingParam(uri,StringDecoder.decode("", ""), value);
    }

    return uri;
  }

  /**
   * Assembles the loader config, fills in defaults for a null ad unit, request or size, builds the
   * bundle and records its session in webViewSession as a side effect. With cz.y6 set, two
   * specific format names also set F().a to 2 or 3.
   */
  private final SignalBundle createAdLoader(Context context, String adUnitId, String formatName,
      AdSizeParcel adSize, AdRequestParcel adRequest) {
    sr2 adLoaderBuilder = new sr2();
    if ((Boolean) AdComponents.getTertiary().getValue(cz.y6)) {
      if (StringDecoder.decode("",
          "").equals(formatName)) {
        adLoaderBuilder.F().a(2);
      } else if (StringDecoder.decode("",
          "").equals(formatName)) {
        adLoaderBuilder.F().a(3);
      }
    }

    SignalBuilder signalBuilder = this.loaderFactory.r();
    m81 signalBundleBuilder = new m81();
    signalBundleBuilder.c(context);
    if (adUnitId == null) {
      adUnitId = StringDecoder.decode("", "");
    }
    adLoaderBuilder.J(adUnitId);
    if (adRequest == null) {
      adRequest = new AdRequestParcelBuilder().build();
    }
    adLoaderBuilder.e(adRequest);
    if (adSize == null) {
      if (!(Boolean) AdComponents.getTertiary().getValue(cz.y6)) {
        adSize = new AdSizeParcel();
      } else {
        int sizeType;
        // Matches the hash first and then confirms with equals, so a different string with a
        // colliding hash still falls to sizeType -1.
        switch (formatName.hashCode()) {
          case -1999289321:
            if (formatName.equals(StringDecoder.decode("", ""))) {
              sizeType = 3;
              break;
            }
            sizeType = -1;
            break;
          case 543046670:
            if (formatName.equals(StringDecoder.decode("", ""))) {
              sizeType = 1;
              break;
            }
            sizeType = -1;
            break;
          case 1854800829:
            if (formatName.equals(StringDecoder.decode("", ""))) {
              sizeType = 2;
              break;
            }
            sizeType = -1;
            break;
          case 1951953708:
            if (formatName.equals(StringDecoder.decode("", ""))) {
              sizeType = 0;
              break;
            }
            sizeType = -1;
            break;
          default:
            sizeType = -1;
            break;
        }

        // Size choice: 0 uses the context with AdSize.DEFAULT_SIZE, 1 or 2 use createDefaultSize,
        // 3 uses createFluidSize, and -1 uses a plain AdSizeParcel.
        if (sizeType != 0) {
          if (sizeType != 1 && sizeType != 2) {
            if (sizeType != 3) {
              adSize = new AdSizeParcel();
            } else {
              adSize = AdSizeParcel.createFluidSize();
            }
          } else {
            adSize = AdSizeParcel.createDefaultSize();
          }
        } else {
          adSize = new AdSizeParcel(context, AdSize.DEFAULT_SIZE);
        }
      }
    }
    adLoaderBuilder.I(adSize);
    adLoaderBuilder.O(true);
    signalBundleBuilder.f(adLoaderBuilder.g());
    signalBuilder.withConfig(signalBundleBuilder.g());
    SignalTypeHolder typeHolder = new SignalTypeHolder();
    typeHolder.setSignalType(formatName);
    signalBuilder.withCallback(new SignalCallback(typeHolder, null));
    se1 callback = new se1();
    SignalBundle signalBundle = signalBuilder.build();
    // Later createAdLoader calls replace this, so with cz.B8 set the stored session depends on
    // which background build finishes last.
    this.webViewSession = signalBundle.getSignals();
    return signalBundle;
  }

  /**
   * Splits on a decoded separator and keeps only the entries for which h73.d returns false, in
   * their original order.
   */
  private static final List splitNonEmpty(String value) {
    String[] split = TextUtils.split(value, StringDecoder.decode("", ""));
    List result = new ArrayList();
    String[] parts = split;
    int count = split.length;

    for (int i = 0; i < count; ++i) {
      String entry = parts[i];
      if (!h73.d(entry)) {
        result.add(entry);
      }
    }

    return result;
  }

  /**
   * Returns a future for the signals of the given format, with a timeout and an error fallback.
   **/
  private final ce3 getSignalsFuture(String formatName) {
    // A one-element array lets the lambda record the lent provider, since a lambda cannot assign a
    // captured local; the completion listener then reads it.
    gq1[] provider = new gq1[1];
    ce3 signalsFuture = td3.n(signalSource.a(), given0 -> {
      gq1 generatedProvider = (gq1) given0;
      provider[0] = generatedProvider;

      // Dereferences requestConfig without a null check; both callers only reach this method after
      // hasRequestConfig returned true.
      JSONObject viewInfo =
          ViewMetrics.buildVisibleViewsJson(context, requestConfig.p, requestConfig.p,
              requestConfig.o);
      JSONObject rootViewJson =
          ViewMetrics.buildViewGeometryJson(context, requestConfig.o);
      JSONObject containerJson =
          ViewMetrics.buildParentContainerJson(requestConfig.o);
      JSONObject currentViewJson =
          ViewMetrics.buildViewInfoJson(context, requestConfig.o);
      JSONObject fullViewInfo = new JSONObject();
      fullViewInfo.put(StringDecoder.decode("", ""), viewInfo);
      fullViewInfo.put(StringDecoder.decode("", ""), rootViewJson);
      fullViewInfo.put(StringDecoder.decode("", ""), containerJson);
      fullViewInfo.put(StringDecoder.decode("", ""), currentViewJson);
      // The click JSON is added for only one format name and uses the touch points that R last
      // recorded.
      if (StringDecoder.decode("", "").equals(
          formatName)) {
        JSONObject clickJson =
            ViewMetrics.buildClickJson(null, context, downTouch,
                currentTouch);
        fullViewInfo.put(StringDecoder.decode("", ""), clickJson);
      }
      return generatedProvider.d(formatName, fullViewInfo);
    }, executor);

    // Hands the provider back to the signal source once the future completes.
    signalsFuture.c(() -> {
      gq1 generatedProvider = provider[0];
      if (generatedProvider != null) {
        this.signalSource.b(td3.i(generatedProvider));
      }

    }, executor);

    // The limit is read from cz.C6 on each call and counted in milliseconds on the scheduler; the
    // mapped result and the Exception fallback both run on executor.
    kd3 initialSignalsResult = kd3.D(signalsFuture);
    kd3 timedOutSignalsFuture = (kd3) td3.o(initialSignalsResult,
        ((Integer) AdComponents.getTertiary().getValue(cz.C6)).intValue(), TimeUnit.MILLISECONDS,
        scheduler);
    return td3.f(td3.m(timedOutSignalsFuture, SignalResultMapper.instance,
        executor), Exception.class, SignalErrorFallback.instance, executor);
  }

  /**
   * With cz.B6 off, it only logs and reports an unavailable message to the listener. Otherwise it
   * makes one future per URI in input order and combines them with td3.e. UriListCallback then
   * receives the combined future with the perform flag: o6 passes true, o1 passes false.
   */
  private final void processClickUrls(List urls, IObjectWrapper callback, gf0 listener, boolean perform) {
    if (!(Boolean) AdComponents.getTertiary().getValue(cz.B6)) {
      String unavailableMessage = StringDecoder.decode("", "");
      wl0.g(unavailableMessage);

      try {
        listener.t(unavailableMessage);
      } catch (RemoteException e) {
        wl0.e("", e);
      }

    } else {
      // This count is only used to log a warning when the list holds more than one click URI.
      int clickUrlCount = 0;
      Iterator urlIterator = urls.iterator();

      while (urlIterator.hasNext()) {
        Uri url = (Uri) urlIterator.next();
        if (this.isClickUrl(url)) {
          clickUrlCount++;
        }
      }

      if (clickUrlCount > 1) {
        wl0.g(StringDecoder.decode("",
            "") + urls);
      }

      List<ce3> clickUrlsFutures = new ArrayList();
      Iterator uriIterator = urls.iterator();

      while (uriIterator.hasNext()) {
        Uri uri = (Uri) uriIterator.next();
        ce3 futureUrl;
        // A non-click URI is logged and passed through as an already-completed future, keeping its
        // place in the output list.
        if (!this.isClickUrl(uri)) {
          wl0.g(StringDecoder.decode("",
              "") + uri);
          futureUrl = td3.i(uri);
        } else {
          futureUrl =  executor.g(() -> {
            Uri uriToTest = uri;

            // If clickSignals.a throws te, the original URI is kept; it then fails the
            // query-parameter check unless it already carried that parameter.
            try {
              uriToTest =
                  clickSignals.a(uriToTest,
                      context, (View) ObjectWrapper.unwrap(callback), null);
            } catch (te e) {
              wl0.h("",
                  e);
            }

            if (uriToTest.getQueryParameter(StringDecoder.decode("",
                "")) == null) {
              throw new Exception(StringDecoder.decode("", ""));
            } else {
              return uriToTest;
            }
          });
          // Extra signals are chained only when a config with a non-empty map is set; otherwise a
          // message is logged and the click-signalled URI is used as is.
          if (this.hasRequestConfig()) {
            futureUrl = td3.n(futureUrl, given0 -> {
              Uri appendingUri = (Uri) given0;
              return td3.m(getSignalsFuture(StringDecoder.decode("", "")), new SignalUriAppender(this, appendingUri), executor);
            }, executor);
          } else {
            wl0.f(StringDecoder.decode("", ""));
          }
        }
        clickUrlsFutures.add(futureUrl);
      }

      td3.r(td3.e(clickUrlsFutures), new UriListCallback(this, listener, perform), loaderFactory.b());
    }
  }

  /**
   * Computes the click signal string once for the whole list and appends it to every signal URI,
   * leaving other URIs unchanged. With a config set, a second pass appends the signals from
   * getSignalsFuture. UriArrayCallback receives the list with the perform flag: N4 passes true, P5
   * passes false.
   */
  private final void processSignalUrls(List urls, IObjectWrapper callback, gf0 listener, boolean perform) {
    if (!(Boolean) AdComponents.getTertiary().getValue(cz.B6)) {
      try {
        listener.t(StringDecoder.decode("",
            ""));
      } catch (RemoteException e) {
        wl0.e("", e);
      }

    } else {

     ce3 signalUrlsWithSignalsFuture =
          executor.g(() -> {
            String clickSignals;
            // A null c() gives an empty string, which fails the future just as an empty signal
            // string does.
            if (this.clickSignals.c() != null) {
              clickSignals = this.clickSignals.c().c(this.context, (View) ObjectWrapper.unwrap(callback), null);
            } else {
              clickSignals = "";
            }

            if (TextUtils.isEmpty(clickSignals)) {
              throw new Exception(StringDecoder.decode("", ""));
            } else {
              ArrayList updatedUrls = new ArrayList();
              Iterator urlIterator = urls.iterator();

              while (urlIterator.hasNext()) {
                Uri uri = (Uri) urlIterator.next();
                if (!this.isSignalUrl(uri)) {
                  wl0.g(StringDecoder.decode("", "") + uri);
                  updatedUrls.add(uri);
                } else {
                  updatedUrls.add(appendTrackingParam(uri, StringDecoder.decode("", ""), clickSignals));
                }
              }

              // Only an empty input list can reach this, since every input URI is added whether or
              // not it matches.
              if (updatedUrls.isEmpty()) {
                throw new Exception(StringDecoder.decode("", ""));
              } else {
                return updatedUrls;
              }
            }
          });

      if (this.hasRequestConfig()) {
        signalUrlsWithSignalsFuture = td3.n(signalUrlsWithSignalsFuture, given0 -> {
          ArrayList signalUrls = (ArrayList) given0;
          return td3.m(getSignalsFuture(StringDecoder.decode("", "")),
              (g63<String, ArrayList>) signals -> {

                ArrayList updatedUrls = new ArrayList();
                Iterator urlIterator = signalUrls.iterator();

                while (urlIterator.hasNext()) {
                  Uri uri = (Uri) urlIterator.next();
                  // A URI keeps its earlier parameter and gains this one only when it is a signal
                  // URI and the signals are non-empty; otherwise it is passed on unchanged.
                  if (isSignalUrl(uri) && !TextUtils.isEmpty(signals)) {
                    updatedUrls.add(appendTrackingParam(uri, StringDecoder.decode("", ""), signals));
                  } else {
                    updatedUrls.add(uri);
                  }
                }

                return updatedUrls;
              }, executor);
        }, executor);
      } else {
        wl0.f(StringDecoder.decode("",
            ""));
      }
      final UriArrayCallback uriArrayCallback = new UriArrayCallback(this, listener, perform);

      td3.r(signalUrlsWithSignalsFuture, uriArrayCallback, loaderFactory.b());
    }
  }

  /**
   * Maps the touch to a point relative to the config's view, remembering it as downTouch on
   * ACTION_DOWN. It then passes a relocated copy to clickSignals, so the caller's event is never
   * moved, and recycles the copy afterwards.
   */
  @Override
  public final void R(IObjectWrapper wrappedMotionEvent) {
    if ((Boolean) AdComponents.getTertiary().getValue(cz.B6)) {

      MotionEvent motionEvent =
          (MotionEvent) ObjectWrapper.unwrap(wrappedMotionEvent);
      currentTouch =
          ViewMetrics.relativeTouchPoint(motionEvent,
              requestConfig == null ? null : requestConfig.o);
      if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
        downTouch = currentTouch;
      }
      motionEvent = MotionEvent.obtain(motionEvent);
      motionEvent
          .setLocation(currentTouch.x,
              currentTouch.y);
      clickSignals.d(
          motionEvent);
      motionEvent.recycle();
    }
  }

  /**
   * Replaces the context, starts a tracker, and builds the bundle either on km0.a (cz.B8) or
   * inline. TimedLoadCallback then gets the bundle future, the response future, the request and a
   * start time taken after both futures exist.
   */
  @Override
  public final void X2(IObjectWrapper wrappedContext, qk0 request,
      jk0 responseReceiptCallback) {

    context = (Context) ObjectWrapper.unwrap(wrappedContext);
    dx2 tracker = cx2.a(this.context, 22);
    tracker.d();

    SignalBundle signalBundle;
    ce3 signalFutureMayBe;
    ce3 signalsFuture;

    if ((Boolean) AdComponents.getTertiary().getValue(cz.B8)) {
      // On this path the bundle is built on km0.a, so the start time below can precede the actual
      // build.
      signalsFuture = km0.a.g(() ->
          createAdLoader(this.context, request.o, request.p, request.q, request.r));
      signalFutureMayBe =
          td3.n(signalsFuture, given0 -> {
            SignalBundle adLoader = (SignalBundle) given0;
            return adLoader.getResponse();
          }, km0.a);

    } else {
      signalBundle =
          createAdLoader(context, request.o, request.p, request.q, request.r);
      signalsFuture = td3.i(signalBundle);

      signalFutureMayBe =  signalBundle.getResponse();
    }

    long startTime = Ads.getDefaultClock().currentTimeMillis();
    td3.r(signalFutureMayBe, new TimedLoadCallback(this,
        signalsFuture
        , request, responseReceiptCallback, tracker, startTime), loaderFactory.b());
  }

  /**
   * When cz.V7 is set, it optionally (cz.W7) builds a SIGNAL-type bundle whose failures
   * ErrorLogCallback logs. It then attaches a JavascriptBridge once per WebView and logs a repeat
   * or null WebView instead.
   */
  @SuppressLint({"AddJavascriptInterface"})
  @Override
  public final void a0(IObjectWrapper callback) {
    if ((Boolean) AdComponents.getTertiary().getValue(cz.V7)) {
      if ((Boolean) AdComponents.getTertiary().getValue(cz.W7)) {

        ce3 createFuture;
        if ((Boolean) AdComponents.getTertiary().getValue(cz.B8)) {
          createFuture =  td3.l(
              () -> createAdLoader(context, null, BridgeAdType.SIGNAL.name(), null,
                  null).getResponse(), km0.a);
        } else {
          createFuture = createAdLoader(context, null, BridgeAdType.SIGNAL.name(),
              null, null).getResponse();
        }

        td3.r(createFuture, new ErrorLogCallback(this), loaderFactory.b());
      }

      WebView webView = (WebView) ObjectWrapper.unwrap(callback);
      if (webView != null) {
        if (this.attachedWebViews.contains(webView)) {
          wl0.f(StringDecoder.decode("", ""));
        } else {
          this.attachedWebViews.add(webView);
          JavascriptBridge
              javascriptBridge = new JavascriptBridge(webView, clickSignals,
              this.uploader);
          webView.addJavascriptInterface(javascriptBridge,
              StringDecoder.decode("", ""));
        }
      } else {
        wl0.d(StringDecoder.decode("", ""));
      }
    }
  }

  /**
   * These static accessors let helper callbacks read and update the handler's private state; each
   * returns the current field value.
   */
  static cm0 getVersionInfo(ClickUrlHandler handler) {
    return handler.versionInfo;
  }

  static String getQueryKey(ClickUrlHandler handler) {
    return handler.queryKey;
  }

  static AtomicInteger getClickCount(ClickUrlHandler handler) {
    return handler.clickCount;
  }

  static boolean isForceSignalEnabled(ClickUrlHandler handler) {
    return handler.forceSignalEnabled;
  }

  static String getSignalUrlParam(ClickUrlHandler handler) {
    return handler.signalUrlParam;
  }

  /**
   * Whether a request config with a non-empty map has been set.
   */
  private final boolean hasRequestConfig() {
    // Copying the field once makes all three checks see the same reference even if n5 replaces the
    // config meanwhile.
    jf0 requestConfig = this.requestConfig;
    return requestConfig != null && requestConfig.p != null &&
        !requestConfig.p.isEmpty();
  }

  static iu1 getWebViewSession(ClickUrlHandler handler) {
    return handler.webViewSession;
  }

  static boolean isTimingEnabled(ClickUrlHandler handler) {
    return handler.timingEnabled;
  }

  static String getClickTrackingId(ClickUrlHandler handler) {
    return handler.clickTrackingId;
  }

  static boolean isRedirectEnabled(ClickUrlHandler handler) {
    return handler.redirectEnabled;
  }

  static boolean isClickHostCheckEnabled(ClickUrlHandler handler) {
    return handler.clickHostCheck;
  }

  static su1 getUploader(ClickUrlHandler handler) {
    return handler.uploader;
  }

  static void setClickTrackingId(ClickUrlHandler handler, String clickTrackingId) {
    handler.clickTrackingId = clickTrackingId;
  }

  static hy2 getPinger(ClickUrlHandler handler) {
    return handler.pinger;
  }

  static String getClickUrlParam(ClickUrlHandler handler) {
    return handler.clickUrlParam;
  }

  static Context getContext(ClickUrlHandler handler) {
    return handler.context;
  }

  // Appends the key with a fixed value; the given value is not used.
  static Uri appendFixedValueParam(ClickUrlHandler handler, Uri uri, String key, String value) {
    return appendTrackingParam(uri, key, StringDecoder.decode("", ""));
  }

  @Override
  public final void N4(List urls, IObjectWrapper callback, gf0 listener) {
    this
        .processSignalUrls(urls, callback, listener, true);
  }

  @Override
  public final void P5(List urls, IObjectWrapper callback, gf0 listener) {
    this
        .processSignalUrls(urls, callback, listener, false);
  }

  /**
   * Delegates to isListedUrl with the click lists chosen at construction.
   */
  final boolean isClickUrl(Uri uri) {
    return isListedUrl(uri, clickPaths, clickHosts);
  }

  final boolean isSignalUrl(Uri uri) {
    return isListedUrl(uri, signalPaths, signalHosts);
  }

  /**
   * Once a config with a non-empty map is stored here, both URI paths start chaining signals from
   * getSignalsFuture.
   */
  @Override
  public final void n5(jf0 requestConfig) {
    this.requestConfig = requestConfig;
    signalSource.c(1);
  }

  @Override
  public final void o1(List urls, IObjectWrapper callback, gf0 listener) {
    this.processClickUrls(urls, callback, listener, false);
  }

  @Override
  public final void o6(List urls, IObjectWrapper callback, gf0 listener) {
    this.processClickUrls(urls, callback, listener, true);
  }
}
