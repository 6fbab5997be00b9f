package app.ads;

import android.os.IInterface;

public interface StringPairCallback extends IInterface {
    void onStringPair(String str, String str2);
}
