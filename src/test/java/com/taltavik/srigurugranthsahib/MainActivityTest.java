/*
 * Drives the reader through a MainActivity that Robolectric builds and sets up fresh for each
 * test, then reads the result back from the page box, the list rows and the bar of page labels.
 * Each test performs one user action (a button, Done in the box, a label, a row, a menu item or
 * the text-size dialog) and checks the page or the style that follows. The tests share the static
 * MainActivity.currentTextSize, so it is reset after every test.
 */
package com.taltavik.srigurugranthsahib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowAlertDialog;

/** The reader's jobs, through MainActivity as Android starts it. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Rebuilt before every test, so no page or style carries over between tests.
     */
    private MainActivity activity;

    @Before
    public void open() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /**
     * currentTextSize is static and lives as long as the JVM, so the size set in
     * textSizeOkResizesTheRows would otherwise reach later tests; it is put back to 20.
     */
    @After
    public void resetTextSize() {
        MainActivity.currentTextSize = 20;
    }

    private EditText box() {
        return activity.findViewById(R.id.pageNumberBox);
    }

    private ListView list() {
        return activity.findViewById(R.id.listView);
    }

    /** The shown row at position, once the list is laid out. */
    private View row(int position) {
        // Runs the main looper's pending work so the list has laid out its rows. getChildAt counts
        // only the visible children, so it matches the adapter position only while the list is at
        // the top, as with these short pages.
        shadowOf(Looper.getMainLooper()).idle();
        return list().getChildAt(position);
    }

    private TextView rowText(int position) {
        return row(position).findViewById(R.id.textView);
    }

    private void click(int id) {
        activity.findViewById(id).performClick();
    }

    @Test
    public void opensOnPageOne() {
        assertEquals("1", box().getText().toString());
        // Three rows: the two lines of page 1 plus the end-of-page row, which carries the buttons
        // and no text.
        assertEquals(3, list().getAdapter().getCount());
        assertEquals("Page 1", rowText(0).getText().toString());
        assertEquals("The text begins here.", rowText(1).getText().toString());
        // textView3 holds the whole page as one string, with each line ending in a newline.
        assertEquals("Page 1\nThe text begins here.\n",
                ((TextView) activity.findViewById(R.id.textView3)).getText().toString());
        LinearLayout bar = activity.findViewById(R.id.linear_layout);
        // One label per page: 1430 children, and the last (index 1429) reads "1430".
        assertEquals(1430, bar.getChildCount());
        assertEquals("1430", ((TextView) bar.getChildAt(1429)).getText().toString());
    }

    @Test
    public void nextAndBackStopAtFirstAndLastPage() {
        click(R.id.nextPage);
        assertEquals("2", box().getText().toString());
        assertEquals("Page 2", rowText(0).getText().toString());
        // The second back on page 1 must leave it on page 1.
        click(R.id.backPage);
        click(R.id.backPage);
        assertEquals("1", box().getText().toString());
        assertEquals("Page 1", rowText(0).getText().toString());

        // Typed without Done, the box still decides where next goes: 1429 goes to 1430, then the
        // second click stays at 1430.
        box().setText("1429");
        click(R.id.nextPage);
        click(R.id.nextPage);
        assertEquals("1430", box().getText().toString());
        assertEquals("Page 1430", rowText(0).getText().toString());
    }

    @Test
    public void doneLoadsTheTypedPage() {
        box().setText("700");
        box().onEditorAction(EditorInfo.IME_ACTION_DONE);
        assertEquals("Page 700", rowText(0).getText().toString());
    }

    @Test
    public void aBoxWithNoPageOrOneOutOfRangeLoadsTheNearestPage() {
        // Out-of-range values are clamped and written back to the box: 5000 becomes 1430, 0
        // becomes 1, and empty becomes 1.
        box().setText("5000");
        box().onEditorAction(EditorInfo.IME_ACTION_DONE);
        assertEquals("1430", box().getText().toString());
        assertEquals("Page 1430", rowText(0).getText().toString());
        box().setText("0");
        box().onEditorAction(EditorInfo.IME_ACTION_DONE);
        assertEquals("1", box().getText().toString());
        box().setText("");
        box().onEditorAction(EditorInfo.IME_ACTION_DONE);
        assertEquals("1", box().getText().toString());
        assertEquals("Page 1", rowText(0).getText().toString());
        // An empty box counts as page 1 for next, so next lands on page 2.
        box().setText("");
        click(R.id.nextPage);
        assertEquals("Page 2", rowText(0).getText().toString());
    }

    @Test
    public void pageLabelLoadsItsPageAndIsUnderlined() {
        // Labels are zero-based children, so index 41 is page 42.
        TextView label = (TextView) ((LinearLayout) activity.findViewById(R.id.linear_layout)).getChildAt(41);
        label.performClick();
        assertEquals("42", box().getText().toString());
        assertEquals("Page 42", rowText(0).getText().toString());
        assertTrue((label.getPaintFlags() & Paint.UNDERLINE_TEXT_FLAG) != 0);
    }

    @Test
    public void rowsEndWithButtonsThatTurnThePage() {
        // On page 1, row 0 is a text row, so its next button is hidden, and row 2 is the end row,
        // so its text is hidden.
        assertEquals(View.GONE, row(0).findViewById(R.id.next).getVisibility());
        assertEquals(View.GONE, rowText(2).getVisibility());
        row(2).findViewById(R.id.next).performClick();
        assertEquals("Page 2", rowText(0).getText().toString());
        // CustomAdapter wires both buttons in every row, hidden or not, and performClick runs the
        // listener whatever the visibility, so row 1's back button turns the page back too.
        row(1).findViewById(R.id.back).performClick();
        assertEquals("1", box().getText().toString());
        assertEquals("Page 1", rowText(0).getText().toString());
    }

    @Test
    public void tapOnALineTogglesItsUnderline() {
        rowText(0).performClick();
        assertTrue((rowText(0).getPaintFlags() & Paint.UNDERLINE_TEXT_FLAG) != 0);
        // A second tap clears the underline that the first tap set.
        rowText(0).performClick();
        assertEquals(0, rowText(0).getPaintFlags() & Paint.UNDERLINE_TEXT_FLAG);
    }

    @Test
    public void textSizeOkResizesTheRows() {
        shadowOf(activity).clickMenuItem(R.id.action_item1);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ((SeekBar) dialog.findViewById(R.id.seekBarTextSize)).setProgress(33);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertEquals(33f, rowText(0).getTextSize(), 0.01f);
    }

    @Test
    public void darkModeTurnsOnAndOff() {
        // The same item is passed twice, so each selection flips the mode: first a blue list with
        // white text, then a transparent list with black text.
        RoboMenuItem item = new RoboMenuItem(R.id.action_item2);
        activity.onOptionsItemSelected(item);
        assertEquals(activity.getResources().getColor(R.color.blue),
                ((ColorDrawable) list().getBackground()).getColor());
        assertEquals(Color.WHITE, rowText(0).getCurrentTextColor());

        activity.onOptionsItemSelected(item);
        assertEquals(Color.TRANSPARENT, ((ColorDrawable) list().getBackground()).getColor());
        assertEquals(Color.BLACK, rowText(0).getCurrentTextColor());
        assertNotNull(item.getIcon());
    }

    @Test
    public void shareOffersTheStoreLink() {
        shadowOf(activity).clickMenuItem(R.id.action_item3);
        // Share starts a chooser that wraps a plain-text intent holding the store link.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("text/plain", share.getType());
        assertEquals("Download Reader audio with multi language text "
                        + "https://play.google.com/store/apps/details?id=com.taltavik.srigurugranthsahib",
                share.getStringExtra(Intent.EXTRA_TEXT));
    }
}
