/*
 * Stand-in backend: the mobile app config (AppConfigAPI). Each app name's config (appUpdate, features,
 * settings) is seeded from data/mobile-app-config.json and kept in state, where a test may change it.
 *
 * GET /rental-manager-api/api/v1/multibrandSupport/mobileAppConfig?appName=zrm_android
 *   200 {"success":true,"httpStatus":200,"mobileAppConfig":{"appName":"zrm_android","config":{...}}}
 *   400/404 error shape when appName is missing or unknown.
 */
package stub.backend;

import com.google.gson.JsonObject;

public final class ConfigApi {

    public static final String ZRM_ANDROID = "zrm_android";

    private ConfigApi() {
    }

    static void register(Router router) {
        router.get(Router.API + "v1/multibrandSupport/mobileAppConfig", ConfigApi::mobileAppConfig);
    }

    private static JsonObject configs() {
        return State.area("config", () -> State.seed("mobile-app-config.json"));
    }

    /** The live config of one app (appUpdate, features, settings), or null. */
    public static JsonObject config(String appName) {
        synchronized (State.class) {
            return configs().getAsJsonObject(appName);
        }
    }

    /** Sets one feature flag of the app's config. */
    public static void setFeature(String key, boolean enabled) {
        synchronized (State.class) {
            config(ZRM_ANDROID).getAsJsonObject("features").addProperty(key, enabled);
        }
    }

    private static Reply mobileAppConfig(Call call) {
        String appName = call.query("appName");
        if (appName == null || appName.isEmpty()) {
            return Reply.error(400, "MISSING_PARAMETER", "appName is required");
        }
        JsonObject config = config(appName);
        if (config == null) {
            return Reply.error(404, "UNKNOWN_APP", "No config for app " + appName);
        }
        JsonObject appConfig = new JsonObject();
        appConfig.addProperty("appName", appName);
        appConfig.add("config", config);
        JsonObject body = new JsonObject();
        body.addProperty("success", true);
        body.addProperty("httpStatus", 200);
        body.add("mobileAppConfig", appConfig);
        return Reply.json(200, body);
    }
}
