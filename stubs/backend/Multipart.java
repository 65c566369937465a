package backend;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

/**
 * Reads one part of a multipart/form-data body.
 */
class Multipart {

    static byte[] part(byte[] body, String contentType, String name) throws BackendServer.ApiError {
        int[] bounds = find(body, contentType, name);
        return Arrays.copyOfRange(body, bounds[0], bounds[1]);
    }

    static String fileName(byte[] body, String contentType, String name) throws BackendServer.ApiError {
        int[] bounds = find(body, contentType, name);
        String headers = new String(body, bounds[2], bounds[0] - bounds[2], StandardCharsets.UTF_8);
        int at = headers.indexOf("filename=\"");
        return at < 0 ? "" : headers.substring(at + 10, headers.indexOf('"', at + 10));
    }

    /**
     * The start and end of the part's content, and the start of its headers.
     */
    private static int[] find(byte[] body, String contentType, String name) throws BackendServer.ApiError {
        String boundary = "--" + contentType.substring(contentType.indexOf("boundary=") + 9);
        byte[] marker = boundary.getBytes(StandardCharsets.UTF_8);
        String wanted = "name=\"" + name + "\"";
        for (int at = indexOf(body, marker, 0); at >= 0; ) {
            int headers = at + marker.length + 2;
            int content = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.UTF_8), headers) + 4;
            int next = indexOf(body, marker, content);
            if (content < 4 || next < 0) {
                break;
            }
            if (new String(body, headers, content - headers, StandardCharsets.UTF_8).contains(wanted)) {
                return new int[]{content, next - 2, headers};
            }
            at = next;
        }
        throw new BackendServer.ApiError(400, "缺少文件");
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = from; i <= data.length - pattern.length; i++) {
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
