/*
 * Part of the MAST server stand-in, NOT the company server: reads multipart/form-data bodies.
 */
package mastserver;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * A small reader of multipart/form-data request bodies, as OkHttp's MultipartBody writes them.
 */
final class Multipart {

    private static final Pattern NAME = Pattern.compile("\\bname=\"([^\"]*)\"");
    private static final Pattern FILE_NAME = Pattern.compile("\\bfilename=\"([^\"]*)\"");
    private static final byte[] CRLF = {'\r', '\n'};

    private Multipart() {
    }

    /**
     * Splits a body into its parts.
     *
     * @param contentType the request's Content-Type header, with the boundary
     * @param body        the request body
     * @param names       filled with each part's name mapped to {name, file name or null}
     * @return each part's name mapped to its content; empty when the body is not multipart
     */
    static Map<String, byte[]> parse(String contentType, byte[] body, Map<String, String[]> names) {
        Map<String, byte[]> parts = new LinkedHashMap<>();
        Matcher boundary = Pattern.compile("boundary=\"?([^\";]+)\"?").matcher(contentType == null ? "" : contentType);
        if (!boundary.find()) {
            return parts;
        }
        byte[] delimiter = ("--" + boundary.group(1)).getBytes(StandardCharsets.ISO_8859_1);
        int start = indexOf(body, delimiter, 0);
        while (start >= 0) {
            int headersStart = start + delimiter.length + CRLF.length;
            int next = indexOf(body, delimiter, headersStart);
            int headersEnd = indexOf(body, new byte[]{'\r', '\n', '\r', '\n'}, headersStart);
            if (next < 0 || headersEnd < 0 || headersEnd > next) {
                break;
            }
            String headers = new String(body, headersStart, headersEnd - headersStart, StandardCharsets.UTF_8);
            Matcher name = NAME.matcher(headers);
            if (name.find()) {
                Matcher fileName = FILE_NAME.matcher(headers);
                names.put(name.group(1), new String[]{name.group(1), fileName.find() ? fileName.group(1) : null});
                parts.put(name.group(1), Arrays.copyOfRange(body, headersEnd + 4, next - CRLF.length));
            }
            start = next;
        }
        return parts;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }
}
