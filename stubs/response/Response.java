// Stand-in for com.google.android.gms.ads.query.QueryInfo (play-services-ads, not served): a generated query
// info; getBody() its query string.
package response;

public class Response {
    private final String body;

    public Response(String body) {
        this.body = body;
    }

    public String getBody() {
        return body;
    }
}
