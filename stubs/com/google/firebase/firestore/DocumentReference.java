// Stand-in for Cloud Firestore's DocumentReference (see FirebaseFirestore). set replaces the
// document (or merges with SetOptions.merge()), update changes the given fields of an existing
// document and fails when there is none, as Firestore does.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.LinkedHashMap;
import java.util.Map;

public class DocumentReference {
    private final Map<String, Map<String, Object>> documents;
    private final String id;

    DocumentReference(Map<String, Map<String, Object>> documents, String id) {
        this.documents = documents;
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public Task<DocumentSnapshot> get() {
        Map<String, Object> data = documents.get(id);
        return Tasks.forResult(new DocumentSnapshot(id, data == null ? null : new LinkedHashMap<>(data)));
    }

    public Task<Void> set(Map<String, ?> data) {
        documents.put(id, resolve(new LinkedHashMap<>(data)));
        return Tasks.forResult(null);
    }

    public Task<Void> set(Map<String, ?> data, SetOptions options) {
        if (!options.merge) return set(data);
        Map<String, Object> merged = new LinkedHashMap<>(documents.getOrDefault(id, Map.of()));
        merged.putAll(data);
        documents.put(id, resolve(merged));
        return Tasks.forResult(null);
    }

    public Task<Void> update(Map<String, Object> fields) {
        Map<String, Object> current = documents.get(id);
        if (current == null) return Tasks.forException(new IllegalStateException("No document to update: " + id));
        Map<String, Object> updated = new LinkedHashMap<>(current);
        updated.putAll(fields);
        documents.put(id, resolve(updated));
        return Tasks.forResult(null);
    }

    /** Server timestamps become the time of the write. */
    private static Map<String, Object> resolve(Map<String, Object> data) {
        data.replaceAll((k, v) -> v == FieldValue.SERVER_TIMESTAMP ? System.currentTimeMillis() : v);
        return data;
    }
}
