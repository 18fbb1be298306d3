/*
 * Builds the POST body that registers a push token at /mobile_applications, on the SSO request
 * base. The constructor fills two nested objects: app params holding the token and fixed app
 * details, and platform details read from the device's Build values. Gson turns the snake_case
 * field names into the JSON keys as written, so renaming a field changes the payload. The SDK
 * level is reported by name, found through reflection over Build.VERSION_CODES.
 */
package net.mirarel.connectnetwork.rest.request.push_notifications;

import android.os.Build;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

import net.mirarel.connectnetwork.rest.request.SsoBaseRequest;

public class RegisterTokenRequest extends SsoBaseRequest {

    private RegisterTokenAppParams app_params;
    private RegisterTokenPlatform platform;

    /**
     * Creates both nested objects at once, so neither is null unless a setter replaces it; the
     * token is passed through as given.
     */
    public RegisterTokenRequest(String mobile_app_token) {
        this.app_params = new RegisterTokenAppParams(mobile_app_token);
        this.platform = new RegisterTokenPlatform();
    }

    public RegisterTokenAppParams getApp_params() {
        return app_params;
    }

    public void setApp_params(RegisterTokenAppParams app_params) {
        this.app_params = app_params;
    }

    public RegisterTokenPlatform getPlatform() {
        return platform;
    }

    public void setPlatform(RegisterTokenPlatform platform) {
        this.platform = platform;
    }

    @Override
    public String getEndpoint() {
        return "/mobile_applications";
    }

    @Override
    public String getHttpVerb() {
        return "POST";
    }

    @Override
    public long getMaxCacheLife() {
        // 5 × MINUTE = 300,000 ms.
        return 5L * MINUTE;
    }

    /**
     * Scans the public fields of Build.VERSION_CODES and returns the name of the first whose int
     * value equals sdkInt; getFields order is not defined, so if two constants share a value
     * either name may come back.
     */
    private static String versionCodeName(int sdkInt) {
        for (Field field : Build.VERSION_CODES.class.getFields()) {
            try {
                // The static check comes first and short-circuits, because getInt(null) on an
                // instance field would throw NullPointerException, which the catch does not cover;
                // non-int fields throw IllegalArgumentException and are skipped.
                if (Modifier.isStatic(field.getModifiers()) && field.getInt(null) == sdkInt) {
                    return field.getName();
                }
            } catch (IllegalAccessException | IllegalArgumentException e) {
                // Not a readable int constant; skip it.
            }
        }
        // With no matching constant the bare number is used, so an SDK level of 99 gives "99" and
        // os_family reads "Android 99".
        return String.valueOf(sdkInt);
    }

    /**
     * Every field except the token is a fixed literal set here; setters exist for all but the
     * token, which only the constructor can set.
     */
    private class RegisterTokenAppParams {

        private String mobile_app_name;
        private String mobile_app_platform;
        private String mobile_app_version;
        private String mobile_app_token;
        private String mobile_app_device_id;


        public RegisterTokenAppParams(String mobile_app_token) {

            this.mobile_app_token = mobile_app_token;
            this.mobile_app_device_id = "android_id";
            this.mobile_app_name = "net.mirarel.connectnetwork";
            this.mobile_app_platform = "android";
            this.mobile_app_version = "4.4.1";

        }

        public String getMobile_app_token() {
            return mobile_app_token;
        }

        public String getMobile_app_device_id() {
            return mobile_app_device_id;
        }

        public void setMobile_app_device_id(String mobile_app_device_id) {
            this.mobile_app_device_id = mobile_app_device_id;
        }

        public String getMobile_app_name() {
            return mobile_app_name;
        }

        public void setMobile_app_name(String mobile_app_name) {
            this.mobile_app_name = mobile_app_name;
        }

        public String getMobile_app_platform() {
            return mobile_app_platform;
        }

        public void setMobile_app_platform(String mobile_app_platform) {
            this.mobile_app_platform = mobile_app_platform;
        }

        public String getMobile_app_version() {
            return mobile_app_version;
        }

        public void setMobile_app_version(String mobile_app_version) {
            this.mobile_app_version = mobile_app_version;
        }
    }

    private class RegisterTokenPlatform {

        private String os_family;
        private String os_version;
        private String browser_name;
        private String browser_version;

        public RegisterTokenPlatform(){

            // Finds the Build.VERSION_CODES field whose value equals the device's SDK level and
            // puts that field's name after "Android ".
            this.os_family = String.format("Android %s", versionCodeName(android.os.Build.VERSION.SDK_INT));
            // RELEASE is the user-visible version string, while os_family carries the SDK constant
            // name, so the two fields describe the same release in different forms.
            this.os_version = Build.VERSION.RELEASE;
            this.browser_name = "native";
            this.browser_version = ".";
        }

        public String getOs_family() {
            return this.os_family;
        }

        public void setOs_family(String os_family) {
            this.os_family = os_family;
        }

        public String getOs_version() {
            return this.os_version;
        }

        public void setOs_version(String os_version) {
            this.os_version = os_version;
        }

        public String getBrowser_name() {
            return this.browser_name;
        }

        public void setBrowser_name(String browser_name) {
            this.browser_name = browser_name;
        }

        public String getBrowser_version() {
            return this.browser_version;
        }

        public void setBrowser_version(String browser_version) {
            this.browser_version = browser_version;
        }
    }
}
