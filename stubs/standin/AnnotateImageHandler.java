/*
 * Stand-in (not the real service): the annotateImage callable function of the stand-in server.
 * It takes the callable's {"data": "<request JSON>"} with {"image":{"content":<base64>}}, hands the
 * picture on to Debian's tesseract (-l kor+eng, read as one block of text so that a single line is
 * read too; -Dtesseract.path=... names another binary) and
 * answers like the Vision API's TEXT_DETECTION: {"result":[{"fullTextAnnotation":{"text":..}}]},
 * with no fullTextAnnotation when nothing was read, and {"error":..} with status 500 when
 * tesseract fails.
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.net.HttpURLConnection;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Base64;

public final class AnnotateImageHandler implements HttpHandler {
    @Override
    public void handle(HttpExchange exchange) throws IOException {
        JsonObject answer = new JsonObject();
        int status = HttpURLConnection.HTTP_OK;
        Path image = null;
        try (InputStreamReader in = new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8)) {
            JsonElement data = JsonParser.parseReader(in).getAsJsonObject().get("data");
            JsonObject request = data.isJsonPrimitive() ? JsonParser.parseString(data.getAsString()).getAsJsonObject() : data.getAsJsonObject();
            image = Files.createTempFile("annotate", ".jpg");
            Files.write(image, Base64.getDecoder().decode(request.getAsJsonObject("image").get("content").getAsString()));
            String text = read(image);
            JsonObject annotation = new JsonObject();
            if (!text.isEmpty()) {
                JsonObject fullText = new JsonObject();
                // Only text is filled in; the Vision API's fullTextAnnotation also carries pages
                // and blocks, and its textAnnotations are left out here.
                fullText.addProperty("text", text);
                annotation.add("fullTextAnnotation", fullText);
            }
            JsonArray result = new JsonArray();
            result.add(annotation);
            answer.add("result", result);
        } catch (Exception e) {
            status = HttpURLConnection.HTTP_INTERNAL_ERROR;
            JsonObject error = new JsonObject();
            error.addProperty("status", "INTERNAL");
            error.addProperty("message", String.valueOf(e.getMessage()));
            answer.add("error", error);
        } finally {
            if (image != null) {
                Files.deleteIfExists(image);
            }
        }
        byte[] bytes = answer.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** The lines tesseract reads in the picture, blank lines left out. */
    private static String read(Path image) throws IOException, InterruptedException {
        Process process = new ProcessBuilder(System.getProperty("tesseract.path", "tesseract"),
                image.toString(), "stdout", "-l", "kor+eng", "--psm", "6")
                .redirectError(ProcessBuilder.Redirect.DISCARD).start();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (InputStream in = process.getInputStream()) {
            byte[] buffer = new byte[4096];
            for (int count; (count = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, count);
            }
        }
        if (process.waitFor() != 0) {
            throw new IOException("tesseract could not read the image");
        }
        StringBuilder text = new StringBuilder();
        for (String line : new String(out.toByteArray(), StandardCharsets.UTF_8).split("\n")) {
            if (!line.trim().isEmpty()) {
                text.append(text.length() > 0 ? "\n" : "").append(line.trim());
            }
        }
        return text.toString();
    }
}
