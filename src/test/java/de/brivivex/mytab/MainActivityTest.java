/*
 * Robolectric tests that drive MainActivity through its own widgets and check the labels it shows
 * for beverage names, prices, counters, tips, the running total and the night total. Each test
 * gets a fresh activity from start, then types text, clicks buttons and reads text back by view
 * id. restart tears the activity down and builds a new one, so only state that MainActivity keeps
 * outside its instance can pass those checks.
 */
package de.brivivex.mytab;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Kept so restart can drive the same activity through pause, stop and destroy before a new one
     * is built.
     */
    private ActivityController<MainActivity> controller;
    private MainActivity activity;

    @Before
    public void start() {
        // setup moves the activity through create, start and resume, so views exist and listeners
        // are bound before any test touches them.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
    }

    private void restart() {
        // Running the full shutdown order lets the activity save what it keeps on pause or stop;
        // start then replaces both fields with a new instance.
        controller.pause().stop().destroy();
        start();
    }

    private String text(int id) {
        // Every id read here must belong to a TextView or subclass, or the cast fails.
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private void type(int id, String value) {
        ((TextView) activity.findViewById(id)).setText(value);
    }

    /**
     * A count of zero clicks nothing; each click runs the button's listener once, just as a tap
     * would.
     */
    private void click(int id, int times) {
        for (int i = 0; i < times; i++) {
            activity.findViewById(id).performClick();
        }
    }

    @Test
    public void firstLaunchShowsDefaults() {
        // Confirms that the package's launcher entry opens MainActivity.
        Intent launch = activity.getPackageManager().getLaunchIntentForPackage("de.brivivex.mytab");
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
        assertNotNull(activity.findViewById(R.id.adview));
        assertEquals("Beer", text(R.id.bev_1));
        assertEquals("Cocktail", text(R.id.bev_2));
        assertEquals("Shooter", text(R.id.bev_3));
        assertEquals("Food", text(R.id.bev_4));
        assertEquals("Special", text(R.id.bev_5));
        assertEquals("0.00", text(R.id.price_5));
        assertEquals("0", text(R.id.counter_1));
        assertEquals(" Total: 0 ", text(R.id.total));
        // The night total starts as a decimal, 0.0, while the bill total shows 0.
        assertEquals(" Night Total: 0.0 ", text(R.id.Night_Total));
    }

    @Test
    public void plusButtonsCountAndShowTheBill() {
        type(R.id.price_1, "3.50");
        type(R.id.price_2, "4.00");
        type(R.id.price_3, "1.00");
        type(R.id.price_4, "2.00");
        type(R.id.price_5, "3.00");
        click(R.id.plus_1, 2);
        click(R.id.plus_2, 1);
        assertEquals("2", text(R.id.counter_1));
        assertEquals("1", text(R.id.counter_2));
        // Two at 3.50 plus one at 4.00 gives 7.00 + 4.00 = 11.0.
        assertEquals(" Total: 11.0 ", text(R.id.total));

        click(R.id.plus_3, 1);
        click(R.id.plus_4, 1);
        click(R.id.plus_5, 1);
        assertEquals("1", text(R.id.counter_5));
        // Adding 1.00, 2.00 and 3.00 once each gives 11.0 + 6.0 = 17.0.
        assertEquals(" Total: 17.0 ", text(R.id.total));
    }

    @Test
    public void anEmptyPriceCountsAsZeroAndACommaAsTheDecimalPoint() {
        type(R.id.price_1, "3,50");
        type(R.id.price_2, "");
        click(R.id.plus_1, 2);
        click(R.id.plus_2, 1);
        // "3,50" is read as 3.5, so two cost 7.0, and the empty price adds nothing.
        assertEquals(" Total: 7.0 ", text(R.id.total));
        click(R.id.tips_10, 1);
        assertEquals(" Total: 7.7 ", text(R.id.total));
    }

    @Test
    public void tipButtonsAddTheirPercent() {
        type(R.id.price_1, "20.00");
        click(R.id.plus_1, 1);
        click(R.id.tips_10, 1);
        assertEquals(" Total: 22.0 ", text(R.id.total));
        click(R.id.tips_12, 1);
        // Tips replace each other rather than stack: 20 × 1.12 = 22.4, not 22 × 1.12.
        assertEquals(" Total: 22.4 ", text(R.id.total));
        click(R.id.tips_15, 1);
        assertEquals(" Total: 23.0 ", text(R.id.total));
        assertEquals("1", text(R.id.counter_1));
    }

    @Test
    public void resetFoldsTheShownTotalIntoTheNightTotal() {
        type(R.id.bev_1, "Pils");
        type(R.id.price_1, "20.00");
        click(R.id.plus_1, 1);
        click(R.id.tips_10, 1);
        click(R.id.reset, 1);
        // The night total takes the shown total with its tip, 22.0, not the 20.00 base.
        assertEquals(" Night Total: 22.0 ", text(R.id.Night_Total));
        assertEquals("0", text(R.id.counter_1));
        assertEquals("0.00", text(R.id.price_1));
        assertEquals("Beer", text(R.id.bev_1));
        assertEquals(" Total: 0 ", text(R.id.total));

        click(R.id.reset, 1);
        // A second reset adds the cleared total of 0, so the night total stays the same.
        assertEquals(" Night Total: 22.0 ", text(R.id.Night_Total));
    }

    @Test
    public void hardResetClearsTheNightTotalToo() {
        type(R.id.price_1, "20.00");
        click(R.id.plus_1, 1);
        click(R.id.reset, 1);
        type(R.id.bev_2, "Wine");
        type(R.id.price_2, "5.00");
        click(R.id.plus_2, 1);
        click(R.id.Hard_Reset, 1);
        // This label has no leading space, unlike the one that reset writes.
        assertEquals("Night Total: 0 ", text(R.id.Night_Total));
        assertEquals("0", text(R.id.counter_2));
        assertEquals("0.00", text(R.id.price_2));
        assertEquals("Cocktail", text(R.id.bev_2));
        assertEquals(" Total: 0 ", text(R.id.total));

        click(R.id.reset, 1);
        assertEquals(" Night Total: 0.0 ", text(R.id.Night_Total));
    }

    @Test
    public void pauseKeepsTheTab() {
        type(R.id.bev_3, "Tequila");
        type(R.id.price_3, "2.50");
        click(R.id.plus_3, 2);
        click(R.id.tips_10, 1);
        restart();
        assertEquals("Tequila", text(R.id.bev_3));
        assertEquals("2.50", text(R.id.price_3));
        assertEquals("2", text(R.id.counter_3));
        // 2 × 2.50 = 5.0 plus 10 % = 5.5, restored after the restart.
        assertEquals(" Total: 5.5 ", text(R.id.total));

        click(R.id.plus_3, 1);
        // 3 × 2.50 = 7.5 with no tip, so the tip chosen before the restart is no longer applied.
        assertEquals(" Total: 7.5 ", text(R.id.total));
    }

    @Test
    public void nightTotalKeepsItsCentsAcrossARestart() {
        type(R.id.price_1, "15.24");
        click(R.id.plus_1, 1);
        click(R.id.reset, 1);
        assertEquals(" Night Total: 15.24 ", text(R.id.Night_Total));
        restart();
        assertEquals(" Night Total: 15.24 ", text(R.id.Night_Total));
    }
}
