/*
 * Reads VAST text in one forward pass of an XmlPullParser, building the current Linear and
 * Companion elements and gathering each Ad's banners, companions and impressions until that Ad
 * closes. The parser ignores the factory arguments, so c(String) is the only way banners get in,
 * and c() returns the list they land in. A later c(String) call adds to banners from earlier
 * calls, and a parse failure empties the whole list.
 */
package com.my.target;

import android.util.Xml;

import com.my.target.common.models.VideoData;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.List;

/**
 * Reads VAST markup into video banners: one per linear creative with a media file, with its
 * click-through link, statistics (impressions, tracking events, click tracking) and the
 * companions of its ad. Unreadable markup yields no banners.
 */
public final class i4<T> {

    /**
     * Filled only when an Ad end tag is reached, and returned by c() as this same list.
     */
    private final List<g2<T>> banners = new ArrayList<>();

    private i4() {
    }

    /**
     * A reader for the given request; the request's settings are applied later by the caller.
     */
    public static i4<VideoData> a(a adConfig, q1 adParams) {
        // Neither argument is read, so every reader starts empty.
        return new i4<>();
    }

    public List<g2<T>> c() {
        return banners;
    }

    public void c(String vast) {
        try {
            XmlPullParser parser = Xml.newPullParser();
            parser.setInput(new StringReader(vast));
            parse(parser);
        } catch (XmlPullParserException | IOException e) {
            // Drops every banner already added, including those from Ad elements that closed
            // before the error, so unreadable markup leaves none.
            banners.clear();
        }
    }

    @SuppressWarnings("unchecked")
    private void parse(XmlPullParser parser) throws XmlPullParserException, IOException {
        // Per-Ad buffers, held until the Ad end tag copies them into each of its banners and
        // clears them.
        List<g2<VideoData>> adBanners = new ArrayList<>();
        List<a2> adCompanions = new ArrayList<>();
        List<b3> adStats = new ArrayList<>();
        g2<VideoData> linear = null;
        a2 companion = null;
        String trackingEvent = null;
        // nextText moves the parser to the element's own end tag, so the loop's next() steps past
        // it; those end tags never reach the END_TAG branch, which checks no such names.
        for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
            String name = parser.getName();
            if (event == XmlPullParser.START_TAG) {
                switch (name) {
                    case "Linear":
                        linear = new g2<>();
                        break;
                    case "Companion":
                        companion = new a2();
                        break;
                    case "Tracking":
                        trackingEvent = parser.getAttributeValue(null, "event");
                        break;
                    case "MediaFile":
                        // Only the first MediaFile with a non-empty URL is kept; an empty one
                        // leaves the media unset, so the next MediaFile can still fill it.
                        if (linear != null && linear.getMediaData() == null) {
                            // Missing or non-numeric attributes read as 0.
                            int width = intAttribute(parser, "width");
                            int height = intAttribute(parser, "height");
                            int bitrate = intAttribute(parser, "bitrate");
                            String url = parser.nextText().trim();
                            if (!url.isEmpty()) {
                                linear.setMediaData(new VideoData(url, width, height, bitrate));
                            }
                        }
                        break;
                    case "ClickThrough":
                        if (linear != null) {
                            linear.setTrackingLink(parser.nextText().trim());
                        }
                        break;
                    case "ClickTracking":
                        if (linear != null) {
                            // Click tracking outside a Linear is read nowhere and is lost.
                            linear.getStatHolder().a(new b3("click", parser.nextText().trim()));
                        }
                        break;
                    case "Impression":
                        // Impressions are gathered for the whole Ad wherever they appear, then
                        // shared by every banner of that Ad.
                        adStats.add(new b3("impression", parser.nextText().trim()));
                        break;
                    case "HTMLResource":
                        if (companion != null) {
                            companion.setHtmlResource(parser.nextText().trim());
                        }
                        break;
                    case "StaticResource":
                        if (companion != null) {
                            companion.setStaticResource(parser.nextText().trim());
                        }
                        break;
                    case "CompanionClickThrough":
                        if (companion != null) {
                            companion.setTrackingLink(parser.nextText().trim());
                        }
                        break;
                    case "CompanionClickTracking":
                        if (companion != null) {
                            companion.getStatHolder().a(new b3("click", parser.nextText().trim()));
                        }
                        break;
                    default:
                        break;
                }
                // The switch only stores the event attribute; the URL is read here. A Tracking
                // without an event is left unread, and one outside a Linear is read and dropped.
                if ("Tracking".equals(name) && trackingEvent != null) {
                    String url = parser.nextText().trim();
                    if (linear != null) {
                        linear.getStatHolder().a(new b3(trackingEvent, url));
                    }
                    trackingEvent = null;
                }
            } else if (event == XmlPullParser.END_TAG) {
                switch (name) {
                    case "Linear":
                        // A Linear with no usable media file is dropped, along with its clicks and
                        // tracking.
                        if (linear.getMediaData() != null) {
                            adBanners.add(linear);
                        }
                        linear = null;
                        break;
                    case "Companion":
                        // Companions are kept even with no resource set.
                        adCompanions.add(companion);
                        companion = null;
                        break;
                    case "Ad":
                        // For an Ad with two Linear elements that have media, one Impression and
                        // one Companion, both banners get that same impression entry and the same
                        // companion object.
                        for (g2<VideoData> banner : adBanners) {
                            for (b3 stat : adStats) {
                                banner.getStatHolder().a(stat);
                            }
                            for (a2 item : adCompanions) {
                                banner.addCompanion(item);
                            }
                            // The cast is unchecked; readers made by the factory have T as
                            // VideoData, so the element type matches.
                            banners.add((g2<T>) (g2<?>) banner);
                        }
                        adBanners.clear();
                        adCompanions.clear();
                        adStats.clear();
                        break;
                    default:
                        break;
                }
            }
        }
    }

    private static int intAttribute(XmlPullParser parser, String name) {
        try {
            // Integer.parseInt throws NumberFormatException on null as well, so an absent
            // attribute also yields 0.
            return Integer.parseInt(parser.getAttributeValue(null, name));
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
