/*
 * doInBackground reads the assistant DAO through the fetcher's activity, and onPostExecute passes
 * the result to the fetcher's callback.
 */
package app.fetch;

import android.os.AsyncTask;

import com.database.AppDB;

import app.assistant.AssistantInfo;

/** Reads the stored assistant details off the main thread and hands them to the callback. */
public final class ConfigFetchTask extends AsyncTask<Void, Void, AssistantInfo> {
    public final int variant;
    public final ConfigFetcher fetcher;

    public ConfigFetchTask(int variant, ConfigFetcher fetcher) {
        this.variant = variant;
        this.fetcher = fetcher;
    }

    @Override
    protected AssistantInfo doInBackground(Void... voids) {
        try {
            // Any exception from the read becomes null, so the callback must accept null.
            return AppDB.getInstance(fetcher.activity).getAssistantDao().get();
        } catch (Exception e) {
            return null;
        }
    }

    @Override
    protected void onPostExecute(AssistantInfo result) {
        fetcher.callback.onConfigFetched(result);
    }
}
