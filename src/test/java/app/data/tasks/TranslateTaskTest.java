/*
 * Exercises TranslateTask and TranslateClient after StandInServer is started once for the class.
 * translate() runs a task with the R.string.text2 prefix, blocks up to 20 seconds on its
 * background work, and then idles the main looper so the result callback has stored its text. The
 * assertions fix the result format: the translation, then, for short input, a blank line, a
 * "###dict" marker and dictionary rows that each end in a newline.
 */
package app.data.tasks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import app.translate.api.TranslateClient;

import com.welvelia.koentranslator.R;
import com.welvelia.koentranslator.model.TranslateResponse;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.TimeUnit;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import standin.StandInServer;

/** The web translation (TranslateTask, text2 prefix) and TranslateClient against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class TranslateTaskTest {
    @BeforeClass
    public static void startServer() throws Exception {
        StandInServer.start();
    }

    private static String translate(String text, String source, String target) throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        String[] result = {null};
        new TranslateTask(text, context.getString(R.string.text2), source, target, translated -> result[0] = translated)
                .execute().get(20, TimeUnit.SECONDS);
        shadowOf(Looper.getMainLooper()).idle();
        return result[0];
    }

    @Test
    public void shortTextGetsTranslationAndDictionaryRows() throws Exception {
        // "좋은 아침" is followed by two dictionary rows and "eye" by one, each row ending in a
        // newline.
        assertEquals("좋은 아침\n\n###dict좋아요\n좋다\n", translate("good morning", "en", "ko"));
        assertEquals("eye\n\n###dictsnow\n", translate("눈", "ko", "en"));
    }

    @Test
    public void longTextIsSentLineByLineWithoutDictionary() throws Exception {
        StringBuilder line = new StringBuilder();
        // Each line is 25 copies of a 9-character sentence, 225 characters in all, and the input
        // is two such lines joined by a newline.
        for (int i = 0; i < 25; i++) {
            line.append("사과를 먹어요. ");
        }
        String expected = line.toString().replace("사과를 먹어요", "apple eat");
        // The lines come back translated and joined by a single newline, with no dictionary part.
        assertEquals(expected + "\n" + expected, translate(line + "\n" + line, "ko", "en"));
    }

    @Test
    public void longRunWithoutBreaksIsSentWhole() throws Exception {
        StringBuilder word = new StringBuilder();
        for (int i = 0; i < 320; i++) {
            word.append("가");
        }
        // The expected answer is the input itself: 320 characters with no space, period or line
        // break.
        assertEquals(word.toString(), translate(word.toString(), "ko", "en"));
    }

    @Test
    public void translateClientAnswersThroughTheCallback() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        String[] result = {null};
        boolean[] onMainThread = {false};
        TranslateClient.getInstance(context).translate(context, new Callback<TranslateResponse>() {
            @Override
            public void onResponse(Call<TranslateResponse> call, Response<TranslateResponse> response) {
                onMainThread[0] = Looper.myLooper() == Looper.getMainLooper();
                result[0] = response.body().getResponseData().getTranslatedText();
            }

            @Override
            public void onFailure(Call<TranslateResponse> call, Throwable t) {
                result[0] = "failure: " + t;
            }
        }, "thank you");
        // Polls up to 200 times at 50 ms, about 10 seconds, idling the main looper each time.
        // onFailure also fills result, so a failure ends the wait and shows up in the assertion
        // message.
        for (int i = 0; i < 200 && result[0] == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("감사합니다", result[0]);
        // The callback must run on the main thread.
        assertTrue(onMainThread[0]);
    }
}
