package app.ui.callbacks;

import c.c.e.v;

import java.io.IOException;
import java.io.StringReader;
import java.io.StringWriter;

/**
 * Converts the task's result object to a parsed JSON element by serializing it with Gson and
 * parsing it back.
 */
public final class JsonConverter implements c.c.b.b.n.b_2 {
    public static final JsonConverter INSTANCE = new JsonConverter();

    @Override
    public final Object a(c.c.b.b.n.j task) {
        c.c.e.i gson = new c.c.e.i();
        Object object = ((c.c.d.s.t) task.l()).a;
        String json;
        // A null result is written as the JSON null element, not skipped.
        if (object == null) {
            c.c.e.p nullObject = c.c.e.p.a;
            StringWriter writer = new StringWriter();
            try {
                gson.e(nullObject, gson.d(writer));
            } catch (IOException e) {
                throw new c.c.e.o(e);
            }
            json = writer.toString();
        } else {
            Class<?> type = object.getClass();
            StringWriter writer = new StringWriter();
            try {
                gson.f(object, type, gson.d(writer));
            } catch (IOException e) {
                throw new c.c.e.o(e);
            }
            json = writer.toString();
        }
        StringReader reader = new StringReader(json);
        try {
            c.c.e.c0.a_2 jsonReader = new c.c.e.c0.a_2(reader);
            c.c.e.n element = c.c.b.c.a_2.A(jsonReader);
            // A JSON null needs no check. Any other element must be followed by end of document,
            // or "Did not consume the entire document." is thrown.
            if (!(element instanceof c.c.e.p) && jsonReader.O() != c.c.e.c0.b_2.END_DOCUMENT) {
                throw new v("Did not consume the entire document.");
            }
            return element;
        } catch (c.c.e.c0.d_2 e) {
            throw new v(e);
        } catch (IOException e) {
            throw new c.c.e.o(e);
        } catch (NumberFormatException e) {
            throw new v(e);
        }
    }
}
