/*
 * Lists the stored user's active games and opens one when its row is tapped. onCreateView builds
 * the list, reads user_id from the MyPrf preferences and calls fetchResults, which posts the app
 * key and user id to getRouletteGame and fills activeResults from the active_result array.
 * RefreshListener repeats that call on a pull-down. A tap reaches checkGameStatus through
 * GameTouchListener and TapListener, and GameOpenCallback handles the reply. Fields are public
 * because RefreshListener and GameOpenCallback read refreshLayout, userId, mainLayout and
 * progressDialog; the dialog is shown when a request starts and dismissed by its callback.
 */
package app.games;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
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
import app.ui.adapter.RunningGameAdapter;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ActiveGamesFragment extends Fragment {
    public RecyclerView resultList;
    /**
     * Backs both the adapter and tap lookups: each new adapter gets this same list object, and a
     * tap on adapter position p reads element p.
     */
    public ArrayList<HomeRunningModel> activeResults = new ArrayList<>();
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
        // Leaves the dialog hidden until fetchResults or checkGameStatus shows it for a request.
        progressDialog.dismiss();
        prefs = getActivity().getSharedPreferences("MyPrf", Context.MODE_PRIVATE);
        // When null, Gson's addProperty stores a JSON null, so the request bodies carry user_id as
        // null.
        userId = prefs.getString("user_id", null);
        apiService = ApiClient.getApi();
        // For example, a tap on the third row gives position 2, whose gameId and gameName go to
        // checkGameStatus.
        resultList.addOnItemTouchListener(new GameTouchListener(getActivity(), resultList, new TapListener() {
            @Override
            public void onTapPositionSelect(int position) {
                HomeRunningModel details = activeResults.get(position);
                String gameId = details.gameId;
                String gameName = details.gameName;
                checkGameStatus(gameId, gameName);
            }
        }));
        // A pull-down calls RefreshListener.onRefresh, which builds the same app_key and user_id
        // body as below and calls fetchResults again.
        refreshLayout.setOnRefreshListener(new RefreshListener(this));


        JsonObject params = new JsonObject();
        params.addProperty("app_key", "YOUR_APP_KEY");
        params.addProperty("user_id", userId);
        fetchResults(params);
        return rootView;
    }


    /**
     * Turns a single tap on a row into a TapListener call with that row's adapter position,
     * without consuming any touch.
     */
    public class GameTouchListener implements RecyclerView.OnItemTouchListener {
        public final GestureDetector gestureDetector;
        public final TapListener tapListener;

        public GameTouchListener(final Context context, final RecyclerView recyclerView, final TapListener listener) {
            this.tapListener = listener;
            // The detector's onTouchEvent returns true only when a handler it calls returns true;
            // onDown keeps its default of false, so only the release of a single tap counts and
            // one tap gives one call.
            this.gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
                @Override
                public boolean onSingleTapUp(final MotionEvent e) {
                    return true;
                }

                @Override
                public void onLongPress(final MotionEvent e) {
                    final View child = recyclerView.findChildViewUnder(e.getX(), e.getY());
                    if (child != null && listener != null) {
                        // a long press selects nothing
                        recyclerView.getChildAdapterPosition(child);
                    }
                }
            });
        }

        /**
         * Not reached, because RecyclerView forwards touches here only to a listener whose
         * onInterceptTouchEvent returned true.
         */
        @Override
        public void onTouchEvent(RecyclerView rv, MotionEvent e) {
        }

        @Override
        public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
        }

        @Override
        public boolean onInterceptTouchEvent(final RecyclerView rv, final MotionEvent e) {
            // Returning false below lets RecyclerView scroll and the rows still receive every
            // event; the tap call happens as a side effect of this check.
            View child = rv.findChildViewUnder(e.getX(), e.getY());
            // The checks short-circuit, so the detector only sees events that land on a row;
            // touches over empty space reach neither it nor the listener.
            if (child != null && tapListener != null && gestureDetector.onTouchEvent(e)) {
                tapListener.onTapPositionSelect(rv.getChildAdapterPosition(child));
            }
            return false;
        }
    }

    /**
     * The dialog shown here is dismissed by GameOpenCallback, which also keeps the name and id
     * needed to launch the game screen.
     */
    private void checkGameStatus(String gameId, String gameName) {
        JsonObject params = new JsonObject();
        params.addProperty("app_key", "YOUR_APP_KEY");
        params.addProperty("game_id", gameId);
        progressDialog.show();

        apiService.checkRouletteGameStatus(params).enqueue(new GameOpenCallback(this, gameName, gameId));
    }

    public interface TapListener {
        void onTapPositionSelect(int position);
    }

    /**
     * Public so RefreshListener can reload with its own body; each call shows the dialog and
     * replaces the adapter on success.
     */
    public final void fetchResults(JsonObject params) {

        Log.e("12345", "apicartupdate");
        progressDialog.show();
        apiService.getRouletteGame(params).enqueue(new Callback<JsonObject>() {
            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                // Replies can arrive after the fragment is detached; getActivity() is then null,
                // and the early return avoids reading its resources and the old views.
                if (getActivity() == null) return;
                refreshLayout.setRefreshing(false);
                Snackbar sb = Snackbar.make(mainLayout, R.string.serverError, Snackbar.LENGTH_LONG);
                sb.getView().setBackgroundColor(getActivity().getResources().getColor(R.color.red));
                sb.show();
                progressDialog.dismiss();

            }

            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                if (getActivity() == null) return;
                // isSuccessful covers codes 200 to 299; 500 gets the internal server string, and
                // any other code, such as 401 or 404, gets the error404 one.
                if (response.isSuccessful()) {
                    Log.e("12345", "apicartupdate: " + response.toString());
                    try {

                        // The Gson body is reserialised and parsed with org.json; a missing
                        // active_result array or a missing field in any entry throws
                        // JSONException, and the catch then only hides both spinners, with no
                        // message.
                        JSONObject json = new JSONObject(new Gson().toJson(response.body()));
                        refreshLayout.setRefreshing(false);
                        JSONArray array = json.getJSONArray("active_result");
                        // Cleared only once the new rows are at hand, so the rows on screen match
                        // the list while a refresh runs or after it fails, and a refresh does not
                        // duplicate rows.
                        activeResults.clear();
                        for (int i = 0; i < array.length(); i++) {
                            JSONObject jsonObject = array.getJSONObject(i);
                            Log.e("res", "   " + jsonObject.getString("game_id"));
                            // The sixth argument is the slot DeclaredResultsFragment fills from
                            // result; active games have none, so it is empty.
                            activeResults.add(new HomeRunningModel(jsonObject.getString("game_id"), jsonObject.getString("game_name"), jsonObject.getString("open_time"), jsonObject.getString("open_time_sort"), jsonObject.getString("close_time"),
                                    "", jsonObject.getString("msg"), jsonObject.getString("msg_status")));
                        }
                        Log.e("12345", "homemodel: " + activeResults);
                        RunningGameAdapter resultAdapter = new RunningGameAdapter(getActivity(), activeResults, "");
                        resultList.setAdapter(resultAdapter);
                        progressDialog.dismiss();

                    } catch (JSONException e) {
                        refreshLayout.setRefreshing(false);
                        progressDialog.dismiss();
                        e.printStackTrace();
                    }

                } else if (response.code() == 500) {
                    progressDialog.dismiss();
                    refreshLayout.setRefreshing(false);
                    Snackbar sb = Snackbar.make(mainLayout, R.string.internalserver, Snackbar.LENGTH_LONG);
                    sb.getView().setBackgroundColor(getActivity().getResources().getColor(R.color.red));
                    sb.show();

                } else {
                    refreshLayout.setRefreshing(false);


                    progressDialog.dismiss();
                    Snackbar sb = Snackbar.make(mainLayout, R.string.error404, Snackbar.LENGTH_LONG);
                    sb.getView().setBackgroundColor(getActivity().getResources().getColor(R.color.red));
                    sb.show();

                }

            }
        });
    }

}
