// Stand-in for the JG aggregation ad SDK (cn.jiguang.jgssp), an outside ad service: a load failure.
package cn.jiguang.jgssp.ad.error;

import org.json.JSONObject;

public class ADJgError {
    private final String platform;
    private final String platformPosId;
    private final int code;
    private final String error;

    private ADJgError(String platform, String platformPosId, int code, String error) {
        this.platform = platform;
        this.platformPosId = platformPosId;
        this.code = code;
        this.error = error;
    }

    public static ADJgError createErrorDesc(String platform, String platformPosId, int code, String error) {
        return new ADJgError(platform, platformPosId, code, error);
    }

    /** The failure as a JSON object text. */
    @Override
    public String toString() {
        return "{\"platform\":" + JSONObject.quote(platform) + ",\"platformPosId\":" + JSONObject.quote(platformPosId)
                + ",\"code\":" + code + ",\"error\":" + JSONObject.quote(error) + "}";
    }
}
