// Stand-in for the maker's framework class stark.common.api.StkResApi: fetches a tag's resource
// list over HTTP and hands it back as List<StkResBean> on the main thread.
package stark.common.api;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;

import callback.ResultCallback;
import stark.common.bean.StkResBean;

/**
 * Expects the response {"code":0,"msg":"...","data":{"list":[StkResBean...], ...}}; any other
 * code, a non-200 status, bad JSON or a connection failure is reported as onResult(false, msg, null).
 * When the system property {@value #BASE_PROPERTY} is set (e.g. "http://127.0.0.1:18080"), it
 * replaces the scheme, host and port of the requested URL.
 */
public class StkResApi {

    /** System property naming the server base that replaces the URL's scheme://host:port. */
    public static final String BASE_PROPERTY = "stk.api.base";
    private static final int TIMEOUT_MS = 10000;

    /**
     * GETs url with params as the query string on a background thread. The result is delivered on
     * the main thread, and dropped if owner is already destroyed. cache is not supported (always
     * fetched).
     */
    public static void getTagResourceList(LifecycleOwner owner, String url, Map<String, String> params,
                                          boolean cache, ResultCallback callback) {
        Handler mainHandler = new Handler(Looper.getMainLooper());
        Thread thread = new Thread(() -> {
            List<StkResBean> list = null;
            String message = "";
            try {
                list = fetch(url, params);
            } catch (Exception e) {
                message = e.getClass().getSimpleName() + ": " + e.getMessage();
            }
            boolean success = list != null;
            String msg = message;
            List<StkResBean> result = list;
            mainHandler.post(() -> {
                if (owner != null && owner.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
                    return;
                }
                if (callback != null) {
                    callback.onResult(success, msg, result);
                }
            });
        }, "StkResApi");
        thread.setDaemon(true);
        thread.start();
    }

    static List<StkResBean> fetch(String url, Map<String, String> params) throws IOException {
        HttpURLConnection conn = (HttpURLConnection) new URL(withQuery(rebase(url), params)).openConnection();
        conn.setConnectTimeout(TIMEOUT_MS);
        conn.setReadTimeout(TIMEOUT_MS);
        conn.setRequestMethod("GET");
        conn.setRequestProperty("Accept", "application/json");
        try {
            int status = conn.getResponseCode();
            if (status != HttpURLConnection.HTTP_OK) {
                throw new IOException("HTTP " + status);
            }
            JsonObject root;
            try (InputStream in = conn.getInputStream()) {
                root = JsonParser.parseString(readUtf8(in)).getAsJsonObject();
            }
            JsonElement code = root.get("code");
            if (code == null || code.getAsInt() != 0) {
                JsonElement msg = root.get("msg");
                throw new IOException("code " + code + ": " + (msg == null ? "" : msg.getAsString()));
            }
            JsonArray list = root.getAsJsonObject("data").getAsJsonArray("list");
            if (list == null) {
                throw new IOException("response has no data.list");
            }
            return new Gson().fromJson(list, new TypeToken<List<StkResBean>>() { }.getType());
        } finally {
            conn.disconnect();
        }
    }

    /** Swaps scheme://host:port of url for the {@value #BASE_PROPERTY} value when it is set. */
    static String rebase(String url) throws IOException {
        String base = System.getProperty(BASE_PROPERTY);
        if (base == null || base.trim().isEmpty()) {
            return url;
        }
        base = base.trim();
        while (base.endsWith("/")) {
            base = base.substring(0, base.length() - 1);
        }
        return base + new URL(url).getFile();
    }

    private static String withQuery(String url, Map<String, String> params) throws IOException {
        if (params == null || params.isEmpty()) {
            return url;
        }
        StringBuilder sb = new StringBuilder(url);
        char sep = url.indexOf('?') < 0 ? '?' : '&';
        for (Map.Entry<String, String> e : params.entrySet()) {
            sb.append(sep).append(URLEncoder.encode(e.getKey(), "UTF-8")).append('=')
                    .append(URLEncoder.encode(String.valueOf(e.getValue()), "UTF-8"));
            sep = '&';
        }
        return sb.toString();
    }

    private static String readUtf8(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) {
            out.write(buf, 0, n);
        }
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }
}
