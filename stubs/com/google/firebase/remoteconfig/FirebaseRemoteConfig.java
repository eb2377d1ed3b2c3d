/*
 * Stand-in for Firebase Remote Config (not served at any version): a local properties file plays
 * the server. Its path is the system property "remoteconfig.file", by default
 * stubs/remote_config.properties; a run chooses the help type with koen_help_type=0, 1 or 2.
 * Only the members SplashActivity and SplashHelpTypeListener call.
 */
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.Properties;

public class FirebaseRemoteConfig {
    private static FirebaseRemoteConfig instance;

    private final Properties activated = new Properties();

    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) {
            instance = new FirebaseRemoteConfig();
        }
        return instance;
    }

    /** Reads the file as the fetch; the task's result says whether the activated values changed. */
    public synchronized Task<Boolean> fetchAndActivate() {
        // The file is read on the calling thread, so the returned task is already complete. The
        // real fetch runs in the background.
        Properties fetched = new Properties();
        String path = System.getProperty("remoteconfig.file", "stubs/remote_config.properties");
        try (Reader in = new InputStreamReader(new FileInputStream(path), StandardCharsets.UTF_8)) {
            fetched.load(in);
        } catch (IOException e) {
            return Tasks.forException(e);
        }
        boolean changed = !fetched.equals(activated);
        activated.clear();
        activated.putAll(fetched);
        return Tasks.forResult(changed);
    }

    /** Like the real client: 0 when the key is absent or not a number. */
    public synchronized long getLong(String key) {
        String value = activated.getProperty(key);
        if (value == null) {
            return 0L;
        }
        try {
            return Long.parseLong(value.trim());
        } catch (NumberFormatException e) {
            return 0L;
        }
    }
}
