// Stand-in for Firebase Remote Config's FirebaseRemoteConfig, which no registry serves. fetch reads the server's
// key/value pairs from the JSON object file that the system property notefy.remoteconfig.file names (a value that
// is a JSON object or array is kept as its JSON text); with the property unset the server has nothing for this app.
// activate makes the fetched values the active ones; getString returns an active value, or "" for a key it lacks.
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import org.json.JSONObject;

public class FirebaseRemoteConfig {
    private static final String FILE_PROPERTY = "notefy.remoteconfig.file";

    private static FirebaseRemoteConfig instance;

    private volatile Map<String, String> fetchedValues;
    private volatile Map<String, String> activeValues = new HashMap<>();

    private FirebaseRemoteConfig() {}

    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) {
            instance = new FirebaseRemoteConfig();
        }
        return instance;
    }

    public Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        return Tasks.forResult(null);
    }

    public Task<Void> fetch(long minimumFetchIntervalInSeconds) {
        Map<String, String> values = new HashMap<>();
        String path = System.getProperty(FILE_PROPERTY);
        if (path != null) {
            try {
                JSONObject json = new JSONObject(new String(Files.readAllBytes(Paths.get(path)), StandardCharsets.UTF_8));
                for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
                    String key = keys.next();
                    values.put(key, json.get(key).toString());
                }
            } catch (Exception e) {
                return Tasks.forException(e);
            }
        }
        fetchedValues = values;
        return Tasks.forResult(null);
    }

    public Task<Boolean> activate() {
        Map<String, String> values = fetchedValues;
        if (values == null) {
            return Tasks.forResult(false);
        }
        activeValues = values;
        fetchedValues = null;
        return Tasks.forResult(true);
    }

    public String getString(String key) {
        String value = activeValues.get(key);
        return value == null ? "" : value;
    }
}
