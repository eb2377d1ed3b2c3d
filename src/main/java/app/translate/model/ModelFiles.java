/*
 * Holds the storage, string converter, settings and task runner used for model files, and offers
 * two static helpers. One writes decoded content to a named file in a given directory, or deletes
 * that file when there is no content. The other joins two names with an underscore.
 */
package app.translate.model;

import app.encoding.proto.DecodingException;
import app.encoding.proto.Base64Decoder;
import app.encoding.proto.ModelStorage;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public final class ModelFiles {
	public final ModelStorage storage;
	public final StringConverter transformer;
	public final ModelStore settings;
	public final com.google.mlkit.common.sdkinternal.model.ModelTaskRunner executor;

	public ModelFiles(ModelStorage storage, StringConverter transformer, ModelStore settings, com.google.mlkit.common.sdkinternal.model.ModelTaskRunner executor) {
		this.storage = storage;
		this.transformer = transformer;
		this.settings = settings;
		this.executor = executor;
	}

	public static final void writeOrDelete(File polyDir, String fileName, String content) throws IOException {
		File targetFile = new File(polyDir, fileName);
		// Null or empty content means removal: an existing file is deleted, nothing is written,
		// and the result of the delete is ignored.
		if (content == null || content.isEmpty()) {
			if (targetFile.exists()) {
				targetFile.delete();
			}

		} else {
			// Opening the stream creates or truncates the target file before any decoding is
			// attempted.
			OutputStream output = new FileOutputStream(targetFile);
			try {
				Base64Decoder encoding = Base64Decoder.STANDARD;
				byte[] bytes;
				// Decode the encoded content into raw bytes
				try {
					CharSequence sequence = encoding.trimTrailingPadding(content);
					int length = sequence.length();
					// Rounds bitsPerChar × length up to whole eighths. Example: 6 × 10 = 60, and (60 + 7)
					// / 8 = 8. The long arithmetic avoids int overflow on long input.
					int maxSize = (int) (((long) encoding.alphabet.bitsPerChar * length + 7L) / 8L);
					bytes = new byte[maxSize];
					int written = encoding.decodeTo(bytes, sequence);
					// If decodeTo wrote fewer bytes than the rounded-up bound, the array is copied
					// down to exactly the written length, so no trailing zero bytes reach the
					// file.
					if (written != maxSize) {
						byte[] trimmed = new byte[written];
						System.arraycopy(bytes, 0, trimmed, 0, written);
						bytes = trimmed;
					}
				} catch (DecodingException e) {
					// Bad input surfaces as an unchecked IllegalArgumentException, which the outer
					// catch still lets through after it closes the stream.
					throw new IllegalArgumentException(e);
				}
				output.write(bytes);
			} catch (Throwable e) {
				try {
					output.close();
				} catch (Throwable closeError) {
					e.addSuppressed(closeError);
				}
				throw e;
			}
			output.close();
		}
	}

	public static String joinWithUnderscore(String langPack, String rulesPack) {
		// Example: "en" and "de" give "en_de".
		return String.format("%s_%s", langPack, rulesPack);
	}
}
