/*
 * Adapts PlayHistoryActivity to FF Mumbai through two overrides. historyUrls gives the three
 * endpoints. historyAdapter turns the String rows it is handed into models and wraps them in this
 * game's adapter. A true isPatti selects the patti model and adapter, and every other call gets
 * the single pair.
 */
package com.example.lottery.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.example.lottery.Adapter.HistoryFFMumbaiPattiAdapter;
import com.example.lottery.Adapter.HistoryFFMumbaiSingleAdapter;
import com.example.lottery.Common.APIS;
import com.example.lottery.Model.HistoryFFMumbaiPattiModel;
import com.example.lottery.Model.HistoryFFMumbaiSingleModel;

import java.util.ArrayList;
import java.util.List;

/** The user's play history of Night Star, alias FF Mumbai (game 3): PlayHistoryActivity with this game's URLs and adapters. */
public class PlayHistoryFFMumbaiActivity extends PlayHistoryActivity {

    @Override
    protected String[] historyUrls() {
        // The order is single, patti, jodi, the same order the Lucky Win and Main Ratan subclasses
        // use.
        return new String[]{APIS.ffmumbai_SINGLE_HISTORY, APIS.ffmumbai_PATTI_HISTORY, APIS.ffmumbai_JODI_HISTORY};
    }

    @Override
    protected RecyclerView.Adapter<?> historyAdapter(boolean isPatti, List<String[]> rows) {
        if (isPatti) {
            List<HistoryFFMumbaiPattiModel> list = new ArrayList<>();
            for (String[] r : rows) {
                // Fields are copied by position, r[0] to r[4], so a row with fewer than five
                // entries throws ArrayIndexOutOfBoundsException.
                list.add(new HistoryFFMumbaiPattiModel(r[0], r[1], r[2], r[3], r[4]));
            }
            return new HistoryFFMumbaiPattiAdapter(this, list);
        }
        List<HistoryFFMumbaiSingleModel> list = new ArrayList<>();
        for (String[] r : rows) {
            list.add(new HistoryFFMumbaiSingleModel(r[0], r[1], r[2], r[3], r[4]));
        }
        return new HistoryFFMumbaiSingleAdapter(this, list);
    }
}
