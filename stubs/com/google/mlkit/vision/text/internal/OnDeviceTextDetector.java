// Stand-in for ML Kit's on-device text recognition engine (not served): hands the picture on to
// Debian's tesseract (tesseract-ocr with its English data, the Latin script the on-device model
// reads; -Dtesseract.path=... names another binary) and answers with the lines it read.
package com.google.mlkit.vision.text.internal;

import android.content.Context;
import android.graphics.Bitmap;

import com.google.mlkit.vision.text.Text;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

import mlkit.model.MlKitException;
import vision.image.ImageInput;

public class OnDeviceTextDetector implements TextDetector {
    public OnDeviceTextDetector(Context context) {
    }

    @Override
    public Text detect(ImageInput input) throws MlKitException {
        File file = null;
        try {
            file = File.createTempFile("recognize", ".png");
            try (OutputStream out = new FileOutputStream(file)) {
                input.bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            Process process = new ProcessBuilder(System.getProperty("tesseract.path", "tesseract"),
                    file.getPath(), "stdout", "-l", "eng")
                    .redirectError(ProcessBuilder.Redirect.DISCARD).start();
            ByteArrayOutputStream text = new ByteArrayOutputStream();
            try (InputStream in = process.getInputStream()) {
                byte[] buffer = new byte[4096];
                for (int n; (n = in.read(buffer)) > 0; ) {
                    text.write(buffer, 0, n);
                }
            }
            if (process.waitFor() != 0) {
                throw new MlKitException("Failed to run text recognizer.", 13);
            }
            // The result holds only the text, as trimmed non-blank lines joined by newlines, so
            // "A\n\n  B \n" comes back as "A\nB". ML Kit's Text also gives blocks, lines and their
            // bounding boxes, which this stub does not.
            StringBuilder lines = new StringBuilder();
            for (String line : new String(text.toByteArray(), StandardCharsets.UTF_8).split("\n")) {
                if (!line.trim().isEmpty()) {
                    lines.append(lines.length() > 0 ? "\n" : "").append(line.trim());
                }
            }
            return new Text(lines.toString());
        } catch (IOException | InterruptedException e) {
            throw new MlKitException("Failed to run text recognizer.", 13, e);
        } finally {
            if (file != null) {
                file.delete();
            }
        }
    }

    @Override
    public void load() {
    }

    @Override
    public void release() {
    }
}
