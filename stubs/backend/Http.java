package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/** Minimal HTTP/1.1 request and response, read from and written to a raw socket stream. */
final class Http {
    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    private Http() {}

    static final class Part {
        final String name, filename, contentType;
        final byte[] data;
        Part(String name, String filename, String contentType, byte[] data) {
            this.name = name; this.filename = filename; this.contentType = contentType; this.data = data;
        }
    }

    static final class Req {
        String method, target, path;
        final Map<String, String> query = new LinkedHashMap<>();
        final Map<String, String> headers = new HashMap<>();
        final Map<String, String> params = new HashMap<>();
        byte[] body = new byte[0];
        String customerId;   // set by the router once the bearer token is resolved
        private JsonObject json;

        String header(String name) { return headers.get(name.toLowerCase(Locale.ROOT)); }
        String param(String name) { return params.get(name); }
        String q(String name) { return query.get(name); }

        int qInt(String name, int def) {
            try { return Integer.parseInt(query.get(name)); } catch (RuntimeException e) { return def; }
        }

        /** The body as a JSON object: JSON bodies parsed, form bodies turned into string fields, else empty. */
        JsonObject json() {
            if (json != null) return json;
            json = new JsonObject();
            String ct = String.valueOf(header("content-type"));
            String text = new String(body, StandardCharsets.UTF_8).trim();
            if (ct.contains("application/x-www-form-urlencoded") && !text.startsWith("{")) {
                parseQuery(text).forEach(json::addProperty);
            } else if (!text.isEmpty()) {
                try {
                    JsonElement e = JsonParser.parseString(text);
                    if (e.isJsonObject()) json = e.getAsJsonObject();
                } catch (RuntimeException ignored) {
                    // not JSON: treated as an empty body
                }
            }
            return json;
        }

        /** multipart/form-data parts, in order. */
        List<Part> parts() {
            List<Part> out = new ArrayList<>();
            String ct = header("content-type");
            if (ct == null || !ct.toLowerCase(Locale.ROOT).startsWith("multipart/")) return out;
            String boundary = null;
            for (String p : ct.split(";")) {
                p = p.trim();
                if (p.toLowerCase(Locale.ROOT).startsWith("boundary=")) boundary = p.substring(9).replace("\"", "");
            }
            if (boundary == null) return out;
            byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
            int pos = indexOf(body, delim, 0);
            while (pos >= 0) {
                int start = pos + delim.length;
                if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;
                start += 2; // CRLF after the delimiter
                int headerEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
                int next = indexOf(body, delim, start);
                if (headerEnd < 0 || next < 0) break;
                String head = new String(body, start, headerEnd - start, StandardCharsets.UTF_8);
                int dataEnd = next - 2; // CRLF before the next delimiter
                byte[] data = java.util.Arrays.copyOfRange(body, headerEnd + 4, Math.max(headerEnd + 4, dataEnd));
                String name = null, filename = null, type = null;
                for (String line : head.split("\r\n")) {
                    String lower = line.toLowerCase(Locale.ROOT);
                    if (lower.startsWith("content-disposition:")) {
                        name = attr(line, "name");
                        filename = attr(line, "filename");
                    } else if (lower.startsWith("content-type:")) {
                        type = line.substring(13).trim();
                    }
                }
                out.add(new Part(name, filename, type, data));
                pos = next;
            }
            return out;
        }

        private static String attr(String line, String key) {
            for (String piece : line.split(";")) {
                piece = piece.trim();
                if (piece.startsWith(key + "=")) return piece.substring(key.length() + 1).replace("\"", "");
            }
            return null;
        }
    }

    static final class Res {
        final int status;
        final byte[] body;
        final String contentType;
        Res(int status, byte[] body, String contentType) { this.status = status; this.body = body; this.contentType = contentType; }
    }

    static Res json(int status, Object body) {
        return new Res(status, GSON.toJson(body).getBytes(StandardCharsets.UTF_8), "application/json; charset=utf-8");
    }

    /** An error body carrying "message" (and the fields ExceptionHelper reads when given as pairs). */
    static Res error(int status, String message, Object... extra) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("message", message);
        for (int i = 0; i + 1 < extra.length; i += 2) m.put(String.valueOf(extra[i]), extra[i + 1]);
        return json(status, m);
    }

    static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i + 1 < kv.length; i += 2) m.put(String.valueOf(kv[i]), kv[i + 1]);
        return m;
    }

    /** Reads one request; null at end of stream. Answers "Expect: 100-continue" on out before the body. */
    static Req read(InputStream in, OutputStream out) throws IOException {
        String line = readLine(in);
        while (line != null && line.isEmpty()) line = readLine(in);
        if (line == null) return null;
        String[] parts = line.split(" ");
        if (parts.length < 2) throw new IOException("bad request line: " + line);
        Req r = new Req();
        r.method = parts[0].toUpperCase(Locale.ROOT);
        r.target = parts[1];
        for (String h = readLine(in); h != null && !h.isEmpty(); h = readLine(in)) {
            int c = h.indexOf(':');
            if (c > 0) r.headers.put(h.substring(0, c).trim().toLowerCase(Locale.ROOT), h.substring(c + 1).trim());
        }
        int q = r.target.indexOf('?');
        r.path = decode(q >= 0 ? r.target.substring(0, q) : r.target);
        if (q >= 0) r.query.putAll(parseQuery(r.target.substring(q + 1)));
        if ("100-continue".equalsIgnoreCase(r.header("expect"))) {
            out.write("HTTP/1.1 100 Continue\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1));
            out.flush();
        }
        String te = r.header("transfer-encoding");
        if (te != null && te.toLowerCase(Locale.ROOT).contains("chunked")) {
            ByteArrayOutputStream buf = new ByteArrayOutputStream();
            while (true) {
                String size = readLine(in);
                if (size == null) throw new IOException("eof in chunk");
                int n = Integer.parseInt(size.split(";")[0].trim(), 16);
                if (n == 0) {
                    for (String t = readLine(in); t != null && !t.isEmpty(); t = readLine(in)) { /* trailers */ }
                    break;
                }
                buf.write(in.readNBytes(n));
                readLine(in);
            }
            r.body = buf.toByteArray();
        } else if (r.header("content-length") != null) {
            int n = Integer.parseInt(r.header("content-length"));
            r.body = in.readNBytes(n);
            if (r.body.length < n) throw new IOException("short body");
        }
        return r;
    }

    static void write(OutputStream out, Res res, boolean close) throws IOException {
        StringBuilder sb = new StringBuilder();
        sb.append("HTTP/1.1 ").append(res.status).append(' ').append(reason(res.status)).append("\r\n");
        sb.append("Content-Type: ").append(res.contentType).append("\r\n");
        sb.append("Content-Length: ").append(res.body.length).append("\r\n");
        sb.append("Connection: ").append(close ? "close" : "keep-alive").append("\r\n\r\n");
        out.write(sb.toString().getBytes(StandardCharsets.ISO_8859_1));
        out.write(res.body);
        out.flush();
    }

    static String readLine(InputStream in) throws IOException {
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        int b;
        while ((b = in.read()) != -1) {
            if (b == '\n') break;
            if (b != '\r') buf.write(b);
        }
        if (b == -1 && buf.size() == 0) return null;
        return buf.toString(StandardCharsets.UTF_8);
    }

    static Map<String, String> parseQuery(String s) {
        Map<String, String> m = new LinkedHashMap<>();
        if (s == null || s.isEmpty()) return m;
        for (String kv : s.split("&")) {
            if (kv.isEmpty()) continue;
            int e = kv.indexOf('=');
            m.put(decode(e >= 0 ? kv.substring(0, e) : kv), e >= 0 ? decode(kv.substring(e + 1)) : "");
        }
        return m;
    }

    static String decode(String s) {
        try { return URLDecoder.decode(s.replace("+", "%2B"), StandardCharsets.UTF_8); } catch (RuntimeException e) { return s; }
    }

    static int indexOf(byte[] hay, byte[] needle, int from) {
        outer:
        for (int i = Math.max(0, from); i <= hay.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) if (hay[i + j] != needle[j]) continue outer;
            return i;
        }
        return -1;
    }

    static String reason(int status) {
        switch (status) {
            case 101: return "Switching Protocols";
            case 200: return "OK";
            case 201: return "Created";
            case 204: return "No Content";
            case 400: return "Bad Request";
            case 401: return "Unauthorized";
            case 402: return "Payment Required";
            case 403: return "Forbidden";
            case 404: return "Not Found";
            case 405: return "Method Not Allowed";
            case 409: return "Conflict";
            case 422: return "Unprocessable Entity";
            case 423: return "Locked";
            case 428: return "Precondition Required";
            default: return status >= 500 ? "Server Error" : "Status";
        }
    }
}
