/*
 * Parses banner settings (a display flag, link, image and two call-to-action texts) from
 * snake_case JSON keys equal to the field names.
 */
package net.mirarel.connectnetwork.rest.response.banner;

import com.google.gson.Gson;

import net.mirarel.connectnetwork.rest.response.BaseResponse;

public class BannerResponse extends BaseResponse {
    @SuppressWarnings("unused")
    private boolean display_banner;
    private String banner_link;
    private String banner_img;
    private String cta_text;
    private String cta_text_es;

    private BannerResponse() { }

    public boolean shouldDisplayBanner() {
        return display_banner;
    }

    public String getBanner_link() {
        return banner_link;
    }

    public String getBanner_img() {
        return banner_img;
    }

    /**
     * Reads cta_text: the getter name differs from the JSON key, so renaming the field would
     * change which key Gson reads.
     */
    public String getBanner_btn_label() {
        return cta_text;
    }

    public String getBanner_btn_label_es() {
        return cta_text_es;
    }

    public static BannerResponse fromJSON(String input) {
        Gson gson = new Gson();
        return gson.fromJson(input, BannerResponse.class);
    }
}
