/*
 * Supplies Star Galaxy's history endpoints and its row-to-adapter factory to PlayHistoryActivity.
 * Rows marked patti become HistoryLuckyWinPattiModel items in a HistoryLuckyWinPattiAdapter, and
 * all other rows become HistoryLuckyWinSingleModel items in the single adapter. An empty rows list
 * yields an adapter over an empty list.
 */
package com.example.lottery.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.example.lottery.Adapter.HistoryLuckyWinPattiAdapter;
import com.example.lottery.Adapter.HistoryLuckyWinSingleAdapter;
import com.example.lottery.Common.APIS;
import com.example.lottery.Model.HistoryLuckyWinPattiModel;
import com.example.lottery.Model.HistoryLuckyWinSingleModel;

import java.util.ArrayList;
import java.util.List;

/** The user's play history of Star Galaxy (game 2): PlayHistoryActivity with this game's URLs and adapters. */
public class PlayHistoryLuckyWinActivity extends PlayHistoryActivity {

    @Override
    protected String[] historyUrls() {
        // The third entry uses a star_galaxy constant while the first two use lucky_win ones. The
        // single, patti, jodi order matches the other two subclasses.
        return new String[]{APIS.lucky_win_HISTORY, APIS.lucky_win_HISTORY_PATTI, APIS.star_galaxy_jody_HISTORY_PATTI};
    }

    @Override
    protected RecyclerView.Adapter<?> historyAdapter(boolean isPatti, List<String[]> rows) {
        if (isPatti) {
            List<HistoryLuckyWinPattiModel> list = new ArrayList<>();
            for (String[] r : rows) {
                list.add(new HistoryLuckyWinPattiModel(r[0], r[1], r[2], r[3], r[4]));
            }
            return new HistoryLuckyWinPattiAdapter(this, list);
        }
        List<HistoryLuckyWinSingleModel> list = new ArrayList<>();
        for (String[] r : rows) {
            list.add(new HistoryLuckyWinSingleModel(r[0], r[1], r[2], r[3], r[4]));
        }
        return new HistoryLuckyWinSingleAdapter(this, list);
    }
}
