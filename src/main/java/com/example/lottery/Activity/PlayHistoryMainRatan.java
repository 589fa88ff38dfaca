/*
 * Plugs Main Ratan's three history URLs and its two list adapters into PlayHistoryActivity.
 * historyAdapter builds one model per row from the row's first five Strings. It uses the patti
 * model and adapter when isPatti is set and the single ones otherwise.
 */
package com.example.lottery.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.example.lottery.Adapter.HistoryMainRatanPattiAdapter;
import com.example.lottery.Adapter.HistoryMainRatanSingleAdapter;
import com.example.lottery.Common.APIS;
import com.example.lottery.Model.HistoryMainRatanPattiModel;
import com.example.lottery.Model.HistoryMainRatanSingleModel;

import java.util.ArrayList;
import java.util.List;

/** The user's play history of Main Bazar, alias Main Ratan (game 4): PlayHistoryActivity with this game's URLs and adapters. */
public class PlayHistoryMainRatan extends PlayHistoryActivity {

    @Override
    protected String[] historyUrls() {
        // Listed single, patti, jodi, matching the FF Mumbai and Lucky Win subclasses.
        return new String[]{APIS.main_ratan_SINGLE_I_HISTORY, APIS.main_ratan_PATTI_HISTORY, APIS.main_ratan_JODI_HISTORY};
    }

    @Override
    protected RecyclerView.Adapter<?> historyAdapter(boolean isPatti, List<String[]> rows) {
        if (isPatti) {
            List<HistoryMainRatanPattiModel> list = new ArrayList<>();
            for (String[] r : rows) {
                // Each row must hold at least five Strings: extra entries are ignored, and a
                // shorter row throws ArrayIndexOutOfBoundsException.
                list.add(new HistoryMainRatanPattiModel(r[0], r[1], r[2], r[3], r[4]));
            }
            return new HistoryMainRatanPattiAdapter(this, list);
        }
        List<HistoryMainRatanSingleModel> list = new ArrayList<>();
        for (String[] r : rows) {
            list.add(new HistoryMainRatanSingleModel(r[0], r[1], r[2], r[3], r[4]));
        }
        return new HistoryMainRatanSingleAdapter(this, list);
    }
}
