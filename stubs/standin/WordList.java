/*
 * Stand-in (not a real translator): word-by-word Korean<->English translation with the small word
 * list in stubs/standin/words.txt. Used by the stand-in translation server (StandInServer) and by
 * the stand-in on-device engine. Words the list lacks pass through unchanged; a Korean word with a
 * particle attached (사과를) is looked up by its stem.
 */
package standin;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class WordList {
    /** Korean particles tried, longest first, when a Korean word is not in the list as written. */
    private static final String[] PARTICLES = {"에서", "으로", "에게", "까지", "부터", "처럼", "은", "는", "이", "가",
            "을", "를", "에", "의", "도", "로", "와", "과", "랑", "만", "요"};
    private static final int LONGEST_PHRASE = 4;

    private static Map<String, List<String>> koEn;
    private static Map<String, List<String>> enKo;

    /** One translation: the text and, for each word with several meanings, all its meanings. */
    public static final class Result {
        public final String text;
        public final Map<String, List<String>> dict;

        Result(String text, Map<String, List<String>> dict) {
            this.text = text;
            this.dict = dict;
        }
    }

    private WordList() {
    }

    /** Translates text between "ko" and "en" (codes like "en-US" count by their first part). */
    public static String translate(String text, String sourceLang, String targetLang) {
        return translation(text, sourceLang, targetLang).text;
    }

    public static synchronized Result translation(String text, String sourceLang, String targetLang) {
        load();
        String from = code(sourceLang);
        String to = code(targetLang);
        if (!from.equals("ko") && !from.equals("en")) {
            from = hasHangul(text) ? "ko" : "en";
        }
        Map<String, List<String>> dict = new LinkedHashMap<>();
        if (from.equals(to) || (!to.equals("ko") && !to.equals("en"))) {
            return new Result(text, dict);
        }
        Map<String, List<String>> words = from.equals("ko") ? koEn : enKo;
        List<String> tokens = tokens(text);
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < tokens.size(); ) {
            String token = tokens.get(i);
            if (!isWord(token)) {
                out.append(token);
                i++;
                continue;
            }
            int used = 0;
            List<String> meanings = null;
            String key = null;
            // Longest phrase first: words joined by single spaces, e.g. "thank you".
            for (int n = LONGEST_PHRASE; n >= 1 && meanings == null; n--) {
                if (i + 2 * (n - 1) >= tokens.size()) {
                    continue;
                }
                StringBuilder phrase = new StringBuilder(token);
                boolean joined = true;
                for (int k = 1; k < n && joined; k++) {
                    joined = tokens.get(i + 2 * k - 1).equals(" ") && isWord(tokens.get(i + 2 * k));
                    phrase.append(' ').append(tokens.get(i + 2 * k));
                }
                if (joined) {
                    key = phrase.toString();
                    meanings = lookup(words, key);
                    used = 2 * n - 1;
                }
            }
            if (meanings == null && from.equals("ko")) {
                for (String particle : PARTICLES) {
                    if (token.length() > particle.length() && token.endsWith(particle)) {
                        key = token.substring(0, token.length() - particle.length());
                        meanings = lookup(words, key);
                        if (meanings != null) {
                            used = 1;
                            break;
                        }
                    }
                }
            }
            if (meanings == null) {
                out.append(token);
                i++;
            } else {
                out.append(meanings.get(0));
                if (meanings.size() > 1) {
                    dict.put(key, meanings);
                }
                i += used;
            }
        }
        return new Result(out.toString(), dict);
    }

    private static List<String> lookup(Map<String, List<String>> words, String key) {
        return words.get(words == enKo ? key.toLowerCase(Locale.ROOT) : key);
    }

    private static String code(String lang) {
        String normalized = lang == null ? "" : lang.trim().toLowerCase(Locale.ROOT);
        return normalized.length() > 2 ? normalized.substring(0, 2) : normalized;
    }

    private static boolean hasHangul(String text) {
        for (int i = 0; i < text.length(); i++) {
            if (Character.UnicodeScript.of(text.charAt(i)) == Character.UnicodeScript.HANGUL) {
                return true;
            }
        }
        return false;
    }

    private static boolean isWordChar(char c) {
        return Character.isLetterOrDigit(c) || c == '\'';
    }

    private static boolean isWord(String token) {
        return isWordChar(token.charAt(0));
    }

    /** Splits text into runs of word characters and single other characters. */
    private static List<String> tokens(String text) {
        List<String> tokens = new ArrayList<>();
        int i = 0;
        while (i < text.length()) {
            int j = i + 1;
            if (isWordChar(text.charAt(i))) {
                while (j < text.length() && isWordChar(text.charAt(j))) {
                    j++;
                }
            }
            tokens.add(text.substring(i, j));
            i = j;
        }
        return tokens;
    }

    private static void load() {
        if (koEn != null) {
            return;
        }
        koEn = new HashMap<>();
        enKo = new HashMap<>();
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(open(), StandardCharsets.UTF_8))) {
            String line;
            while ((line = reader.readLine()) != null) {
                if (line.isEmpty() || line.startsWith("#") || line.indexOf('\t') < 0) {
                    continue;
                }
                String korean = line.substring(0, line.indexOf('\t'));
                List<String> english = Arrays.asList(line.substring(line.indexOf('\t') + 1).split("\\|"));
                koEn.put(korean, english);
                for (String meaning : english) {
                    enKo.computeIfAbsent(meaning.toLowerCase(Locale.ROOT), k -> new ArrayList<>()).add(korean);
                }
            }
        } catch (Exception e) {
            throw new IllegalStateException("stand-in word list not readable", e);
        }
    }

    /** The list: -Dstandin.words=FILE, else stubs/standin/words.txt from the working folder up. */
    private static InputStream open() throws Exception {
        String path = System.getProperty("standin.words");
        if (path != null) {
            return new FileInputStream(path);
        }
        for (File dir = new File(System.getProperty("user.dir")).getAbsoluteFile(); dir != null; dir = dir.getParentFile()) {
            File file = new File(dir, "stubs/standin/words.txt");
            if (file.isFile()) {
                return new FileInputStream(file);
            }
        }
        InputStream resource = WordList.class.getResourceAsStream("words.txt");
        if (resource == null) {
            throw new IllegalStateException("stubs/standin/words.txt not found");
        }
        return resource;
    }
}
