/*
 * Builds a t2 result from an ad response string, choosing the path by c.isVast. The VAST path
 * reads the string into an i4 container and wraps its first video banner in a new f2 banner. The
 * wrapper gets parameter overrides, click stats and an end card. The JSON path picks the section
 * for the requested format, falls back to mediation, and parses only the first banner. The
 * mraid.js value from the last JSON response is kept in field a and passed to banner parsing.
 */
package com.my.target;

import android.content.Context;

import com.my.target.common.models.VideoData;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class p extends c implements z3.a {
    /**
     * Overwritten by every JSON parse and passed to each w3 banner parse, including the JSONObject
     * overload.
     */
    public String a;

    public static c<t2> a() {
        return new p();
    }

    public static void b(JSONObject jsonObject, q1 adParams, a dialogDismissListener, Context context) {
        q1 adData = q3.a(adParams, dialogDismissListener, context).a(jsonObject);
        if (adData != null) {
            adParams.a(adData);
        }
    }

    @Override
    public q2 a(String str, q1 adParams, q2 adResult, a dialogDismissListener, l3.a listener, l3 slotParams, List list, Context context) {
        return b_4(str, adParams, (t2) adResult, dialogDismissListener, listener, slotParams, list, context);
    }

    @Override
    public q2 a(JSONObject jsonObject, q1 adParams, a dialogDismissListener, Context context) {
        b2 banner = w3.a(adParams, dialogDismissListener, context).a(jsonObject, this.a);
        if (banner == null) {
            return null;
        }
        t2 response = t2.d();
        response.a(banner);
        return response;
    }

    public final t2 a(t2 adResponse, i4<VideoData> bannerContainer, q1 adParams) {
        // Reuses the given response or starts a new one. bannerContainer must hold at least one
        // banner, which the caller checks.
        t2 response = adResponse == null ? t2.d() : adResponse;
        g2<VideoData> videoBanner = (g2) bannerContainer.c().get(0);
        f2 newBanner = f2.newBanner();
        newBanner.setCtaText(videoBanner.getCtaText());
        newBanner.setVideoBanner(videoBanner);
        newBanner.setStyle(1);
        newBanner.setTrackingLink(videoBanner.getTrackingLink());
        // Each override is applied only when non-null. For the close delay, a negative value keeps
        // the banner's own.
        Boolean allowClose = adParams.b();
        if (allowClose != null) {
            videoBanner.setAllowClose(allowClose);
        }
        Boolean allowPause = adParams.d();
        if (allowPause != null) {
            videoBanner.setAllowPause(allowPause);
        }
        Boolean allowReplay = adParams.e();
        if (allowReplay != null) {
            videoBanner.setAllowReplay(allowReplay);
        }
        Boolean directLink = adParams.o();
        if (directLink != null) {
            newBanner.setDirectLink(directLink);
        }
        Boolean openInBrowser = adParams.v();
        if (openInBrowser != null) {
            newBanner.setOpenInBrowser(openInBrowser);
        }
        float closeDelay = adParams.c();
        if (closeDelay >= 0.0f) {
            videoBanner.setAllowCloseDelay(closeDelay);
        }
        // Only the video banner's click stats are copied to the wrapper.
        for (b3 statEntry : videoBanner.getStatHolder().a("click")) {
            newBanner.getStatHolder().a(statEntry);
        }
        response.a(newBanner);
        if (newBanner.getOmData() == null) {
            newBanner.setOmData(videoBanner.getOmData());
        }
        // Only the first companion with an HTML or static resource becomes the end card, and HTML
        // is tried before static.
        for (a2 companionBanner : videoBanner.getCompanionBanners()) {
            b2 banner = null;
            if (companionBanner.getHtmlResource() != null) {
                banner = d2.fromCompanion(companionBanner);
            } else if (companionBanner.getStaticResource() != null) {
                banner = e2.fromCompanion(companionBanner);
            }
            if (banner != null) {
                newBanner.setEndCard(banner);
                return response;
            }
        }
        return response;
    }

    public final t2 a(String str, q1 adParams, a dialogDismissListener, t2 adResponse) {
        i4 bannerContainer = i4.a(dialogDismissListener, adParams);
        bannerContainer.c(str);
        if (!bannerContainer.c().isEmpty()) {
            return a(adResponse, bannerContainer, adParams);
        }
        return adResponse;
    }

    public final t2 a(String str, q1 adParams, t2 adResponse, a dialogDismissListener, l3.a listener, l3 slotParams, List<String> list, Context context) {
        JSONObject json = c.a(str, listener, slotParams, list);
        if (json == null) {
            return adResponse;
        }
        t2 response = adResponse == null ? t2.d() : adResponse;
        this.a = json.optString("mraid.js");
        JSONObject section = a(json, dialogDismissListener.getFormat());
        if (section == null) {
            // With no section for the format, a mediation object is parsed only when mediation is
            // enabled. Either way the response is returned, possibly with nothing added.
            if (dialogDismissListener.isMediationEnabled() && (section = json.optJSONObject("mediation")) != null) {
                m2 mediationAd = z3.a(this, adParams, dialogDismissListener, context).b(section);
                if (mediationAd != null) {
                    response.a(mediationAd);
                }
            }
            return response;
        }
        JSONArray banners = section.optJSONArray("banners");
        // Only the first banner is used; a missing or empty array returns the response unchanged.
        if (!(banners == null || banners.length() <= 0 || (section = banners.optJSONObject(0)) == null)) {
            // A banner of type additionalData is not added to the response but goes to b, which
            // hands its parsed result to adParams.
            if ("additionalData".equals(section.optString("type", ""))) {
                b(section, adParams, dialogDismissListener, context);
            } else {
                b2 banner = w3.a(adParams, dialogDismissListener, context).a(section, this.a);
                if (banner != null) {
                    response.a(banner);
                }
            }
        }
        return response;
    }

    public final JSONObject a(JSONObject jsonObject, String format) {
        // fullscreen and rewarded share a lookup that tries fullscreen first, then rewarded.
        // Example: format rewarded with only a fullscreen key returns the fullscreen object.
        if (!"fullscreen".equals(format) && !"rewarded".equals(format)) {
            return jsonObject.optJSONObject(format);
        }
        JSONObject optJSONObject = jsonObject.optJSONObject("fullscreen");
        return optJSONObject == null ? jsonObject.optJSONObject("rewarded") : optJSONObject;
    }

    public t2 b_4(String str, q1 adParams, t2 adResponse, a dialogDismissListener, l3.a listener, l3 slotParams, List<String> list, Context context) {
        return c.isVast(str) ? a(str, adParams, dialogDismissListener, adResponse) : a(str, adParams, adResponse, dialogDismissListener, listener, slotParams, list, context);
    }
}
