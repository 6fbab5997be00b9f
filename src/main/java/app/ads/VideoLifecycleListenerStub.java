/*
 * Server side of VideoLifecycleListener. Y0 maps codes 1 to 5 onto the five abstract callbacks,
 * which VideoLifecycleForwarder implements.
 */
package app.ads;

import android.os.Parcel;

import com.google.android.gms.internal.ads.ph;
import com.google.android.gms.internal.ads.qh;

import util.StringDecoder;

public abstract class VideoLifecycleListenerStub extends ph implements VideoLifecycleListener {
    public VideoLifecycleListenerStub() {
        super(StringDecoder.decode("", ""));
    }

    @Override
    protected final boolean Y0(int code, Parcel data, Parcel reply, int flags) {
        // Codes 1 to 4 carry no data. Code 5 takes the mute flag from qh.h before calling qh.c.
        // Unknown codes return false and write no reply.
        switch (code) {
            case 1:
                onVideoStart();
                break;
            case 2:
                onVideoPlay();
                break;
            case 3:
                onVideoPause();
                break;
            case 4:
                onVideoEnd();
                break;
            case 5: {
                boolean muted = qh.h(data);
                qh.c(data);
                onVideoMute(muted);
                break;
            }
            default:
                return false;
        }
        // Reached only after a handled code, and skipped if the callback throws.
        reply.writeNoException();
        return true;
    }
}
