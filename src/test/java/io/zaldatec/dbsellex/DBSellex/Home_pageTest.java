/*
 * Drives Home_page under Robolectric with the stub components. Each test builds and sets up a
 * fresh screen, works its static component fields and buttons, and advances the main looper so
 * Clock ticks and dialog clicks run. It then checks labels, toasts, the title and whether the
 * activity is finishing.
 */
package io.zaldatec.dbsellex.DBSellex;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import com.google.appinventor.components.runtime.AndroidViewComponent;
import gnu.expr.ModuleMethod;
import gnu.mapping.Symbol;
import gnu.mapping.WrongType;
import java.time.Duration;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class Home_pageTest {
    private Home_page page;

    @Before
    public void start() {
        // setup() runs onCreate, so $define and Initialize have already run and the static fields
        // point at this screen.
        page = Robolectric.buildActivity(Home_page.class).setup().get();
    }

    private static String text(AndroidViewComponent component) {
        return ((TextView) component.getView()).getText().toString();
    }

    private static boolean shown(AndroidViewComponent component) {
        return component.getView().getVisibility() == View.VISIBLE;
    }

    private static void idle(int seconds) {
        // Advances the main looper's clock, running posted work that falls due within that time,
        // such as Clock1 ticks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    private static void choose(int button) {
        // Clicks a button on the most recent dialog, then idle(0) runs whatever the click posted.
        ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
        idle(0);
    }

    @Test
    public void startShowsSplashThenMainPart() {
        assertEquals("Home page", page.getTitle());
        // No notice is stored in the bucket, so Label5 shows the g$notice fallback.
        assertEquals("Welcome", text(Home_page.Label5));
        // Two ticks leave g$count at 2, so the splash is still showing.
        idle(2);
        assertTrue(shown(Home_page.VerticalArrangement1));
        assertFalse(shown(Home_page.VerticalArrangement2));
        idle(1);
        assertFalse(shown(Home_page.VerticalArrangement1));
        assertTrue(shown(Home_page.VerticalArrangement2));
    }

    @Test
    public void sellThenFind() {
        Home_page.TextBox1.Text("Milk");
        Home_page.TextBox2.Text("2.50");
        Home_page.Button1.getView().performClick();
        assertEquals("Milk is on sale", ShadowToast.getTextOfLatestToast());
        Home_page.Button2.getView().performClick();
        // The stub fires GotValue inside GetValue, so Label9 is already set when the click
        // returns.
        assertEquals("Milk: 2.50", text(Home_page.Label9));
        Home_page.TextBox1.Text("Bread");
        Home_page.Button2.getView().performClick();
        assertEquals("Bread: Not found", text(Home_page.Label9));
    }

    @Test
    public void sellWithoutProductStoresNothing() {
        Home_page.TextBox2.Text("3");
        Home_page.Button1.getView().performClick();
        assertEquals("Enter a product name", ShadowToast.getTextOfLatestToast());
        Home_page.Button2.getView().performClick();
        // The empty tag gives nothing before the colon, then the default text.
        assertEquals(": Not found", text(Home_page.Label9));
    }

    @Test
    public void backAndExitAskBeforeClosing() {
        // The back key opens the Exit dialog instead of closing the page.
        page.onBackPressed();
        choose(AlertDialog.BUTTON_NEGATIVE);
        assertFalse(page.isFinishing());
        Home_page.Button3.getView().performClick();
        choose(AlertDialog.BUTTON_POSITIVE);
        assertTrue(page.isFinishing());
    }

    @Test
    public void wrongCallsAndFailingHandlersAreRefused() {
        ModuleMethod click = (ModuleMethod) page.lookupInFormEnvironment(Symbol.valueOf("Button1$Click"));
        // Called directly, outside dispatchEvent's catch, so the error reaches the test.
        assertThrows(WrongType.class, () -> click.applyN(new Object[] {"extra"}));
        // An event from a component not bound under the name runs no handler.
        assertFalse(page.dispatchEvent(Home_page.Button2, "Button1", "Click", new Object[0]));
        // The next tick casts this String to Integer and fails; dispatchEvent catches the error
        // and processException toasts its message.
        page.addToGlobalVarEnvironment(Symbol.valueOf("g$count"), "none");
        // One second after setup is the first Clock1 tick.
        idle(1);
        assertTrue(ShadowToast.getTextOfLatestToast().contains("String"));
        assertFalse(page.isFinishing());
    }
}
