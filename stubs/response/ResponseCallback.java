// Stand-in for com.google.android.gms.ads.query.QueryInfoGenerationCallback (play-services-ads, not served):
// told of a generated query info (onResponse) or why it failed (onMessage).
package response;

public abstract class ResponseCallback {
    public abstract void onResponse(Response response);

    public abstract void onMessage(String message);
}
