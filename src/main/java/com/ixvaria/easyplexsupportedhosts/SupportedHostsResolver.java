/*
 * Maps a video page URL to a way of fetching its playable sources. resolveUrl tests the URL
 * against an ordered chain of case-insensitive patterns and runs the branch of the first pattern
 * that matches. A branch does one of four things: it sends a GET or POST through AndroidNetworking
 * with a host-specific response handler, it enqueues a call on one of three lazily built Retrofit
 * clients, it queues a Volley request, or it hands the URL to a static helper. In each case it
 * passes along the ResolveCallback held in the callback field, so results arrive asynchronously
 * through that callback. Several branches that cannot pull an id out of the URL, and every URL no
 * pattern matches, call onError directly instead. Construction sets up the client that
 * AndroidNetworking requests use, and callback, plus apiToken for the two branches that read it,
 * must be set before resolveUrl runs.
 */
package com.ixvaria.easyplexsupportedhosts;

import android.content.Context;
import android.util.Base64;

import com.android.volley.toolbox.Volley;
import com.androidnetworking.AndroidNetworking;
import com.ixvaria.easyplexsupportedhosts.Sites.youtube.AjaxSearchListener;
import com.ixvaria.easyplexsupportedhosts.Sites.youtube.AjaxSearchErrorListener;
import com.ixvaria.easyplexsupportedhosts.Model.VideoSource;
import com.ixvaria.easyplexsupportedhosts.Sites.KanavidResolver;
import com.ixvaria.easyplexsupportedhosts.Sites.FourSharedResolver;
import com.ixvaria.easyplexsupportedhosts.Sites.TimberLoggingCallback;
import com.ixvaria.easyplexsupportedhosts.Sites.ErrorOnlyCallback;
import com.ixvaria.easyplexsupportedhosts.Sites.PopsokListener;
import com.ixvaria.easyplexsupportedhosts.Sites.RetrofitSourcesListener;
import com.ixvaria.easyplexsupportedhosts.Sites.BitTubeResolver;
import com.ixvaria.easyplexsupportedhosts.Sites.DllSourceListener;
import com.ixvaria.easyplexsupportedhosts.Sites.RetrofitNormalListener;
import com.ixvaria.easyplexsupportedhosts.Sites.DailymotionLoader;
import com.ixvaria.easyplexsupportedhosts.Sites.PlayerSrcListener;
import com.ixvaria.easyplexsupportedhosts.Sites.UptoboxListener;
import com.ixvaria.easyplexsupportedhosts.Sites.CdnListener;
import com.ixvaria.easyplexsupportedhosts.Sites.MdCoreWurlListener;
import com.ixvaria.easyplexsupportedhosts.Sites.ToastM3u8Listener;
import com.ixvaria.easyplexsupportedhosts.Sites.EasyplayerResolver;
import com.ixvaria.easyplexsupportedhosts.Sites.VedbomResolver;
import com.ixvaria.easyplexsupportedhosts.Sites.IxvariaSourceResolver;
import com.ixvaria.easyplexsupportedhosts.Sites.MoshahdaResolver;
import com.ixvaria.easyplexsupportedhosts.Sites.VidhdResolver;
import com.ixvaria.easyplexsupportedhosts.Sites.MrdhanListener;
import com.ixvaria.easyplexsupportedhosts.Sites.VideoHostResolver;
import com.ixvaria.easyplexsupportedhosts.Sites.FembedResolver;
import com.ixvaria.easyplexsupportedhosts.Sites.MultiqualityResolver;
import com.ixvaria.easyplexsupportedhosts.Sites.VidmolyResolver;
import com.ixvaria.easyplexsupportedhosts.Sites.FansubsResolver;
import com.ixvaria.easyplexsupportedhosts.Sites.MyviidResolver;
import com.ixvaria.easyplexsupportedhosts.Sites.SiteSourceResolver;
import com.ixvaria.easyplexsupportedhosts.Sites.EvalSourceParser;
import com.ixvaria.easyplexsupportedhosts.Sites.SrcSourceParser;
import com.ixvaria.easyplexsupportedhosts.Sites.FilerioResolver;
import com.ixvaria.easyplexsupportedhosts.Sites.OkResolver;
import com.ixvaria.easyplexsupportedhosts.Sites.VimeoSourceResolver;
import com.ixvaria.easyplexsupportedhosts.Sites.GavidSourceFetcher;
import com.ixvaria.easyplexsupportedhosts.Sites.EvalScriptListener;
import com.ixvaria.easyplexsupportedhosts.Sites.HostSourceResolver;
import com.ixvaria.easyplexsupportedhosts.Sites.PandaFilesUrlBuilder;
import com.ixvaria.easyplexsupportedhosts.Sites.SrcSourceListener;
import com.ixvaria.easyplexsupportedhosts.Sites.UrlDecodingListener;
import com.ixvaria.easyplexsupportedhosts.Sites.JsonDataArrayCallback;
import com.ixvaria.easyplexsupportedhosts.Sites.RegexSourceCallback;
import com.ixvaria.easyplexsupportedhosts.Sites.JsonDataArrayListener;
import com.ixvaria.easyplexsupportedhosts.Sites.SingleFileUrlCallback;
import com.ixvaria.easyplexsupportedhosts.Sites.VideoSourcesCallback;
import com.ixvaria.easyplexsupportedhosts.Sites.ConvertRequestContext;
import com.ixvaria.easyplexsupportedhosts.Sites.LoggingDataArrayCallback;
import com.ixvaria.easyplexsupportedhosts.Sites.SharedUrlHolder;
import com.ixvaria.easyplexsupportedhosts.Sites.ApiResponseCallback;
import com.ixvaria.easyplexsupportedhosts.Sites.EvalScriptCallback;
import com.ixvaria.easyplexsupportedhosts.Sites.ZapUrlLoader;
import com.ixvaria.easyplexsupportedhosts.Sites.HxfileUrlParser;
import com.ixvaria.easyplexsupportedhosts.Sites.JsoupSourceLoader;
import com.ixvaria.easyplexsupportedhosts.Sites.PassMd5Callback;
import com.ixvaria.easyplexsupportedhosts.Sites.DownloadUrlCallback;
import com.ixvaria.easyplexsupportedhosts.Sites.M3u8ScriptParser;
import com.ixvaria.easyplexsupportedhosts.Sites.DutragLoader;
import com.google.gson.Gson;
import com.ixlavex.trailers.ui.downloadmanager.core.DownloadComponents;

import java.io.File;
import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class SupportedHostsResolver {
    /**
     * The context exactly as the caller passed it, not its application context. The YouTube,
     * vedshare, vidhd, Dailymotion and 4shared branches hand it on, and the Volley queue is
     * created from it.
     */
    public final Context appContext;
    /**
     * Lazily built by buildStreamsbRetrofit and kept for the life of the process. Both the
     * sbfast/dokanhost branch and the uptobox branch make their calls through this one instance.
     */
    public static Retrofit streamsbRetrofit = null;
    /**
     * Built on first use by buildIxvariaRetrofit. The streamtape-style branch and the Google Drive
     * branch create their ApiService from it.
     */
    public static Retrofit ixvariaRetrofit = null;
    /**
     * Built inline by the hxfile branch the first time that branch runs, and reused by it
     * afterwards.
     */
    public static Retrofit hxfileRetrofit = null;
    /**
     * Decoded once, at class load, with flags 0, and used only as the base URL of hxfileRetrofit.
     * Retrofit refuses a base URL whose path does not end in a slash, so any replacement value
     * must keep one.
     */
    public static final String decodedBaseUrl = new String(Base64.decode("aHR0cDovL2h4ZmlsZS5jby9hcGkvZmlsZS8=".getBytes(StandardCharsets.UTF_8), 0));
    /**
     * Mutable, so it can be pointed at another backend before the first Retrofit build. Like every
     * Retrofit base URL, its path must end in a slash or the builder throws.
     */
    public static String ixvariaBaseUrl = "https://backend.example/api/";
    /**
     * Empty by default. It is passed as the first argument of getDirect and getDirectLink, and
     * both branches read it at call time, so it must be assigned before resolveUrl reaches either
     * of them.
     */
    public static String apiToken = "";

    /**
     * Static so that every OkHttpClient the constructor builds reuses one okhttp3.Cache object
     * rather than opening the directory again.
     */
    private static okhttp3.Cache diskCache = null;

    /**
     * Stays null until volleyQueue is first called, after which every caller receives this same
     * queue.
     */
    private static com.android.volley.RequestQueue sharedVolleyQueue = null;

    /** The Volley queue the resolvers share, started once on the application context. */
    public static synchronized com.android.volley.RequestQueue volleyQueue(Context context) {
        // The method is synchronized on the class, so two threads calling at once cannot both see
        // null and create two queues.
        if (sharedVolleyQueue == null) {
            // The application context is used so that the static queue never keeps the passed
            // context, which may be an Activity, reachable for the life of the process.
            sharedVolleyQueue = Volley.newRequestQueue(context.getApplicationContext());
        }
        return sharedVolleyQueue;
    }

    /**
     * Each construction rebuilds the shared networking client; the disk cache is opened once, in
     * the first resolver's cache directory, and shared by every later client.
     */
    public SupportedHostsResolver(Context context) {
        // Stored without conversion, so resolvers that receive appContext get exactly the context
        // the caller supplied.
        this.appContext = context;
        // Shared networking client with a 10 MB disk cache and 60 second timeouts
        Context applicationContext = context.getApplicationContext();
        // Starts from a default client's builder, so any setting not overridden below keeps
        // OkHttp's default.
        OkHttpClient.Builder builder = new OkHttpClient().newBuilder();
        // Only the first construction in the process chooses the cache directory; later instances
        // reuse it even when given a different context.
        if (diskCache == null) {
            // 10485760 bytes is 10 × 1024 × 1024. The cache lives in the "cache_an" subdirectory
            // of the app's cache directory.
            diskCache = new okhttp3.Cache(new File(applicationContext.getCacheDir(), "cache_an"), 10485760);
        }
        builder.cache(diskCache);
        // One unit is shared by the three timeouts below, so each of them is 60 seconds.
        TimeUnit unit = TimeUnit.SECONDS;
        builder.connectTimeout(60L, unit);
        builder.readTimeout(60L, unit);
        OkHttpClient client = builder.writeTimeout(60L, unit).build();
        // Every ANRequest that resolveUrl builds afterwards runs on this client, with its cache
        // and timeouts. Each new resolver instance initialises it again.
        AndroidNetworking.initialize(applicationContext, client);
    }

    /**
     * A fresh client with body logging and 5-minute connect, read and write timeouts is configured
     * on every call. It is attached only when the singleton is first built, and the same holds for
     * ixvariaBaseUrl, which is read only at that point.
     */
    public static Retrofit buildIxvariaRetrofit() {
        // The interceptor logs full request and response bodies, but, like the rest of this client
        // setup, it takes effect only on the call that first creates the singleton.
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        OkHttpClient.Builder httpClient = new OkHttpClient.Builder();
        httpClient.addInterceptor(loggingInterceptor);
        httpClient.connectTimeout(5, TimeUnit.MINUTES);
        httpClient.readTimeout(5, TimeUnit.MINUTES);
        httpClient.writeTimeout(5, TimeUnit.MINUTES);
        // Connection failures are retried, and redirects between HTTP and HTTPS are followed.
        httpClient.retryOnConnectionFailure(true);
        httpClient.followSslRedirects(true);
        // The singleton is not synchronized. Once it exists, the builder configured above is
        // simply discarded.
        if (ixvariaRetrofit == null) {
            Retrofit.Builder builder = new Retrofit.Builder();
            builder.baseUrl(ixvariaBaseUrl);
            builder.client(httpClient.build());
            GsonConverterFactory factory =
                    GsonConverterFactory.create();
            // The Gson converter turns JSON responses into whatever types ApiService declares for
            // getStreamtapeLink and getGoogleDriveLink.
            builder.addConverterFactory(factory);
            ixvariaRetrofit = builder.build();
        }
        return ixvariaRetrofit;
    }

    public final boolean matchesPattern(String pattern, String url) {
        Pattern compiledPattern = Pattern.compile(pattern, Pattern.CASE_INSENSITIVE);
        return compiledPattern.matcher(url).find();
    }

    /**
     * The asynchronous result channel for resolveUrl. The per-host handlers and helpers receive
     * the instance, and resolveUrl itself calls onError in its failure branches.
     */
    public interface ResolveCallback {
        void onResult(ArrayList<VideoSource> videos, boolean hasExternalSource);

        /**
         * resolveUrl calls this synchronously, on the caller's thread, when no pattern matches or
         * when a branch finds no id. It is not an asynchronous network failure in those cases.
         */
        void onError();
    }

    /**
     * Must be non-null before resolveUrl runs, because the error branches call it directly.
     * resolveUrl copies it once at entry, so replacing it later does not redirect requests that
     * are already in flight.
     */
    public ResolveCallback callback;

    /**
     * Lazily builds the Retrofit singleton with a fixed base URL and body-level logging, keeping
     * OkHttp's default timeouts rather than the five-minute ones of buildIxvariaRetrofit. The
     * client is configured on every call but attached only when the singleton is created.
     */
    public static Retrofit buildStreamsbRetrofit() {
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        OkHttpClient.Builder httpClient = new OkHttpClient.Builder();
        httpClient.addInterceptor(loggingInterceptor);
        if (streamsbRetrofit == null) {
            Retrofit.Builder builder = new Retrofit.Builder();
            builder.baseUrl("https://api.streamsb.com/api/file/");
            builder.client(httpClient.build());
            GsonConverterFactory factory =
                    GsonConverterFactory.create();
            builder.addConverterFactory(factory);
            streamsbRetrofit = builder.build();
        }
        return streamsbRetrofit;
    }

    /**
     * Branches are tested strictly in order, and only the first matching pattern handles the URL.
     * Where a host name appears in more than one pattern, as vcdn does, the earliest branch wins,
     * so reordering branches changes which resolver a URL reaches. Most branches start a request
     * and return at once; the outcome arrives later through the callback.
     */
    public void resolveUrl(String url) {
        // This snapshot of the field is what gets passed to every handler and helper below.
        ResolveCallback callback = this.callback;
        // The host part must be followed by a dot, at least two characters containing no dot,
        // slash, comma or caret, then a slash and at least one more character. The same shape
        // recurs in most patterns below.
        if (matchesPattern("https?:\\/\\/(www\\.)?(xvideosharing)\\.[^\\/,^\\.]{2,}\\/.+", url)) {
            com.androidnetworking.common.ANRequest.GetRequestBuilder builder =
                    new com.androidnetworking.common.ANRequest.GetRequestBuilder<>(url);
            // A fixed desktop Chrome user agent is sent with the page request. Many branches below
            // send the same string.
            builder.setUserAgent(
                    "Mozilla/5.0 (X11; Linux x86_64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/71.0.3578.99 Safari/537.36");
            // The page body is fetched as a string and handed to SrcSourceListener, which reports
            // to the callback.
            new com.androidnetworking.common.ANRequest<>(builder).getAsString(new SrcSourceListener(callback));
        } else if (matchesPattern("https?:\\/\\/(www\\.)?(bostream|xkanga|easyplayer|vps.putmovies.com|putmovies|streamfree)\\.[^\\/,^\\.]{2,}\\/.+", url)) {
            // This branch and the next three all delegate the same way, with the URL unchanged.
            HostSourceResolver.resolveHostSources(url, callback);
        } else if (matchesPattern("https?:\\/\\/(www\\.)?(dooosub)\\.[^\\/,^\\.]{2,}\\/.+", url)) {
            HostSourceResolver.resolveHostSources(url, callback);
        } else if (matchesPattern("https?:\\/\\/(www\\.)?(vupload|faselhd)\\.[^\\/,^\\.]{2,}\\/.+", url)) {
            HostSourceResolver.resolveHostSources(url, callback);
        } else if (matchesPattern("https?:\\/\\/(www\\.)?(upstream)\\.[^\\/,^\\.]{2,}\\/.+", url)) {
            HostSourceResolver.resolveHostSources(url, callback);
        } else if (matchesPattern("https?:\\/\\/(www\\.)?(playr.dramacool)\\.[^\\/,^\\.]{2,}\\/.+", url)) {
            // Logs the full URL at debug level before the request is sent.
            timber.log.Timber.d(url);
            com.androidnetworking.common.ANRequest.GetRequestBuilder builder =
                    new com.androidnetworking.common.ANRequest.GetRequestBuilder<>(url);
            // No custom user agent is set here; CdnListener receives the raw page body.
            new com.androidnetworking.common.ANRequest<>(builder).getAsString(new CdnListener(callback));
        } else if (matchesPattern("https?:\\/\\/(www\\.)?(sbfast|dokanhost)\\.[^\\/,^\\.]{2,}\\/.+", url)) {
            // Read now, so the token sent is whatever apiToken holds at the moment of this call.
            String token = apiToken;
            com.ixvaria.easyplexsupportedhosts.ApiService api =
                    buildStreamsbRetrofit().create(com.ixvaria.easyplexsupportedhosts.ApiService.class);
            // If the URL has no "xyz/" segment, the whole URL is sent as the file id.
            String fileId = url;
            Matcher m = Pattern.compile("xyz\\/([^']*)").matcher(url);
            if (m.find()) {
                String id = m.group(1);
                // Everything after the first "xyz/" is captured, cut at the last slash, then
                // stripped of ".html". "…xyz/abc123.html" gives "abc123", and
                // "…xyz/abc123/name.html" gives "abc123".
                fileId = (id.contains("/") ? id.substring(0, id.lastIndexOf("/")) : id).replace(".html", "");
            }
            // getDirect is enqueued, so the HTTP call runs off this thread.
            // RetrofitSourcesListener turns its response into the callback.
            api.getDirect(token, fileId).enqueue(new RetrofitSourcesListener(callback));
        } else if (matchesPattern("https?:\\/\\/(www\\.)?(youtube)\\.[^\\/,^\\.]{2,}\\/.+", url)) {
            // The request below reads the URL back from SharedUrlHolder.url, so this
            // assignment has to happen before the request is built.
            if (!url.contains("youtube")) {
                SharedUrlHolder.url = "https://www.youtube.com/watch?v=" + url;
            } else {
                // An input already containing "youtube" is used as given.
                SharedUrlHolder.url = url;
            }
            // The videos list and the callback travel together in ConvertRequestContext, which
            // both Volley listeners receive.
            ArrayList videos = new ArrayList<>();
            String videoUrl = SharedUrlHolder.url;
            ConvertRequestContext requestContext = new ConvertRequestContext(appContext, videos, callback);
            ArrayList results = new ArrayList<>();
            // This request goes on the shared Volley queue, so it does not use the OkHttp client
            // set up in the constructor, and that client's disk cache and 60 second timeouts do
            // not apply to it.
            volleyQueue(appContext).add(new com.ixvaria.easyplexsupportedhosts.Sites.youtube.YoutubeSearchRequest(1,
                    "https://yt1s.com/api/ajaxSearch/index", new AjaxSearchListener(results, requestContext), new AjaxSearchErrorListener(requestContext), videoUrl));
        } else if (matchesPattern("https?:\\/\\/(www\\.)?(vidmoly)\\.[^\\/,^\\.]{2,}\\/.+", url)) {
            // Logs the URL at debug level.
            timber.log.Timber.d(url);
            com.androidnetworking.common.ANRequest.GetRequestBuilder builder =
                    new com.androidnetworking.common.ANRequest.GetRequestBuilder<>(url);
            builder.setUserAgent(
                    "Mozilla/5.0 (X11; Linux x86_64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/71.0.3578.99 Safari/537.36");
            // VidmolyResolver receives the page fetched with the desktop user agent.
            new com.androidnetworking.common.ANRequest<>(builder).getAsString(new VidmolyResolver(callback));
        } else if (matchesPattern("https?:\\/\\/(www\\.)?(vudeo|arteenz|xvideosharing)\\.[^\\/,^\\.]{2,}\\/.+", url)) {
            // Delegated with the URL unchanged; the vidlox branch further down uses the same
            // helper.
            VideoHostResolver.resolve(url, callback);
        } else if (matchesPattern("https?:\\/\\/(www\\.)?(vidoza)\\.[^\\/,^\\.]{2,}\\/.+", url)) {
            // A URL already containing "embed-" is requested as is. Any other URL is rewritten
            // into an embed URL, or marked unusable with null.
            String trueUrl = url;
            if (!trueUrl.contains("embed-")) {
                Matcher m = Pattern.compile("net\\/([^']*)").matcher(trueUrl);
                if (m.find()) {
                    String id = m.group(1);
                    // Everything after the first "net/" is captured and cut at its last slash.
                    // "…net/abc123/name.html" gives "abc123".
                    String videoId = id.contains("/") ? id.substring(0, id.lastIndexOf("/")) : id;
                    // The result is the string from DownloadComponents.getBaseUrl for the original
                    // URL, plus "/embed-abc123". Unlike the rewrites in later branches, no ".html"
                    // suffix is added.
                    trueUrl = DownloadComponents.getBaseUrl(url) + "/embed-" + videoId;
                } else {
                    // Null means no id was found; it sends the branch to onError without making
                    // any request.
                    trueUrl = null;
                }
            }

            if (trueUrl != null) {
                com.androidnetworking.common.ANRequest.GetRequestBuilder builder =
                        new com.androidnetworking.common.ANRequest.GetRequestBuilder<>(trueUrl);
                HashMap headers;
                try {
                    // The Accept header is obtained by parsing a constant JSON object into a
                    // String map.
                    Type type = new com.google.gson.reflect.TypeToken<HashMap<String, String>>() {}.getType();
                    Gson gson = new Gson();
                    headers = (HashMap) gson.fromJson("{\"Accept\":\"application/json\"}", type);
                } catch (Exception e) {
                    e.printStackTrace();
                    // If parsing fails, the request is still sent, only without the Accept header.
                    headers = new HashMap<>();
                }
                builder.addHeaders(headers);
                builder.setUserAgent(
                        "Mozilla/5.0 (X11; Linux x86_64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/71.0.3578.99 Safari/537.36");
                // SrcSourceParser receives the embed page body.
                new com.androidnetworking.common.ANRequest<>(builder).getAsString(new SrcSourceParser(callback));
            } else {
                callback.onError();
            }
        } else if (matchesPattern("https?:\\/\\/(v2\\.)?(zplayer|dood)\\.[^\\/,^\\.]{2,}\\/.+", url)) {
            if (url.contains("dood")) {
                com.androidnetworking.common.ANRequest.GetRequestBuilder builder =
                        new com.androidnetworking.common.ANRequest.GetRequestBuilder<>(url);
                builder.setUserAgent(
                        "Mozilla/5.0 (X11; Linux x86_64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/71.0.3578.99 Safari/537.36");
                // PassMd5Callback receives the page fetched with the desktop user agent.
                new com.androidnetworking.common.ANRequest<>(builder).getAsString(new PassMd5Callback(callback));
            } else {
                // The Referer is a fixed value that does not depend on the requested URL. It is
                // copied into a mutable HashMap, which is the form addHeaders is given here.
                HashMap<String, String> header = new HashMap<>(java.util.Map.of("Referer", "https://v2.zplayer.live/"));
                com.androidnetworking.common.ANRequest.GetRequestBuilder builder =
                        new com.androidnetworking.common.ANRequest.GetRequestBuilder<>(url);
                builder.setUserAgent(
                        "Mozilla/5.0 (X11; Linux x86_64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/71.0.3578.99 Safari/537.36");
                builder.addHeaders(header);
                // M3u8ScriptParser receives the body fetched with both the user agent and the
                // Referer.
                new com.androidnetworking.common.ANRequest<>(builder).getAsString(new M3u8ScriptParser(callback));
            }
        } else if (matchesPattern("https?:\\/\\/(www\\.)?(hxfile)\\.[^\\/,^\\.]{2,}\\/.+", url)) {
            String token = apiToken;
            // getFileId runs twice, once for this debug log and again for the request below.
            timber.log.Timber.d(HxfileUrlParser.getFileId(url));
            HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
            loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
            OkHttpClient.Builder httpClient = new OkHttpClient.Builder();
            httpClient.addInterceptor(loggingInterceptor);
            // The client configured just above is attached only when the hxfile Retrofit is
            // created; later calls build it and discard it.
            if (hxfileRetrofit == null) {
                Retrofit.Builder builder = new Retrofit.Builder();
                builder.baseUrl(decodedBaseUrl);
                builder.client(httpClient.build());
                GsonConverterFactory factory =
                        GsonConverterFactory.create();
                builder.addConverterFactory(factory);
                hxfileRetrofit = builder.build();
            }
            // getDirectLink takes the current apiToken and the extracted file id, and is enqueued
            // asynchronously to ApiResponseCallback.
            hxfileRetrofit.create(com.ixvaria.easyplexsupportedhosts.ApiService.class)
                    .getDirectLink(token, HxfileUrlParser.getFileId(url)).enqueue(new ApiResponseCallback(callback));
        } else if (matchesPattern("https?:\\/\\/(www\\.)?(sbvideo)\\.[^\\/,^\\.]{2,}\\/.+", url)) {
            com.androidnetworking.common.ANRequest.GetRequestBuilder builder =
                    new com.androidnetworking.common.ANRequest.GetRequestBuilder<>(url);
            // No user agent is set; EvalScriptCallback receives the raw page.
            new com.androidnetworking.common.ANRequest<>(builder).getAsString(new EvalScriptCallback(callback));
        } else if (matchesPattern("https?:\\/\\/(www\\.)?(ninjastream)\\.[^\\/,^\\.]{2,}\\/.+", url)) {
            com.androidnetworking.common.ANRequest.GetRequestBuilder builder =
                    new com.androidnetworking.common.ANRequest.GetRequestBuilder<>(url);
            // EvalSourceParser receives the raw page.
            new com.androidnetworking.common.ANRequest<>(builder).getAsString(new EvalSourceParser(callback));
        } else if (matchesPattern("https?:\\/\\/(www\\.)?(myviid)\\.[^\\/,^\\.]{2,}\\/.+", url)) {
            String trueUrl = url;
            // If the URL holds no "com/" segment, it is requested unchanged rather than reported
            // as an error.
            if (!trueUrl.contains("embed-")) {
                Matcher m = Pattern.compile("com\\/([^']*)").matcher(trueUrl);
                if (m.find()) {
                    String id = m.group(1);
                    // "…com/abc123/name.html" captures "abc123/name.html", is cut at its last
                    // slash to "abc123", and becomes the fixed embed prefix plus "abc123.html".
                    trueUrl = "https://www.myviid.com/embed-"
                            + (id.contains("/") ? id.substring(0, id.lastIndexOf("/")) : id) + ".html";
                }
            }

            com.androidnetworking.common.ANRequest.GetRequestBuilder builder =
                    new com.androidnetworking.common.ANRequest.GetRequestBuilder<>(trueUrl);
            new com.androidnetworking.common.ANRequest<>(builder).getAsString(new MyviidResolver(callback));
        } else if (matchesPattern("https?:\\/\\/(www\\.)?(vidhd|vedbom|vedshare)\\.[^\\/,^\\.]{2,}\\/.+", url)) {
            // The sub-host is chosen by case-sensitive contains, tested in this order: vedshare,
            // then vedbom, and everything else goes to the vidhd path. All three rebuild an embed
            // URL the same way and differ only in prefix, user agent and handler.
            if (url.contains("vedshare")) {
                String trueUrl = url;
                if (!trueUrl.contains("embed-")) {
                    Matcher m = Pattern.compile("com\\/([^']*)").matcher(trueUrl);
                    if (m.find()) {
                        String id = m.group(1);
                        trueUrl = "https://www.vedshare.com/embed-"
                                + (id.contains("/") ? id.substring(0, id.lastIndexOf("/")) : id) + ".html";
                    }
                }

                com.androidnetworking.common.ANRequest.GetRequestBuilder builder =
                        new com.androidnetworking.common.ANRequest.GetRequestBuilder<>(trueUrl);
                builder.setUserAgent(
                        "Mozilla/5.0 (X11; Linux x86_64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/71.0.3578.99 Safari/537.36");
                // ToastM3u8Listener also receives appContext along with the callback.
                new com.androidnetworking.common.ANRequest<>(builder)
                        .getAsString(new ToastM3u8Listener(callback, appContext));
            } else if (url.contains("vedbom")) {
                String trueUrl = url;
                if (!trueUrl.contains("embed-")) {
                    Matcher m = Pattern.compile("com\\/([^']*)").matcher(trueUrl);
                    if (m.find()) {
                        String id = m.group(1);
                        trueUrl = "https://www.vedbom.org/embed-"
                                + (id.contains("/") ? id.substring(0, id.lastIndexOf("/")) : id) + ".html";
                    }
                }

                com.androidnetworking.common.ANRequest.GetRequestBuilder builder =
                        new com.androidnetworking.common.ANRequest.GetRequestBuilder<>(trueUrl);
                builder.setUserAgent(
                        "Mozilla/5.0 (X11; Linux x86_64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/71.0.3578.99 Safari/537.36");
                // VedbomResolver receives the embed page fetched with the desktop user agent.
                new com.androidnetworking.common.ANRequest<>(builder).getAsString(new VedbomResolver(callback));
            } else {
                String trueUrl = url;
                if (!trueUrl.contains("embed-")) {
                    Matcher m = Pattern.compile("com\\/([^']*)").matcher(trueUrl);
                    if (m.find()) {
                        String id = m.group(1);
                        trueUrl = "https://www.vidhd.com/embed-"
                                + (id.contains("/") ? id.substring(0, id.lastIndexOf("/")) : id) + ".html";
                    }
                }

                com.androidnetworking.common.ANRequest.GetRequestBuilder builder =
                        new com.androidnetworking.common.ANRequest.GetRequestBuilder<>(trueUrl);
                // No user agent is set on this path. VidhdResolver is given appContext as well as
                // the callback.
                new com.androidnetworking.common.ANRequest<>(builder)
                        .getAsString(new VidhdResolver(appContext, callback));

            }

        } else if (matchesPattern("https?:\\/\\/(www\\.)?(vidlox)\\.[^\\/,^\\.]{2,}\\/.+", url)) {
            // Delegated to the same helper as the vudeo/arteenz branch, with the URL unchanged.
            VideoHostResolver.resolve(url, callback);
        } else if (matchesPattern("https?:\\/\\/(www\\.)?(mixdrop)\\.[^\\/,^\\.]{2,}\\/.+", url)) {
            com.androidnetworking.common.ANRequest.GetRequestBuilder builder =
                    new com.androidnetworking.common.ANRequest.GetRequestBuilder<>(url);
            builder.setUserAgent(
                    "Mozilla/5.0 (X11; Linux x86_64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/71.0.3578.99 Safari/537.36");
            // MdCoreWurlListener receives the page fetched with the desktop user agent.
            new com.androidnetworking.common.ANRequest<>(builder).getAsString(new MdCoreWurlListener(callback));
        } else if (matchesPattern("https?:\\/\\/(www\\.)?(pandafiles)\\.[^\\/,^\\.]{2,}\\/.+", url)) {
            // buildPandaEmbedUrl runs twice, once for the log and once for the request, and the
            // page requested is the rebuilt embed URL rather than the original.
            timber.log.Timber.d(PandaFilesUrlBuilder.buildPandaEmbedUrl(url));
            com.androidnetworking.common.ANRequest.GetRequestBuilder builder =
                    new com.androidnetworking.common.ANRequest.GetRequestBuilder<>(PandaFilesUrlBuilder.buildPandaEmbedUrl(url));
            builder.setUserAgent(
                    "Mozilla/5.0 (X11; Linux x86_64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/71.0.3578.99 Safari/537.36");
            new com.androidnetworking.common.ANRequest<>(builder).getAsString(new EvalScriptListener(callback));

        } else if (matchesPattern("https?:\\/\\/(www\\.)?(mp4upload|streamzz)\\.[^\\/,^\\.]{2,}\\/.+", url)) {
            // streamzz URLs are requested as given. mp4upload URLs are first turned into an embed
            // URL by Mp4UploadLinkParser.
            if (url.contains("streamzz")) {
                com.androidnetworking.common.ANRequest.GetRequestBuilder builder =
                        new com.androidnetworking.common.ANRequest.GetRequestBuilder<>(url);
                new com.androidnetworking.common.ANRequest<>(builder).getAsString(new DllSourceListener(callback));
            } else {
                // getEmbedUrl runs twice, once for this log and once for the request below.
                timber.log.Timber.d(com.ixvaria.easyplexsupportedhosts.Sites.Mp4UploadLinkParser.getEmbedUrl(url));
                com.androidnetworking.common.ANRequest.GetRequestBuilder builder =
                        new com.androidnetworking.common.ANRequest.GetRequestBuilder<>(com.ixvaria.easyplexsupportedhosts.Sites.Mp4UploadLinkParser.getEmbedUrl(url));
                new com.androidnetworking.common.ANRequest<>(builder).getAsString(new PlayerSrcListener(callback));
            }
        } else if (matchesPattern("https?:\\/\\/(www\\.)?(vedsharr)\\.[^\\/,^\\.]{2,}\\/.+", url)) {
            timber.log.Timber.d(url);
            com.androidnetworking.common.ANRequest.GetRequestBuilder builder =
                    new com.androidnetworking.common.ANRequest.GetRequestBuilder<>(url);
            builder.setUserAgent(
                    "Mozilla/5.0 (X11; Linux x86_64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/71.0.3578.99 Safari/537.36");
            // SrcM3u8Listener receives the page fetched with the desktop user agent.
            new com.androidnetworking.common.ANRequest<>(builder)
                    .getAsString(new com.ixvaria.easyplexsupportedhosts.Sites.SrcM3u8Listener(callback));
        } else if (matchesPattern("https?:\\/\\/(www\\.)?(mwdy|miravd|vidroba)\\.[^\\/,^\\.]{2,}\\/.+", url)) {
            timber.log.Timber.d(url);
            com.androidnetworking.common.ANRequest.GetRequestBuilder builder =
                    new com.androidnetworking.common.ANRequest.GetRequestBuilder<>(url);
            builder.setUserAgent(
                    "Mozilla/5.0 (X11; Linux x86_64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/71.0.3578.99 Safari/537.36");
            // EvalM3u8Listener receives the page fetched with the desktop user agent.
            new com.androidnetworking.common.ANRequest<>(builder)
                    .getAsString(new com.ixvaria.easyplexsupportedhosts.Sites.EvalM3u8Listener(callback));
        } else if (matchesPattern("https?:\\/\\/(www\\.)?(asianembed|gogoplay)\\.[^\\/,^\\.]{2,}\\/.+", url)) {
            if (!url.contains("gogoplay")) {
                timber.log.Timber.d(url);
                com.androidnetworking.common.ANRequest.GetRequestBuilder builder =
                        new com.androidnetworking.common.ANRequest.GetRequestBuilder<>(url);
                builder.setUserAgent(
                        "Mozilla/5.0 (X11; Linux x86_64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/71.0.3578.99 Safari/537.36");
                new com.androidnetworking.common.ANRequest<>(builder)
                        .getAsString(new com.ixvaria.easyplexsupportedhosts.Sites.AsianEmbedResolver(callback));
            }

        } else if (matchesPattern("https?:\\/\\/(www\\.)?(vidspeeds|anavidz|anafasts|vidbam|vadbom|voe|voe-unblock|vidshar)\\.[^\\/,^\\.]{2,}\\/.+", url)) {
            timber.log.Timber.d(url);
            com.androidnetworking.common.ANRequest.GetRequestBuilder builder =
                    new com.androidnetworking.common.ANRequest.GetRequestBuilder<>(url);
            builder.setUserAgent(
                    "Mozilla/5.0 (X11; Linux x86_64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/71.0.3578.99 Safari/537.36");
            // HostSourceCallback is given the original URL as well as the callback, so it has the
            // page address while parsing the body.
            new com.androidnetworking.common.ANRequest<>(builder)
                    .getAsString(new com.ixvaria.easyplexsupportedhosts.Sites.HostSourceCallback(url, callback));
        } else if (matchesPattern("https?:\\/\\/(www\\.)?(moshahda)\\.[^\\/,^\\.]{2,}\\/.+", url)) {
            timber.log.Timber.d(url);
            com.androidnetworking.common.ANRequest.GetRequestBuilder builder =
                    new com.androidnetworking.common.ANRequest.GetRequestBuilder<>(url);
            builder.setUserAgent(
                    "Mozilla/5.0 (X11; Linux x86_64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/71.0.3578.99 Safari/537.36");
            // A fixed site-root Referer is added alongside the user agent.
            builder.addHeaders("Referer", "https://moshahda.net");
            new com.androidnetworking.common.ANRequest<>(builder)
                    .getAsString(new MoshahdaResolver(callback));
        } else if (matchesPattern("https?:\\/\\/(www\\.)?(sendvid)\\.[^\\/,^\\.]{2,}\\/.+", url)) {
            // Delegated to the Jsoup-based loader with the URL unchanged.
            JsoupSourceLoader.loadJsoupSource(url, callback);
        } else if (matchesPattern("https?:\\/\\/(www\\.)?(strcloud|strtapeadblock|streamtape)\\.[^\\/,^\\.]{2,}\\/.+", url)) {
            // The full original URL is sent to the backend's getStreamtapeLink endpoint through
            // the five-minute-timeout Retrofit client, and RetrofitNormalListener handles the
            // reply.
            buildIxvariaRetrofit().create(com.ixvaria.easyplexsupportedhosts.ApiService.class).getStreamtapeLink(url).enqueue(new RetrofitNormalListener(callback));
        } else if (matchesPattern("https?:\\/\\/(www\\.)?(uqload)\\.[^\\/,^\\.]{2,}\\/.+", url)) {
            com.androidnetworking.common.ANRequest.GetRequestBuilder builder =
                    new com.androidnetworking.common.ANRequest.GetRequestBuilder<>(url);
            builder.setUserAgent(
                    "Mozilla/5.0 (X11; Linux x86_64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/71.0.3578.99 Safari/537.36");
            // SourcesCallback receives the page fetched with the desktop user agent.
            new com.androidnetworking.common.ANRequest<>(builder)
                    .getAsString(new com.ixvaria.easyplexsupportedhosts.Sites.SourcesCallback(callback));
        } else if (matchesPattern("https?:\\/\\/(www\\.)?(kobatube)\\.[^\\/,^\\.]{2,}\\/.+", url)) {
            timber.log.Timber.d("Base Url : " + url);
            com.androidnetworking.common.ANRequest.GetRequestBuilder builder =
                    new com.androidnetworking.common.ANRequest.GetRequestBuilder<>(url);
            // Here the agent is sent as an explicit "User-agent" header rather than through
            // setUserAgent.
            builder.addHeaders("User-agent",
                    "Mozilla/5.0 (X11; Linux x86_64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/71.0.3578.99 Safari/537.36");
            new com.androidnetworking.common.ANRequest<>(builder)
                    .getAsString(new TimberLoggingCallback());
        } else if (matchesPattern("https?:\\/\\/(www\\.)?(gvid)\\.[^\\/,^\\.]{2,}\\/.+", url)) {
            com.androidnetworking.common.ANRequest.GetRequestBuilder builder =
                    new com.androidnetworking.common.ANRequest.GetRequestBuilder<>(url);
            builder.setUserAgent(
                    "Mozilla/5.0 (X11; Linux x86_64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/71.0.3578.99 Safari/537.36");
            // SingleFileUrlCallback receives the page fetched with the desktop user agent.
            new com.androidnetworking.common.ANRequest<>(builder)
                    .getAsString(new SingleFileUrlCallback(callback));
        } else if (matchesPattern("https?:\\/\\/(www\\.)?(sbembed4)\\.[^\\/,^\\.]{2,}\\/.+", url)) {
            com.androidnetworking.common.ANRequest.GetRequestBuilder builder =
                    new com.androidnetworking.common.ANRequest.GetRequestBuilder<>(url);
            // ErrorOnlyCallback is given the callback and receives the raw page.
            new com.androidnetworking.common.ANRequest<>(builder)
                    .getAsString(new ErrorOnlyCallback(callback));
        } else if (matchesPattern("https?:\\/\\/(www\\.)?(govid|goved)\\.[^\\/,^\\.]{2,}\\/.+", url)) {
            // The URL is logged through a format string before the two sub-hosts split.
            timber.log.Timber.d("Urls is :%s", url);
            if (url.contains("goved")) {
                com.androidnetworking.common.ANRequest.GetRequestBuilder builder =
                        new com.androidnetworking.common.ANRequest.GetRequestBuilder<>(url);
                // goved URLs are requested unchanged and handled by UrlDecodingListener.
                new com.androidnetworking.common.ANRequest<>(builder)
                        .getAsString(new UrlDecodingListener(callback));
            } else {
                String trueUrl = url;
                if (!trueUrl.contains("embed-")) {
                    Matcher m = Pattern.compile("com\\/([^']*)").matcher(trueUrl);
                    if (m.find()) {
                        String id = m.group(1);
                        // govid URLs without "embed-" are rebuilt the same way as the other embed
                        // rewrites: "…com/abc123/x" becomes the fixed prefix plus "abc123.html".
                        // If no "com/" segment is found, the original URL is kept.
                        trueUrl =
                                "https://www.govid.cyou/embed-"
                                        + (id.contains("/") ? id.substring(0, id.lastIndexOf("/")) : id) + ".html";
                    }
                }

                com.androidnetworking.common.ANRequest.GetRequestBuilder builder =
                        new com.androidnetworking.common.ANRequest.GetRequestBuilder<>(trueUrl);
                // RegexSourceCallback receives the embed page.
                new com.androidnetworking.common.ANRequest<>(builder)
                        .getAsString(new RegexSourceCallback(callback));
            }
        } else if (matchesPattern("https?:\\/\\/(www\\.)?(sbembed4)\\.[^\\/,^\\.]{2,}\\/.+", url)) {
            com.androidnetworking.common.ANRequest.GetRequestBuilder builder =
                    new com.androidnetworking.common.ANRequest.GetRequestBuilder<>(url);
            new com.androidnetworking.common.ANRequest<>(builder)
                    .getAsString(new ErrorOnlyCallback(callback));
        } else if (matchesPattern("https?:\\/\\/(www\\.)?(arabseed)\\.[^\\/,^\\.]{2,}\\/.+", url)) {
            timber.log.Timber.d("Base Url : " + url);
            com.androidnetworking.common.ANRequest.GetRequestBuilder builder =
                    new com.androidnetworking.common.ANRequest.GetRequestBuilder<>(url);
            // SourceTagCallback receives the page body.
            new com.androidnetworking.common.ANRequest<>(builder)
                    .getAsString(new com.ixvaria.easyplexsupportedhosts.Sites.SourceTagCallback(callback));
        } else if (matchesPattern("https?:\\/\\/(www\\.)?(sendvid)\\.[^\\/,^\\.]{2,}\\/.+", url)) {
            JsoupSourceLoader.loadJsoupSource(url, callback);
        } else if (matchesPattern("https?:\\/\\/(www\\.)?(fansubs\\.tv)\\/(v|watch)\\/.+", url)) {
            com.androidnetworking.common.ANRequest.GetRequestBuilder builder =
                    new com.androidnetworking.common.ANRequest.GetRequestBuilder<>(url);
            new com.androidnetworking.common.ANRequest<>(builder)
                    .getAsString(new FansubsResolver(callback));
        } else if (url.contains("drive.google.com")) {
            // A plain case-sensitive substring test, not a regex. Any URL containing
            // "drive.google.com" is sent whole to the backend's getGoogleDriveLink.
            buildIxvariaRetrofit().create(com.ixvaria.easyplexsupportedhosts.ApiService.class)
                    .getGoogleDriveLink(url)
                    .enqueue(new com.ixvaria.easyplexsupportedhosts.Core.LinkCallback(callback));
        } else if (url.matches("-?\\d+(\\.\\d+)?")) {
            com.androidnetworking.common.ANRequest.PostRequestBuilder builder =
                    new com.androidnetworking.common.ANRequest.PostRequestBuilder<>("https://fbdown.net/download.php");

            // The id is embedded in a Facebook video URL and sent as the form field "URLz" of a
            // POST request.
            builder.addBodyParameter("URLz",
                    "https://www.facebook.com/video.php?v=" + url);

            // The agent is added as a User-agent header.
            builder.addHeaders("User-agent", "Mozilla/5.0 (X11; Linux x86_64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/71.0.3578.99 Safari/537.36");
            // FacebookResolver receives the response to the form POST.
            new com.androidnetworking.common.ANRequest<>(builder)
                    .getAsString(new com.ixvaria.easyplexsupportedhosts.Sites.FacebookResolver(callback));
        } else if (url.contains("mediafire.com")) {
            com.androidnetworking.common.ANRequest.GetRequestBuilder builder =
                    new com.androidnetworking.common.ANRequest.GetRequestBuilder<>(url);
            builder.addHeaders("User-agent",
                    "Mozilla/5.0 (X11; Linux x86_64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/71.0.3578.99 Safari/537.36");
            new com.androidnetworking.common.ANRequest<>(builder)
                    .getAsString(new PopsokListener(callback));

        } else if (matchesPattern("https?:\\/\\/(www.|m.)?(ok)\\.[^\\/,^\\.]{2,}\\/(video|videoembed)\\/.+", url)) {
            String trueUrl = url;
            if (!trueUrl.startsWith("https")) {
                trueUrl = trueUrl.replace("http", "https");
            }

            if (trueUrl.contains("m.")) {
                trueUrl = trueUrl.replace("m.", "");
            }

            if (trueUrl.contains("/video/")) {
                trueUrl = trueUrl.replace("/video/", "/videoembed/");
            }
            com.androidnetworking.common.ANRequest.GetRequestBuilder builder =
                    new com.androidnetworking.common.ANRequest.GetRequestBuilder<>(trueUrl);
            // This branch alone sends a mobile Android browser user agent instead of the desktop
            // one.
            builder.addHeaders("User-agent",
                    "Mozilla/5.0 (Linux; Android 4.1.1; Galaxy Nexus Build/JRO03C) AppleWebKit/535.19 (KHTML, like Gecko) Chrome/18.0.1025.166 Mobile Safari/535.19");
            new com.androidnetworking.common.ANRequest<>(builder)
                    .getAsString(new OkResolver(callback));
        } else if (matchesPattern("https?:\\/\\/(www\\.)?(solidfiles)\\.[^\\/,^\\.]{2,}\\/(v)\\/.+", url)) {
            com.androidnetworking.common.ANRequest.GetRequestBuilder builder =
                    new com.androidnetworking.common.ANRequest.GetRequestBuilder<>(url);
            builder.addHeaders("User-Agent",
                    "Mozilla/5.0 (X11; Linux x86_64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/71.0.3578.99 Safari/537.36");
            // DownloadUrlCallback receives the page fetched with a "User-Agent" header.
            new com.androidnetworking.common.ANRequest<>(builder)
                    .getAsString(new DownloadUrlCallback(callback));
        } else if (matchesPattern("https?:\\/\\/(www\\.)?(uptostream|uptobox)\\.[^\\/,^\\.]{2,}.+", url)) {
            // The call goes through the same Retrofit instance as the sbfast/dokanhost branch.
            com.ixvaria.easyplexsupportedhosts.ApiService api =
                    buildStreamsbRetrofit().create(com.ixvaria.easyplexsupportedhosts.ApiService.class);
            String fileId = url;
            Matcher m = Pattern.compile("com\\/([^']*)").matcher(url);
            if (m.find()) {
                // "…com/abc123/file.mkv" captures "abc123/file.mkv" and is cut at its last slash
                // to "abc123". With no "com/" in the URL, the whole URL is used as the id.
                fileId = m.group(1);
                if (fileId.contains("/")) {
                    fileId = fileId.substring(0, fileId.lastIndexOf("/"));
                }
            }
            // The literal string in the second argument is sent as is. UptoboxListener receives
            // the reply.
            api.getLink(fileId,
                            "YOUR_UPTOBOX_TOKEN")
                    .enqueue(new UptoboxListener(callback));
        } else if (matchesPattern("https?:\\/\\/(www\\.)?(fansubs\\.tv)\\/(v|watch)\\/.+", url)) {
            com.androidnetworking.common.ANRequest.GetRequestBuilder builder =
                    new com.androidnetworking.common.ANRequest.GetRequestBuilder<>(url);
            new com.androidnetworking.common.ANRequest<>(builder)
                    .getAsString(new FansubsResolver(callback));
        } else if (matchesPattern("https?:\\/\\/(www\\.)?(fembed|vcdn)\\.[^\\/,^\\.]{2,}\\/(v|f)\\/.+", url)) {
            String urlId = null;
            Matcher m = Pattern.compile("(v|f)(\\/|=)([^/&?#]+)(\\/|&)?").matcher(url);
            if (m.find()) {
                urlId = m.group(3);
                urlId = urlId.replaceAll("&|/", "");
            }

            if (urlId != null) {
                // The id is POSTed, with no body parameters, to the fixed API source path, and
                // FembedResolver parses the response.
                String trueUrl = "https://www.fembed.com/api/source/" + urlId;
                com.androidnetworking.common.ANRequest.PostRequestBuilder builder =
                        new com.androidnetworking.common.ANRequest.PostRequestBuilder<>(trueUrl);
                new com.androidnetworking.common.ANRequest<>(builder)
                        .getAsString(new FembedResolver(callback));
            } else {
                // No id was found, so onError is called without any request being sent.
                callback.onError();
            }
        } else if (matchesPattern("https?:\\/\\/(www\\.)?(saruch)\\.[^\\/,^\\.]{2,}\\/.+", url)) {
            String urlId = null;
            Matcher m = Pattern.compile("co\\/videos\\/([^']*)", Pattern.MULTILINE).matcher(url);
            // The loop keeps the last match. Because the capture runs to the end of the URL, it
            // normally finds just one.
            while (m.find()) {
                urlId = m.group(1);
            }
            timber.log.Timber.d("URLS : " + urlId);
            if (urlId != null) {
                // The id is concatenated directly before "stream", so "…co/videos/abc123/" yields
                // ".../videos/abc123/stream".
                String trueUrl = "https://api.saruch.co/videos/" + urlId + "stream";
                com.androidnetworking.common.ANRequest.GetRequestBuilder builder =
                        new com.androidnetworking.common.ANRequest.GetRequestBuilder<>(trueUrl);
                new com.androidnetworking.common.ANRequest<>(builder)
                        .getAsString(new VideoSourcesCallback(callback));
            } else {
                // Reached when no "co/videos/" segment was found; no request is made.
                callback.onError();
            }
        } else if (matchesPattern("https?:\\/\\/(www\\.)?(diasfem|vcdn)\\.[^\\/,^\\.]{2,}\\/(v|f)\\/.+", url)) {
            // Delegated with the URL unchanged.
            SiteSourceResolver.resolveSources(url, callback);
        } else if (matchesPattern("https?:\\/\\/(www\\.)?(femax20|kawaiifansub|otcplay|mifilm|ff-dns|pp-dns|ll-dns|psadns|suzihaza|manasx|kotakajair|mycineplay|diampokusy|oracleclouds|vanfem|gdstream|purefiles|7pow|vcdn)\\.[^\\/,^\\.]{2,}\\/(v|f)\\/.+", url)) {
            // Delegated to the same helper as the previous branch, covering a longer list of
            // hosts.
            SiteSourceResolver.resolveSources(url, callback);
        } else if (matchesPattern("https?:\\/\\/(www\\.)?(pocketnow|vcdn)\\.[^\\/,^\\.]{2,}\\/(v|f)\\/.+", url)) {
            String urlId = null;
            // The id is extracted exactly as in the fembed branch, and the same extraction repeats
            // in the branches below.
            Matcher m = Pattern.compile("(v|f)(\\/|=)([^/&?#]+)(\\/|&)?").matcher(url);
            if (m.find()) {
                urlId = m.group(3);
                urlId = urlId.replaceAll("&|/", "");
            }

            if (urlId != null) {
                // The POST goes to this host's API source path, and JsonDataArrayListener handles
                // the response.
                String trueUrl = "https://pocketnow.xyz/api/source/" + urlId;
                com.androidnetworking.common.ANRequest.PostRequestBuilder builder =
                        new com.androidnetworking.common.ANRequest.PostRequestBuilder<>(trueUrl);
                new com.androidnetworking.common.ANRequest<>(builder)
                        .getAsString(new JsonDataArrayListener(callback));
            } else {
                callback.onError();
            }
        } else if (matchesPattern("https?:\\/\\/(www\\.)?(gdstream|vcdn)\\.[^\\/,^\\.]{2,}\\/(v|f)\\/.+", url)) {
            String urlId = null;
            Matcher m = Pattern.compile("(v|f)(\\/|=)([^/&?#]+)(\\/|&)?").matcher(url);
            if (m.find()) {
                urlId = m.group(3);
                urlId = urlId.replaceAll("&|/", "");
            }

            if (urlId != null) {
                // The POST goes to this host's API source path, and DataSourceListener handles the
                // response.
                String trueUrl = "https://gdstream.net/api/source/" + urlId;
                com.androidnetworking.common.ANRequest.PostRequestBuilder builder =
                        new com.androidnetworking.common.ANRequest.PostRequestBuilder<>(trueUrl);
                new com.androidnetworking.common.ANRequest<>(builder)
                        .getAsString(new com.ixvaria.easyplexsupportedhosts.Sites.DataSourceListener(callback));
            } else {
                callback.onError();
            }
        } else if (matchesPattern("https?:\\/\\/(www\\.)?(multiquality|vcdn)\\.[^\\/,^\\.]{2,}\\/(v|f)\\/.+", url)) {
            String urlId = null;
            Matcher m = Pattern.compile("(v|f)(\\/|=)([^/&?#]+)(\\/|&)?").matcher(url);
            if (m.find()) {
                urlId = m.group(3);
                urlId = urlId.replaceAll("&|/", "");
            }

            if (urlId != null) {
                // The POST goes to this host's API source path, and MultiqualityResolver handles
                // the response.
                String trueUrl = "https://multiquality.host/api/source/" + urlId;
                com.androidnetworking.common.ANRequest.PostRequestBuilder builder =
                        new com.androidnetworking.common.ANRequest.PostRequestBuilder<>(trueUrl);
                new com.androidnetworking.common.ANRequest<>(builder)
                        .getAsString(new MultiqualityResolver(callback));
            } else {
                callback.onError();
            }
        } else if (matchesPattern("https?:\\/\\/(www\\.)?(easyplex|easyplayer)\\.[^\\/,^\\.]{2,}\\/(v|f)\\/.+", url)) {
            String urlId = null;
            Matcher m = Pattern.compile("(v|f)(\\/|=)([^/&?#]+)(\\/|&)?").matcher(url);
            if (m.find()) {
                urlId = m.group(3);
                urlId = urlId.replaceAll("&|/", "");
            }

            // An id must be found even for easyplayer URLs, although that path then requests the
            // original URL and never uses the id.
            if (urlId != null) {
                if(url.contains("easyplayer"))
                {
                    timber.log.Timber.d(url);
                    com.androidnetworking.common.ANRequest.GetRequestBuilder builder =
                            new com.androidnetworking.common.ANRequest.GetRequestBuilder<>(url);
                    new com.androidnetworking.common.ANRequest<>(builder)
                            .getAsString(new EasyplayerResolver(callback));
                }
                else
                {
                    // Other hosts matched here get a POST to the fixed player API with the id,
                    // handled by IxvariaSourceResolver.
                    String trueUrl = "https://player.example/api/source/" + urlId;
                    com.androidnetworking.common.ANRequest.PostRequestBuilder builder =
                            new com.androidnetworking.common.ANRequest.PostRequestBuilder<>(trueUrl);
                    new com.androidnetworking.common.ANRequest<>(builder)
                            .getAsString(new IxvariaSourceResolver(callback));
                }

            } else {
                callback.onError();
            }
        } else if (matchesPattern("https?:\\/\\/(www\\.)?(playto1|vcdn)\\.[^\\/,^\\.]{2,}\\/(v|f)\\/.+", url)) {
            String urlId = null;
            Matcher m = Pattern.compile("(v|f)(\\/|=)([^/&?#]+)(\\/|&)?").matcher(url);
            if (m.find()) {
                urlId = m.group(3);
                urlId = urlId.replaceAll("&|/", "");
            }

            if (urlId != null) {
                // The POST goes to this host's API source path, and JsonDataArrayCallback handles
                // the response.
                String trueUrl = "https://playto1.com/api/source/" + urlId;
                com.androidnetworking.common.ANRequest.PostRequestBuilder builder =
                        new com.androidnetworking.common.ANRequest.PostRequestBuilder<>(trueUrl);
                new com.androidnetworking.common.ANRequest<>(builder)
                        .getAsString(new JsonDataArrayCallback(callback));
            } else {
                callback.onError();
            }
        } else if (matchesPattern("https?:\\/\\/(www\\.)?(sbplay|vcdn)\\.[^\\/,^\\.]{2,}\\/(v|f)\\/.+", url)) {
            String urlId = null;
            Matcher m = Pattern.compile("(v|f)(\\/|=)([^/&?#]+)(\\/|&)?").matcher(url);
            if (m.find()) {
                urlId = m.group(3);
                urlId = urlId.replaceAll("&|/", "");
            }

            if (urlId != null) {
                // The POST goes to this host's API source path, and LoggingDataArrayCallback
                // handles the response.
                String trueUrl = "https://sbplay.xyz/api/source/" + urlId;
                com.androidnetworking.common.ANRequest.PostRequestBuilder builder =
                        new com.androidnetworking.common.ANRequest.PostRequestBuilder<>(trueUrl);
                new com.androidnetworking.common.ANRequest<>(builder)
                        .getAsString(new LoggingDataArrayCallback(callback));
            } else {
                callback.onError();
            }
        } else if (matchesPattern("https?:\\/\\/(www\\.)?(mrdhan|vcdn)\\.[^\\/,^\\.]{2,}\\/(v|f)\\/.+", url)) {
            String urlId = null;
            Matcher m = Pattern.compile("(v|f)(\\/|=)([^/&?#]+)(\\/|&)?").matcher(url);
            if (m.find()) {
                urlId = m.group(3);
                urlId = urlId.replaceAll("&|/", "");
            }

            if (urlId != null) {
                // The POST goes to this host's API source path, and MrdhanListener handles the
                // response.
                String trueUrl = "https://mrdhan.com/api/source/" + urlId;
                com.androidnetworking.common.ANRequest.PostRequestBuilder builder =
                        new com.androidnetworking.common.ANRequest.PostRequestBuilder<>(trueUrl);
                new com.androidnetworking.common.ANRequest<>(builder)
                        .getAsString(new MrdhanListener(callback));
            } else {
                callback.onError();
            }
        } else if (matchesPattern("https?:\\/\\/(www\\.)?(gavid|vcdn)\\.[^\\/,^\\.]{2,}\\/(v|f)\\/.+", url)) {
            // This branch and the four after it delegate to static helpers with the URL unchanged
            // and the callback.
            GavidSourceFetcher.fetchGavidSources(url, callback);
        } else if (matchesPattern("https?:\\/\\/(www\\.)?(kanavid|vcdn)\\.[^\\/,^\\.]{2,}\\/(v|f)\\/.+", url)) {
            KanavidResolver.resolve(
                    url, callback);
        } else if (matchesPattern("https?:\\/\\/(www\\.)?(iplhd|vcdn)\\.[^\\/,^\\.]{2,}\\/(v|f)\\/.+", url)) {
            com.ixvaria.easyplexsupportedhosts.Sites.IplhdSourceLoader.loadIplhdSource(
                    url, callback);
        } else if (matchesPattern("https?:\\/\\/(www\\.)?(zapurl|vcdn)\\.[^\\/,^\\.]{2,}\\/(v|f)\\/.+", url)) {
            ZapUrlLoader.loadZapSource(
                    url, callback);
        } else if (matchesPattern("https?:\\/\\/(www\\.)?(dutrag|vcdn)\\.[^\\/,^\\.]{2,}\\/(v|f)\\/.+", url)) {
            DutragLoader.loadDutrag(
                    url, callback);
        } else if (matchesPattern("https?:\\/\\/(www\\.)?(filerio)\\.[^\\/,^\\.]{2,}\\/.+", url)) {
            // Delegated with the URL unchanged.
            FilerioResolver.resolve(url, callback);
        } else if (matchesPattern("https?:\\/\\/(www\\.)?(dailymotion)\\.[^\\/,^\\.]{2,}\\/.+", url)) {
            // The Dailymotion helper is also given appContext, passed last.
            DailymotionLoader.loadDailymotion(
                    url, callback, appContext);
        } else if (matchesPattern("https?:\\/\\/(www\\.)?(vimeo)\\.[^\\/,^\\.]{2,}.+", url)) {
            VimeoSourceResolver.loadVimeoSources(
                    url, callback);
        } else if (matchesPattern("https?:\\/\\/(www\\.)?(bittube\\.video\\/videos)\\/(watch|embed)\\/.+", url)) {
            BitTubeResolver.resolve(url, callback);
        } else if (matchesPattern("https?:\\/\\/(www\\.)?(4shared\\.com)\\/(video|web\\/embed)\\/.+", url)) {
            // The 4shared helper takes appContext as its first argument, ahead of the URL.
            FourSharedResolver.resolve(appContext, url, callback);
        } else {
            // Nothing matched, so the error is reported synchronously and no request is made.
            callback.onError();
        }
    }

}
