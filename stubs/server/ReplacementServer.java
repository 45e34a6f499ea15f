// Stands in for the servers the app calls: cloud JSON lists and the files they point to, image
// search, translate, AI cut, face swap, error report, and the code-verify, subscription and purchase
// servers (which always refuse). One JDK HttpServer on 127.0.0.1, ephemeral port, serving the small
// data in stubs/server/data/ and keeping uploads (the Firebase Storage stand-in) in memory.
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

public final class ReplacementServer {
    /** The cloud JSON lists: the app requests each at the bare edit_img_res_url (its file-name suffix is blanked). */
    private static final String[] CLOUD_LISTS = {"banner_data.json", "face_swap_models.json",
            "template_model_data.json", "background_data.json", "online_image_type.json",
            "sticker_data_json.json", "font_data_json.json"};

    private static String url;

    private final Map<String, File> files = new HashMap<>();
    private final File photos;
    private final Map<String, byte[]> storage = new ConcurrentHashMap<>();
    private final Map<String, byte[]> results = new ConcurrentHashMap<>();
    private final AtomicInteger counter = new AtomicInteger();

    private ReplacementServer(File data) {
        if (!data.isDirectory()) throw new IllegalStateException("no data folder " + data.getAbsolutePath());
        index(data);
        photos = new File(data, "photos");
    }

    /** Starts the server once per JVM, sets replacement.server.url and returns it. */
    public static synchronized String start() throws Exception {
        if (url != null) return url;
        ReplacementServer server = new ReplacementServer(
                new File(System.getProperty("replacement.server.data", "stubs/server/data")));
        HttpServer[] http = new HttpServer[1];
        Exception[] failure = new Exception[1];
        // Created on a daemon thread so the server's own threads are daemons and never hold the JVM.
        Thread t = new Thread(() -> {
            try {
                http[0] = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), 0), 0);
                http[0].createContext("/", server::handle);
                http[0].setExecutor(Executors.newCachedThreadPool(r -> {
                    Thread w = new Thread(r, "replacement-server");
                    w.setDaemon(true);
                    return w;
                }));
                http[0].start();
            } catch (Exception e) {
                failure[0] = e;
            }
        });
        t.setDaemon(true);
        t.start();
        t.join();
        if (failure[0] != null) throw failure[0];
        url = "http://127.0.0.1:" + http[0].getAddress().getPort() + "/";
        System.setProperty("replacement.server.url", url);
        return url;
    }

    public static void main(String[] args) throws Exception {
        System.out.println(start());
        Thread.currentThread().join();
    }

    private void index(File dir) {
        File[] list = dir.listFiles();
        if (list == null) return;
        Arrays.sort(list);
        for (File f : list) {
            if (f.isDirectory()) index(f);
            else files.putIfAbsent(f.getName(), f);
        }
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String method = ex.getRequestMethod();
            String path = ex.getRequestURI().getPath();
            String p = path.endsWith("/") ? path.substring(0, path.length() - 1) : path;
            String last = p.substring(p.lastIndexOf('/') + 1);
            if (path.startsWith("/storage/")) {
                storage(ex, method, path.substring("/storage/".length()));
            } else if ("POST".equals(method) && p.endsWith("/cutpaste/eraser/predict/v2")) {
                cut(ex, params(ex));
            } else if ("POST".equals(method) && p.endsWith("/cutpaste/yearbook/predict/v2")) {
                swap(ex, params(ex));
            } else if ("POST".equals(method) && p.endsWith("/cutpaste/except/tel/v2")) {
                log("error report " + params(ex));
                send(ex, 200, "application/json", "{}");
            } else if (p.endsWith("/common/code/verify/v2") || p.endsWith("/api/v1/android/query")
                    || p.endsWith("/subscription/token")) {
                log("refused " + method + " " + path);
                send(ex, 403, "application/json", "{\"message\":\"refused\"}");
            } else if (p.endsWith("/translate_a/single")) {
                translate(ex, params(ex));
            } else if (p.endsWith("/api")) {
                search(ex, params(ex));
            } else if ("cloud".equals(last)) {
                cloud(ex);
            } else if ("model".equals(last)) {
                file(ex, files.get("image_matting.model"));
            } else if (results.containsKey(last)) {
                send(ex, 200, type(last), results.get(last));
            } else {
                file(ex, files.get(last));
            }
        } catch (Exception e) {
            log("failed " + ex.getRequestURI() + ": " + e);
            send(ex, 500, "text/plain", "failed");
        } finally {
            ex.close();
        }
    }

    private void storage(HttpExchange ex, String method, String key) throws IOException {
        if ("POST".equals(method) || "PUT".equals(method)) {
            storage.put(key, ex.getRequestBody().readAllBytes());
            send(ex, 200, "text/plain", url + ex.getRequestURI().getRawPath().substring(1));
        } else if (storage.containsKey(key)) {
            send(ex, 200, type(key), storage.get(key));
        } else {
            send(ex, 404, "text/plain", "not found");
        }
    }

    /** AI cut: a mask of the uploaded image (subject = pixels unlike the border colour). */
    private void cut(HttpExchange ex, Map<String, String> params) throws IOException {
        BufferedImage img = ServerImages.read(uploaded(params.get("image_name")));
        if (img == null) {
            send(ex, 200, "application/json", "{\"status\":\"404\",\"message\":\"no such upload\"}");
            return;
        }
        String name = "mask_" + counter.incrementAndGet() + ".png";
        results.put(name, ServerImages.png(ServerImages.mask(img)));
        send(ex, 200, "application/json", "{\"status\":\"200\",\"response\":\"\",\"message\":\"\",\"error\":\"\","
                + "\"data\":{\"image_url\":" + ServerJson.quote(name) + "}}");
    }

    /** Face swap: the style image named by style_name (group) and index, with the uploaded face drawn in. */
    @SuppressWarnings("unchecked")
    private void swap(HttpExchange ex, Map<String, String> params) throws IOException {
        BufferedImage face = ServerImages.read(uploaded(params.get("image_name")));
        BufferedImage style = null;
        Map<String, Object> models = (Map<String, Object>) ServerJson.parse(read(files.get("face_swap_models.json")));
        for (Object g : (List<Object>) models.get("faceSwapData")) {
            Map<String, Object> group = (Map<String, Object>) g;
            if (!String.valueOf(group.get("groupName")).equals(params.get("style_name"))) continue;
            for (Object m : (List<Object>) group.get("faceSwapList")) {
                Map<String, Object> model = (Map<String, Object>) m;
                if (String.valueOf(model.get("index")).equals(params.get("index"))) {
                    String img = String.valueOf(model.get("imgUrl"));
                    style = ServerImages.read(Files.readAllBytes(files.get(img.substring(img.lastIndexOf('/') + 1)).toPath()));
                }
            }
        }
        if (face == null || style == null) {
            send(ex, 200, "application/json", "{\"status\":\"404\",\"response\":\"\",\"message\":\""
                    + (face == null ? "no such upload" : "no such style") + "\",\"error\":\"\",\"data\":{}}");
            return;
        }
        int id = counter.incrementAndGet();
        String name = "swap_" + id + ".png";
        results.put(name, ServerImages.png(ServerImages.compose(style, face, params.get("box"))));
        String link = ServerJson.quote(url + "result/" + name);
        // status and response: the app compares them with blanked literals, which read as "".
        send(ex, 200, "application/json", "{\"status\":\"\",\"response\":\"\",\"message\":\"\",\"error\":\"\","
                + "\"data\":{\"image_url\":[" + link + "],\"imageUrls\":[" + link + "],"
                + "\"task_id\":\"" + id + "\",\"taskId\":\"" + id + "\"}}");
    }

    private byte[] uploaded(String link) {
        if (link == null) return null;
        String path = URI.create(link).getPath();
        int at = path == null ? -1 : path.indexOf("/storage/");
        return at < 0 ? null : storage.get(path.substring(at + "/storage/".length()));
    }

    /** Translate: no model, so the text comes back as given, in the nested-array shape. */
    private void translate(HttpExchange ex, Map<String, String> params) throws IOException {
        String q = ServerJson.quote(params.getOrDefault("q", ""));
        send(ex, 200, "application/json", "[[[" + q + "," + q + ",null,null,1]],null,"
                + ServerJson.quote(params.getOrDefault("sl", "auto")) + "]");
    }

    /** Image search over data/photos: every query word must start one of a file name's words. */
    private void search(HttpExchange ex, Map<String, String> params) throws IOException {
        String q = params.getOrDefault("q", "");
        List<String> words = new ArrayList<>();
        for (String w : q.toLowerCase().split("[^\\p{L}\\p{N}]+")) if (!w.isEmpty()) words.add(w);
        File[] all = photos.listFiles();
        if (all == null) all = new File[0];
        Arrays.sort(all);
        List<String> hits = new ArrayList<>();
        for (int k = 0; k < all.length; k++) {
            String name = all[k].getName();
            List<String> tags = Arrays.asList(name.substring(0, name.lastIndexOf('.')).toLowerCase().split("[_\\-]+"));
            boolean match = true;
            for (String w : words) match &= tags.stream().anyMatch(t -> t.startsWith(w));
            if (!match) continue;
            BufferedImage img = ServerImages.read(Files.readAllBytes(all[k].toPath()));
            String link = ServerJson.quote(url + "photos/" + name);
            String w = String.valueOf(img.getWidth());
            String h = String.valueOf(img.getHeight());
            hits.add("{\"id\":" + (k + 1) + ",\"type\":\"photo\",\"tags\":" + ServerJson.quote(String.join(", ", tags))
                    + ",\"previewURL\":" + link + ",\"previewImageUrl\":" + link
                    + ",\"previewWidth\":" + w + ",\"previewHeight\":" + h
                    + ",\"webformatURL\":" + link + ",\"webformatWidth\":" + w + ",\"webformatHeight\":" + h
                    + ",\"largeImageURL\":" + link + ",\"fullHDURL\":" + link + ",\"imageURL\":" + link
                    + ",\"imageWidth\":" + w + ",\"imageHeight\":" + h + "}");
        }
        int perPage = Math.max(1, Integer.parseInt(params.getOrDefault("per_page", "20")));
        int page = Math.max(1, Integer.parseInt(params.getOrDefault("page", "1")));
        int from = Math.min(hits.size(), (page - 1) * perPage);
        int to = Math.min(hits.size(), from + perPage);
        send(ex, 200, "application/json", "{\"total\":" + hits.size() + ",\"totalHits\":" + hits.size()
                + ",\"hits\":[" + String.join(",", hits.subList(from, to)) + "]}");
    }

    /** The cloud lists merged into one object, since the app asks for each at the same URL. */
    private void cloud(HttpExchange ex) throws IOException {
        Object all = new LinkedHashMap<String, Object>();
        for (String name : CLOUD_LISTS) all = ServerJson.merge(all, ServerJson.parse(read(files.get(name))));
        send(ex, 200, "application/json", ServerJson.write(all));
    }

    private void file(HttpExchange ex, File f) throws IOException {
        if (f == null) send(ex, 404, "text/plain", "not found");
        else send(ex, 200, type(f.getName()), Files.readAllBytes(f.toPath()));
    }

    private static String read(File f) throws IOException {
        return new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8);
    }

    /** Query parameters plus a form or flat JSON body. */
    @SuppressWarnings("unchecked")
    private static Map<String, String> params(HttpExchange ex) throws IOException {
        Map<String, String> m = new LinkedHashMap<>();
        form(ex.getRequestURI().getRawQuery(), m);
        String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).trim();
        if (body.startsWith("{")) {
            for (Map.Entry<String, Object> e : ((Map<String, Object>) ServerJson.parse(body)).entrySet()) {
                Object v = e.getValue();
                if (v != null) m.put(e.getKey(), v instanceof String ? (String) v : ServerJson.write(v));
            }
        } else {
            form(body, m);
        }
        return m;
    }

    private static void form(String text, Map<String, String> m) {
        if (text == null || text.isEmpty()) return;
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            if (eq <= 0) continue;
            m.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                    URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
    }

    private static String type(String name) {
        String n = name.toLowerCase();
        if (n.endsWith(".json")) return "application/json";
        if (n.endsWith(".png")) return "image/png";
        if (n.endsWith(".jpg") || n.endsWith(".jpeg")) return "image/jpeg";
        if (n.endsWith(".zip")) return "application/zip";
        if (n.endsWith(".ttf")) return "font/ttf";
        return "application/octet-stream";
    }

    private static void send(HttpExchange ex, int code, String type, String body) throws IOException {
        send(ex, code, type, body.getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    private static void log(String line) {
        System.out.println("[replacement-server] " + line);
    }
}
