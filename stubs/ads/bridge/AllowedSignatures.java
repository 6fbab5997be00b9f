// Stand-in for com.google.android.gms.ads.RequestConfiguration (play-services-ads, not served): the global
// request settings; here the test device ids its builder was given.
package ads.bridge;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class AllowedSignatures {
    private final List<String> testDeviceIds;

    private AllowedSignatures(List<String> testDeviceIds) {
        this.testDeviceIds = testDeviceIds;
    }

    public List<String> getTestDeviceIds() {
        return new ArrayList<>(testDeviceIds);
    }

    public static final class Builder {
        private final List<String> testDeviceIds = new ArrayList<>();

        public Builder() {
        }

        public AllowedSignatures build() {
            return new AllowedSignatures(Collections.unmodifiableList(new ArrayList<>(testDeviceIds)));
        }
    }
}
