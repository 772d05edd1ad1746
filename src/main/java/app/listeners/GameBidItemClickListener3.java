package app.listeners;

import android.view.View;
import android.widget.AdapterView;

import com.jaltevo.sevenstargamesonline.gamebidstarline;

import kotlin.jvm.internal.Intrinsics;

public final class GameBidItemClickListener3 implements AdapterView.OnItemClickListener {
    public final gamebidstarline gameBidActivity;

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        gamebidstarline activity = this.gameBidActivity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        parent.getItemAtPosition(position).toString();
    }

    public GameBidItemClickListener3(gamebidstarline gameBidActivity) {
        this.gameBidActivity = gameBidActivity;
    }
}
