/*
 * Turns the data of a callable-function result into a Gson JsonElement by writing it out as JSON
 * text and parsing that text back. The class is a stateless task continuation shared through
 * INSTANCE, and it builds a fresh Gson on each call.
 */
package app.ui.callbacks;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonIOException;
import com.google.gson.JsonNull;
import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.MalformedJsonException;

import java.io.IOException;
import java.io.StringReader;
import java.io.StringWriter;

public final class JsonConverter implements Continuation<Object, JsonElement> {
    public static final JsonConverter INSTANCE = new JsonConverter();

    @Override
    public final JsonElement then(Task<Object> task) {
        Gson gson = new Gson();
        // getResult throws if the previous task failed, and that exception makes the
        // continuation's task fail as well.
        Object object = ((com.google.firebase.functions.HttpsCallableResult) task.getResult()).data;
        String json;
        // Null data is written as the JSON literal null, which parses back to JsonNull.
        if (object == null) {
            JsonNull nullObject = JsonNull.INSTANCE;
            StringWriter writer = new StringWriter();
            try {
                gson.toJson(nullObject, gson.newJsonWriter(writer));
            } catch (IOException e) {
                throw new JsonIOException(e);
            }
            json = writer.toString();
        } else {
            // Serializing with the runtime class lets Gson use the real type's adapter; for
            // example, a Map holding a=1 is written as {"a":1} and parsed into a JsonObject.
            Class<?> type = object.getClass();
            StringWriter writer = new StringWriter();
            try {
                gson.toJson(object, type, gson.newJsonWriter(writer));
            } catch (IOException e) {
                throw new JsonIOException(e);
            }
            json = writer.toString();
        }
        StringReader reader = new StringReader(json);
        try {
            JsonReader jsonReader = new JsonReader(reader);
            JsonElement element = JsonParser.parseReader(jsonReader);
            // Text left after the first value is rejected unless that value was null.
            if (!(element instanceof JsonNull) && jsonReader.peek() != JsonToken.END_DOCUMENT) {
                throw new JsonSyntaxException("Did not consume the entire document.");
            }
            return element;
        } catch (MalformedJsonException e) {
            throw new JsonSyntaxException(e);
        } catch (IOException e) {
            throw new JsonIOException(e);
        } catch (NumberFormatException e) {
            throw new JsonSyntaxException(e);
        }
    }
}
