// A stand-in for the form server that HttpConnUtil sends to (GlobalConstants.FORM_PORTAL_SERVER_URL
// and the servlet paths beside it), which can't be had here. Not the real server: it only reports
// what it received. Start it with `java stubs/FormServer.java [port]`; it listens on 127.0.0.1,
// port 8080 unless given, and answers on every path:
// - POST: one line for each multipart/form-data part, "name=value", or "name: filename, N bytes,
//   type" for a file part; a body without such parts gives one line, the body read as UTF-8. It
//   answers 200 with those lines and keeps them; an empty body answers 400.
// - GET (or any other method): the lines of every POST kept so far, oldest first.
import static java.nio.charset.StandardCharsets.ISO_8859_1;
import static java.nio.charset.StandardCharsets.UTF_8;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class FormServer {
    private static final String CRLF = "\r\n";
    private static final List<String> kept = new ArrayList<>();

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", FormServer::handle);
        server.start();
        System.out.println("FormServer listening on http://127.0.0.1:" + port);
    }

    private static synchronized void handle(HttpExchange exchange) throws IOException {
        byte[] body = exchange.getRequestBody().readAllBytes();
        int code = 200;
        List<String> lines = kept;
        if ("POST".equals(exchange.getRequestMethod())) {
            if (body.length == 0) {
                code = 400;
                lines = List.of("empty request body");
            } else {
                lines = parts(body, exchange.getRequestHeaders().getFirst("Content-Type"));
                kept.addAll(lines);
            }
        }
        StringBuilder out = new StringBuilder();
        for (String line : lines) {
            out.append(line).append('\n');
        }
        byte[] bytes = out.toString().getBytes(UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "text/plain; charset=UTF-8");
        exchange.sendResponseHeaders(code, bytes.length);
        exchange.getResponseBody().write(bytes);
        exchange.close();
    }

    /**
     * Splits the body as RFC 2046 reads it: it opens with "--boundary", each later delimiter is
     * CRLF "--boundary", and the last one is followed by "--". Bytes are held one char each
     * (ISO-8859-1), so lengths are byte counts.
     */
    static List<String> parts(byte[] body, String contentType) {
        List<String> lines = new ArrayList<>();
        String boundary = find("boundary=\"?([^\";]+)", contentType == null ? "" : contentType);
        String text = new String(body, ISO_8859_1);
        if (boundary != null && text.startsWith("--" + boundary)) {
            String delimiter = CRLF + "--" + boundary;
            int pos = delimiter.length() - 2;
            while (!text.startsWith("--", pos)) {
                int start = text.indexOf(CRLF, pos);
                int end = start < 0 ? -1 : text.indexOf(delimiter, start + 2);
                if (end < 0) {
                    break;
                }
                lines.add(describe(text.substring(start + 2, end)));
                pos = end + delimiter.length();
            }
        }
        if (lines.isEmpty()) {
            lines.add(new String(body, UTF_8));
        }
        return lines;
    }

    private static String describe(String part) {
        // A part without headers starts with its blank line, so look for it after a leading CRLF.
        String whole = CRLF + part;
        int split = whole.indexOf(CRLF + CRLF);
        String headers = split < 0 ? "" : new String(whole.substring(0, split).getBytes(ISO_8859_1), UTF_8);
        String content = split < 0 ? part : whole.substring(split + 4);
        String name = find(";\\s*name=\"([^\"]*)\"", headers);
        String fileName = find(";\\s*filename=\"([^\"]*)\"", headers);
        if (fileName == null) {
            return name + "=" + new String(content.getBytes(ISO_8859_1), UTF_8);
        }
        String type = find("(?im)^content-type:\\s*(.*)$", headers);
        return name + ": " + fileName + ", " + content.length() + " bytes, "
                + (type == null ? "application/octet-stream" : type);
    }

    private static String find(String regex, String text) {
        Matcher m = Pattern.compile(regex).matcher(text);
        return m.find() ? m.group(1) : null;
    }
}
