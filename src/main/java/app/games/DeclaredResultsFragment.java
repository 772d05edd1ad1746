/*
 * Lists declared game results for the stored user in the same layout as the active-games screen,
 * without tap handling. onCreateView reads user_id from the MyPrf preferences and calls
 * fetchResults, and the inline refresh listener builds the same app_key and user_id body on a
 * pull-down. fetchResults posts it to getRouletteGame, fills declaredResults from the
 * declare_result array, including each entry's result, and hands the list to a new ResultAdapter.
 * The progress dialog is shown when a request starts and dismissed by its callback; failures show
 * a dark red Snackbar.
 */
package app.games;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.fragment.app.Fragment;

import com.google.android.material.snackbar.Snackbar;
import com.jaltevo.sevenstargamesonline.R;

import app.api.ApiClient;
import app.api.GameApi;
import app.gamepanel.model.HomeRunningModel;
import app.dialog.DialogHelper;
import app.ui.adapter.ResultAdapter;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DeclaredResultsFragment extends Fragment {
    public RecyclerView resultList;
    /**
     * The same object the ResultAdapter reads; each successful load refills it and sets a new
     * adapter on it.
     */
    public ArrayList<HomeRunningModel> declaredResults = new ArrayList<>();
    public RelativeLayout mainLayout;
    public SharedPreferences prefs;
    public GameApi apiService;
    public ProgressDialog progressDialog;
    public SwipeRefreshLayout refreshLayout;
    public String userId;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_running_game, container, false);
        mainLayout = rootView.findViewById(R.id.mainrelay);
        resultList = rootView.findViewById(R.id.rvtransaction);
        resultList.setHasFixedSize(true);
        resultList.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        refreshLayout = rootView.findViewById(R.id.swipeToRefresh);
        refreshLayout.setColorSchemeResources(R.color.apppink);
        progressDialog = DialogHelper.createProgressDialog(getActivity());
        // Leaves the dialog hidden until fetchResults shows it.
        progressDialog.dismiss();
        // userId is null when no user_id was ever saved.
        prefs = getActivity().getSharedPreferences("MyPrf", Context.MODE_PRIVATE);
        userId = prefs.getString("user_id", null);
        apiService = ApiClient.getApi();

        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Keeps the spinner up for the whole request; every reply branch that runs with
                // the activity present turns it off.
                refreshLayout.setRefreshing(true);
                JsonObject params = new JsonObject();
                params.addProperty("app_key", "YOUR_APP_KEY");
                params.addProperty("user_id", userId);
                fetchResults(params);
            }
        });
        JsonObject params = new JsonObject();
        params.addProperty("app_key", "YOUR_APP_KEY");
        params.addProperty("user_id", userId);
        // Initial load, run each time the view is created.
        fetchResults(params);
        return rootView;
    }

    /**
     * Same request as the active-games list, but the rows are read from declare_result instead of
     * active_result.
     */
    public final void fetchResults(JsonObject params) {
        Log.e("12345", "apicartupdate");
        progressDialog.show();

        apiService.getRouletteGame(params).enqueue(new Callback<JsonObject>() {
            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                // Replies can arrive after detach, when getActivity() is null and its resources
                // cannot be read, so they are dropped.
                if (getActivity() == null) return;
                refreshLayout.setRefreshing(false);
                Snackbar sb = Snackbar.make(mainLayout, R.string.serverError, Snackbar.LENGTH_LONG);
                sb.getView().setBackgroundColor(getActivity().getResources().getColor(R.color.red_dark));
                sb.show();
                progressDialog.dismiss();
            }

            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                if (getActivity() == null) return;
                // Codes 200 to 299 parse the body; 500 and every other code each show their own
                // string.
                if (response.isSuccessful()) {
                    try {
                        // Reserialises the Gson body for org.json; a missing declare_result array
                        // or a missing field in any entry, result included, throws JSONException
                        // and ends the parse.
                        JSONObject json = new JSONObject(new Gson().toJson(response.body()));
                        refreshLayout.setRefreshing(false);
                        JSONArray array = json.getJSONArray("declare_result");
                        // Cleared only once the new rows are at hand, so the rows on screen match
                        // the list while a refresh runs, and a refresh never appends to them.
                        declaredResults.clear();
                        for (int i = 0; i < array.length(); i++) {
                            JSONObject jsonObject = array.getJSONObject(i);
                            Log.e("res", "  1 " + jsonObject.getString("game_id"));
                            // Unlike the active list, the sixth argument carries the declared
                            // result, which ResultAdapter shows in each row's star view.
                            HomeRunningModel home = new HomeRunningModel(jsonObject.getString("game_id"), jsonObject.getString("game_name"), jsonObject.getString("open_time"), jsonObject.getString("open_time_sort"), jsonObject.getString("close_time"),
                                    jsonObject.getString("result"), jsonObject.getString("msg"), jsonObject.getString("msg_status"));
                            declaredResults.add(home);
                        }
                        // A new adapter per load; it keeps the declaredResults reference, so its
                        // item count follows the list.
                        ResultAdapter resultAdapter = new ResultAdapter(getActivity(), declaredResults, "");
                        resultList.setAdapter(resultAdapter);

                        progressDialog.dismiss();

                    } catch (JSONException e) {
                        // A parse failure only hides the spinner and dialog; no Snackbar is shown.
                        refreshLayout.setRefreshing(false);
                        progressDialog.dismiss();
                        e.printStackTrace();
                    }

                } else if (response.code() == 500) {
                    progressDialog.dismiss();
                    refreshLayout.setRefreshing(false);
                    Snackbar sb = Snackbar.make(mainLayout, R.string.internalserver, Snackbar.LENGTH_LONG);
                    sb.getView().setBackgroundColor(getActivity().getResources().getColor(R.color.red_dark));
                    sb.show();

                } else {
                    refreshLayout.setRefreshing(false);

                    progressDialog.dismiss();
                    Snackbar sb = Snackbar.make(mainLayout, R.string.error404, Snackbar.LENGTH_LONG);
                    sb.getView().setBackgroundColor(getActivity().getResources().getColor(R.color.red_dark));
                    sb.show();

                }

            }
        });
    }
}
