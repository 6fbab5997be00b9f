/*
 * Static argument, state and thread checks that throw on failure and otherwise return the checked
 * value where there is one. Overloads taking an Object message use String.valueOf, so a null
 * message gives the text "null".
 */
package app.connection;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import org.checkerframework.checker.nullness.qual.EnsuresNonNull;

import util.StringDecoder;

public final class Preconditions {

    /**
     * Fails unless the calling thread's looper is the handler's; a thread with no looper also
     * fails and is named by a fixed text in the message.
     */
    public static void checkHandlerLooper(Handler h) {
        Looper cur = Looper.myLooper();
        if (cur != h.getLooper()) {
            String s1 = (cur != null)
                ? cur.getThread().getName()
                : StringDecoder.decode("", "");
            String s2 = h.getLooper().getThread().getName();
            String msg = StringDecoder.decode("", "") + s2 + StringDecoder.decode("", "") + s1 + StringDecoder.decode("", "");
            throw new IllegalStateException(msg);
        }
    }

    /**
     * Both thread checks rely on threads.MainThread.isMainThread and throw IllegalStateException
     * with the caller's message.
     */
    public static void checkOnMainThread(String errorMessage) {
        if (!threads.MainThread.isMainThread()) {
            throw new IllegalStateException(errorMessage);
        }
    }

    /**
     * TextUtils.isEmpty treats both null and "" as empty, so either throws
     * IllegalArgumentException.
     */
    @EnsuresNonNull({"#1"})
    public static String checkNotEmpty(String ref) {
        if (TextUtils.isEmpty(ref)) {
            throw new IllegalArgumentException(StringDecoder.decode("", ""));
        }
        return ref;
    }

    @EnsuresNonNull({"#1"})
    public static String checkNotEmpty(String ref, Object msg) {
        if (TextUtils.isEmpty(ref)) {
            throw new IllegalArgumentException(String.valueOf(msg));
        }
        return ref;
    }

    public static void checkNotOnMainThread(String errorMessage) {
        if (threads.MainThread.isMainThread())
            throw new IllegalStateException(errorMessage);
    }

    public static void checkArgument(boolean exp) {
        if (!exp) throw new IllegalArgumentException();
    }

    public static void checkArgument(boolean exp, Object msg) {
        if (!exp) throw new IllegalArgumentException(String.valueOf(msg));
    }

    public static void checkNotOnMainThread() {
        checkNotOnMainThread(StringDecoder.decode("", ""));
    }

    /**
     * Returns the reference so callers can check and assign in one expression.
     */
    @EnsuresNonNull({"#1"})
    public static <T> T checkNotNull(T ref) {
        if (ref == null) {
            throw new NullPointerException(StringDecoder.decode("", ""));
        }
        return ref;
    }

    @EnsuresNonNull({"#1"})
    public static <T> T checkNotNull(T ref, Object msg) {
        if (ref == null)
            throw new NullPointerException(String.valueOf(msg));
        return ref;
    }

    /**
     * Only exactly 0 fails; negative values pass and are returned unchanged.
     */
    public static int checkNonZero(int val) {
        if (val == 0) {
            throw new IllegalArgumentException(StringDecoder.decode("", ""));
        }
        return val;
    }

    /**
     * checkState throws IllegalStateException, unlike checkArgument's IllegalArgumentException.
     */
    public static void checkState(boolean exp) {
        if (!exp) throw new IllegalStateException();
    }

    public static void checkState(boolean exp, Object msg) {
        if (!exp) throw new IllegalStateException(String.valueOf(msg));
    }
}
