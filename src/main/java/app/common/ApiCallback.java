/*
 * Retrofit callback of the assistant request, whose host must be a HomeFragment. A non-null body
 * is saved through the assistant DAO and then passed to the fragment's onConfigFetched; a null
 * body or a network failure only dismisses the fragment's progress dialog.
 */
package app.common;

import com.database.AppDB;

import app.assistant.AssistantInfo;
import app.ui.HomeFragment;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** Answer of the assistant request: stores the details and hands them to the home screen. */
public final class ApiCallback implements Callback<AssistantInfo> {
    public final int variant;
    public final Object host;

    public ApiCallback(int variant, Object host) {
        this.variant = variant;
        this.host = host;
    }

    @Override
    public void onResponse(Call<AssistantInfo> call, Response<AssistantInfo> response) {
        HomeFragment home = (HomeFragment) host;
        AssistantInfo body = response.body();
        if (body == null) {
            home.progressDialog.dismiss();
            return;
        }
        // Saving first means the stored copy is already in the database when the home screen
        // reacts.
        AppDB.getInstance(home.getActivity()).getAssistantDao().insert(body);
        home.onConfigFetched(body);
    }

    @Override
    public void onFailure(Call<AssistantInfo> call, Throwable t) {
        ((HomeFragment) host).progressDialog.dismiss();
    }
}
