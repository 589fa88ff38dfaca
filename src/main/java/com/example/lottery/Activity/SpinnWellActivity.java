/*
 * Shows a wheel of twelve numbered slices, spins it to a randomly chosen slice when the play
 * button is tapped, and toasts that slice's top text once the wheel reports a selection. onCreate
 * builds the slice list in the data field, hands it to the wheel view, then wires the play button
 * and the selection listener. The random target and the reported index are both positions in that
 * same list, so they line up only while data keeps the order it had when setData was called.
 */
package com.example.lottery.Activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.example.lottery.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import rubikstudio.library.LuckyWheelView;
import rubikstudio.library.model.LuckyItem;

public class SpinnWellActivity extends AppCompatActivity {
    /**
     * Slice list shared by the wheel, getRandomIndex and the selection callback; its insertion
     * order is the slice order, so callback index i maps to data.get(i).
     */
    List<LuckyItem> data = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_spinn_well);

        final LuckyWheelView luckyWheelView = findViewById(R.id.luckyWheel);

        LuckyItem luckyItem = new LuckyItem();
        luckyItem.topText = "1489";
        luckyItem.secondaryText = "Lucky no";
        // The first nine slices cycle through three light ARGB shades in turn, and the last three
        // all reuse the second shade.
        luckyItem.color = 0xFFFFF3E0;
        data.add(luckyItem);

        LuckyItem luckyItem1 = new LuckyItem();
        luckyItem1.topText = "2738";
        luckyItem1.secondaryText = "Lucky no";
        luckyItem1.color = 0xFFFFE0B2;
        data.add(luckyItem1);

        LuckyItem luckyItem2 = new LuckyItem();
        luckyItem2.topText = "4905";
        luckyItem2.secondaryText = "Lucky no";
        luckyItem2.color = 0xFFFFCC80;
        data.add(luckyItem2);


        LuckyItem luckyItem3 = new LuckyItem();
        luckyItem3.topText = "1638";
        luckyItem3.secondaryText = "Lucky no";
        luckyItem3.color = 0xFFFFF3E0;
        data.add(luckyItem3);

        LuckyItem luckyItem4 = new LuckyItem();
        luckyItem4.topText = "5026";
        luckyItem4.secondaryText = "Lucky no";
        luckyItem4.color = 0xFFFFE0B2;
        data.add(luckyItem4);

        LuckyItem luckyItem5 = new LuckyItem();
        luckyItem5.topText = "0812";
        luckyItem5.secondaryText = "Lucky no";
        luckyItem5.color = 0xFFFFCC80;
        data.add(luckyItem5);


        LuckyItem luckyItem6 = new LuckyItem();
        luckyItem6.topText = "4567";
        luckyItem6.secondaryText = "Lucky no";
        luckyItem6.color = 0xFFFFF3E0;
        data.add(luckyItem6);

        LuckyItem luckyItem7 = new LuckyItem();
        luckyItem7.topText = "1234";
        luckyItem7.secondaryText = "Lucky no";
        luckyItem7.color = 0xFFFFE0B2;
        data.add(luckyItem7);

        LuckyItem luckyItem8 = new LuckyItem();
        luckyItem8.topText = "6789";
        luckyItem8.secondaryText = "Lucky no";
        luckyItem8.color = 0xFFFFCC80;
        data.add(luckyItem8);

        LuckyItem luckyItem9 = new LuckyItem();
        luckyItem9.topText = "2468";
        luckyItem9.secondaryText = "Lucky no";
        luckyItem9.color = 0xFFFFE0B2;
        data.add(luckyItem9);

        LuckyItem luckyItem10 = new LuckyItem();
        luckyItem10.topText = "3759";
        luckyItem10.secondaryText = "Lucky no";
        luckyItem10.color = 0xFFFFE0B2;
        data.add(luckyItem10);


        LuckyItem luckyItem11 = new LuckyItem();
        luckyItem11.topText = "2570";
        luckyItem11.secondaryText = "Lucky no";
        luckyItem11.color = 0xFFFFE0B2;
        data.add(luckyItem11);


        // Called after all twelve items are added, so the wheel is given every slice at once.
        luckyWheelView.setData(data);
        luckyWheelView.setRound(5);

        findViewById(R.id.play).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The target is chosen here before the spin starts, so the animation only plays
                // out a stop that is already decided; for example, index 3 lands on "1638".
                int index = getRandomIndex();
                luckyWheelView.startLuckyWheelWithTargetIndex(index);
            }
        });

        luckyWheelView.setLuckyRoundItemSelectedListener(new LuckyWheelView.LuckyRoundItemSelectedListener() {
            @Override
            public void LuckyRoundItemSelected(int index) {
                // The index comes back from the wheel and is used as a position in data; with
                // twelve items it runs from 0 to 11.
                Toast.makeText(getApplicationContext(), data.get(index).topText, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * nextInt(n) returns a uniform value from 0 to n-1, and it throws IllegalArgumentException
     * when n is 0; data holds twelve items by the time any click can arrive.
     */
    private int getRandomIndex() {
        Random rand = new Random();
        return rand.nextInt(data.size());
    }

    /**
     * nextInt(10) gives 0 to 9, so adding 15 yields a value from 15 to 24.
     */
    private int getRandomRound() {
        Random rand = new Random();
        return rand.nextInt(10) + 15;
    }
}
