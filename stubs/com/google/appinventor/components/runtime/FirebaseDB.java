// Stand-in for App Inventor's FirebaseDB and the Firebase server behind it: values kept in memory,
// one map per project bucket, for the life of the process.
package com.google.appinventor.components.runtime;

import java.util.HashMap;
import java.util.Map;

public class FirebaseDB implements Component {
    private static final Map<String, Map<String, Object>> buckets = new HashMap<>();
    private final Form form;
    private Map<String, Object> values;

    public FirebaseDB(ComponentContainer container) {
        form = container.$form();
        ProjectBucket("");
    }

    public void ProjectBucket(String bucket) {
        values = buckets.computeIfAbsent(bucket, b -> new HashMap<>());
    }

    public void StoreValue(String tag, Object value) {
        values.put(tag, value);
    }

    public void GetValue(String tag, Object valueIfTagNotThere) {
        // GotValue fires before GetValue returns; App Inventor's FirebaseDB fires it later, once
        // Firebase answers.
        form.fireEvent(this, "GotValue", tag, values.getOrDefault(tag, valueIfTagNotThere));
    }
}
